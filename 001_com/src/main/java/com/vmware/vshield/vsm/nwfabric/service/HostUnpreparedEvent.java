package com.vmware.vshield.vsm.nwfabric.service;

/**
 * Carries the id of an unprepared host. The no-arg constructor leaves hostId null until setHostId
 * is called.
 */
public class HostUnpreparedEvent {
    private String hostId;
    public HostUnpreparedEvent () {
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }
}
