/*
 * Holds one host id as a HostEvent; the no-argument constructor leaves it null until setHostId
 * assigns it.
 */
package com.vmware.vshield.vsm.nwfabric.service;

import com.vmware.vshield.vsm.nwfabric.service.impl.HostEvent;

public class HostPreparedEvent implements HostEvent {
    private String hostId;
    public HostPreparedEvent () {
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }
}
