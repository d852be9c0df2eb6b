/*
 * Keeps one shared loading-dialog reference: showing again while it is visible does nothing, and
 * hiding cancels the dialog and clears the reference.
 */
package com.ixletra.wallet.manager

import android.app.Activity

object DialogManager {

    private  var loadingDialog : LoadingDialog? = null

    fun showLoading(activity: Activity) {
        if (loadingDialog?.isShowing == true) {
            return
        }
        loadingDialog = LoadingDialog(activity).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun hideLoading(){
        loadingDialog?.cancel()
        loadingDialog = null
    }
}
