/*
 * Sets the activity window's status-bar colour to the given ARGB value.
 */
package unnamed

import android.app.Activity

object StatusBarUtil {
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
