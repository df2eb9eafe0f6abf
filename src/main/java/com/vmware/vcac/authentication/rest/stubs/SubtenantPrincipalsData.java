package com.vmware.vcac.authentication.rest.stubs;

import java.io.Serializable;

/**
 * The principals of the roles of business groups.
 */
public class SubtenantPrincipalsData implements Serializable {

    private static final long serialVersionUID = 1L;
}
