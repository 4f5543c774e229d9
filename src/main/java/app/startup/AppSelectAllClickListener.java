/*
 * Selects or deselects every listed app at once in a shared holder. If any listed package is
 * already selected, all listed packages are deselected; otherwise all are selected. Observers are
 * then told the data changed.
 */
package app.startup;

import android.view.View;

import apps.AppListHolder;
import notifications.reader.notifications.announcer.history.log.shouter.activities.ApplicationsToReadActivity;

public final class AppSelectAllClickListener implements View.OnClickListener {
    public final AppListHolder model;

    public AppSelectAllClickListener(AppListHolder model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        AppListHolder holder = this.model;
        boolean anySelected;
        int i = 0;
        // Stops at the first listed package found in the selection. For example, apps a, b and c
        // with only b selected give true, and all three are removed.
        while (true) {
            if (i < holder.apps.size()) {
                if (holder.selection.getSelected().contains(holder.apps.get(i).packageName)) {
                    anySelected = true;
                    break;
                }
                i++;
            } else {
                anySelected = false;
                break;
            }
        }
        if (anySelected) {
            int i2 = 0;
            while (i2 < holder.apps.size()) {
                holder.selection.remove(holder.apps.get(i2).packageName);
                i2++;
            }
        } else {
            int i3 = 0;
            while (i3 < holder.apps.size()) {
                holder.selection.add(holder.apps.get(i3).packageName);
                i3++;
            }
        }
        // Runs even for an empty list, where nothing is added or removed.
        holder.observable.notifyChanged();
    }
}
