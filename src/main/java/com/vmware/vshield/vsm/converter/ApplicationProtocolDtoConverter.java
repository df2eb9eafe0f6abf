/*
 * Copies the flags, default ports, layer-7 AppGuid data and protocol lists of an
 * ApplicationProtocol into a new ApplicationProtocolDto, in one direction only.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dto.ApplicationProtocolDto;
import com.vmware.vshield.vsm.model.ApplicationProtocol;

import org.springframework.stereotype.Component;

@Component
public class ApplicationProtocolDtoConverter {

    public ApplicationProtocolDto toDto(ApplicationProtocol applicationProtocol) {
        ApplicationProtocolDto applicationProtocolDto = new ApplicationProtocolDto();
        applicationProtocolDto.setBroadcast(applicationProtocol.isBroadcast());
        applicationProtocolDto.setDefaultPort(applicationProtocol.getDefaultPort());
        applicationProtocolDto.setDynamicService(applicationProtocol.isDynamicService());
        applicationProtocolDto.setMultivalue(applicationProtocol.isMultivalue());
        applicationProtocolDto.setLayer2Protocol(applicationProtocol.isLayer2Protocol());
        // The name and the transport protocol are stored through their name() method. When either
        // one is null, the matching DTO field is left unset instead of throwing.
        if(applicationProtocol.getName() != null) {
            applicationProtocolDto.setName(applicationProtocol.getName().name());
        }
        
        if(applicationProtocol.getTransportProtocol() != null) {
            applicationProtocolDto.setTransportProtocol(applicationProtocol.getTransportProtocol().name());
        }
        
        // The layer-7 fields are copied for every protocol, not only L7 ones, so non-L7 protocols
        // pass along whatever these getters return.
        applicationProtocolDto.setLayer7Protocol(applicationProtocol.isL7ApplicationProtocol());
        applicationProtocolDto.setL7DefaultPort(applicationProtocol.getL7DDefaultPort());
        applicationProtocolDto.setAppGuidKey(applicationProtocol.getAppGuidKey());
        applicationProtocolDto.setAppGuidName(applicationProtocol.getAppGuidName());
        applicationProtocolDto.setTransportProtocolsForL7(applicationProtocol.getTransportProtocolsListStrings());
        applicationProtocolDto.setServiceCreationProtocolsForL7(
                applicationProtocol.getServiceCreationProtocolsForL7());
        applicationProtocolDto.setFixedPort(applicationProtocol.isFixedPort());
        
        return applicationProtocolDto;
    }
}
