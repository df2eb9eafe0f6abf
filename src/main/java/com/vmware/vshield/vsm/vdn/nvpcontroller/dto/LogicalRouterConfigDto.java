/*
 * Carries a logical router's configuration: its name, edge assist identity, type, routing
 * settings, global flag, local egress settings and source VSM UUID. NvpDtoConverter fills it from
 * a model LogicalRouterConfig and turns it back into one. Only the nested local egress settings
 * use a DTO type; the routing settings keep the model type.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.RoutingConfig;

import java.io.Serializable;

public class LogicalRouterConfigDto implements Serializable {
    
	private static final long serialVersionUID = 1L;
	private String displayName;
    /**
     * This is a primitive int, so it reads 0 when never set. The converter copies 0 into the model
     * as is.
     */
    private int edgeAssistId;
    private String edgeAssistName;
    private String type;
    /**
     * This field uses the model RoutingConfig type directly, so the converter hands it across with
     * no conversion in either direction.
     */
    private RoutingConfig routingConfig;
    private boolean global;
    /**
     * toLogicalRouterConfig reads both fields of this object with no null check. It must therefore
     * be set before conversion, or the call throws NullPointerException.
     */
    private LocalEgressConfigDto localEgressConfig;
    private String sourceVsmUuid;
    
    public String getDisplayName() {
        return displayName;
    }
    
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    
    public int getEdgeAssistId() {
        return edgeAssistId;
    }
    
    public void setEdgeAssistId(int edgeAssistId) {
        this.edgeAssistId = edgeAssistId;
    }
    
    public String getEdgeAssistName() {
        return edgeAssistName;
    }
    
    public void setEdgeAssistName(String edgeAssistName) {
        this.edgeAssistName = edgeAssistName;
    }
    
    public String getType() {
        return type;
    }
    
    public void setType(String type) {
        this.type = type;
    }

    public RoutingConfig getRoutingConfig() {
        return routingConfig;
    }

    public void setRoutingConfig(RoutingConfig lifRoutingConfig) {
        this.routingConfig = lifRoutingConfig;
    }
    
    public boolean getGlobal() {
        return global;
    }
    
    public void setGlobal(boolean global) {
        this.global = global;
    }

	public LocalEgressConfigDto getLocalEgressConfig() {
		return localEgressConfig;
	}

	public void setLocalEgressConfig(LocalEgressConfigDto localEgressConfig) {
		this.localEgressConfig = localEgressConfig;
	}
	
	public String getSourceVsmUuid() {
        return sourceVsmUuid;
    }
    
    public void setSourceVsmUuid(String sourceVsmUuid) {
        this.sourceVsmUuid = sourceVsmUuid;
    }
}
