/*
 * A serializable value object with the details returned from a client registration. It carries the
 * assigned client id, the peer and vsm exchange names, the messaging server's host, port, virtual
 * host and SSL certificate, and the peer's RPC info. Every field is a plain string except
 * peerRpcInfo. The XStream alias sets the XML element name when XStream processes this class's
 * annotations.
 */
package com.vmware.vshield.vsm.messaging.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("ClientRegistrationResult")
public class ClientRegistrationResult implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible across changes to the class
     * that don't alter its serialized form.
     */
    private static final long serialVersionUID = 1L;

    private String clientId;
    private String peerExchange;
    private String vsmExchange;
    private String messagingServerHost;
    /**
     * The port is carried as a string, and nothing here parses or checks it.
     */
    private String messagingServerPort;
    private String messagingServerVirtualHost;
    private String messagingServerSslCert;
    
    /**
     * When this field is non-null, ClientRpcInfo must itself be Serializable, or Java
     * serialization of this object throws NotSerializableException.
     */
    private ClientRpcInfo peerRpcInfo;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public ClientRpcInfo getPeerRpcInfo() {
        return peerRpcInfo;
    }

    public void setPeerRpcInfo(ClientRpcInfo peerRpcInfo) {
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
     * Leaves every field null, to be filled by the setters.
     */
    public ClientRegistrationResult() {
    }

    /**
     * Seven adjacent String parameters follow the field order, so passing two of them in the wrong
     * order still compiles without any warning.
     */
    public ClientRegistrationResult(String clientId, String peerExchange, String vsmExchange, String messagingServerHost,
            String messagingServerPort, String messagingServerVirtualHost, String messagingServerSslCert, ClientRpcInfo peerRpcInfo) {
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
