package com.vmware.vcac.authentication.rest.stubs;

import java.io.Serializable;

/**
 * A business group a user belongs to.
 */
public class UserSubtenant implements Serializable {

    private static final long serialVersionUID = 1L;
}
