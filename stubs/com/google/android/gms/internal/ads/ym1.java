// Stand-in for an unnamed Mobile Ads internal class: a plain value type.
package com.google.android.gms.internal.ads;

public class ym1 {
}
