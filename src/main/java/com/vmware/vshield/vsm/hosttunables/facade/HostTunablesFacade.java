/*
 * Remoting contract that Spring's RemotingDestination exposes to Flex clients. It covers reading,
 * updating, resetting and resyncing host tunables, and reports the overall and per-host sync
 * state. Arguments and results are the XStream DTOs or plain strings.
 */
package com.vmware.vshield.vsm.hosttunables.facade;

import com.vmware.vshield.vsm.hosttunables.dto.HostTunablesDto;
import com.vmware.vshield.vsm.hosttunables.dto.HostTunablesHostStateDto;
import com.vmware.vshield.vsm.hosttunables.dto.HostTunablesStateDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface HostTunablesFacade {

    public HostTunablesDto updateHostTunables(HostTunablesDto hostTunablesDto);

    public HostTunablesDto getHostTunables();

    public HostTunablesDto getHostTunablesDefaults();

    /**
     * The implementation treats a null or empty name list as all system tunable names.
     */
    public HostTunablesStateDto getHostTunablesState(List<String> hostTunablesNames);

    public HostTunablesDto resetHostTunables();

    public HostTunablesDto resyncHostTunables();

    public HostTunablesDto resyncHostTunablesForHost(String tunablesHostId);

    public HostTunablesHostStateDto getHostTunablesHostState(String tunablesHostId);

}
