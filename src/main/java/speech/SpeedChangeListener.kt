package speech

import dialogs.OptionsDialog
import dialogs.SliderDialog

/** Makes the options dialog show the saved values again. */
open class SpeedChangeListener(val dialog: OptionsDialog) : SliderDialog.ResultListener {
    override fun onResult(value: Boolean) = dialog.showValues()
}
