/*
 * Serializable bean that pairs a controller node's IP address with its name.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Unlike the other aliases here, this element name keeps the Dto suffix, so XML for this type must
 * use controllerNodeConfigDto.
 */
@XStreamAlias("controllerNodeConfigDto")
public class ControllerNodeConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ipAddress;
    private String name;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
