// Stand-in for a measurement SDK service: holds its host.
package measurement;

public final class MeasurementService {
    public final MeasurementHost host;

    public MeasurementService(MeasurementHost host) {
        this.host = host;
    }
}
