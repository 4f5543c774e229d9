/*
 * Inherits everything from SpeedChangeListener, which makes OptionsDialog show its saved values
 * again.
 */
package dialogs

import speech.SpeedChangeListener

class DelayPickerListener(dialog: OptionsDialog) : SpeedChangeListener(dialog)
