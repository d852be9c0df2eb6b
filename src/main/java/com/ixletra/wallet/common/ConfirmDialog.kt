/*
 * Shows a centered, rounded confirmation dialog whose title, body text, button labels and
 * single-button mode are set by newInstance, which also shows it. onViewCreated binds those values
 * and wires the buttons, onStart sizes and styles the window, and the overridden dismiss reports
 * onCancel to the callback. Every button path ends in dismiss, so onCancel fires after onConfirm
 * or onLeftClick as well as on a plain cancel.
 */
package com.ixletra.wallet.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixletra.wallet.R
import com.ixletra.wallet.common.ext.argumentNotNull
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.DialogConfirmBinding

/**
 * 通用的确认对话框
 */
class ConfirmDialog : DialogFragment() {
    /**
     * All three methods have empty default bodies, so a caller overrides only the events it needs.
     */
    interface DialogCallback {
        fun onLeftClick() {}
        fun onConfirm() {}
        fun onCancel() {}
    }

    private var title: String by argumentNotNull()
    private var leftBtnText: String by argumentNotNull()
    private var rightBtnText: String by argumentNotNull()
    private var isOnlyConfirm: Boolean by argumentNotNull()
    private var content: String by argumentNotNull()
    private val binding: DialogConfirmBinding by getViewBinding(DialogConfirmBinding::class.java)

    /**
     * A plain field set by newInstance, not delegated like the values above; null means no
     * callbacks are made.
     */
    private var cb: DialogCallback? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty label, which is the newInstance default, leaves the text from the layout in
        // place.
        if (leftBtnText.isNotEmpty()){
            binding.tvCancel.text = leftBtnText
        }

        if (rightBtnText.isNotEmpty()){
            binding.tvConfirm.text = rightBtnText
        }

        // In single-button mode this is the cancel button's only handler, though the button is
        // then hidden below.
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvTitle.text = title
        binding.tvContent.text = content

        // White fill with rounded corners; onStart makes the window background transparent so that
        // these corners show.
        binding.llRoot.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 12.dp
        }

        // Single-button mode hides the left button, and its confirm button only dismisses, so the
        // callback gets onCancel but never onConfirm.
        if (isOnlyConfirm){
            binding.tvCancel.visibility = View.GONE
            binding.tvConfirm.clickWithDuration {
                dismiss()
            }
        }else{
            binding.tvConfirm.clickWithDuration {
                cb?.onConfirm()
                dismiss()
            }

            binding.tvCancel.clickWithDuration {
                cb?.onLeftClick()
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setWindowAnimations(R.style.pop_animation_fade)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            // A transparent window background lets the rounded drawable on llRoot define the
            // visible shape.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.attributes = params
        }
    }

    /**
     * Runs for every button path here, so onCancel follows onConfirm or onLeftClick.
     */
    override fun dismiss() {
        cb?.onCancel()
        super.dismiss()
    }

    companion object {
        /**
         * Sets every delegated value before show, so they are in place when onViewCreated reads
         * them; the fragment tag is the class name.
         */
        fun newInstance(callback: DialogCallback?, title: String, content: String,isOnlyConfirm: Boolean, fm: FragmentManager,leftBtnText: String = "",rightBtnText: String = "") = ConfirmDialog().apply {
            this.rightBtnText = rightBtnText
            this.leftBtnText = leftBtnText
            this.title = title
            this.content = content
            this.cb = callback
            this.isOnlyConfirm = isOnlyConfirm
            show(fm, ConfirmDialog::class.java.name)
        }
    }

}
