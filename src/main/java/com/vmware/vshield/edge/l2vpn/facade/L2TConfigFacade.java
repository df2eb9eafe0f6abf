package com.vmware.vshield.edge.l2vpn.facade;

import com.vmware.vshield.edge.l2vpn.dto.L2TConfigDto;
import com.vmware.vshield.edge.l2vpn.dto.L2TunnelDto;
import com.vmware.vshield.edge.l2vpn.dto.L2TunnelPeerCodesDto;
import com.vmware.vshield.edge.l2vpn.dto.L2TunnelsConfigDto;
import com.vmware.vshield.edge.service.ServiceIds;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * L2TConfig Facade 
 */
@RemotingDestination
public interface L2TConfigFacade {

    /**
     * Creates L2T tunnel on the edge
     */
    String createL2Tunnel(L2TunnelDto l2tunnelDto, String edgeId); 

    /**
     * Creates L2T tunnel on the edge
     */
    ServiceIds createL2Tunnel(L2TunnelDto l2tunnelDto, String edgeId, boolean async);
    
    /**
     * Modifies L2T tunnel
     */
    String modifyL2Tunnel(L2TunnelDto l2tunnelDto, String edgeId, boolean async);
  
    /**
     * Gets L2T service config for the edge
     */
    L2TConfigDto getL2TConfig(String edgeId, boolean ignoreMissingIDMap);

    /**
     * Gets L2T tunnel configuration for the edge
     */
    L2TunnelDto getL2Tunnel(String edgeId, String l2TunnelId, boolean ignoreMissingIDMap);

    /**
     * Enables or disables L2T service
     */
    String enableService(boolean enable, String edgeId, boolean ignoreMissingIDMap); 
    
    /**
     * Deletes L2T tunnel on the edge
     */
    String deleteL2Tunnel(String l2TunnelId, String edgeId, boolean ignoreMissingIDMap);

    /**
     * Updates L2T tunnels config for the edge
     */
    String updateL2TunnelsConfig(L2TunnelsConfigDto l2TunnelsConfigDto, String edgeId, boolean ignoreMissingIDMap);

    /**
     * Gets L2T tunnels config for the edge
     */
    L2TunnelsConfigDto getL2TunnelsConfig(String edgeId);

    /**
     * Returns the peer codes of the l2t tunnel
     */
    L2TunnelPeerCodesDto getL2TPeerCodes(String edgeId, String tunnelId);
    
    String deleteL2TConfig(String edgeId, boolean ignoreMissingIDMap);
}
