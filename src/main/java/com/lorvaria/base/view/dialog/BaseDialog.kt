package com.lorvaria.base.view.dialog

import android.app.Dialog
import android.content.Context

/** The base of the app's dialogs. */
open class BaseDialog(context: Context?) : Dialog(context)
