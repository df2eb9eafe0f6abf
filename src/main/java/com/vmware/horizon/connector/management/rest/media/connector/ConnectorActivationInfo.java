/*
 * REST body carrying a connector's activation token, host, port, instance id, version, Windows
 * deployment flag and joined domain. Jackson reads it through the @JsonCreator constructor, which
 * builds a ConnectorActivationInfoTO. It writes it through the getters, and each getter delegates
 * to that TO.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.ConnectorActivationInfoTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * REST API representation of the ConnectorActivationInfoTO.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ConnectorActivationInfo extends AbstractMediaType {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.connector.activation.info+json";
    /**
     * With both annotations the TO is never a JSON property itself; its values travel only through
     * the named creator parameters and the delegating getters.
     */
    @JsonUnwrapped
    @JsonIgnore
    private ConnectorActivationInfoTO connectorActivationInfoTO;

    /**
     * The TO stays null here, so any delegating getter would throw NullPointerException if the
     * object were built through this constructor.
     */
    private ConnectorActivationInfo() {
        // No-args constructor for Jackson
    }

    @JsonCreator
    public ConnectorActivationInfo(@JsonProperty("activationToken") @Nonnull String activationToken,
                                   @JsonProperty("connectorHost") @Nonnull String connectorHost,
                                   @JsonProperty("connectorPort") @Nonnull Integer connectorPort,
                                   @JsonProperty("instanceId") @Nonnull String instanceId,
                                   @JsonProperty("version") @Nonnull String version,
                                   @JsonProperty("windowsDeployment") @Nonnull boolean windowsDeployment,
                                   @JsonProperty("domainJoined") @Nullable String domainJoined) {
        // The argument order must match the TO constructor: token first, and windowsDeployment
        // before domainJoined.
        this(new ConnectorActivationInfoTO(activationToken, connectorHost, connectorPort, instanceId, version,
                windowsDeployment, domainJoined));
    }

    public ConnectorActivationInfo(ConnectorActivationInfoTO connectorActivationInfoTO) {
        this.connectorActivationInfoTO = connectorActivationInfoTO;
    }

    /**
     * Gives callers the wrapped TO while keeping it out of the JSON.
     */
    @JsonIgnore
    public ConnectorActivationInfoTO getConnectorActivationInfoTO() {
        return connectorActivationInfoTO;
    }

    @Nonnull
    public String getActivationToken() {
        return connectorActivationInfoTO.getActivationToken();
    }

    @Nonnull
    public String getConnectorHost() {
        return connectorActivationInfoTO.getConnectorHost();
    }

    @Nonnull
    public Integer getConnectorPort() {
        return connectorActivationInfoTO.getConnectorPort();
    }

    @Nonnull
    public String getInstanceId() {
        return connectorActivationInfoTO.getInstanceId();
    }

    @Nonnull
    public String getVersion() {
        return connectorActivationInfoTO.getVersion();
    }

    @Nonnull
    public boolean isWindowsDeployment() {
        return connectorActivationInfoTO.isWindowsDeployment();
    }

    @Nullable
    public String getDomainJoined() {
        return connectorActivationInfoTO.getDomainJoined();
    }
}
