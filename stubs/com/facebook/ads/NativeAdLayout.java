// Stand-in for the Facebook Audience Network's native ad layout: a plain View.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdLayout extends View {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
