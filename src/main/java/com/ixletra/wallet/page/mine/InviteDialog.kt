/*
 * Dialog that asks for an invite code and, only when the typed text equals the code given to
 * newInstance, opens the custom coin page and closes itself. The expected code travels in the
 * argument bundle, so it is still there if the dialog is recreated. The input field gets focus and
 * the keyboard once the dialog is resumed.
 */
package com.ixletra.wallet.page.mine

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseDialog
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.SoftKeyBoardUtil
import com.ixletra.wallet.common.utils.ToastUtils
import com.ixletra.wallet.databinding.DialogInviteBinding

class InviteDialog : BaseDialog() {

    private val binding: DialogInviteBinding by getViewBinding(DialogInviteBinding::class.java)

    /**
     * This is read lazily on the first confirm tap. If the argument is absent the value is null,
     * and no typed text can match it.
     */
    private val code by lazy { requireArguments().getString("code") }

    override fun setViewId(): Int {
        return R.layout.dialog_invite
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }

        binding.clRoot.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 10.dp
        }

        binding.etContent.background = GradientDrawable().apply {
            setColor(Color.parseColor("#F3F5F9"))
            cornerRadius = 5.dp
        }

        // Focus and the soft keyboard wait until the dialog is resumed, so the field is on screen
        // when they are requested.
        lifecycleScope.launchWhenResumed {
            binding.etContent.requestFocus()
            SoftKeyBoardUtil.showSoftInput(binding.etContent)
        }

        binding.llConfirm.root.setOnClickListener {
            // The comparison is exact, so case, spaces and surrounding whitespace all make the
            // entry count as wrong.
            if(binding.etContent.text.toString() != code){
                ToastUtils.showShort(getString(R.string.invite_code_error))
            }else{
                findNavController().navigate(R.id.customCoin, null, navOptions {
                    anim {
                        enter = R.anim.slide_in_right
                        popExit = R.anim.slide_out_right
                    }
                })
                // The dialog is dismissed only after navigation has been requested, so a wrong
                // code leaves it open for another try.
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Always create the dialog through this factory; without the bundle, requireArguments
         * throws when the code is first read.
         */
        fun newInstance(code: String): InviteDialog {
            val dialog = InviteDialog()
            val bundle = Bundle()
            bundle.putString("code", code)
            dialog.arguments = bundle
            return dialog
        }
    }
}
