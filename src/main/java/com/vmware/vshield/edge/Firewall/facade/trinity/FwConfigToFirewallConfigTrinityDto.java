/*
 * Spring converter that turns a firewall model configuration into the trinity feature DTO by
 * delegating entirely to the injected firewall DTO converter.
 */
package com.vmware.vshield.edge.Firewall.facade.trinity;

import com.vmware.vshield.edge.Firewall.model.FwConfig;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class FwConfigToFirewallConfigTrinityDto implements Converter<FwConfig, FeatureConfigTrinityDto> {

    /**
     * Filled by Spring injection, so an instance created with new keeps this null and convert
     * fails.
     */
    @Autowired
    FirewallDtoConvertorForTrinity fwDtoConverter;

    @Override
    public FeatureConfigTrinityDto convert(FwConfig source) {
        return fwDtoConverter.toFirewallConfigDto(source);
    }
}
