/*
 * Wraps the per-agent BFD status entries in a hardwareGatewayBfdStatusList element.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("hardwareGatewayBfdStatusList")
public class HardwareGatewayBfdStatusListDto implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * The field has no initializer, so getStatuses returns null until setStatuses is called. The
     * list is not implicit, so its items sit inside a statuses element.
     */
    private List<HardwareGatewayBfdStatusDto> statuses;

    public List<HardwareGatewayBfdStatusDto> getStatuses() {
        return statuses;
    }

    public void setStatuses(List<HardwareGatewayBfdStatusDto> statuses) {
        this.statuses = statuses;
    }

}
