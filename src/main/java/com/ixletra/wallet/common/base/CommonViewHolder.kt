/*
 * Plain ViewHolder built either from a ready view or by inflating a layout resource.
 */
package com.ixletra.wallet.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// 通用 ViewHolder，可直接用 xml 布局创建
class CommonViewHolder : RecyclerView.ViewHolder {

    constructor(itemView: View) : super(itemView)

    /**
     * attachToRoot is false because RecyclerView adds the view itself.
     */
    constructor(parentView: ViewGroup, resId: Int) : super(
        LayoutInflater.from(parentView.context).inflate(resId, parentView, false)
    )
}
