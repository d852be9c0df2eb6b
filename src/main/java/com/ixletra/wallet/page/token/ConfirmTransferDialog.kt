/*
 * Shows a bottom dialog summarising a transfer (payer, receiver, amount, fee) and runs a
 * caller-supplied action when the user confirms. newInstance packs four strings into the
 * arguments, onViewCreated copies them into the labels, and onStart stretches the window to full
 * width at the screen bottom. cb is a plain field that is not saved in the arguments, so a
 * recreated dialog has it null and confirming then only dismisses.
 */
package com.ixletra.wallet.page.token

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseDialog
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.DialogConfirmTransferBinding

class ConfirmTransferDialog : BaseDialog() {

    companion object {

        fun newInstance(
            fromAddress: String,
            address: String,
            count: String,
            gasShowText: String
        ): ConfirmTransferDialog {
            val dialog = ConfirmTransferDialog()
            val bundle = Bundle()
            // These keys must match the getString calls in onViewCreated; note that gasShowText is
            // stored under "gasText".
            bundle.putString("fromAddress", fromAddress)
            bundle.putString("address", address)
            bundle.putString("count", count)
            bundle.putString("gasText", gasShowText)
            dialog.arguments = bundle
            return dialog
        }

    }

    override fun setViewId(): Int = R.layout.dialog_confirm_transfer

    val binding by getViewBinding(DialogConfirmTransferBinding::class.java)

    /**
     * The caller assigns this after newInstance. It runs before dismiss when confirm is tapped.
     */
    var cb: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvPayWallet.text = requireArguments().getString("fromAddress")
        binding.tvRecWallet.text = requireArguments().getString("address")
        binding.tvTotal.text = requireArguments().getString("count")
        binding.tvFee.text = requireArguments().getString("gasText")
        binding.clRoot.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            val r = 24.dp
            // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. Here only the two top corners are rounded by 24dp, and the
            // bottom stays square against the screen edge.
            cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
        }
        binding.tvConfirm.clickWithDuration {
            cb?.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is read here rather than in onViewCreated, and these settings are applied
        // again on every start.
        dialog?.window?.apply {
            setWindowAnimations(R.style.dialog_animation_bottom2top) //设置窗口弹出动画
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            // A transparent window background leaves only clRoot's rounded drawable visible, so
            // the top corners show as curves.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The modified params are assigned back because the window applies layout changes only
            // when attributes is set.
            attributes = lp
        }
    }

}
