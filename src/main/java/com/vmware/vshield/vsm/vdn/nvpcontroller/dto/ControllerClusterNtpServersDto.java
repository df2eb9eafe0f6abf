/*
 * Serializable bean, written by XStream as controllerClusterNtpServers, that carries one array of
 * NTP server entries.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("controllerClusterNtpServers")
public class ControllerClusterNtpServersDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String[] ntpServers;

    /**
     * Hands back the same array that was set, not a copy.
     */
    public String[] getNtpServers() {
        return ntpServers;
    }

    public void setNtpServers(String[] ntpServers) {
        this.ntpServers = ntpServers;
    }
}
