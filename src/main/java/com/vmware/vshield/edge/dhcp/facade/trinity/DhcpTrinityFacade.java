package com.vmware.vshield.edge.dhcp.facade.trinity;

import com.vmware.vshield.edge.dhcp.dto.DhcpLeaseInfoDto;
import com.vmware.vshield.edge.dhcp.dto.trinity.DhcpConfigTrinityDto;
import com.vmware.vshield.edge.dhcp.dto.trinity.DhcpConfigTrinityUIDto;
import com.vmware.vshield.edge.dhcp.dto.trinity.DhcpRelayDto;
import com.vmware.vshield.edge.dhcp.dto.trinity.DhcpRelayUIDto;
import com.vmware.vshield.edge.dhcp.dto.trinity.IPPoolTrinityDto;
import com.vmware.vshield.edge.dhcp.dto.trinity.RelayAgentDto;
import com.vmware.vshield.edge.dhcp.dto.trinity.StaticBindingTrinityDto;
import com.vmware.vshield.edge.dhcp.dto.trinity.StaticBindingsTrinityDto;
import com.vmware.vshield.edge.service.ServiceIds;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Spring Flex exposes this interface as a remoting destination, so each signature is part of the
 * contract with remote clients. Changing a name or parameter list changes what those clients can
 * call.
 */
@RemotingDestination
public interface DhcpTrinityFacade {

    /**
     * Gets dhcp configuration of specific edge.
     *
     * @param edgeId
     *            identifiers of the edge
     * @return dhcp configuration
     */
    DhcpConfigTrinityDto getDhcpConfig(String edgeId);
    /**
     * Same edge lookup as getDhcpConfig, but it returns the UI DTO type instead of
     * DhcpConfigTrinityDto.
     */
    DhcpConfigTrinityUIDto getDhcpConfigUI(String edgeId);

    /**
     * Configures Dhcp.
     *
     * @param edgeId
     *            identifiers of the edge
     * @param dhcpConfig
     *            dhcp configuration of the edge gateway
     */
    void configureDhcp(String edgeId, DhcpConfigTrinityDto dhcpConfig);
    /**
     * Takes the UI DTO. The overload above takes DhcpConfigTrinityDto for the same operation.
     */
    void configureDhcpUI(String edgeId, DhcpConfigTrinityUIDto dhcpConfigUI);

    /**
     * Configures Dhcp.
     *
     * @param edgeId
     *            identifiers of the edge
     * @param dhcpConfig
     *            dhcp configuration of the edge gateway
     */
    String configureDhcp(String edgeId, DhcpConfigTrinityDto dhcpConfig, boolean needAllocation);
    /**
     * With needAllocation this returns a String, while the two-argument UI form returns nothing.
     */
    String configureDhcpUI(String edgeId, DhcpConfigTrinityUIDto dhcpConfigUI, boolean needAllocation);

    /**
     * Deletes dhcp.
     *
     * @param edgeId
     *            identifiers of the edge gateway
     */
    void deleteDhcpConfig(String edgeId);
    /**
     * Adding needAllocation changes the return type from void to String.
     */
    String deleteDhcpConfig(String edgeId, boolean needAllocation);

    /**
     * Gets DHCP lease information which includes DHCP lease informations on vnics.
     *
     * @param edgeId
     *            identifiers of the edge
     * @return dhcp lease informations.
     */
    DhcpLeaseInfoDto getDhcpLeaseInfo(String edgeId);

    /**
     * Gets DHCP relay configuration of a specific edge.
     *
     * @param edgeId
     *            identifiers of the edge.
     * @return dhcp relay configuration.
     */
    DhcpRelayDto getDhcpRelay(String edgeId);
    DhcpRelayUIDto getDhcpRelayUI(String edgeId);

    /**
     * Deletes DHCP pool.
     *
     * @param edgeId
     *            identifiers of the edge.
     * @param poolId
     *            identifiers of the pool.
     */
    void deleteIpPool(String edgeId, String poolId);
    String deleteIpPool(String edgeId, String poolId, boolean needAllocation);

    /**
     * Deletes DHCP static binding.
     *
     * @param edgeId
     *            identifiers of the edge.
     * @param bindingId
     *            identifiers of the static binding.
     */
    void deleteStaticBinding(String edgeId, String bindingId);
    String deleteStaticBinding(String edgeId, String bindingId, boolean needAllocation);

    /**
     * Deletes DHCP relay.
     *
     * @param edgeId
     *            identifiers of the edge.
     */
    void deleteRelay(String edgeId);
    String deleteRelay(String edgeId, boolean needAllocation);

    /**
     * Appends DHCP relay agent.
     *
     * @param edgeId
     *            identifiers of the edge.
     * @param relayAgent
     *            the relay agent configuration.
     */
    String appendDhcpRelayAgent(String edgeId, RelayAgentDto relayAgent, boolean needAllocation);

    /**
     * Deletes DHCP relay agent.
     *
     * @param edgeId
     *            identifiers of the edge.
     * @param index
     *            index of relay agent.
     */
    void deleteRelayAgent(String edgeId, long index);

    /**
     * add DHCP pool.
     *
     * @param edgeId
     *            identifiers of the edge.
     * @param pool
     *            IP pool configuration.
     * @return pool id.
     */
    String addIpPool(String edgeId, IPPoolTrinityDto pool);
    /**
     * The two-argument form returns the pool id as a String. This overload returns ServiceIds
     * instead.
     */
    ServiceIds addIpPool(String edgeId, IPPoolTrinityDto pool, boolean needAllocation);

    /**
     * add DHCP static binding.
     *
     * @param edgeId
     *            identifiers of the edge.
     * @param binding
     *            binding configuration.
     * @return binding id.
     */
    String addStaticBinding(String edgeId, StaticBindingTrinityDto binding);
    /**
     * Like addIpPool, the needAllocation overload returns ServiceIds rather than the binding id
     * String.
     */
    ServiceIds addStaticBinding(String edgeId, StaticBindingTrinityDto binding, boolean needAllocation);

    /**
     * configure DHCP relay.
     *
     * @param edgeId
     *            identifiers of the edge.
     * @param dhcpRelay
     *            Relay source configuration.
     * @return relay id.
     */
    String configureDhcpRelay(String edgeId, DhcpRelayDto dhcpRelay);
    /**
     * UI counterpart of configureDhcpRelay. It takes DhcpRelayUIDto and returns a String.
     */
    String configureDhcpRelayUI(String edgeId, DhcpRelayUIDto dhcpRelayUi);
    /**
     * Overloads with needAllocation return ServiceIds, not String, for both the plain and the UI
     * relay DTO.
     */
    ServiceIds configureDhcpRelay(String edgeId, DhcpRelayDto dhcpRelay, boolean needAllocation);
    ServiceIds configureDhcpRelayUI(String edgeId, DhcpRelayUIDto dhcpRelayUi, boolean needAllocation);

    /**
     * Get DHCP static bindings list.
     *
     * @param edgeId
     *            identifiers of the edge.
     * @return static bindings.
     */
    StaticBindingsTrinityDto getDhcpStaticBindings(String edgeId);

    /**
     * Get DHCP static binding.
     *
     * @param edgeId
     *            identifiers of the edge.
     * @param bindingId
     *            binding id.
     * @return static binding configuration.
     */
    StaticBindingTrinityDto getDhcpStaticBinding(String edgeId, String bindingId);

}
