/*
 * Serializable carrier for one messaging client's identity, token, broker account credentials,
 * topic list and heartbeat flag. XStream writes it under the alias messagingClient.
 * MessagingDtoConverter.toClient reads it into the model Client, and toClientDto fills it back
 * from one. Every field starts null, and the setters store values without checks.
 */
package com.vmware.vshield.vsm.messaging.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("messagingClient")
public class ClientDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String clientId;
    private String peerName;
    private String clientToken;
    private String messagingSystemAccount;
    /**
     * toClient copies this into the model account's password. toClientDto never sets it, so a DTO
     * built from a Client carries it as null.
     */
    private String messagingSystemAccountPassword;
    /**
     * Only toClientDto fills this, from the model account's enabled state. toClient ignores it, so
     * a value sent in never reaches the Client.
     */
    private Boolean messagingSystemAccountEnabled;
    private TopicsDto topics;
    /**
     * Null means unset. toClient turns null into true, while toClientDto copies the Client's value
     * back unchanged.
     */
    private Boolean heartbeatEnabled;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getPeerName() {
        return peerName;
    }

    public void setPeerName(String name) {
        peerName = name;
    }

    public String getClientToken() {
        return clientToken;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public String getMessagingSystemAccount() {
        return messagingSystemAccount;
    }

    public void setMessagingSystemAccount(String messagingSystemAccount) {
        this.messagingSystemAccount = messagingSystemAccount;
    }

    public String getMessagingSystemAccountPassword() {
        return messagingSystemAccountPassword;
    }

    public void setMessagingSystemAccountPassword(String messagingSystemAccountPassword) {
        this.messagingSystemAccountPassword = messagingSystemAccountPassword;
    }

    /**
     * Returns the wrapper rather than a primitive, so callers that unbox it must first handle
     * null.
     */
    public Boolean isMessagingSystemAccountEnabled() {
        return messagingSystemAccountEnabled;
    }

    public void setMessagingSystemAccountEnabled(Boolean messagingSystemAccountEnabled) {
        this.messagingSystemAccountEnabled = messagingSystemAccountEnabled;
    }

    public TopicsDto getTopics() {
        return topics;
    }

    public void setTopics(TopicsDto topics) {
        this.topics = topics;
    }

    public Boolean isHeartbeatEnabled() {
        return heartbeatEnabled;
    }

    public void setHeartbeatEnabled(Boolean heartbeatEnabled) {
        this.heartbeatEnabled = heartbeatEnabled;
    }
}
