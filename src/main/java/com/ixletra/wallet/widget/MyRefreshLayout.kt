/*
 * A SwipeRefreshLayout whose spinner uses the app's theme colour, applied once at construction.
 */
package com.ixletra.wallet.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixletra.wallet.R

class MyRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeColors(ContextCompat.getColor(context,R.color.theme))
    }
}
