/*
 * Opens the options, delay, speed, confirm and quiet-hours dialogs from the main screen and checks
 * what each one writes to the default preferences. The open helper clicks a button on the main
 * screen and returns the newest dialog. The click extension clicks inside a dialog, runs any
 * pending main-looper work and then returns the newest dialog, which is either a dialog the click
 * opened or one still showing.
 */
package dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import notifications.reader.notifications.announcer.history.log.shouter.AppTest
import notifications.reader.notifications.announcer.history.log.shouter.R
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DialogsTest : AppTest() {
    /**
     * Lazy, so the activity is built on first use inside each test and each test gets its own.
     */
    private val main: Activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val saved by lazy { PreferenceManager.getDefaultSharedPreferences(main) }

    private fun open(button: Int): Dialog {
        main.findViewById<View>(button).performClick()
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.click(id: Int): Dialog {
        findViewById<View>(id).performClick()
        // Idling runs the work the click posted, so dialogs it opens or dismisses exist before the
        // newest one is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun sliderOkSavesValueShownInOptionsAndNextSlider() {
        val options = open(R.id.options)
        // The delay row opens a slider whose range is 0 to 30.
        val slider = options.click(R.id.delay) as SliderDialog
        assertEquals(30, slider.seekBar.max)
        slider.seekBar.progress = 12
        slider.click(R.id.ok)
        assertFalse(slider.isShowing)
        assertEquals(12, saved.getInt("delay", 0))
        // After OK, the options row shows the saved value, and the slider opens again at 12 rather
        // than at its default.
        assertEquals("Reader delay: 12 s", options.findViewById<TextView>(R.id.delay).text.toString())
        assertEquals(12, (options.click(R.id.delay) as SliderDialog).seekBar.progress)
    }

    @Test
    fun sliderCancelSavesNothing() {
        val slider = open(R.id.options).click(R.id.speed) as SliderDialog
        // With nothing saved, the speed slider starts at 9000; Cancel must not create the key at
        // all.
        assertEquals(9000, slider.seekBar.progress)
        slider.seekBar.progress = 100
        slider.click(R.id.cancel)
        assertFalse(slider.isShowing)
        assertFalse(saved.contains("ttsSpeed"))
    }

    @Test
    fun confirmAndCloseButtonsCloseTheirDialogs() {
        val options = open(R.id.options)
        // The confirm dialog is opened again on each pass because both OK and Cancel close it.
        for (button in listOf(R.id.ok, R.id.cancel)) {
            val confirm = options.click(R.id.confirm)
            confirm.click(button)
            assertFalse(confirm.isShowing)
        }
        options.click(R.id.close)
        assertFalse(options.isShowing)
    }

    @Test
    fun quietHoursSaveWritesMinutesOfDayAndCancelNothing() {
        // The first dialog changes the start hour and then cancels, so the qstart key must stay
        // absent.
        val cancelled = open(R.id.quiet)
        cancelled.findViewById<TimePicker>(R.id.quietStart).hour = 21
        cancelled.click(R.id.cancel)
        assertFalse(saved.contains("qstart"))
        val dialog = open(R.id.quiet)
        dialog.findViewById<TimePicker>(R.id.quietStart).hour = 22
        dialog.findViewById<TimePicker>(R.id.quietEnd).minute = 30
        dialog.click(R.id.ok)
        assertFalse(dialog.isShowing)
        // Times are stored as minutes of the day: 22:00 gives 22 * 60 = 1320, and an end time with
        // only its minutes set to 30 gives 30.
        assertEquals(22 * 60L, saved.getLong("qstart", -1))
        assertEquals(30L, saved.getLong("qend", -1))
        // A newly opened dialog reads the saved start time back into its picker.
        assertEquals(22, open(R.id.quiet).findViewById<TimePicker>(R.id.quietStart).hour)
    }
}
