/*
 * Same as DelayPickerListener: a slider result makes OptionsDialog redisplay its saved values.
 */
package dialogs

import speech.SpeedChangeListener

class SpeedPickerListener(dialog: OptionsDialog) : SpeedChangeListener(dialog)
