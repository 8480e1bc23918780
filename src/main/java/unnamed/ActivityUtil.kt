package unnamed

import android.app.Activity

object ActivityUtil {
    /** Whether there is a screen to go back to: the activity is not the root of its task. */
    fun isBackAllowed(activity: Activity): Boolean = !activity.isTaskRoot
}
