/*
 * Shows a centered, fade-animated dialog that asks for the current wallet's payment password and
 * runs a caller-supplied callback only when the trimmed input matches the stored password.
 * newInstance sets the callback before showing the dialog, so the callback is in place before any
 * click. On a match, the callback runs first. Then a ticked cbShowPwd sets
 * GlobalManager.showPayPwdDialog, and the dialog closes. On a mismatch, or when no password is
 * stored, a toast appears and the dialog stays open.
 */
package com.ixletra.wallet.page.wallet.transaction

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.ixletra.wallet.R
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.common.base.BaseDialog
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.common.utils.SoftKeyBoardUtil
import com.ixletra.wallet.common.utils.ToastUtils
import com.ixletra.wallet.databinding.DialogPayPwdBinding
import com.ixletra.wallet.manager.WalletService

class PayPwdDialog : BaseDialog() {

    /**
     * Implemented by the caller; onConfirm is invoked only after the password check passes, and
     * before the dialog is dismissed.
     */
    interface DialogCallback {
        fun onConfirm()
    }

    /**
     * Null when the dialog is built without newInstance or with a null callback; a correct
     * password then just dismisses.
     */
    private var cb: DialogCallback? = null
    private val binding by getViewBinding(DialogPayPwdBinding::class.java)

    override fun setViewId(): Int = R.layout.dialog_pay_pwd

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        binding.etPwd.background =
            GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 5.dp.toFloat()
            }
        binding.llRoot.background =
            GradientDrawable().apply {
                setColor(CommonUtils.getColor(R.color.bg_gray))
                cornerRadius = 12.dp.toFloat()
            }
        binding.tvConfirm.clickWithDuration {
            // Compare the entered password with the one stored for the current wallet
            val pwd = WalletService.currentWallet.value?.pwd
            // A null stored password never matches, so the error toast shows. Trimming means
            // leading or trailing spaces in the input are ignored.
            if (pwd != null && pwd == binding.etPwd.text.trim().toString()) {
                cb?.apply {
                    this.onConfirm()
                }
                if (binding.cbShowPwd.isChecked) {
                    // Set after the callback, which clears the flag, so a ticked box asks again
                    // next time.
                    GlobalManager.showPayPwdDialog = true
                }
                dismiss()
            } else {
                ToastUtils.showShort(getString(R.string.tips_pwd_error))
            }
        }

        binding.tvCancel.clickWithDuration {
            dismiss()
        }
    }

    /**
     * Hides the keyboard whenever the dialog leaves the foreground, so it does not linger after
     * dismissal.
     */
    override fun onStop() {
        super.onStop()
        SoftKeyBoardUtil.hideKeyBoard(binding.etPwd)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; the transparent background
        // lets llRoot's rounded corners show.
        dialog?.window?.apply {
            setWindowAnimations(R.style.pop_animation_fade)
            val attr = attributes
            attr.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Reassigning attributes applies the edited layout params to the window.
            attributes = attr
        }
    }

    companion object {
        /**
         * The returned instance is already showing, tagged with the class name in the given
         * FragmentManager.
         */
        fun newInstance(callback: DialogCallback?, fm: FragmentManager): PayPwdDialog {
            return PayPwdDialog().also {
                it.cb = callback
            }.apply {
                this.show(fm, PayPwdDialog::class.java.name)
            }
        }
    }
}
