/*
 * Shows a centered dialog that renames a wallet, reusing the password input layout as a plain text
 * field. newInstance stores the WalletInfoBean under the "data" argument and shows the dialog at
 * once. onViewCreated fills the field with the current name, and confirm writes a trimmed,
 * non-empty name into that same bean before passing it to WalletService.updateWalletName. onStart
 * sizes and styles the window, and onStop hides the soft keyboard.
 */
package com.ixletra.wallet.page.wallet.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.common.base.BaseDialog
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.common.utils.SoftKeyBoardUtil
import com.ixletra.wallet.common.utils.ToastUtils
import com.ixletra.wallet.databinding.DialogInputPwdBinding
import com.ixletra.wallet.manager.WalletService

class ModifyWalletNameDialog : BaseDialog() {

    /**
     * Read lazily from the "data" argument that newInstance sets; without that argument the first
     * access throws.
     */
    private val walletData by lazy { requireArguments().getParcelable<WalletInfoBean>("data")!! }

    companion object {

        fun newInstance(walletInfoBean: WalletInfoBean, fm: FragmentManager): ModifyWalletNameDialog {
            val dialog = ModifyWalletNameDialog()
            val bundle = Bundle()
            bundle.putParcelable("data", walletInfoBean)
            dialog.arguments = bundle
            dialog.show(fm, ModifyWalletNameDialog::class.java.name)
            return dialog
        }
    }

    private val binding by getViewBinding(DialogInputPwdBinding::class.java)

    override fun setViewId(): Int {
        return R.layout.dialog_input_pwd
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvTitle.setText(R.string.modify_wallet_name)
        // The layout is the password input one, so the field is switched to plain visible text to
        // suit a name.
        binding.etPwd.inputType = InputType.TYPE_CLASS_TEXT

        binding.etPwd.setText(walletData.name)

        binding.etPwd.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 5.dp
        }
        binding.llRoot.background = GradientDrawable().apply {
            setColor(CommonUtils.getColor(R.color.bg_gray))
            cornerRadius = 12.dp
        }

        binding.tvConfirm.clickWithDuration {
            // Trimming first means input of only spaces, such as "   ", counts as empty and only
            // shows the toast; the dialog closes after either branch.
            val name = binding.etPwd.text.trim().toString()
            if (name.isEmpty()) {
                ToastUtils.showShort(getString(R.string.tips_input_wallet_name))
            } else {
                walletData.name = name
                WalletService.updateWalletName(walletData)
            }
            dismiss()
        }
        binding.tvCancel.clickWithDuration {
            dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        SoftKeyBoardUtil.hideKeyBoard(binding.etPwd)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setWindowAnimations(R.style.pop_animation_fade)
            val attr = attributes
            // Wrap-content size plus a transparent window background lets the rounded llRoot
            // drawable give the dialog its visible shape.
            attr.width = WindowManager.LayoutParams.WRAP_CONTENT
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT
            attr.gravity = Gravity.CENTER

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attr
        }
    }
}
