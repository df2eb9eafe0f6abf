/*
 * Wraps a health status code string for XStream output as a healthStatus element that carries
 * schemaVersion and xmlns attributes. A shared instance holding the GREEN code name is built once
 * at class load and handed out by greenStatus().
 */
package com.vmware.vshield.vsm.componentmanager.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.vmware.vim.binding.cis.cm.monitor.HealthStatus;

import java.io.Serializable;

/**
 * 
 * This Class represents DTO that contains the CM's health status
 *
 */

@XStreamAlias("healthStatus")
public class HealthStatusDto implements Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     * Every greenStatus() caller gets this one object, so a setter call on it changes what all
     * later callers see.
     */
    private static HealthStatusDto greenStatus =  new HealthStatusDto(HealthStatus.Code.GREEN.name());
    
    private String status;
    
    /**
     * Written as an XML attribute rather than a child element; defaults to 1.0.
     */
    @XStreamAsAttribute
    private String schemaVersion = "1.0";
    
    @XStreamAsAttribute
    private String xmlns = "http://www.vmware.com/cis/cm/common/jaxb/healthstatus";

    public HealthStatusDto(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    
    public static  HealthStatusDto greenStatus(){
        return greenStatus;
    }
    public String getSchemaVersion() {
        return schemaVersion;
    }
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }
    public String getXmlns() {
        return xmlns;
    }
    public void setXmlns(String xmlns) {
        this.xmlns = xmlns;
    }

}
