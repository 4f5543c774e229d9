/*
 * Tests the settings, history, purchase and app-list screens. Each test clicks buttons and checks
 * the started intents, toasts and saved flags, and checks that back or close finishes the screen.
 */
package notifications.reader.notifications.announcer.history.log.shouter.activities

import android.content.Intent
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import app.billing.PurchaseUpdateListener
import billingapi.BillingResponse
import com.android.billingclient.api.Purchase
import notifications.reader.notifications.announcer.history.log.shouter.AppTest
import notifications.reader.notifications.announcer.history.log.shouter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SettingsActivityTest : AppTest() {
    @Test
    fun buttonsOpenPagesAndMail() {
        val screen = open<SettingsActivity>()
        screen.click(R.id.premium).opens(PurchaseActivity::class.java)
        assertEquals("https://google.com", screen.click(R.id.privacy)!!.dataString)
        val rate = screen.click(R.id.rate)!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // The rate link is built from the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.packageName, rate.dataString)
        // Feedback builds a mailto intent with SENDTO and a fixed subject.
        val mail = screen.click(R.id.feedback)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@app.example", mail.dataString)
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        screen.click(R.id.back)
        assertTrue(screen.isFinishing)
    }
}

class NotificationsHistoryActivityTest : AppTest() {
    @Test
    fun backCloses() {
        val screen = open<NotificationsHistoryActivity>()
        screen.click(R.id.back)
        assertTrue(screen.isFinishing)
    }
}

class PurchaseActivityTest : AppTest() {
    @Test
    fun buyReportsFailureAndACompletedPurchaseTurnsPremiumOn() {
        val screen = open<PurchaseActivity>()
        val status = screen.findViewById<TextView>(R.id.status)
        assertEquals("Premium is off", status.text)
        screen.click(R.id.buy)
        // Billing is not connected here, so Buy only shows a toast.
        assertEquals("Billing not ready.", ShadowToast.getTextOfLatestToast())
        // Reports a completed purchase of the premium product straight to the listener. The
        // response code defaults to 0, and the JSON has no purchaseState, so the purchase counts
        // as purchased. Idling lets the posted update set the flag and the status text.
        PurchaseUpdateListener(screen.billing).onPurchasesChanged(BillingResponse(), listOf(Purchase("""{"productId":"premium"}""", "")))
        idle()
        assertTrue(saved().getBoolean("premium", false))
        assertEquals("Premium is on", status.text)
        // With the flag cleared, Restore must write it back on its own.
        saved().edit().clear().apply()
        screen.click(R.id.restore)
        assertTrue(saved().getBoolean("premium", false))
        screen.click(R.id.close)
        assertTrue(screen.isFinishing)
    }
}

class ApplicationsToReadActivityTest : AppTest() {
    @Test
    fun selectAllTogglesEveryListedApp() {
        val screen = open<ApplicationsToReadActivity>()
        // A lambda, so each call reads the list's current first row after the list changes.
        val row = { screen.findViewById<ListView>(R.id.list).getChildAt(0) as CheckBox }
        screen.click(R.id.selectAll)
        // The app itself is the only listed app here. The first click selects it; the second
        // leaves an empty set rather than removing the key.
        assertEquals(setOf(screen.packageName), saved().getStringSet("apps", null))
        assertTrue(row().isChecked)
        screen.click(R.id.selectAll)
        assertEquals(emptySet<String>(), saved().getStringSet("apps", null))
        screen.click(R.id.close)
        assertTrue(screen.isFinishing)
    }
}
