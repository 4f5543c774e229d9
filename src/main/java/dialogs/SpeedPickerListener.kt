package dialogs

class SpeedPickerListener(val dialog: OptionsDialog) : SliderDialog.ResultListener {
    override fun onResult(value: Boolean) = dialog.showValues()
}
