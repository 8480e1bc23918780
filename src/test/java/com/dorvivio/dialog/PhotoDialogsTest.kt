/*
 * Tests the three photo dialogs on a started activity. The export and scan-finish dialogs put a
 * count into their text and close when their confirm view is clicked. The progress dialog ignores
 * back and null values, and closes itself once progress reaches the end.
 */
package com.dorvivio.dialog

import android.app.Activity
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.dorvivio.diskdiggerpro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoDialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun exportDialogShowsTheCountAndCloses() {
        val dialog = ExportDialog(activity).apply { show() }

        dialog.setExportCount(12)
        assertEquals("成功导出12张照片", dialog.findViewById<TextView>(R.id.tv_finish).text.toString())

        dialog.findViewById<TextView>(R.id.tv_i_know).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun progressDialogCannotBeCancelledAndClosesAtTheEnd() {
        val dialog = ProgressDialog(activity).apply { show() }

        // Back is pressed first, and the dialog must still be showing at the isShowing check
        // below, so it can't be cancelled.
        dialog.onBackPressed()
        dialog.updateProgress(1, 4)
        // A null current or a null total is ignored, so progress stays at 25 from 1 of 4, which is
        // 1 * 100 / 4.
        dialog.updateProgress(null, 4)
        dialog.updateProgress(3, null)
        assertEquals(25, dialog.progressBar!!.progress)
        assertTrue(dialog.isShowing)

        // 5 of 4 is past the end, and progress must read 100, not 125, with the dialog closed.
        dialog.updateProgress(5, 4)
        assertEquals(100, dialog.progressBar!!.progress)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun scanFinishDialogColoursTheCountAndCloses() {
        val dialog = ScanFinishDialog(activity).apply { show() }

        dialog.setScanCount(7)
        // A null count must leave the text set for 7 as it is.
        dialog.setScanCount(null)
        val text = dialog.findViewById<TextView>(R.id.tv_scan_desc).text as Spanned
        assertEquals("共查找到7张照片", text.toString())
        val count = text.indexOf("7")
        // single() also fails when the count carries more than one colour span.
        val colour = text.getSpans(count, count + 1, ForegroundColorSpan::class.java).single().foregroundColor
        assertEquals(0xFF2196FF.toInt(), colour)

        dialog.findViewById<TextView>(R.id.tv_i_know).performClick()
        assertFalse(dialog.isShowing)
    }
}
