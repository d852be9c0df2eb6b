/*
 * Draws a coloured line, 1 dp high, along the bottom of each RecyclerView child, inset by left and
 * right margins, and reserves that height under every item in getItemOffsets. onDraw draws nothing
 * when the layout manager or the drawable is null. Otherwise drawVertical works out the horizontal
 * span once and then paints one line per child. The last attached child gets no line unless
 * isDrawLastLine is set, although its space is still reserved.
 */
package com.ixletra.wallet.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixletra.wallet.common.ext.dp

class DividerItemDecoration(color: Int = Color.parseColor("#EBEDF6"), marginLeft:Int,marginRight: Int) :
    RecyclerView.ItemDecoration() {

    private var mDivider: ColorDrawable? = null
    /**
     * A Float from the dp extension. getItemOffsets truncates it to Int, and the drawing code
     * subtracts it as a Float before converting top.
     */
    private var mDividerHeight:Float = 1.dp
    private val mBounds = Rect()
    private var mMarginLeft:Int = marginLeft;
    private var mMarginRight:Int = marginRight;

    /**
     * When false, the loop stops one child short. That child is the last attached view, which may
     * not be the last adapter item.
     */
    var isDrawLastLine:Boolean = false

    /**
     * Same as the main constructor, with the default divider colour.
     */
    constructor(marginLeft: Int,marginRight: Int): this(Color.parseColor("#EBEDF6"),marginLeft,marginRight)

    init {
        mDivider = ColorDrawable()
        mDivider!!.setColor(color)
    }

    fun setMarginLeft(margin: Int):DividerItemDecoration{
        mMarginLeft = margin
        return this
    }
    fun setMarginRight(margin: Int):DividerItemDecoration{
        mMarginRight = margin
        return this
    }


    fun setDrawable(drawable: ColorDrawable) {
        mDivider = drawable
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || mDivider == null) {
            return
        }
        drawVertical(c, parent)
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding on, lines are inset by padding plus margin and clipped to the padded
        // area. With it off, only the margins are used, measured from the view edges.
        if (parent.clipToPadding) {
            left = parent.paddingLeft+ mMarginLeft
            right = parent.width - parent.paddingRight - mMarginRight
            canvas.clipRect(
                left, parent.paddingTop, right,  parent.height - parent.paddingBottom
            )
        } else {
            left = mMarginLeft
            right = parent.width - mMarginRight
        }
        for (i in 0 until if(isDrawLastLine){
            parent.childCount
        }else{
            parent.childCount - 1

        }) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // translationY is added so lines follow children while they animate. The line fills
            // the bottom mDividerHeight pixels of the decorated bounds, which include the offset
            // reserved below. For example, a bottom of 120 with a height of 3.0 gives a top of
            // 117.
            val bottom: Int = mBounds.bottom + Math.round(child.translationY)
            val top: Float = bottom - mDividerHeight
            mDivider!!.setBounds(left, top.toInt(), right, bottom)
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * Adds the divider height to every item's bottom offset, including the last one.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (mDivider == null) outRect.set(0, 0, 0, 0) else outRect.set(
            0,
            0,
            0,
            mDividerHeight.toInt()
        )
    }


}
