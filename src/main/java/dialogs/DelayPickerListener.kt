package dialogs

class DelayPickerListener(val dialog: OptionsDialog) : SliderDialog.ResultListener {
    override fun onResult(value: Boolean) = dialog.showValues()
}
