/*
 * Carries the SSL VPN server settings: listen addresses, port, certificate reference, ciphers and
 * protocol versions. XStream maps them to a serverSettings element, and bean validation checks
 * them through the field annotations. The accessors store and return the fields unchanged, so an
 * unset field stays null.
 */
package com.vmware.vshield.edge.sslvpn.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.edge.dto.IpAddressesDto;
import com.vmware.vshield.edge.sslvpn.dto.CipherList;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Range;

@XStreamAlias("serverSettings")
@XStreamAliasNamespace("EdgeTrinity")
public class ServerSettingsTrinityDto extends IDiffImpl<ServerSettingsTrinityDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Checked by the custom address constraint, which here accepts both IPv4 and IPv6. A failure
     * reports the SERVER_SETTINGS_INVALID_IP message key.
     */
    @ValidateIPAddress(allowBothIPv4nIPv6 = true, message = "SERVER_SETTINGS_INVALID_IP")
    private IpAddressesDto    serverAddresses;

    @Range(min = 1, max = 65535, message = "SERVER_SETTINGS_INVALID_PORT")
    private Integer           port;
    private String            certificateId;

    /**
     * Required. A missing cipher list fails with SERVER_SETTINGS_EMPTY_CIPHER, and a present one
     * has its own contents validated in turn.
     */
    @Valid
    @NotNull(message = "SERVER_SETTINGS_EMPTY_CIPHER")
    private CipherList        cipherList;

    /**
     * Optional, unlike the cipher list. When it is set, its contents are validated too.
     */
    @Valid
    private SslVersionList    sslVersionList;

    public IpAddressesDto getServerAddresses() {
        return serverAddresses;
    }

    public void setServerAddresses(IpAddressesDto serverAddresses) {
        this.serverAddresses = serverAddresses;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public CipherList getCipherList() {
        return cipherList;
    }

    public void setCipherList(CipherList cipherList) {
        this.cipherList = cipherList;
    }

    public SslVersionList getSslVersionList() {
        return sslVersionList;
    }

    public void setSslVersionList(SslVersionList sslVersionList) {
        this.sslVersionList = sslVersionList;
    }

}
