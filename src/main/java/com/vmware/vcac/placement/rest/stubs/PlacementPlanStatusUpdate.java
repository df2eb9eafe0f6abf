package com.vmware.vcac.placement.rest.stubs;

import java.io.Serializable;

/**
 * A change of the state of a placement plan.
 */
public class PlacementPlanStatusUpdate implements Serializable {

    private static final long serialVersionUID = 1L;
}
