package com.ixletra.wallet.page.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixletra.wallet.bean.InfoItemBean
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.common.base.BaseViewModel
import com.ixletra.wallet.common.ext.safeLauncher
import com.ixletra.wallet.widget.PageScrollWatcher

class InfoViewModel : BaseViewModel(), PageScrollWatcher.LoadCallback {
    val dataList = MutableLiveData<List<InfoItemBean>>()
    fun getData() {
        viewModelScope.safeLauncher {
            val articles = GlobalManager.sysConfig?.articles
            // Without configured articles no request is made and dataList keeps its previous
            // value.
            if (articles.isNullOrEmpty()) return@safeLauncher
            dataList.postValue(api.getInfo(articles))
        }
    }

    override fun loadMore() {
    }

}
