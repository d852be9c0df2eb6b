/*
 * Builds a wallet import form that takes either a private key or a mnemonic, chosen by the
 * importType argument, while walletType picks the titles and the name hint. One TextWatcher and
 * the protocol checkbox listener both re-run checkButtonEnable, so the confirm button stays
 * disabled until every required field passes. On confirm the trimmed inputs become a
 * TempWalletInfoBean that goes to WalletService.createWallet in a coroutine. The page then pops
 * back to main, or shows a mode-specific error toast.
 */
package com.ixletra.wallet.page.wallet.create

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import com.ixletra.wallet.MyApp
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.MnemonicWrapper
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.ToastUtils
import com.ixletra.wallet.databinding.FragmentImportByKeyBinding
import com.ixletra.wallet.manager.WalletService
import kotlinx.coroutines.launch

class ImportWalletFragment : BaseFragment() {

    private val binding by getViewBinding(FragmentImportByKeyBinding::class.java)

    private val args: ImportWalletFragmentArgs by navArgs()

    /**
     * Only the exact value "key" selects private-key mode, and any other importType is handled as
     * mnemonic.
     */
    private val pageType by lazy {
        args.importType
    }

    override fun setViewId(): Int {
        return R.layout.fragment_import_by_key
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "ID_" marks an HD wallet
        if (args.walletType == "ID_") {
            binding.titleBar.setTitle(getString(R.string.import_hd_wallet))
        } else {
            binding.titleBar.setTitle(
                if (pageType == "key")
                    R.string.import_by_key
                else
                    R.string.mnemonic
            )
        }

        binding.etKey.setHint(
            if (pageType == "key")
                R.string.import_by_key_tips
            else
                R.string.import_by_mnemonic
        )

        binding.etKey.background = GradientDrawable().apply {
            setColor(Color.parseColor("#F8F8F9"))
            cornerRadius = 10.dp
        }

        if (args.walletType == "ID_") {
            binding.tvWalletNameTips.text = getString(R.string.set_hd_wallet_name)
        } else {
            // For walletType "ETH" this appends "(" plus th_cn plus ")" to the label, while an
            // unlisted type gets an empty name and ends with "()".
            binding.tvWalletNameTips.text = getString(R.string.set_wallet_name) + "(" + getCoinName() + ")"
        }
        // Only a hint, so for "BTC" the field shows "BTC-1" but still reads as empty, and the
        // button stays disabled until a name is typed.
        binding.etWalletName.hint = "${args.walletType}-1"

        // A click flips isSelected, which is separate from the checked state, and only isChecked
        // feeds the enable check through the listener below.
        binding.cbProtocol.setOnClickListener { it.isSelected = !it.isSelected }
        binding.cbProtocol.setOnCheckedChangeListener { _, _ ->
            checkButtonEnable()
        }

        // One watcher is shared by four fields so that any edit re-evaluates the button, and the
        // password-tips field is not watched because it plays no part in the check.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButtonEnable()
            }
        }
        binding.etKey.addTextChangedListener(watcher)
        binding.etPwd1.addTextChangedListener(watcher)
        binding.etPwd2.addTextChangedListener(watcher)
        binding.etWalletName.addTextChangedListener(watcher)

        // Mismatched passwords only raise a toast when the second field loses focus, and the
        // button is blocked by checkButtonEnable anyway.
        binding.etPwd2.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val pwd1 = binding.etPwd1.text.trim().toString()
                val pwd2 = binding.etPwd2.text.trim().toString()
                if (pwd1 != pwd2) {
                    ToastUtils.showShort(getString(R.string.alert_pwd))
                }
            }
        }

        // No listener has fired yet at this point, so the form must start disabled explicitly.
        setButtonEnable(false)

        binding.tvConfirm.setOnClickListener {
            val newWallet =
                if (pageType == "key") {
                    TempWalletInfoBean(
                        walletType = args.walletType,
                        name = binding.etWalletName.text.trim().toString(),
                        pwd = binding.etPwd1.text.trim().toString(),
                        pwdTips = binding.etPwdTips.text.trim().toString(),
                        key = binding.etKey.text.trim().toString()
                    )
                } else {
                    TempWalletInfoBean(
                        walletType = args.walletType,
                        name = binding.etWalletName.text.trim().toString(),
                        pwd = binding.etPwd1.text.trim().toString(),
                        pwdTips = binding.etPwdTips.text.trim().toString(),
                        mnemonicList = ArrayList(binding.etKey.text.trim().toString().split(Regex("\\s+")).map {
                            MnemonicWrapper(it)
                        }),
                    )
                }
            showLoading()
            // Runs in the application scope, so the import outlives this fragment; a fragment
            // gone by then shows nothing. A null result from createWallet means the import failed
            // and shows the toast.
            MyApp.appScope.launch {
                val newWalletInfo = WalletService.createWallet(newWallet)

                hideLoading()
                // The coroutine can finish after the fragment is detached, and getString or
                // popBack would then have no host.
                if (!isAdded) return@launch
                if (newWalletInfo != null) {
                    popBack(R.id.main)
                } else {
                    ToastUtils.showShort(
                        getString(
                            if (pageType == "key")
                                R.string.error_import_by_key
                            else
                                R.string.error_import_by_mnemonic
                        )
                    )
                }
            }
        }
    }

    /**
     * A disabled button is dimmed to 40% alpha as well as losing clicks.
     */
    private fun setButtonEnable(isEnable: Boolean) {
        if (isEnable) {
            binding.tvConfirm.alpha = 1f
        } else {
            binding.tvConfirm.alpha = 0.40f
        }
        binding.tvConfirm.isEnabled = isEnable
    }

    /**
     * Works on trimmed values, the same ones that are submitted. For example, a checked box with
     * "abcdefgh" in both password fields and a non-empty name and key enables the button, but
     * "abcdefg" (7 characters) does not.
     */
    private fun checkButtonEnable() {
        val pwd1 = binding.etPwd1.text.trim().toString()
        val pwd2 = binding.etPwd2.text.trim().toString()
        val walletName = binding.etWalletName.text.trim().toString()
        val key = binding.etKey.text.trim().toString()
        setButtonEnable(
            binding.cbProtocol.isChecked &&
                    pwd1.length >= 8 &&
                    pwd1 == pwd2 &&
                    walletName.isNotEmpty() &&
                    key.isNotEmpty()
        )
    }

    /**
     * Returns a localized coin label for "ETH" and "BTC" only, and an empty string for any other
     * type.
     */
    private fun getCoinName(): String {
        return when (args.walletType) {
            "ETH" -> getString(R.string.th_cn)
            "BTC" -> getString(R.string.btn_cn)
            else -> ""
        }
    }
}
