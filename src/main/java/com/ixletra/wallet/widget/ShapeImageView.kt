/*
 * An image view with a stroke and either rounded or circular corners, configured through the
 * ShapeImageView attributes. The stroke width also adds half its value as padding on every side.
 * Every padding change reapplies the corner size minus paddingStart to the shape model. In circle
 * mode, each size change sets the corner size to half the width.
 */
package com.ixletra.wallet.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import com.google.android.material.imageview.ShapeableImageView
import com.ixletra.wallet.R

class ShapeImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * These values match the integers read from siv_shape.
         */
        const val SHAPE_TYPE_NORMAL = 0
        const val SHAPE_TYPE_CIRCLE = 1
    }

    private var paddingOffset = 0
    private var cornerSize = 0F
    private var shapeType = SHAPE_TYPE_NORMAL

    init {
        attrs?.let {
            val obtainStyledAttributes =
                context.theme.obtainStyledAttributes(it, R.styleable.ShapeImageView, 0, 0)
            // index 2: border width
            val borderWid = obtainStyledAttributes.getDimensionPixelSize(
                R.styleable.ShapeImageView_siv_stroke, 0
            )
            strokeWidth = borderWid.toFloat()
            // For example, a 5 px stroke gives an offset of 2. That offset is added to the
            // existing start padding, and the result is used for all four sides.
            paddingOffset = (borderWid / 2.0f).toInt()
            setPadding(
                paddingOffset + paddingStart,
                paddingOffset + paddingStart,
                paddingOffset + paddingStart,
                paddingOffset + paddingStart,
            )
            // index 0: corner size
            cornerSize = obtainStyledAttributes.getDimensionPixelSize(
                R.styleable.ShapeImageView_siv_corner, 0
            ).toFloat()

            // index 1: shape type
            shapeType = obtainStyledAttributes.getInt(
                R.styleable.ShapeImageView_siv_shape,
                SHAPE_TYPE_NORMAL
            )
            // Applies the attribute corner size now. The earlier setPadding call ran while
            // cornerSize was still 0, so it changed nothing.
            updateCornerSize()
            obtainStyledAttributes.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (shapeType == SHAPE_TYPE_CIRCLE) {
            // The radius actually applied is w / 2 minus paddingStart, because setCornerSize goes
            // through updateCornerSize.
            setCornerSize(w / 2.0f)
        }
    }

    fun setBorderWid(borderWid: Float) {
        strokeWidth = borderWid
        val newPaddingOffset = (borderWid / 2).toInt()
        if (newPaddingOffset != paddingOffset) {
            // Only the change in offset is applied. For example, going from a width of 4 to 10
            // moves the offset from 2 to 5, so 3 is added to the current start padding. A thinner
            // stroke gives a negative diff.
            val diff = newPaddingOffset - paddingOffset
            setPadding(
                diff + paddingStart,
                diff + paddingStart,
                diff + paddingStart,
                diff + paddingStart,
            )
        }
        paddingOffset = newPaddingOffset
        updateCornerSize()
    }

    fun setShapeType(shapeType: Int) {
        // Takes effect only at the next onSizeChanged; nothing is redrawn here.
        this.shapeType = shapeType
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)
        updateCornerSize()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        updateCornerSize()
    }

    fun setBorderColor(color: Int) {
        setStrokeColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(
                        android.R.attr.state_enabled
                    )
                ), intArrayOf(color)
            )
        )
    }


    private fun updateCornerSize() {
        // A corner size of zero or less leaves the shape model untouched. The radius is reduced by
        // paddingStart to fit the inset image; for example, a corner size of 16 with padding 4
        // gives 12.
        if (cornerSize <= 0f) return
        shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCornerSizes(
            cornerSize - paddingStart
        ).build()
    }

    fun setCornerSize(cornerSize: Float) {
        this.cornerSize = cornerSize
        updateCornerSize()
    }
}
