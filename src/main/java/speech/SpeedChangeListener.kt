package speech

import dialogs.OptionsDialog
import dialogs.SliderDialog

class SpeedChangeListener(val dialog: OptionsDialog) : SliderDialog.ResultListener {
    override fun onResult(value: Boolean) = dialog.showValues()
}
