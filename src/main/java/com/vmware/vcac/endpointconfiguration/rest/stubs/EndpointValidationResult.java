package com.vmware.vcac.endpointconfiguration.rest.stubs;

import java.io.Serializable;

/**
 * Whether an endpoint is configured correctly.
 */
public class EndpointValidationResult implements Serializable {

    private static final long serialVersionUID = 1L;
}
