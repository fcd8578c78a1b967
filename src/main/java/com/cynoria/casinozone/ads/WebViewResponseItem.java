/*
 * Holds two link strings. Both start empty, so a field missing from the JSON reads as an empty
 * string.
 */
package com.cynoria.casinozone.ads;

/**
 * One custom link pair from the "custom_link" JSON, filled by Gson.
 */
public final class WebViewResponseItem {
    private String link1 = "";
    private String link2 = "";

    public final String getLink1() {
        return this.link1;
    }

    public final String getLink2() {
        return this.link2;
    }
}
