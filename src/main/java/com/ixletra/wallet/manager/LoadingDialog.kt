/*
 * Shows a plain loading layout in a dialog styled by customDialogTheme, which callers show and
 * dismiss.
 */
package com.ixletra.wallet.manager

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.ixletra.wallet.R

class LoadingDialog(context: Context) : Dialog(context, R.style.customDialogTheme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_loading_layout)
    }
}
