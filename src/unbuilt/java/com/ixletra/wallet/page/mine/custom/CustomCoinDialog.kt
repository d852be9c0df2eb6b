package com.ixletra.wallet.page.mine.custom

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseDialog
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.SoftKeyBoardUtil
import com.ixletra.wallet.common.utils.ToastUtils
import com.ixletra.wallet.databinding.DialogCustomCoinBinding

/**
 * Edits an amount prefilled from the "balance" argument; confirmed text goes to cb.
 */
class CustomCoinDialog : BaseDialog() {
    private val binding by getViewBinding(DialogCustomCoinBinding::class.java)
    var cb: ((String) -> Unit)? = null

    override fun setViewId(): Int {
        return R.layout.dialog_custom_coin
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.clRoot.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(10)
        }
        // Arguments come from newInstance; showing a directly constructed instance makes
        // requireArguments throw.
        binding.etContent.setText(requireArguments().getString("balance"))
        binding.etContent.background = GradientDrawable().apply {
            setColor(Color.parseColor("#F3F5F9"))
            cornerRadius = dp(5)
        }

        // Focus the input and open the keyboard once the dialog is resumed
        lifecycleScope.launchWhenResumed {
            // Focus comes first so the soft keyboard attaches to this field.
            binding.etContent.requestFocus()
            SoftKeyBoardUtil.showSoftInput(binding.etContent)
        }


        binding.llConfirm.root.clickWithDuration {
            val balance = binding.etContent.text.toString()
            // Only empty text is rejected; anything else, including non-numeric text, reaches cb
            // unparsed.
            if (balance.isEmpty()) {
                ToastUtils.showShort(getString(R.string.balance_not_null))
                return@clickWithDuration
            }
            // With cb unset, confirm only dismisses.
            cb?.invoke(balance)

            dismiss()
        }
    }

    companion object {
        /**
         * The dialog is shown before returning, so assign cb on the result.
         */
        fun newInstance(balance: String, fm: FragmentManager): CustomCoinDialog {
            return CustomCoinDialog().apply {
                arguments = Bundle().apply {
                    putString("balance", balance)
                }
                show(fm, CustomCoinDialog::class.java.name)
            }
        }
    }


}
