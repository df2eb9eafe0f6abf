/*
 * Declares the l2vpn operations that Spring Flex remoting exposes: apply, read, delete, enable or
 * disable an edge's configuration, and fetch its status and statistics. Apply, delete and enable
 * each come as a void overload and as an overload that takes an async flag and returns a String.
 * Reading has one UI variant and two REST variants.
 */
package com.vmware.vshield.edge.l2vpn.facade;

import com.vmware.vshield.edge.l2vpn.dto.L2VpnConfigDto;
import com.vmware.vshield.edge.l2vpn.dto.L2vpnStatusAndStatsDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface L2VpnFacade {
    void applyL2VpnConfiguration(L2VpnConfigDto l2VpnConfig, String edgeId);
    String applyL2VpnConfiguration(L2VpnConfigDto l2VpnConfig, String edgeId, boolean async);
    
    L2VpnConfigDto getL2VpnConfigurationForUI(String edgeId);
    L2VpnConfigDto getL2VpnConfigurationForRest(String edgeId);
    L2VpnConfigDto getL2VpnConfigurationForRest(String edgeId, boolean renderForSave);

    void deleteL2VpnConfiguration(String edgeId);
    String deleteL2VpnConfiguration(String edgeId, boolean async);

    void enableService(boolean enable, String edgeId);
    String enableService(boolean enable, String edgeId, boolean async);
    
    L2vpnStatusAndStatsDto getL2vpnConfigStatistics(String edgeId);
}
