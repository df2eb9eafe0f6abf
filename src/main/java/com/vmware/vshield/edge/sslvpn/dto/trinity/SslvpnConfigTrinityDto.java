/*
 * Extends the shared SSL VPN feature configuration with server settings. It gives XStream the
 * sslvpnConfig element name and the EdgeTrinity namespace, and marks the class as a Trinity
 * feature configuration through FeatureConfigTrinityDto.
 */
package com.vmware.vshield.edge.sslvpn.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;
import com.vmware.vshield.edge.sslvpn.dto.SslvpnConfigBaseDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;

/**
 * Trinity Dto for SSL VPN feature config.
 */
@XStreamAlias("sslvpnConfig")
@XStreamAliasNamespace("EdgeTrinity")
public class SslvpnConfigTrinityDto extends SslvpnConfigBaseDto<SslvpnConfigTrinityDto> implements Serializable,
        FeatureConfigTrinityDto {

    private static final long        serialVersionUID = 1L;

    @Valid
    private ServerSettingsTrinityDto serverSettings   = null;

    public ServerSettingsTrinityDto getServerSettings() {
        return serverSettings;
    }

    public void setServerSettings(ServerSettingsTrinityDto serverSettings) {
        this.serverSettings = serverSettings;
    }
}
