package unnamed

object AppStateUtil {
    /** The app-wide switch that lets back leave screens that otherwise keep it; off by default. */
    var backEnabled = false

    fun isBackEnabled(): Boolean = backEnabled
}
