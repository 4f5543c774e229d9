package dialogs

import android.app.Dialog
import android.content.Context
import android.preference.PreferenceManager
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import app.startup.PreScreenActionClickListener
import app.startup.PurchaseActionClickListener
import notifications.reader.notifications.announcer.history.log.shouter.R

/**
 * A slider from 0 to max, at the value saved under key or else at defaultValue. OK saves it through
 * SliderDialogCoroutine, run in the lifecycle scope of the activity that opened the dialog.
 */
class SliderDialog(
    context: Context,
    title: String,
    defaultValue: Int,
    max: Int,
    val key: String,
    val listener: ResultListener
) : Dialog(context) {
    @JvmField val owner = context as LifecycleOwner
    val seekBar: SeekBar

    init {
        setContentView(R.layout.dialog_slider)
        setTitle(title)
        seekBar = findViewById(R.id.slider)
        seekBar.max = max
        seekBar.progress = PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue)
        findViewById<View>(R.id.ok).setOnClickListener(PurchaseActionClickListener(this, 1))
        findViewById<View>(R.id.cancel).setOnClickListener(PreScreenActionClickListener(this, 1))
    }

    fun interface ResultListener {
        fun onResult(value: Boolean)
    }
}
