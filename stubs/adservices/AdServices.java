// Stand-in for an ads SDK service registry: one instance holding the URI parser.
package adservices;

import uri.UriParser;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final UriParser uriParser = new UriParser();
}
