package com.vmware.vshield.edge.dto;

import java.io.Serializable;

/**
 * The default CPU and memory reservation of one edge VM size, listed in
 * ResourceReservationDefaultsDto.
 */
public class ResourceReservationInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String edgeVmSize;

    private Integer cpu;

    private Integer memory;

    public ResourceReservationInfoDto(String edgeVmSize, Integer cpu, Integer memory) {
        this.edgeVmSize = edgeVmSize;
        this.cpu = cpu;
        this.memory = memory;
    }

    public String getEdgeVmSize() {
        return edgeVmSize;
    }

    public Integer getCpu() {
        return cpu;
    }

    public Integer getMemory() {
        return memory;
    }
}
