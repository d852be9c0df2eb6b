/*
 * A bottom-sheet dialog offering to create or import a wallet. createDialog stores the ID-wallet
 * flag in the arguments, and isIdWallet reads it lazily to pick the button labels. Each button
 * reports its choice through clickCallback, which the caller sets after creation, and then
 * dismisses the dialog. initDialogTheme pins the window to the bottom of the screen at full width.
 */
package com.ixletra.wallet.page.wallet.net

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseDialog
import com.ixletra.wallet.common.ext.dp

class CreateWalletDialog: BaseDialog() {
    var clickCallback: ClickCallback? = null
    /**
     * requireArguments throws if the dialog was built without arguments, so instances should come
     * from createDialog; a missing key reads as false.
     */
    private val isIdWallet: Boolean by lazy {
        requireArguments().getBoolean("idWallet", false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.root)!!.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            val radius = 25.dp
            // The array holds x and y radii for top-left, top-right, bottom-right and bottom-left,
            // so only the top two corners are rounded, at 25dp.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        }
        view.findViewById<View>(R.id.tvCancel)!!.setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tvImport)!!.apply {
            setText(if(isIdWallet)R.string.import_id_wallet else R.string.import_wallet)
            setOnClickListener {
                // If no callback is set, the click skips the action and the dialog still closes.
                clickCallback?.importWallet()
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.tvCreate)!!.apply {
            setText(if(isIdWallet)R.string.create_id_wallet else R.string.create_wallet)
            setOnClickListener {
                clickCallback?.createWallet()
                dismiss()
            }
        }
    }

    override fun initDialogTheme() {
        dialog?.window?.let { window ->
            window.attributes.let { lp ->
                lp.gravity = Gravity.BOTTOM
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                // A transparent window background lets the rounded corners of the root show
                // through.
                window.setBackgroundDrawable(ColorDrawable(0))
                window.attributes = lp
            }
        }
        setBottomAnim()
    }

    override fun setViewId(): Int {
        return R.layout.dialog_create_wallet
    }

    interface ClickCallback {
        fun createWallet()
        fun importWallet()
    }

    companion object {
        fun createDialog(idWallet: Boolean): CreateWalletDialog {
            return CreateWalletDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("idWallet", idWallet)
                }
            }
        }
    }
}
