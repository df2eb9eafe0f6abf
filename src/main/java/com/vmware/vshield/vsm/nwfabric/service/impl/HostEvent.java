package com.vmware.vshield.vsm.nwfabric.service.impl;

/**
 * A change of a host's preparation state, dispatched to the handlers of its class.
 */
public interface HostEvent {

    String getHostId();
}
