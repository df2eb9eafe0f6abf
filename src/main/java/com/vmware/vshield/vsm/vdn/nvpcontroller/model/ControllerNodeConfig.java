/*
 * Plain bean pairing a node's name with its IP address, like ControllerNodeConfigDto but without
 * an XStream alias or Serializable.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

public class ControllerNodeConfig {

    private String name;
    private String ipAddress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
