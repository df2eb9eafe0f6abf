/*
 * Holds one host id, null until setHostId is called; it implements no HostEvent interface.
 */
package com.vmware.vshield.vsm.nwfabric.service;

public class PreparedHostConnectedEvent {
    private String hostId;
    public PreparedHostConnectedEvent () {
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }
}
