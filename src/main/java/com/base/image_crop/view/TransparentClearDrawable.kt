/*
 * Fills its bounds with a bitmap resource repeated in both directions. The bitmap is decoded once
 * in the init block and wrapped in a BitmapShader on the paint. draw then paints the bounds
 * rectangle through that paint, and setAlpha and setColorFilter pass straight through to the same
 * paint.
 */
package com.base.image_crop.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

import com.image.scanner.R

/**
 * 绘制砖块背景
 */
class TransparentClearDrawable(context: Context) : Drawable() {
    val paint: Paint

    init {
        val bitMap: Bitmap = BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.bg_shape_edit_transparent
        )
        // REPEAT on both axes tiles the image across any rectangle larger than the bitmap instead
        // of stretching it.
        val shader: BitmapShader = BitmapShader(bitMap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isDither = true
        paint.isAntiAlias = true
        paint.shader = shader
    }

    /**
     * The shader tiles from the canvas origin, so the pattern lines up with the canvas rather than
     * with the left edge of the bounds.
     */
    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.drawRect(bounds, paint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reports OPAQUE whatever alpha was passed to setAlpha.
     */
    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }
}
