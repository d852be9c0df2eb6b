/*
 * Detects whether the soft keyboard is showing by watching global layout passes of a view's tree.
 * It registers itself as soon as it is built and reports a boolean on every pass until
 * unregisterListener is called. It holds the view only through a weak reference.
 */
package com.ixletra.wallet.common.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class MyOnGlobalLayoutListener(view: View, listener: (isKeyboardShown: Boolean) -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    var listener: (isKeyboardShown: Boolean) -> Unit = listener
    private val viewWeakReference: WeakReference<View> = WeakReference(view)

    init {
        viewWeakReference.get()?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        val view = viewWeakReference.get()
        view?.run {
            getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.height
            val h = screenHeight - r.bottom
            // The keyboard counts as shown when the hidden strip below the visible frame is taller
            // than a sixth of the root. Example: root 1920, visible bottom 1100, h = 820 > 320
            // gives true.
            if (h > screenHeight / 6) {
                listener.invoke(true)
            } else {
                listener.invoke(false)
            }
        }
    }

    fun unregisterListener() {
        // The callback becomes a no-op first, so a pass that still arrives reports nothing;
        // removal is skipped if the view is gone.
        listener = {}
        val view = viewWeakReference.get()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
