/*
 * Base RecyclerView adapter over a plain list. Subclasses inflate a binding in getBinding and fill
 * it in bindData, and each holder keeps that binding for reuse.
 */
package com.ixletra.wallet.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T : ViewBinding, E>(var dataList: List<E>) :
    RecyclerView.Adapter<ViewBindingHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        return ViewBindingHolder(getBinding(inflater, parent))
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<T>, position: Int) {
        bindData(holder.binding, dataList[position], position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * A null list is ignored. Otherwise the list is swapped and every row rebinds, with no
     * diffing.
     */
    fun refresh(dataList: List<E>?) {
        if (dataList == null) {
            return
        }
        this.dataList = dataList
        notifyDataSetChanged()
    }

    abstract fun getBinding(layoutInflater: LayoutInflater, parent: ViewGroup): T
    abstract fun bindData(holder: T, data: E, position: Int)
}
