/*
 * Gives view model subclasses an api property whose getter calls HttpClient.createApi() on every
 * read; nothing is cached here.
 */
package com.ixletra.wallet.common.base

import androidx.lifecycle.ViewModel
import com.ixletra.wallet.network.Apis
import com.ixletra.wallet.network.HttpClient

open class BaseViewModel : ViewModel() {
    val api: Apis
        get() = HttpClient.createApi()
}
