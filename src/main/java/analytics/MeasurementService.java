/*
 * SessionComponent bound to a runtime; adds nothing to the base class.
 */
package analytics;

public class MeasurementService extends SessionComponent {
    public MeasurementService(MeasurementRuntime runtime) {
        super(runtime);
    }
}
