package com.vmware.vcac.software.rest.stubs;

import java.io.Serializable;

/**
 * The answer to a node pre-registration.
 */
public class PreRegisterNodeResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
