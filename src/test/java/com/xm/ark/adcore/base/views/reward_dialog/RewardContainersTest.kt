/*
 * Tests the three reward panels against one FrameLayout parent and a callback that records each
 * call by name in calls. click presses views by id in the order given, so each expected list is
 * the sequence of callbacks those clicks trigger. Beans come from JSON through Gson, the way
 * server data arrives.
 */
package com.xm.ark.adcore.base.views.reward_dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.gson.Gson
import com.xm.ark.R
import com.xm.ark.base.beans.AdModuleExcitationBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.RewardDialogCallback
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RewardContainersTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The panel constructors add their inflated layouts to this parent, which is why click finds
     * the panels' views through it.
     */
    private val parent = FrameLayout(context)
    private val calls = mutableListOf<String>()
    private val callback = object : RewardDialogCallback {
        override fun dismiss() {
            calls += "dismiss"
        }

        override fun handleProtocol(protocol: String) {
            calls += "protocol $protocol"
        }

        override fun isAutoShow() = false

        override fun onRecommendClicked() {
            calls += "recommended"
        }
    }

    /**
     * Keys left out of the JSON stay null or 0 in the bean. For example, the no-complete panel's
     * bean has no recommendProtocol.
     */
    private fun bean(json: String) = Gson().fromJson(json, AdModuleExcitationBean::class.java)

    private fun click(vararg ids: Int) = ids.forEach { parent.findViewById<View>(it).performClick() }

    @Test
    fun completePanelLoadsTheBannerAndHandsOnItsClicks() {
        // A real 8 by 8 PNG in the cache dir gives the image loader a file URI it can decode, so
        // the banner ends up as a bitmap drawable.
        val image = File(context.cacheDir, "banner.png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val panel = CompleteRewardContainer(context, parent, callback)

        // bind(null) must be accepted and leave rewardBean null. The real bean is bound next.
        panel.bind(null)
        assertNull(panel.rewardBean)
        panel.bind(bean("""{"moduleName":"m","recommendProtocol":"p","recommendModuleBanner":"${Uri.fromFile(image)}"}"""))
        awaitBitmap(panel.bannerView)

        // Three clicks must produce five recorded calls, so at least one click triggers more than
        // one callback. The test checks only the order of all calls, not which click made each.
        click(R.id.continue_btn, R.id.earn_more_btn, R.id.close_btn)
        assertEquals(listOf("dismiss", "protocol p", "dismiss", "recommended", "dismiss"), calls)
    }

    @Test
    fun completePanel2ShowsTheBeansLinesOnceAndHandsOnItsClicks() {
        val panel = CompleteRewardContainer2(context, parent, callback)
        val bean = bean("""{"textLine1":"one","textLine2":"two","recommendProtocol":"p"}""")

        panel.bind(bean)
        assertEquals("one", panel.myCoinView.text.toString())
        assertEquals(Color.WHITE, panel.myCoinView.currentTextColor)
        assertEquals("two", panel.todayRewardView.text.toString())
        // Binding empties both lines in the bean itself, so binding the same bean again shows
        // empty text, as the next check expects.
        assertEquals("" to "", bean.textLine1 to bean.textLine2)
        panel.bind(bean)
        assertEquals("", panel.myCoinView.text.toString())

        click(R.id.rec_img, R.id.close_btn)
        assertEquals(listOf("protocol p", "dismiss", "dismiss"), calls)
    }

    @Test
    fun noCompletePanelShowsTheProgressAndHandsOnItsClicks() {
        val panel = NoCompleteRewardContainer(context, parent, callback)

        panel.bind(bean("""{"moduleName":"m","totalAward":50,"todayAward":20}"""))
        // totalAward 50 becomes the bar's max and todayAward 20 its progress.
        assertEquals(50 to 20, panel.progressBar.max to panel.progressBar.progress)

        click(R.id.continue_play_btn, R.id.close_btn)
        assertEquals(listOf("dismiss", "dismiss"), calls)
    }

    /**
     * The image loader decodes off the main thread, so this polls every 20 ms for up to 5 seconds.
     * Each round idles the main looper so the display task posted back to it can set the drawable.
     * The final assert fails the test if nothing arrives in time.
     */
    private fun awaitBitmap(view: ImageView) {
        val end = System.currentTimeMillis() + 5_000
        while (view.drawable !is BitmapDrawable && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(view.drawable is BitmapDrawable)
    }
}
