/*
 * Asks the user for a password and checks it against the one passed in through the arguments.
 * newInstance keeps the callback in a field, puts the expected password in the bundle under "pwd",
 * and shows the dialog at once. A confirm tap compares the trimmed input with that password. A
 * match runs onConfirm and then dismisses, while a mismatch shows a toast and leaves the dialog
 * open. onStart sizes the window to its content and centres it, and onStop hides the keyboard.
 */
package com.ixletra.wallet.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseDialog
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.common.utils.SoftKeyBoardUtil
import com.ixletra.wallet.common.utils.ToastUtils
import com.ixletra.wallet.databinding.DialogInputPwdBinding

class VerifyPwdDialog : BaseDialog() {

    /**
     * Read once, on first use; the !! throws if the dialog was created without a "pwd" argument.
     */
    private val expectPwd by lazy { requireArguments().getString("pwd")!! }
    private var cb: DialogCallback? = null
    private val binding by getViewBinding(DialogInputPwdBinding::class.java)

    override fun setViewId(): Int {
        return R.layout.dialog_input_pwd
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.etPwd.apply {
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                setCornerRadius(5.dp)
            }
        }

        binding.llRoot.apply {
            background = GradientDrawable().apply {
                setColor(CommonUtils.getColor(R.color.bg_gray))
                cornerRadius = 12.dp
            }
        }

        // Throttled, so taps less than 500 ms apart are ignored.
        binding.tvConfirm.clickWithDuration {
            // Only the typed text is trimmed, so input " abc " matches an expected "abc".
            if (expectPwd == binding.etPwd.text.toString().trim()) {
                cb?.onConfirm()
                dismiss()
            } else {
                ToastUtils.showShort(getString(R.string.tips_pwd_error))
            }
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
        val window = dialog?.window
        if (window != null) {
            window.setWindowAnimations(R.style.pop_animation_fade)
            val params = window.attributes
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            // A transparent window background lets the rounded corners drawn on llRoot show
            // through.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes = params
        }
    }

    companion object {
        fun newInstance(
            callback: DialogCallback?,
            pwd: String,
            fm: FragmentManager,
        ): VerifyPwdDialog {
            val dialog = VerifyPwdDialog()
            dialog.cb = callback
            dialog.arguments = Bundle().apply {
                putString("pwd", pwd)
            }
            // Shown here with the class name as tag, so callers get back a dialog that is already
            // visible and need not call show.
            dialog.show(fm, VerifyPwdDialog::class.java.name)
            return dialog
        }

    }

    interface DialogCallback {
        fun onConfirm()
    }
}
