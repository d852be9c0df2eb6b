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
        viewModelScope.safeLauncher({
            val articles = GlobalManager.sysConfig?.articles
            // Without configured articles no request is made; like a failed request, the previous
            // list is posted again, which ends a pull-to-refresh.
            if (articles.isNullOrEmpty()) return@safeLauncher dataList.postValue(dataList.value ?: emptyList())
            dataList.postValue(api.getInfo(articles))
        }, { dataList.postValue(dataList.value ?: emptyList()) })
    }

    override fun loadMore() {
    }

}
