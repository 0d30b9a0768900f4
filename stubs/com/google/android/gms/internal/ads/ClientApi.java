// Stand-in for the Mobile Ads client-API holder: j.b makes native ad loader builders.
package com.google.android.gms.internal.ads;

public class ClientApi {
    public static final ClientApi j = new ClientApi();

    /** The ad loader factory. */
    public final AdLoaderFactory b = new AdLoaderFactory();
}
