/*
 * Holds the generic type ArrayList<WebViewResponseItem> as a Gson TypeToken, so Gson can read a
 * JSON array into that list type.
 */
package com.cynoria.casinozone;

import com.cynoria.casinozone.ads.WebViewResponseItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class WebViewResponseListType extends TypeToken<ArrayList<WebViewResponseItem>> {
	public WebViewResponseListType() {}
}
