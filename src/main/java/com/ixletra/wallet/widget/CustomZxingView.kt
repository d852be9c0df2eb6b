/*
 * A scanner view on top of NBZxingView that supplies its own overlay layout. Each decoded Result
 * is passed to callback; if no callback is set, the result is dropped.
 */
package com.ixletra.wallet.widget

import android.content.Context
import android.util.AttributeSet

import com.ailiwean.core.Result
import com.ailiwean.core.view.style1.NBZxingView
import com.ixletra.wallet.R

class CustomZxingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NBZxingView(context, attrs, defStyleAttr) {


    var callback: ResultCallback? = null


    override fun resultBack(content: Result) {
        callback?.onResultCallback(content)
    }

    /**
     * Overlay layout resource that this view returns to NBZxingView.
     */
    override fun provideFloorView(): Int {
        return R.layout.scan_view
    }

    interface ResultCallback {

        fun onResultCallback(result: Result)
    }

}
