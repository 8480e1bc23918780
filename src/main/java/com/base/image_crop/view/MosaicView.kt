/*
 * A custom View whose three constructors each call the empty initAttributes hook, and which,
 * whenever its size changes, replaces its background with a new TransparentClearDrawable so the
 * tiled pattern fills the current area.
 */
package com.base.image_crop.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

//马赛克View
class MosaicView : View {

    constructor(context: Context?) : super(context) {
        initAttributes(null, 0)
    }

    /**
     * Runs after each size change, so a new drawable is created every time, and the View sets that
     * drawable's bounds to its own size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 设置透明区域的背景
        setBackgroundDrawable(TransparentClearDrawable(context))
    }


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr)
    }

    /**
     * 初始化属性
     */
    fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
    }
}
