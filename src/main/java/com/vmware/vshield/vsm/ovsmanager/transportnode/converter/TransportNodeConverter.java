/*
 * Builds a TransportNode entity from a TransportNodeConfig DTO by copying its uuid and display
 * name and collecting the transport zone uuid of each of its transport connectors.
 */
package com.vmware.vshield.vsm.ovsmanager.transportnode.converter;

import com.vmware.vshield.nvpapi.logicalapi.dto.TransportConnector;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeConfig;
import com.vmware.vshield.vsm.ovsmanager.transportnode.model.TransportNode;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * converter class to convert from dto's to VSM entity
 * 
 *         *Each method in this class represents a conversion.*
 */
@Component
public class TransportNodeConverter {

    public TransportNode fromDto(
            TransportNodeConfig transportNodeConfig) {
        TransportNode tn = new TransportNode();
        tn.setUuid(transportNodeConfig.getUuid());
        tn.setDisplayName(transportNodeConfig.getDisplay_name());
        List<String> transportZoneUuid = new ArrayList<String>();
        // Adds one entry per connector in connector order, with no de-duplication, so two
        // connectors in the same zone give that zone uuid twice.
        for(TransportConnector transportConnector : transportNodeConfig.getTransport_connectors()) {
           transportZoneUuid.add(transportConnector.getTransport_zone_uuid());
        }
        // A config with no connectors still sets a list here, just an empty one.
        tn.setTransportZoneUuid(transportZoneUuid);
        return tn;
    }

}
