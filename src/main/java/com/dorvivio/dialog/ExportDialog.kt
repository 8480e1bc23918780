/*
 * Dialog using the export layout, whose button dismisses it, while setExportCount writes a success
 * message containing the count into the finish text.
 */
package com.dorvivio.dialog

import android.content.Context
import android.widget.TextView

import com.dorvivio.diskdiggerpro.R
import com.lorvaria.base.view.dialog.BaseDialog

class ExportDialog(context: Context?) : BaseDialog(context) {

    init {
        setContentView(R.layout.dialog_export_layout)

        findViewById<TextView>(R.id.tv_i_know).setOnClickListener {
            dismiss()
        }
    }

    fun setExportCount(count: Int?) {
        // The ?. skips the update when the layout has no tv_finish view.
        findViewById<TextView>(R.id.tv_finish)?.apply {
            setText("成功导出${count}张照片")
        }
    }
}
