// Stand-in for the Play billing client: an older form of product details, only named by the flow.
package com.android.billingclient.api;

public class SkuDetails {
}
