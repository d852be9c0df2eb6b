/*
 * Sets per-item offsets so a grid of spanCount columns gets hSpacing between columns and vSpacing
 * between rows. Each horizontal gap is split between the two neighbouring cells.
 */
package com.ixletra.wallet.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal spacing between the cells of a grid; includeEdge also puts the spacing around the outside.
 */
class GridItemDecoration(
    private val spanCount: Int,
    private val hSpacing: Int,
    private val vSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // Example with 3 columns, hSpacing 30 and includeEdge on: left/right per column come
            // out as 30/10, 20/20 and 10/30, so every gap and both edges are 30. Without edges
            // they are 0/20, 10/10 and 20/0.
            outRect.left = hSpacing - column * hSpacing / spanCount
            outRect.right = (column + 1) * hSpacing / spanCount
            if (position < spanCount) outRect.top = vSpacing
            outRect.bottom = vSpacing
        } else {
            outRect.left = column * hSpacing / spanCount
            outRect.right = hSpacing - (column + 1) * hSpacing / spanCount
            if (position >= spanCount) outRect.top = vSpacing
        }
    }
}
