/*
 * Holds one host id, null until setHostId is called; it implements no interface.
 */
package com.vmware.vshield.vsm.nwfabric.service;

public class HostRePreparedEvent {
    private String hostId;
    public HostRePreparedEvent () {
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }
}
