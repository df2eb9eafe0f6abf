package com.vmware.vshield.edge.utils;

import com.vmware.vshield.edge.model.EdgeVm;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Helpers shared by the edge services.
 */
@Component
public class EdgeUtils {

    /**
     * The metadata of an event (or alarm) about an appliance VM of an edge: the edge, the VM and
     * its HA index.
     */
    public Map<String, Object> prepareMetaDataForEvent(String edgeId, EdgeVm vm) {
        Map<String, Object> metadata = new HashMap<String, Object>();
        metadata.put("edgeId", edgeId);
        if (vm != null) {
            metadata.put("vmId", vm.getVmMoId());
            metadata.put("haIndex", vm.getHaIndex());
        }
        return metadata;
    }
}
