/*
 * Serializable holder of an EAM service's status, vcName and EAM service name as strings, aliased
 * to eamStatusInfo for XStream.
 */
package com.vmware.vshield.vsm.eam.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("eamStatusInfo")
public class EamStatusServiceDto implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds the status enum's name as set by EamDtoConverter.toEamStatusServiceDto, not its
     * toString text.
     */
    private String status;
    private String vcName;
    private String eamServiceName;
        
    public String getVcName() {
        return vcName;
    }

    public void setVcName(String vcName) {
        this.vcName = vcName;
    }

    public String getEamServiceName() {
        return eamServiceName;
    }

    public void setEamServiceName(String eamServiceName) {
        this.eamServiceName = eamServiceName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
