package com.vmware.vcac.authentication.rest.stubs;

import java.io.Serializable;

/**
 * The state of an identity store.
 */
public class IdentityStoreStatus implements Serializable {

    private static final long serialVersionUID = 1L;
}
