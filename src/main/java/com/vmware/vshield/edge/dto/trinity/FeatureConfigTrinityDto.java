package com.vmware.vshield.edge.dto.trinity;

/**
 * Marker for trinity specific feature configurations.
 *
 */
public interface FeatureConfigTrinityDto {

}
