/*
 * Builds the wallet-creation form for a single coin type taken from the navigation argument
 * walletType. The coin type labels the name prompt and the name hint, and it is passed on with the
 * form data. A shared text watcher and the checkbox's checked-change listener call
 * checkButtonEnable, which recomputes every rule from the current fields and then enables or dims
 * the confirm button. A confirmed form becomes a TempWalletInfoBean that is handed to the
 * backup-tips screen as navigation arguments.
 */
package com.ixletra.wallet.page.wallet.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.ToastUtils
import com.ixletra.wallet.databinding.FragmentCreateWalletBinding
import com.ixletra.wallet.page.wallet.keyword.BackupWalletTipsFragmentArgs

class CreateWalletFragment : BaseFragment() {
    override fun setViewId(): Int {
        return R.layout.fragment_create_wallet
    }

    private val binding: FragmentCreateWalletBinding by getViewBinding(
        FragmentCreateWalletBinding::class.java
    )
    /**
     * walletType from these arguments drives the name label, the name hint, getCoinName and the
     * bean built on confirm.
     */
    private val args: CreateWalletFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The prompt ends with the coin name in brackets; for an unmatched type getCoinName
        // returns "", so the prompt ends in "()".
        binding.tvWalletNameTips.text = getString(R.string.set_wallet_name) + "(" + getCoinName() + ")"
        // The hint only suggests a name: for walletType "ETH" it shows "ETH-1", but an empty name
        // field still keeps the button disabled.
        binding.etWalletName.hint=args.walletType+"-1"
        // A click flips the selected flag, and the checked-change listener that follows is what
        // reruns the button check.
        binding.cbProtocol.setOnClickListener {
            it.isSelected = !it.isSelected
        }
        binding.cbProtocol.setOnCheckedChangeListener { _, _ ->
            checkButtonEnable()
        }
        // All three fields share this watcher, so any edit rechecks every rule after the text has
        // changed.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                checkButtonEnable()
            }

        }

        binding.etPwd1.addTextChangedListener(watcher)
        binding.etPwd2.addTextChangedListener(watcher)
        binding.etWalletName.addTextChangedListener(watcher)
        // When the confirm field loses focus, differing trimmed passwords trigger a toast, but the
        // button state is not changed here.
        binding.etPwd2.setOnFocusChangeListener { _, focused ->
            if (!focused) {
                val pwd1 = binding.etPwd1.text.trim().toString()
                val pwd2 = binding.etPwd2.text.trim().toString()
                if (pwd1 != pwd2) {
                    ToastUtils.showShort(getString(R.string.alert_pwd))
                }
            }
        }
        // The button stays disabled until checkButtonEnable first passes.
        setButtonEnable(false)
        binding.tvConfirm.setOnClickListener {
            val walletType = args.walletType
            val name = binding.etWalletName.text.trim().toString()
            val pwd = binding.etPwd1.text.trim().toString()
            val pwdTips = binding.etPwdTips.text.trim().toString()
            val bean = TempWalletInfoBean(walletType, name, pwd, pwdTips)
            // This local args hides the navArgs property, so walletType has to be read before this
            // line, as it is above.
            val args = BackupWalletTipsFragmentArgs.Builder(bean).build().toBundle()
            navTo(
                R.id.backupWalletTips,
                args
            )

        }

    }

    private fun setButtonEnable(isEnable: Boolean) {
        if (isEnable) {
            binding.tvConfirm.alpha = 1.0f
        } else {
            binding.tvConfirm.alpha = 0.4f
        }
        binding.tvConfirm.isEnabled = isEnable
    }

    /**
     * Trimmed passwords must be at least 8 characters and equal, the name must not be empty and
     * the box must be checked: "abcdefgh" twice with the name "a" passes only once the box is
     * ticked.
     */
    private fun checkButtonEnable() {
        val edPwd1 = binding.etPwd1.text.trim().toString()
        val edPwd2 = binding.etPwd2.text.trim().toString()
        val edName = binding.etWalletName.text.trim().toString()

        val isEnable =
            binding.cbProtocol.isChecked && edPwd1.length >= 8 && edPwd1 == edPwd2 && edName.isNotEmpty()
        setButtonEnable(isEnable)
    }

    /**
     * "ETH" and "BTC" each select their own string resource, and any other value leaves the result
     * as the empty string.
     */
    private fun getCoinName() : String{
        var coinName=""
        when(args.walletType){
            "ETH"->{
                coinName=getString(R.string.th_cn)
            }
            "BTC"->{
                coinName=getString(R.string.btn_cn)
            }
        }
        return coinName
    }

}
