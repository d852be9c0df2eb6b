/*
 * A scroll listener that calls loadMore when a list using LinearLayoutManager is within
 * loadMoreOffset items of its end. The check runs on every scroll-state change, at most one call
 * per second. Other layout managers are ignored.
 */
package com.ixletra.wallet.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PageScrollWatcher(private val loadMoreOffset: Int, var loadCallback: LoadCallback? = null):RecyclerView.OnScrollListener() {

    private var lastLoadTime:Long = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        recyclerView.layoutManager?.let {
            if (it is LinearLayoutManager) {
                runCatching {
                    val findLastVisibleItemPosition = it.findLastVisibleItemPosition()
                    val itemCount = recyclerView.adapter?.itemCount
                    itemCount?.let { count ->
                        if (count - findLastVisibleItemPosition < loadMoreOffset) {
                            val currentTimeMillis = System.currentTimeMillis()
                            // lastLoadTime is updated only when a load fires, so triggers inside
                            // the one-second window are dropped, not queued.
                            if (lastLoadTime + 1 * 1000 < currentTimeMillis) {
                                lastLoadTime = currentTimeMillis
                                loadCallback?.loadMore()
                            }
                        }
                    }
                }
            }
        }
    }

    interface LoadCallback{
        fun loadMore()
    }
}
