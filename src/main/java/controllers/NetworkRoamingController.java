/*
 * Controller fixed to type 5, the not-roaming network constraint.
 */
package controllers;

import trackers.*;

public class NetworkRoamingController extends BasicConstraintController {
    public NetworkRoamingController(ConstraintTracker tracker) {
        super(tracker, 5);
    }
}
