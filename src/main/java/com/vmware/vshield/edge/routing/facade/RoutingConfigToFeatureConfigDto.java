/*
 * Spring converter from the routing model to a feature-config DTO, handing all of the work to the
 * injected static routing converter.
 */
package com.vmware.vshield.edge.routing.facade;

import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.routing.model.RoutingConfig;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;

public class RoutingConfigToFeatureConfigDto implements Converter<RoutingConfig, FeatureConfigDto<?>> {

    @Autowired
    private StaticRoutingDtoConverter staticConverter;

    @Override
    public FeatureConfigDto<?> convert(RoutingConfig source) {
        // The delegate's result is returned unchanged, and injection must have filled the field
        // before convert runs.
        return staticConverter.toStaticRoutingConfigDto(source);
    }

}
