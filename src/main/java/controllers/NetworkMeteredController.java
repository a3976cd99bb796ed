/*
 * Controller fixed to type 6, the metered-network constraint.
 */
package controllers;

import trackers.*;

public class NetworkMeteredController extends BasicConstraintController {
    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker, 6);
    }
}
