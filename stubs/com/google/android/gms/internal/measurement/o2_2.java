// Stand-in for a measurement SDK internal: wraps a measurement client's delegate.
package com.google.android.gms.internal.measurement;

public final class o2_2 {
    public final Object delegate;

    public o2_2(Object delegate) {
        this.delegate = delegate;
    }
}
