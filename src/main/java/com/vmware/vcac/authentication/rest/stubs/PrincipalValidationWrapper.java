package com.vmware.vcac.authentication.rest.stubs;

import java.io.Serializable;

/**
 * A principal and whether it was found.
 */
public class PrincipalValidationWrapper implements Serializable {

    private static final long serialVersionUID = 1L;
}
