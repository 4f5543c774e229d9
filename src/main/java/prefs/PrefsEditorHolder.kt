/*
 * Holds one editor of the default preferences, made at construction; its changes take effect only
 * after apply or commit.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class PrefsEditorHolder(context: Context) {
    @JvmField
    val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
}
