// Stand-in for an ads SDK URI handler (no member is called).
package uri;

public final class UriHandler {
}
