/*
 * Lets the user pick a quiet period with two 24-hour time pickers, starting from the saved
 * "qstart" and "qend". Each change is kept only in quietStart or quietEnd, as minutes of the day.
 * The OK and cancel buttons go to shared listeners that receive this dialog, and nothing in this
 * class writes preferences.
 */
package dialogs

import android.app.Activity
import android.app.Dialog
import android.preference.PreferenceManager
import android.view.View
import android.widget.TimePicker
import app.startup.PreScreenDialogClickListener
import app.startup.PreScreenDismissClickListener
import notifications.reader.notifications.announcer.history.log.shouter.R
import prefs.PrefsEditorHolder

/**
 * quietStart and quietEnd are minutes of the day, as saved under "qstart" and "qend".
 */
class QuietHoursDialog(activity: Activity) : Dialog(activity) {
    @JvmField val prefs = PrefsEditorHolder(activity)
    @JvmField var quietStart: Long
    @JvmField var quietEnd: Long

    init {
        setContentView(R.layout.dialog_quiet_hours)
        setTitle(R.string.quiet_hours_title)
        val saved = PreferenceManager.getDefaultSharedPreferences(activity)
        // Unsaved keys give 0, so both pickers start at 00:00.
        quietStart = saved.getLong("qstart", 0)
        quietEnd = saved.getLong("qend", 0)
        bindPicker(R.id.quietStart, quietStart) { quietStart = it }
        bindPicker(R.id.quietEnd, quietEnd) { quietEnd = it }
        findViewById<View>(R.id.ok).setOnClickListener(PreScreenDialogClickListener(this, 1))
        findViewById<View>(R.id.cancel).setOnClickListener(PreScreenDismissClickListener(this, 1))
    }

    private fun bindPicker(id: Int, minutes: Long, changed: (Long) -> Unit) {
        val picker = findViewById<TimePicker>(id)
        picker.setIs24HourView(true)
        // Splits the minutes back into hour and minute: for example, 1385 gives hour 23 and minute
        // 5.
        picker.hour = (minutes / 60).toInt()
        picker.minute = (minutes % 60).toInt()
        // The listener is attached after the initial values are set, so setting them does not fire
        // it; a pick of 23:05 stores 23 * 60 + 5 = 1385.
        picker.setOnTimeChangedListener { _, hour, minute -> changed(hour * 60L + minute) }
    }
}
