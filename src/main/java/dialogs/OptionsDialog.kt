/*
 * Shows the reader's saved speed and delay, and hands its four buttons to shared click listeners
 * built with this dialog and 2. The speed and delay views are both buttons and the labels that
 * showValues rewrites. showValues reads both values from default preferences on every call, so
 * calling it again after a slider saves, as SpeedChangeListener does, shows the new numbers.
 */
package dialogs

import android.app.Dialog
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import app.startup.ActionClickListener
import app.startup.DialogActionClickListener
import app.startup.SettingsActionClickListener
import app.startup.SettingsRateClickListener
import notifications.reader.notifications.announcer.history.log.shouter.R
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity

/**
 * The reader's speed and delay. A field, not a getter, so it does not clash with getContext().
 */
class OptionsDialog(@JvmField val context: MainActivity) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_options)
        findViewById<View>(R.id.speed).setOnClickListener(DialogActionClickListener(this, 2))
        findViewById<View>(R.id.delay).setOnClickListener(SettingsActionClickListener(this, 2))
        findViewById<View>(R.id.confirm).setOnClickListener(SettingsRateClickListener(this, 2))
        findViewById<View>(R.id.close).setOnClickListener(ActionClickListener(this, 2))
        // Runs last, once the content view is set, since it finds the labels by id.
        showValues()
    }

    fun showValues() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Speed falls back to 9000 when "ttsSpeed" was never saved, and delay to 0 when "delay"
        // was not.
        findViewById<TextView>(R.id.speed).text = context.getString(R.string.options_speed, prefs.getInt("ttsSpeed", 9000))
        findViewById<TextView>(R.id.delay).text = context.getString(R.string.options_delay, prefs.getInt("delay", 0))
    }
}
