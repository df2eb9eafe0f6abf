package com.vmware.vcac.placement.rest.stubs;

import java.io.Serializable;

/**
 * A placement target and its name.
 */
public class NamedTargetDetails implements Serializable {

    private static final long serialVersionUID = 1L;
}
