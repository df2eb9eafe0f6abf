package com.vmware.vcac.designer.rest.stubs;

import java.io.Serializable;

/**
 * The version of a design.
 */
public class Version implements Serializable {

    private static final long serialVersionUID = 1L;
}
