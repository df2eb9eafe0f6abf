/*
 * Lets Spring's conversion service turn a BridgingConfig into a FeatureConfigTrinityDto by handing
 * each source to an injected BridgingDtoConvertor.
 */
package com.vmware.vshield.edge.bridging.facade;

import com.vmware.vshield.edge.bridging.model.BridgingConfig;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class BridgingConfigToBridgingConfigDto implements Converter<BridgingConfig, FeatureConfigTrinityDto> {

   @Autowired
   private BridgingDtoConvertor dtoConvertor;

   @Override
   public FeatureConfigTrinityDto convert(BridgingConfig source) {
      // No null check here: a null source is passed straight to the convertor.
      return dtoConvertor.toBridgingConfigDto(source);
   }

}
