package ui

import android.widget.CompoundButton
import androidx.activity.ComponentActivity

open class ActivityOwner : ComponentActivity() {
    /** Shows the switch's state before its listener is set, so showing it changes nothing. */
    protected fun bind(id: Int, checked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
        val button = findViewById<CompoundButton>(id)
        button.isChecked = checked
        button.setOnCheckedChangeListener(listener)
    }
}
