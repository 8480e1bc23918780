/*
 * Runs the README's walk-through under Robolectric. One test starts the guide screen. The other
 * opens three dialogs, lays out a mosaic view and binds three reward panels to one Gson-built
 * bean, printing what each shows. Nothing is asserted, so the printed lines are the result.
 */
import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.base.image_crop.view.MosaicView
import com.dorvivio.dialog.ExportDialog
import com.dorvivio.dialog.ProgressDialog
import com.dorvivio.dialog.ScanFinishDialog
import com.google.gson.Gson
import com.lorvaria.cleaner.activity.GuideRestorePictureActivity
import com.xm.ark.adcore.base.views.reward_dialog.CompleteRewardContainer
import com.xm.ark.adcore.base.views.reward_dialog.CompleteRewardContainer2
import com.xm.ark.adcore.base.views.reward_dialog.NoCompleteRewardContainer
import com.xm.ark.base.beans.AdModuleExcitationBean
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.RewardDialogCallback

/** The README's start and example, run with `mvn test -Dtest=Example`. */
@RunWith(RobolectricTestRunner::class)
class Example {

    @Test
    fun startGuideScreen() {
        // The start is wrapped because the screen's status-bar colour is a string that Color
        // doesn't parse. Without the shadow that GuideRestorePictureActivityTest installs, the
        // start throws, and this test prints where it stopped instead of failing.
        try {
            Robolectric.buildActivity(GuideRestorePictureActivity::class.java).setup()
            println("guide screen: started")
        } catch (e: RuntimeException) {
            println("guide screen: its start ended at the hidden status-bar colour: $e")
        }
    }

    @Test
    fun openDialogsMosaicViewAndPanels() {
        // setup takes a plain activity through create, start and resume, so the dialogs below have
        // a window to attach to.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val export = ExportDialog(activity).apply { show(); setExportCount(12) }
        println("ExportDialog: " + export.findViewById<TextView>(com.dorvivio.diskdiggerpro.R.id.tv_finish).text)
        val scan = ScanFinishDialog(activity).apply { show(); setScanCount(30) }
        println("ScanFinishDialog: " + scan.findViewById<TextView>(com.dorvivio.diskdiggerpro.R.id.tv_scan_desc).text)
        // PhotoDialogsTest expects 1 of 4 to give 25, so 3 of 10 gives 30 here. The dialog stays
        // open because 3 is still below 10.
        val progress = ProgressDialog(activity).apply { show(); updateProgress(3, 10) }
        println("ProgressDialog: " + progress.progressBar?.progress + "%, showing " + progress.isShowing)
        // MosaicViewTest shows that the view sets its tiled background on layout, so the view is
        // laid out before the background is read.
        val mosaic = MosaicView(activity).apply { layout(0, 0, 300, 200) }
        println("MosaicView: background " + mosaic.background.javaClass.simpleName)

        val callback = object : RewardDialogCallback {
            override fun dismiss() = println("  callback: dismiss")
            override fun handleProtocol(protocol: String) = println("  callback: protocol $protocol")
            override fun isAutoShow() = false
            override fun onRecommendClicked() = println("  callback: recommend clicked")
        }
        // Gson fills only the keys given, so fields such as totalAwardCount stay 0 and
        // recommendModuleBanner stays null.
        val bean = Gson().fromJson(
            """{"moduleName":"签到","userCoin":1200,"totalAward":500,"todayAward":200,"textLine1":"今日已领 200 金币",
               "textLine2":"明天再来","recommendProtocol":"app://recommend"}""",
            AdModuleExcitationBean::class.java
        )
        // Each panel gets its own FrameLayout because its constructor adds the inflated layout to
        // the parent given.
        val complete = CompleteRewardContainer(activity, FrameLayout(activity), callback).apply { bind(bean) }
        println("CompleteRewardContainer: title '" + complete.titleView.text + "' (a hidden format); earn more:")
        complete.handleRecommendClick(activity, "")
        val noComplete = NoCompleteRewardContainer(activity, FrameLayout(activity), callback).apply { bind(bean) }
        println("NoCompleteRewardContainer: progress " + noComplete.progressBar.progress + " of " + noComplete.progressBar.max)
        val complete2 = CompleteRewardContainer2(activity, FrameLayout(activity), callback).apply { bind(bean) }
        println("CompleteRewardContainer2: " + complete2.myCoinView.text + " / " + complete2.todayRewardView.text)
    }
}
