package com.vmware.vcac.shell.branding.stubs;

import java.io.Serializable;

/**
 * The branding of the portal.
 */
public class Branding implements Serializable {

    private static final long serialVersionUID = 1L;
}
