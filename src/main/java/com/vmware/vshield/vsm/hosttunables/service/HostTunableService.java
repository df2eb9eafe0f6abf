package com.vmware.vshield.vsm.hosttunables.service;

import com.vmware.vshield.vsm.hosttunables.model.HostTunable;
import com.vmware.vshield.vsm.hosttunables.model.HostTunablesHostState;
import com.vmware.vshield.vsm.hosttunables.model.HostTunablesInfo;
import com.vmware.vshield.vsm.hosttunables.model.HostTunablesState;

import java.util.List;

/**
 * Keeps the desired host tunable values and compares them with what hosts report. Callers rely on
 * the contracts in the method docs below.
 */
public interface HostTunableService {

    /**
     * Updates the Host Tunables desired state database table based on key value pair.
     * @param hostTunablesInfo
     */
    void updateHostTunables(List<HostTunablesInfo> hostTunablesInfo);
    
    /**
     * Returns the desired state of the Host Tunables.
     * @return the host tunables that are currently in the database table
     */
    List<HostTunable> getHostTunables();

    
    /**
     * Returns the default state of the Host Tunables.
     * @return the host tunables that are set to its default values
     */
    List<HostTunable> getHostTunablesDefaults();
    
    
    /**
     * Returns the current state (desired & realized) of the Host Tunables for the given hosts.
     * @param hostIds
     * @return {@link HostTunablesState}
     */
    HostTunablesState getHostTunablesState(List<String> hostIds);
    

    /**
     * Retry configuring the error host with desired tunable configuration.
     */
    List<HostTunable> resyncHostTunables();

    /**
     * Returns the current state of the Host Tunables  and check if their
     * value is same for the configured hosts.
     * 
     * @return list of host tunables
     */
    List<HostTunable> resetHostTunables();

    /**
     * Returns the current state of the Host Tunables  and check if their
     * value is same for the given host.
     *
     * @return list of host tunables
     */
    List<HostTunable> resyncHostTunablesForHost(final String hostId);


    /**
     * Returns the host tunable state (desired & realized) for the given host
     * 
     * @param hostId
     * @return {@link HostTunablesHostState}
     */
    HostTunablesHostState getHostTunablesHostState(String hostId);
}
