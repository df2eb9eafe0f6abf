package com.vmware.vshield.edge.advancedservices.dto;

import java.io.Serializable;

/**
 * One advanced service of an edge appliance, listed in AdvancedServicesConfigDto.
 */
public class AdvancedServiceDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
