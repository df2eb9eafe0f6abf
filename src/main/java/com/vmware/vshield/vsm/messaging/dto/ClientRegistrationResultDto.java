/*
 * Serializable reply to a client registration, written by XStream under the alias
 * clientRegistrationResult. It tells the client its id, the two exchange names, where the
 * messaging server is and its SSL certificate, and the RPC queue names in peerRpcInfo.
 * MessagingDtoConverter.toClientRegistrationResultDto builds it in one call to the full
 * constructor from the model ClientRegistrationResult.
 */
package com.vmware.vshield.vsm.messaging.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("clientRegistrationResult")
public class ClientRegistrationResultDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String clientId;
    private String peerExchange;
    private String vsmExchange;
    private String messagingServerHost;
    /**
     * Kept as a String and passed through unparsed, so the value is never checked to be a number.
     */
    private String messagingServerPort;
    private String messagingServerVirtualHost;
    private String messagingServerSslCert;
    /**
     * Null when the model result had no RPC info, because toPeerRpcInfoDto maps null to null.
     */
    private ClientRpcInfoDto peerRpcInfo;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public ClientRpcInfoDto getPeerRpcInfo() {
        return peerRpcInfo;
    }

    public void setPeerRpcInfo(ClientRpcInfoDto peerRpcInfo) {
        this.peerRpcInfo = peerRpcInfo;
    }

    public String getPeerExchange() {
        return peerExchange;
    }

    public void setPeerExchange(String peerExchange) {
        this.peerExchange = peerExchange;
    }

    public String getVsmExchange() {
        return vsmExchange;
    }

    public void setVsmExchange(String vsmExchange) {
        this.vsmExchange = vsmExchange;
    }

    public String getMessagingServerHost() {
        return messagingServerHost;
    }

    public void setMessagingServerHost(String messagingServerHost) {
        this.messagingServerHost = messagingServerHost;
    }

    public String getMessagingServerPort() {
        return messagingServerPort;
    }

    public void setMessagingServerPort(String messagingServerPort) {
        this.messagingServerPort = messagingServerPort;
    }

    public String getMessagingServerVirtualHost() {
        return messagingServerVirtualHost;
    }

    public void setMessagingServerVirtualHost(String messagingServerVirtualHost) {
        this.messagingServerVirtualHost = messagingServerVirtualHost;
    }

    public String getMessagingServerSslCert() {
        return messagingServerSslCert;
    }

    public void setMessagingServerSslCert(String messagingServerSslCert) {
        this.messagingServerSslCert = messagingServerSslCert;
    }

    /**
     * Leaves every field null, for frameworks that fill objects through setters.
     */
    public ClientRegistrationResultDto() {}

    /**
     * Seven of the eight parameters are Strings and are bound by position only. The converter must
     * list them in exactly this order: client id, peer exchange, VSM exchange, host, port, virtual
     * host, certificate. Swapping two of them compiles but silently moves values into the wrong
     * fields.
     */
    public ClientRegistrationResultDto(String clientId, String peerExchange, String vsmExchange, String messagingServerHost,
            String messagingServerPort, String messagingServerVirtualHost, String messagingServerSslCert, ClientRpcInfoDto peerRpcInfo) {
        this.clientId = clientId;
        this.peerExchange = peerExchange;
        this.vsmExchange = vsmExchange;
        this.messagingServerHost = messagingServerHost;
        this.messagingServerPort = messagingServerPort;
        this.messagingServerVirtualHost = messagingServerVirtualHost;
        this.messagingServerSslCert = messagingServerSslCert;
        this.peerRpcInfo = peerRpcInfo;
    }
}
