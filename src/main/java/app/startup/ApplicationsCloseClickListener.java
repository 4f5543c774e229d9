/*
 * Closes the apps-to-read screen when the bound view is clicked, by finishing the activity given
 * at construction.
 */
package app.startup;

import android.view.View;

import notifications.reader.notifications.announcer.history.log.shouter.activities.ApplicationsToReadActivity;

public final class ApplicationsCloseClickListener implements View.OnClickListener {
    public final ApplicationsToReadActivity activity;

    public ApplicationsCloseClickListener(ApplicationsToReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
