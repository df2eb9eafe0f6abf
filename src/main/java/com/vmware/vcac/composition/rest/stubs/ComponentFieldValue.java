package com.vmware.vcac.composition.rest.stubs;

import java.io.Serializable;

/**
 * A value of a field of a component.
 */
public class ComponentFieldValue implements Serializable {

    private static final long serialVersionUID = 1L;
}
