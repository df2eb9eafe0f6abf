/*
 * Adapts the injected routing converter to Spring's Converter interface, so a Spring conversion
 * service can turn a RoutingConfig into a FeatureConfigTrinityDto.
 */
package com.vmware.vshield.edge.routing.facade;

import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;
import com.vmware.vshield.edge.routing.model.RoutingConfig;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class RoutingConfigToFeatureConfigTrinityDto implements Converter<RoutingConfig, FeatureConfigTrinityDto> {

	@Autowired
	private RoutingDtoConvertor routingConverter;
	
	@Override
	public FeatureConfigTrinityDto convert(RoutingConfig source) {
		// The result is whatever convertToDto returns for the source; this method adds no checks
		// or mapping of its own.
		return routingConverter.convertToDto(source);
	}

}
