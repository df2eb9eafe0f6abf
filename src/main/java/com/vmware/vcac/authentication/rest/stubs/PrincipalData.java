package com.vmware.vcac.authentication.rest.stubs;

import java.io.Serializable;

/**
 * A principal as a business group lists it.
 */
public class PrincipalData implements Serializable {

    private static final long serialVersionUID = 1L;
}
