/*
 * A dialog that cannot be cancelled and holds a progress bar. Callers report counts through
 * updateProgress, which turns them into a percentage and dismisses the dialog once the count
 * reaches the maximum.
 */
package com.dorvivio.dialog

import android.content.Context
import android.widget.ProgressBar

import com.dorvivio.diskdiggerpro.R
import com.lorvaria.base.view.dialog.BaseDialog

class ProgressDialog(context: Context?) : BaseDialog(context) {
    var progressBar: ProgressBar? = null

    init {
        setContentView(R.layout.dialog_progress)

        progressBar = findViewById(R.id.progress_bar)

        setCancelable(false)

    }

    /**
     * Returns with no change when either count is null. For example, 3 of 8 gives 37.5 and shows
     * 37, while 8 of 8 or more sets 100 and dismisses.
     */
    fun updateProgress(currentCount: Int?, maxCount: Int?) {
        currentCount ?: return
        maxCount ?: return

        // Handles counts at or above the maximum, including a maximum of zero or less, before any
        // division runs.
        if (currentCount >= maxCount) {
            progressBar?.progress = 100
            dismiss()
        } else {
            val percent = (currentCount.toFloat() / maxCount * 100)
            progressBar?.progress = percent.toInt()
            if (percent >= 100F) {
                dismiss()
            }
        }
    }
}
