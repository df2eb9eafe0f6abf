/*
 * Converts a bridged edge between model and DTO form. Only the DTO direction carries the ID and
 * bridge count; both directions require a non-null argument.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.BridgedEdgeDto;
import com.vmware.vshield.vsm.si.model.BridgedEdge;

public class BridgedEdgeConvertor {

    public static BridgedEdgeDto toDto(BridgedEdge bedge) {
        BridgedEdgeDto dto = new BridgedEdgeDto();
        dto.setId(bedge.getId());
        dto.setDvsId(bedge.getDvsId());
        dto.setEdgeId(bedge.getEdgeId());
        dto.setBridgeCount(bedge.getBridgeCount());
        return dto;
    }

    /**
     * The new model gets no ID or bridge count from the DTO, so those stay at the model's
     * defaults.
     */
    public static BridgedEdge toDo(BridgedEdgeDto dto) {
        BridgedEdge bedge = new BridgedEdge();
        bedge.setDvsId(dto.getDvsId());
        bedge.setEdgeId(dto.getEdgeId());
        return bedge;
    }
}
