/*
 * Dialog with the scan-finished layout. Its button logs a pop_click tracking event and then
 * dismisses the dialog. setScanCount fills the description with a three-part span, coloring the
 * count blue and the text around it dark gray.
 */
package com.dorvivio.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.dorvivio.diskdiggerpro.R
import com.lorvaria.base.view.dialog.BaseDialog

import unnamed.TrackHub

class ScanFinishDialog(context: Context?) : BaseDialog(context) {

    init {
        setContentView(R.layout.dialog_scan_finish)

        // The event is sent before dismiss and carries key-value pairs naming the dialog title and
        // the button that was clicked.
        findViewById<TextView>(R.id.tv_i_know).setOnClickListener {
            TrackHub.instance.trackEvent(
                "pop_click",
                "pop_title",
                "照片扫描完成",
                "ck_module",
                "我知道了"
            )
            dismiss()
        }
    }

    /**
     * A null count leaves the description text as the layout set it.
     */
    fun setScanCount(scanCount: Int?) {
        if (scanCount == null) {
            return
        }


        // create() applies the built span to the TextView given to with(), and each
        // setForegroundColor colors the segment appended just before it.
        SpanUtils.with(findViewById<TextView>(R.id.tv_scan_desc))
            .append("共查找到")
            .setForegroundColor(Color.parseColor("#333333"))
            .append(scanCount.toString())
            .setForegroundColor(Color.parseColor("#2196FF"))
            .append("张照片")
            .setForegroundColor(Color.parseColor("#333333"))
            .create()
    }
}
