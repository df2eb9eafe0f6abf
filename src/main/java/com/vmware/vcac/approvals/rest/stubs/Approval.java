package com.vmware.vcac.approvals.rest.stubs;

import java.io.Serializable;

/**
 * The approval a policy asks for.
 */
public class Approval implements Serializable {

    private static final long serialVersionUID = 1L;
}
