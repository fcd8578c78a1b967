// Stand-in for a measurement SDK internal: an event parcel (no member is read).
package com.google.android.gms.measurement.internal;

public final class zzbf {
}
