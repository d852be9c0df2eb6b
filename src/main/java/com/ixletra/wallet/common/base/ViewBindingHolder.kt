/*
 * Holds a view binding so a RecyclerView row reaches its views through it.
 */
package com.ixletra.wallet.common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ViewBindingHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
