// Stand-in for the Play billing client: the screen that would show the store's buy dialog.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
