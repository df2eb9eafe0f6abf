package com.vmware.vshield.edge.systemcontrol.dto;

import com.vmware.vshield.edge.dto.FeatureConfigDto;

import java.io.Serializable;

/**
 * The system control feature of an edge ("systemcontrol" featureType).
 */
public class SystemControlConfigDto extends FeatureConfigDto<SystemControlConfigDto> implements Serializable {

    private static final long serialVersionUID = 1L;

}
