/*
 * Holds a router's local egress settings: whether local egress is required and the default egress
 * locale. NvpDtoConverter rebuilds this object field by field from the model LocalEgressConfig,
 * and the model from this object.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import java.io.Serializable;

public class LocalEgressConfigDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private String defaultEgressLocale;
    /**
     * This is a primitive, so it reads false until set.
     */
    private boolean localEgressRequired;
    
    public String getDefaultEgressLocale() {
        return defaultEgressLocale;
    }
    
    public void setDefaultEgressLocale(String defaultEgressLocale) {
        this.defaultEgressLocale = defaultEgressLocale;
    }
    
    public boolean getLocalEgressRequired() {
        return localEgressRequired;
    }
    
    public void setLocalEgressRequired(boolean localEgressRequired) {
        this.localEgressRequired = localEgressRequired;
    }
}
