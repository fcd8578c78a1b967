// Stand-in for the WebKit library's JS reply proxy: wraps the boundary interface.
package webkit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyWrapper {
    /**
     * Only holds this field; unlike the androidx.webkit reply proxy, it has no postMessage.
     */
    public JsReplyProxyBoundaryInterface boundaryInterface;
}
