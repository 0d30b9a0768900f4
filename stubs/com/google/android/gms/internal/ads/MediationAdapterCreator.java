// Stand-in for the Mobile Ads mediation adapter creator: the stand-in network mediates nothing.
package com.google.android.gms.internal.ads;

public class MediationAdapterCreator {
}
