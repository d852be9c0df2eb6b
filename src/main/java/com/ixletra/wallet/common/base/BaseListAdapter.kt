/*
 * Same binding-based contract as BaseAdapter, but built on ListAdapter. Rows come from lists given
 * to submitList, and DiffUtil uses the supplied callback to work out which rows changed.
 */
package com.ixletra.wallet.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

abstract class BaseListAdapter<T : ViewBinding, E>(diff: DiffUtil.ItemCallback<E>) :
    ListAdapter<E, ViewBindingHolder<T>>(diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        return ViewBindingHolder(getBinding(inflater, parent))
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<T>, position: Int) {
        // currentList is the list the differ last applied, not one still being diffed.
        bindData(holder.binding, currentList[position], position)
    }

    abstract fun getBinding(layoutInflater: LayoutInflater, parent: ViewGroup): T
    abstract fun bindData(holder: T, data: E, position: Int)
}
