// Stand-in for the Google Mobile Ads SDK's native ad image: holds its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class Li {
    public final Drawable v;

    public Li(Drawable drawable) {
        this.v = drawable;
    }
}
