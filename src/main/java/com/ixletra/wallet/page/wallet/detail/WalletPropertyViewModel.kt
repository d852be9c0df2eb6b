/*
 * Holds the hot-token list, seeded once from HotTokenRepository when the view model is created,
 * and saves a chosen token for the current wallet. Saving runs on the IO dispatcher, notifies
 * WalletService, then reports back on the main thread.
 */
package com.ixletra.wallet.page.wallet.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.common.base.BaseViewModel
import com.ixletra.wallet.manager.AppDatabase
import com.ixletra.wallet.manager.HotTokenRepository
import com.ixletra.wallet.manager.WalletService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletPropertyViewModel : BaseViewModel() {
    val hotTokens = MutableLiveData(HotTokenRepository.getHotTokens())

    fun addToken(tokenInfoBean: TokenInfoBean, cb: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // fixme 这里没做防重
            val walletId =
                WalletService.currentWallet.value?.id!!
            // The copy is stamped instead of the caller's bean, so the list item keeps its own
            // walletId and createTime.
            val bean = tokenInfoBean.copy()
            bean.walletId = walletId
            bean.createTime = System.currentTimeMillis()
            AppDatabase.instance.tokenDao().insert(bean)
            WalletService.onTokenInsert()
            withContext(Dispatchers.Main) {
                // Reached only after the insert and the notification both finish.
                cb(true)
            }
        }
    }
}
