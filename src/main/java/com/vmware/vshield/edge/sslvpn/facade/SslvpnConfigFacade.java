/*
 * Declares the operations that Flex clients can call to apply, read, delete and switch a gateway's
 * whole SSL VPN configuration.
 */
package com.vmware.vshield.edge.sslvpn.facade;

import com.vmware.vshield.edge.sslvpn.dto.SslvpnConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface SslvpnConfigFacade {
    public void applySslvpnConfig(SslvpnConfigDto sslvpnConfig, String gatewayId);
    public SslvpnConfigDto getSslvpnConfig(String gatewayId);
    /**
     * The boolean argument comes before gatewayId, just as the DTO does in applySslvpnConfig.
     */
    public void enableService(boolean predicate, String gatewayId);
    public boolean getServiceStatus(String gatewayId);
    public void deleteSslvpnConfig(String gatewayId);
}
