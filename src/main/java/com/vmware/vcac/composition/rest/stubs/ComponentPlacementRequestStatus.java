package com.vmware.vcac.composition.rest.stubs;

import java.io.Serializable;

/**
 * The placement state of a component request.
 */
public class ComponentPlacementRequestStatus implements Serializable {

    private static final long serialVersionUID = 1L;
}
