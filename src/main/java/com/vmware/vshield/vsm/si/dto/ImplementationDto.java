/*
 * XStream-mapped description of one implementation, serialized as "implementation". It holds a
 * type string, a host-based-deployment flag, and two attribute sets that list required profile and
 * service attributes.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("implementation")
public class ImplementationDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Starts as false, so an implementation is not host-based unless the setter is called with
     * true.
     */
    private boolean hostBasedDeployment = false;
    
    private String type; 
    
    /**
     * Stays null until set; no empty AttributesDto is created by default.
     */
    private AttributesDto requiredProfileAttributes; 
        
    /**
     * Also null by default, and kept separate from the profile attributes above.
     */
    private AttributesDto requiredServiceAttributes; 
    
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AttributesDto getRequiredProfileAttributes() {
        return requiredProfileAttributes;
    }

    public void setRequiredProfileAttributes(AttributesDto requiredProfileAttributes) {
        this.requiredProfileAttributes = requiredProfileAttributes;
    }

    public AttributesDto getRequiredServiceAttributes() {
        return requiredServiceAttributes;
    }

    public void setRequiredServiceAttributes(AttributesDto requiredServiceAttributes) {
        this.requiredServiceAttributes = requiredServiceAttributes;
    }

    public void setHostBasedDeployment(boolean isHostBasedDeployment) {
        this.hostBasedDeployment = isHostBasedDeployment;
    }

    public boolean getHostBasedDeployment() {
        return hostBasedDeployment;
    }
    
}
