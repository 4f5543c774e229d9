/*
 * Runs the app in Robolectric the way a user would. The deque holds the open screens, with the
 * topmost one last. open builds a screen from an intent, prints its visible texts and then follows
 * any screen that screen started. Each click looks for its text in the topmost showing dialog, or
 * in the top screen if no dialog is showing. After the click it idles the main looper, prints any
 * dialog that is showing, drops screens that are finishing and follows whatever the clicked screen
 * started.
 */
package notifications.reader.notifications.announcer.history.log.shouter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start in its host, Robolectric: creates the Application, opens the launcher screen as
 * Android would, prints what each screen shows and which screen it opens, then clicks, one after
 * another, the views whose texts -Dclicks names (comma-separated). Not a test: run it as
 * `mvn -B -q test -Dtest=AppStart -Dclicks=...`.
 */
class AppStart : AppTest() {
    /**
     * Screens leave the deque only once they report isFinishing.
     */
    private val screens = ArrayDeque<Activity>()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // An absent property gives no clicks; " Start, ,History" gives the clicks "Start" and
        // "History", because blank entries are dropped.
        for (text in System.getProperty("clicks", "").split(',').map(String::trim).filter(String::isNotEmpty)) {
            val dialog = dialog()
            // A showing dialog is searched instead of the screen beneath it; if the text is not
            // found, the run stops.
            val view = find((dialog?.window ?: screens.last().window).decorView, text)
                ?: error("No \"$text\" on the screen")
            println("\n> click \"$text\"")
            // The screen is kept before the click because the click may finish it and remove it
            // from the deque, yet the intent it started is still read afterwards.
            val screen = screens.last()
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            dialog()?.let { show(it.javaClass.simpleName, it.window!!.decorView) }
            // Removes finishing screens from the top one at a time and stops at the first screen
            // that is still open.
            while (screens.lastOrNull()?.isFinishing == true) println("closed ${screens.removeLast().javaClass.simpleName}")
            opened(screen)
        }
    }

    /**
     * Dialogs that were shown and then dismissed are skipped, so only one still on screen is
     * returned.
     */
    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun open(intent: android.content.Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        screens.addLast(Robolectric.buildActivity(type, intent).setup().get())
        show(type.simpleName, screens.last().window.decorView)
        // A screen that starts another while it is being set up, such as a launcher that
        // redirects, has that screen opened at once, and this repeats down the chain.
        opened(screens.last())
    }

    private fun opened(screen: Activity) {
        // Reading the next started activity removes it from the queue, so each intent is handled
        // once; intents without a component are only printed.
        val intent = shadowOf(screen).nextStartedActivity ?: return
        if (intent.component != null) open(intent)
        else println("sent intent ${intent.action} ${intent.data ?: ""}")
    }

    private fun show(name: String, root: View) = println("\n[$name]\n" + texts(root).joinToString("\n") { "  $it" })

    /**
     * Hidden views are skipped together with their children, switches and checkboxes are shown
     * with a [x] or [ ] mark, and blank texts are left out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is CompoundButton -> listOf("[${if (view.isChecked) "x" else " "}] ${view.text}")
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Depth-first search that returns the first view, in child order, whose whole text matches
     * without regard to case.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString().equals(text, ignoreCase = true) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
