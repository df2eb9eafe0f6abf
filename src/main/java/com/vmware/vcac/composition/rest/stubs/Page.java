package com.vmware.vcac.composition.rest.stubs;

import java.io.Serializable;

/**
 * A page of component request states.
 */
public class Page implements Serializable {

    private static final long serialVersionUID = 1L;
}
