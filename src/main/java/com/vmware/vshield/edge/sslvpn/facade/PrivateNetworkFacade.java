package com.vmware.vshield.edge.sslvpn.facade;

import com.vmware.vshield.edge.sslvpn.dto.PrivateNetworkDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed to Flex clients as a remoting destination. Argument order differs by call: add, modify
 * and apply take the DTO or list first and gatewayId last, while remove and get take gatewayId
 * first, then netId. Both are Strings, so a swapped call still compiles.
 */
@RemotingDestination
public interface PrivateNetworkFacade {
    /**
     * Add a network to configuration
     * 
     * @param net
     *            to be added
     */
    public String addPrivateNetwork(PrivateNetworkDto net, String gatewayId);

    /**
     * Modify an existing network
     * 
     * @param net
     *            to be modified
     */
    public void modifyPrivateNetwork(PrivateNetworkDto net, String gatewayId);

    /**
     * remove the network identified by the given id
     * 
     * @param netId
     *            id of network to be removed
     */
    public void removePrivateNetwork(String gatewayId, String netId);

    /**
     * get a network configuration details given its id
     * 
     * @param netId
     *            id of the network whose details need to be fetched
     */
    public PrivateNetworkDto getPrivateNetwork(String gatewayId, String netId);

    /**
     * get all networks configured
     */
    public List<PrivateNetworkDto> getAllPrivateNetworks(String gatewayId);

    /**
     * Applies the given network configuration to Sslvpn gateway
     */
    public void applyPrivateNetworks(List<PrivateNetworkDto> nets, String gatewayId);

    /**
     * delete all private nets
     */
    public void deleteAllPrivateNetworks(String gatewayId);

}
