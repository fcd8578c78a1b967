// Stand-in for a measurement SDK client: holds its delegate.
package measurement;

public final class MeasurementClient {
    public Object delegate;
}
