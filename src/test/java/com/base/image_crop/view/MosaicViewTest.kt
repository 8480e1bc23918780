/*
 * Checks that laying out a MosaicView gives it a TransparentClearDrawable background whose paint
 * draws through a BitmapShader, which is the tiled pattern.
 */
package com.base.image_crop.view

import android.graphics.BitmapShader
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MosaicViewTest {

    @Test
    fun layoutGivesTheTiledTransparentBackground() {
        val view = MosaicView(RuntimeEnvironment.getApplication())
        // The background is read only after layout, since layout is when the view is expected to
        // set it.
        view.layout(0, 0, 200, 100)

        val background = view.background
        assertTrue(background is TransparentClearDrawable)
        assertTrue((background as TransparentClearDrawable).paint.shader is BitmapShader)
    }
}
