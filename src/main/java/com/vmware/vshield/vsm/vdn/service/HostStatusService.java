package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.HostCcpConnectionError;
import com.vmware.vshield.vsm.vdn.model.HostStatus;

/**
 * CCP connection state is recorded per host and per controller id, then combined into one
 * host-level status on read.
 */
public interface HostStatusService {

    /**
     * Update connection status between host and CCP and other errors.
     */
    void updateHostStatus(String hostId, String ccpId, HostCcpConnectionError[] errors);

    /**
     * Get the DTO representation of host status at host level where connection
     * status between host and CCP from all controllers and other states are
     * populated.
     */
    HostStatus getHostStatus(String hostId);

    /**
     * Get the status for the requested hosts.
     */
    HostStatus[] getHostStatuses(String[] hostIds);

    boolean isHeartbeatEnabled();
}
