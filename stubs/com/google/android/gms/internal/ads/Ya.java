// Stand-in for the Google Mobile Ads SDK's loaded native ad: its texts, rating and icon.
package com.google.android.gms.internal.ads;

public final class Ya {
    /** The icon, or null. */
    public final Li c;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String price;
    private final String store;
    private final Double rating;

    public Ya(String headline, String body, String callToAction, String price, String store, Double rating, Li icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.price = price;
        this.store = store;
        this.rating = rating;
        this.c = icon;
    }

    /** Body text, or null. */
    public String a() {
        return body;
    }

    /** Headline. */
    public String b() {
        return headline;
    }

    /** Call to action, or null. */
    public String e() {
        return callToAction;
    }

    /** Price, or null. */
    public String f() {
        return price;
    }

    /** Star rating, or null. */
    public Double g() {
        return rating;
    }

    /** Store name, or null. */
    public String h() {
        return store;
    }
}
