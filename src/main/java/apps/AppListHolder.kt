package apps

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.database.DataSetObservable
import android.preference.PreferenceManager

/**
 * The installed apps and which of them are read. Whoever changes the selection notifies
 * observable, which the list on screen observes.
 */
class AppListHolder(context: Context) {
    @JvmField val apps: List<ApplicationInfo> = context.packageManager.getInstalledApplications(0)
    @JvmField val selection = AppSelection(PreferenceManager.getDefaultSharedPreferences(context))
    @JvmField val observable = DataSetObservable()
}

/** The package names of the apps to read, kept in preferences under "apps". */
class AppSelection(private val prefs: SharedPreferences) {
    fun getSelected(): Set<String> = prefs.getStringSet("apps", emptySet())!!

    fun add(packageName: String) = save(getSelected() + packageName)

    fun remove(packageName: String) = save(getSelected() - packageName)

    private fun save(selected: Set<String>) = prefs.edit().putStringSet("apps", selected).apply()
}
