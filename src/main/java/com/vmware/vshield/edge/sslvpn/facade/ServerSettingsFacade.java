/*
 * Reads and writes one ServerSettingsDto per gateway for Flex clients, through Spring's
 * @RemotingDestination.
 */
package com.vmware.vshield.edge.sslvpn.facade;

import com.vmware.vshield.edge.sslvpn.dto.ServerSettingsDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface ServerSettingsFacade {

    public void applyServerSettings(ServerSettingsDto serverSettings, String gatewayId);

    public ServerSettingsDto getServerSettings(String gatewayId);

}
