/*
 * Holds the client behaviour settings, namely the reconnect and upgrade-notice flags and a nested
 * tunnel configuration, written as a clientConfiguration element. No field carries a validation
 * annotation, so validating this object checks nothing.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

@XStreamAlias("clientConfiguration")
public class ClientConfigurationDto extends IDiffImpl<ClientConfigurationDto> implements Serializable{
    
    private static final long serialVersionUID = 1L;
    private Boolean autoReconnect;
    @XStreamAlias("fullTunnel")
    private TunnelConfigurationDto tunnelConfiguration;
    private Boolean upgradeNotification;

    public Boolean getAutoReconnect() {
        return autoReconnect;
    }

    public void setAutoReconnect(Boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
    }

    public TunnelConfigurationDto getTunnelConfiguration() {
        return tunnelConfiguration;
    }

    public void setTunnelConfiguration(TunnelConfigurationDto tunnelConfiguration) {
        this.tunnelConfiguration = tunnelConfiguration;
    }

    public Boolean getUpgradeNotification() {
        return upgradeNotification;
    }

    public void setUpgradeNotification(Boolean upgradeNotification) {
        this.upgradeNotification = upgradeNotification;
    }
    
}
