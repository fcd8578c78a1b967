// Stand-in for the WebView support boundary's JS reply proxy (no member is called).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface {
}
