package com.vmware.vshield.edge.dto;

import java.io.Serializable;

/**
 * A deployment parameter (resource pool, data store, host or VM folder) as configured for an appliance.
 */
public class ConfiguredDeploymentParameterDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
