/*
 * Lists the installed apps as check boxes that mirror the saved selection, with select-all and
 * close buttons. One AppListHolder per onCreate is shared by the adapter and the select-all
 * listener. A tick writes straight to preferences through AppSelection. The adapter hands its
 * observers to the holder's DataSetObservable, so notifying that observable makes the list rebind
 * every row and read the selection again.
 */
package notifications.reader.notifications.announcer.history.log.shouter.activities

import android.database.DataSetObserver
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ListView
import app.startup.AppSelectAllClickListener
import app.startup.ApplicationsCloseClickListener
import apps.AppListHolder
import notifications.reader.notifications.announcer.history.log.shouter.R
import ui.ActivityOwner

class ApplicationsToReadActivity : ActivityOwner() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_applications_to_read)
        val holder = AppListHolder(this)
        findViewById<ListView>(R.id.list).adapter = AppsAdapter(holder)
        findViewById<View>(R.id.selectAll).setOnClickListener(AppSelectAllClickListener(holder))
        findViewById<View>(R.id.close).setOnClickListener(ApplicationsCloseClickListener(this))
    }
}

/** A check box an app. Its observers are the holder's, so a change the holder announces redraws the list. */
private class AppsAdapter(val holder: AppListHolder) : BaseAdapter() {
    override fun getCount() = holder.apps.size

    override fun getItem(position: Int) = holder.apps[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun registerDataSetObserver(observer: DataSetObserver) = holder.observable.registerObserver(observer)

    override fun unregisterDataSetObserver(observer: DataSetObserver) = holder.observable.unregisterObserver(observer)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val app = holder.apps[position]
        // Recycled rows are reused as they are, which relies on every row this adapter makes being
        // a CheckBox.
        val box = convertView as CheckBox? ?: CheckBox(parent.context)
        box.text = app.loadLabel(parent.context.packageManager)
        // Reads the saved set from preferences each time a row is bound.
        box.isChecked = app.packageName in holder.selection.getSelected()
        // A click has already toggled the box, so isChecked is the new state. The listener is
        // replaced on every bind, so a recycled box acts on the app it now shows.
        box.setOnClickListener {
            if (box.isChecked) holder.selection.add(app.packageName) else holder.selection.remove(app.packageName)
        }
        return box
    }
}
