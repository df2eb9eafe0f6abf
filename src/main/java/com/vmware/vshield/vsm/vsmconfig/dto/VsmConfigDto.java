/*
 * Serializable carrier for the manager's identity and version: the BIOS UUID, node id, manager
 * UUID and version string, all plain strings. XStream reads and writes it under the vsmConfig
 * element.
 */
package com.vmware.vshield.vsm.vsmconfig.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Manager configuration.
 */
@XStreamAlias("vsmConfig")
public class VsmConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as a plain string; nothing here checks the UUID format.
     */
    private String            biosUuid;

    private String            nodeId;

    private String            vsmUuid;

    private String            version;

    public void setBiosUuid(String biosUuid) {
        this.biosUuid = biosUuid;
    }

    public String getBiosUuid() {
        return biosUuid;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

   /**
    * 
    * @return the vsmUuid
    */
    public String getVsmUuid() {
        return vsmUuid;
    }

    /**
     * @param vsmUuid to set
     */
    public void setVsmUuid(String vsmUuid) {
        this.vsmUuid = vsmUuid;
    }

}
