/*
 * Form for adding a token by contract address, code and precision. One shared text watcher keeps
 * the confirm button enabled only while all three fields hold text. Leaving the address field asks
 * the view model for token details and fills in the other two fields. Confirm checks the address
 * format, then asks the view model to add the token. A loading state is shown around each request.
 */
package com.ixletra.wallet.page.token

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.viewModels

import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.AddressUtils
import com.ixletra.wallet.common.utils.ToastUtils
import com.ixletra.wallet.databinding.FragmentAddTokenBinding

class AddTokenFragment : BaseFragment() {
    override fun setViewId() = R.layout.fragment_add_token

    private val vm by viewModels<AddTokenViewModel>()
    internal val binding by getViewBinding(FragmentAddTokenBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.clickWithDuration {
            popBack()
        }

        // One watcher is shared by all three fields, so an edit in any of them re-runs the same
        // enable check.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }
        }

        binding.etContract.addTextChangedListener(watcher)
        // The lookup runs when the field loses focus, not on each keystroke. Filling code and
        // precision with setText also fires the watcher, so confirm can turn on without further
        // typing.
        binding.etContract.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                showLoading()
                val address = binding.etContract.text.toString()
                vm.queryTokenInfoByAddress(address.trim()) {
                    hideLoading()
                    // A null result leaves both fields as they were, while hideLoading runs either
                    // way.
                    it?.let {
                        binding.etTokenPrecision.setText(it.decimal)
                        binding.etTokenCode.setText(it.tokenName)
                    }
                }
            }
        }
        binding.etTokenCode.addTextChangedListener(watcher)
        binding.etTokenPrecision.addTextChangedListener(watcher)
        // Starts disabled because all fields are empty until the watcher first runs.
        binding.tvConfirm.isEnabled = false
        binding.tvConfirm.clickWithDuration {
            val address = binding.etContract.text.trim().toString()
            // The address format is checked here, not in checkConfirm. Confirm can therefore be
            // enabled for text that still fails this check and only shows a toast.
            if (!AddressUtils.isAddress(address)) {
                ToastUtils.showShort(getString(R.string.invaild_address))
                return@clickWithDuration
            }
            val tokenCode = binding.etTokenCode.text.trim().toString()
            val tokenPrecise = binding.etTokenPrecision.text.toString()

            showLoading()
            vm.addToken(address, tokenCode, tokenPrecise) {
                hideLoading()
                if (it) {
                    // On success, returns to a fresh main. On failure, the form stays open.
                    popBack(R.id.main, true)
                }
            }
        }
    }

    private fun checkConfirm() {
        val address = binding.etContract.text.trim().toString()
        val tokenCode = binding.etTokenCode.text.trim().toString()
        // Unlike the other two fields, precision is not trimmed, so a value of two spaces counts
        // as non-empty.
        val tokenPrecise = binding.etTokenPrecision.text.toString()

        binding.tvConfirm.isEnabled =
            address.isNotEmpty() && tokenCode.isNotEmpty() && tokenPrecise.isNotEmpty()
    }
}
