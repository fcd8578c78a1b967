package com.cynoria.casinozone;

import com.cynoria.casinozone.ads.WebViewResponseItem;

import types.TypeHolder;

import java.util.ArrayList;

/**
 * Only holds the type argument ArrayList<WebViewResponseItem>, which is fixed by subclassing.
 */
class WebViewResponseListType extends TypeHolder<ArrayList<WebViewResponseItem>> {
	public WebViewResponseListType() {}
}
