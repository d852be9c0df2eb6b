/*
 * A white title bar that pads itself below the status bar, sets its title and back-button
 * visibility from XML attributes, and pops the navigation back stack when back is tapped.
 */
package com.ixletra.wallet.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.ixletra.wallet.R
import com.ixletra.wallet.databinding.TitleBarBinding

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * inflate attaches the layout to this view and returns this view, so the binding is built from
     * it.
     */
    val binding: TitleBarBinding = TitleBarBinding.bind(inflate(context, R.layout.title_bar, this))

    init {
        setBackgroundColor(Color.WHITE)
        // Leave room for the status bar above the title row
        setPaddingRelative(0, ImmersionBar.getStatusBarHeight(context), 0, 0)
        // Views built in code have no attrs, so the back button stays visible and the title empty.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.TitleBar, 0, 0)
            binding.ivBack.visibility = if (typedArray.getBoolean(R.styleable.TitleBar_tb_hideBack, false)) View.GONE else View.VISIBLE
            binding.tvTitle.text = typedArray.getString(R.styleable.TitleBar_tb_title)
            typedArray.recycle()
        }
        // The NavController is looked up only at click time, so the bar must sit inside a
        // navigation host by then.
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
    }

    fun setTitle(@StringRes resId: Int) {
        binding.tvTitle.setText(resId)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun hideBack() {
        binding.ivBack.visibility = GONE
    }
}
