/*
 * Wraps the input method service, fetched once from the application context when the companion
 * loads, to show input for a view or hide it by window token.
 */
package com.ixletra.wallet.common.utils

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.ixletra.wallet.MyApp

class SoftKeyBoardUtil {
    companion object {
        private val imm: InputMethodManager = MyApp.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        fun showSoftInput(view: View) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        fun hideKeyBoard(editor: EditText) {
            imm.hideSoftInputFromWindow(editor.windowToken, 0) //强制隐藏键盘
        }

        fun hideKeyBoard(token: IBinder) {
            imm.hideSoftInputFromWindow(token, 0) //强制隐藏键盘
        }
    }
}
