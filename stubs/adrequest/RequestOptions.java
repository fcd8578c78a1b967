// Stand-in for an ads SDK request options holder.
package adrequest;

import java.util.List;

public final class RequestOptions {
    public String name;
    public boolean flag;
    public List<String> items;
}
