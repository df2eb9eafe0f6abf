/*
 * Reports the BFD tunnel statuses attached to one control plane agent, identified by
 * probeSourceId, serialized as hardwareGatewayBfdStatus.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("hardwareGatewayBfdStatus")
public class HardwareGatewayBfdStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    //Control plane agent entity id to which BFD tunnel status is attached.
    private String probeSourceId;

    //List of BFD tunnel statuses.
    List<HardwareGatewayBfdTunnelStatusDto> bfdTunnelList;

    public String getProbeSourceId() {
        return probeSourceId;
    }

    public void setProbeSourceId(String probeSourceId) {
        this.probeSourceId = probeSourceId;
    }

    /**
     * Returns the stored list itself, or null if it was never set, because the field has no
     * initializer.
     */
    public List<HardwareGatewayBfdTunnelStatusDto>  getBfdTunnelList() {
        return bfdTunnelList;
    }

    public void setBfdTunnelList(
            List<HardwareGatewayBfdTunnelStatusDto> bfdTunnelList) {
        this.bfdTunnelList = bfdTunnelList;
    }

}
