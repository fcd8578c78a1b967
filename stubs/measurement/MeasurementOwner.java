// Stand-in for a measurement SDK owner type (no member is called).
package measurement;

public interface MeasurementOwner {
}
