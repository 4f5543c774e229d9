// Stand-in for the mobile ads SDK's full-screen ad: a loaded ad the ad gate shows.
package model;

import android.app.Activity;

public interface LoadedAd {
    void show(Activity activity);
}
