/*
 * Drives the guide screen with Robolectric. After setup the window sits at the top at full height,
 * the Lottie animation plays to the end and one activity starts in a new task, and a click on
 * iv_close must give the same result. Color.parseColor is shadowed so the screen's colour string
 * doesn't stop onCreate. Back may finish the screen only when it is not its task's root.
 */
package com.lorvaria.cleaner.activity

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import com.lorvaria.cleaner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GuideRestorePictureActivityTest.ShadowColorOfHiddenString::class])
class GuideRestorePictureActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh controller.
     */
    private val controller = Robolectric.buildActivity(GuideRestorePictureActivity::class.java)

    /** The screen's colour is a hidden string, which doesn't parse; here every colour reads as transparent. */
    @Implements(Color::class)
    class ShadowColorOfHiddenString {
        companion object {
            @JvmStatic
            @Implementation
            fun parseColor(colorString: String): Int = Color.TRANSPARENT
        }
    }

    @Test
    fun afterTheAdTheAnimationPlaysThenTheScreenGoesHome() {
        val activity = controller.setup().get()
        val window = activity.window.attributes
        // Gravity and height are compared as one pair, so a failure reports both.
        assertEquals(Gravity.TOP to WindowManager.LayoutParams.MATCH_PARENT, window.gravity to window.height)
        assertPlayedThenWentHome(activity)

        activity.findViewById<View>(R.id.iv_close).performClick()
        assertPlayedThenWentHome(activity)

        // Stopping the screen must leave it finishing, so it does not stay behind after sending
        // the user home.
        controller.pause().stop()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backLeavesOnlyWhenThereIsAScreenToGoBackTo() {
        val activity = controller.setup().get()

        // As its task's root the screen has nothing to go back to, so back must not finish it.
        // setIsTaskRoot(false) below gives it a screen to return to, matching
        // ActivityUtil.isBackAllowed.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        shadowOf(activity).setIsTaskRoot(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private fun assertPlayedThenWentHome(activity: GuideRestorePictureActivity) {
        // Idling the main looper for two seconds runs what the screen posted in that time, such as
        // the animation's frames and the start of the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1f, activity.findViewById<LottieAnimationView>(R.id.lottie_anim_view).progress)
        // nextStartedActivity takes the intent off Robolectric's list. The null on the second read
        // therefore shows that exactly one activity was started.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(activity).nextStartedActivity.flags)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
