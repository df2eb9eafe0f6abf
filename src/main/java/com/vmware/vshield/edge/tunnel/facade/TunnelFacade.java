package com.vmware.vshield.edge.tunnel.facade;

import com.vmware.vshield.edge.service.ServiceIds;
import com.vmware.vshield.edge.tunnel.dto.TunnelDto;
import com.vmware.vshield.edge.tunnel.dto.TunnelStatusDto;
import com.vmware.vshield.edge.tunnel.dto.TunnelsDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed as a Flex remoting destination, so these signatures form the remote contract. Renaming
 * methods or changing parameter types or order affects remote callers.
 */
@RemotingDestination
public interface TunnelFacade {
  
  /**
   * Use to get all tunnels for given edge id.
   */
  public TunnelsDto getTunnels(String edgeId);
  
  /**
   * Use to configure bulk tunnels for given edge id.
   */
  public String configureTunnels(String edgeId, TunnelsDto tunnelDtos, boolean override);
  
  /**
   * Use to delete all tunnels for given edge id.
   */
  public String deleteTunnels(String edgeId, boolean override);
  
  /**
   * Use to get tunnel details for a given tunnel id and edge id.
   */
  public TunnelDto getTunnel(String edgeId, long tunnelId);
  
  /**
   * Use to delete a particular tunnel.
   */
  public String deleteTunnel(String edgeId, long tunnelId, boolean override);
  
  /**
   * This method is used to modify a tunnel.
   */
  public String modifyTunnel(String edgeId, TunnelDto tunnelDto, long tunnelId, boolean override);
  
  /**
   * This method is used to create a tunnel.
   */
  public ServiceIds createTunnel(String edgeId, TunnelDto tunnelDto, boolean override);
  
  /**
   * Returns the status of the single tunnel identified by tunnelId on the given edge. Unlike the
   * write operations, it takes no override flag.
   */
  public TunnelStatusDto getTunnelStatus(String edgeId, long tunnelId);
}
