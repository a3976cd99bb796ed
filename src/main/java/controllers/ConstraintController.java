/*
 * Base for constraint controllers: holds a tracker and leaves requirement and violation checks to
 * subclasses.
 */
package controllers;

import common.*;
import trackers.*;

public abstract class ConstraintController {
    public final ConstraintTracker tracker;

    protected ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(Object state);
}
