/*
 * Carries the details a connector sends when it is activated: the activation token, its host,
 * port, instance id, version, a Windows deployment flag and an optional domain-joined value. Bean
 * Validation constraints sit on the fields, but nothing here runs a validator, so they apply only
 * where a caller validates the object. The type has getters and no setters, so values are fixed by
 * the public constructor or the nested builder. The builder collects values in any order and
 * passes them all to that constructor in build().
 */
package com.vmware.horizon.connector.management.model;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.Builder;
import org.hibernate.validator.constraints.NotBlank;

public class ConnectorActivationInfoTO {

    @NotBlank
    private String activationToken;
    @NotBlank
    private String connectorHost;
    @NotNull
    private Integer connectorPort;

    @NotNull
    private String instanceId;

    @NotNull
    private String version;

    @NotNull
    private boolean windowsDeployment;

    /**
     * Unlike the other fields this one has no constraint, so null passes validation and is carried
     * through unchanged.
     */
    @Nullable
    private String domainJoined;

    /**
     * Leaves every field at its Java default (null or false); code outside this class can only
     * create instances through the public constructor or the builder.
     */
    private ConnectorActivationInfoTO() {
    }

    public ConnectorActivationInfoTO(@Nonnull String activationToken, @Nonnull String connectorHost,
                                     @Nonnull Integer connectorPort, @Nonnull String instanceId,
                                     @Nonnull String version, @Nonnull boolean windowsDeployment,
                                     @Nullable String domainJoined) {
        this.activationToken = activationToken;
        this.connectorHost = connectorHost;
        this.connectorPort = connectorPort;
        this.instanceId = instanceId;
        this.version = version;
        this.windowsDeployment = windowsDeployment;
        this.domainJoined = domainJoined;
    }

    @Nonnull
    public String getActivationToken() {
        return activationToken;
    }

    @Nonnull
    public String getConnectorHost() {
        return connectorHost;
    }

    @Nonnull
    public Integer getConnectorPort() {
        return connectorPort;
    }

    @Nonnull
    public String getVersion() {
        return version;
    }

    @Nonnull
    public boolean isWindowsDeployment() {
        return windowsDeployment;
    }

    public String getInstanceId() {
        return instanceId;
    }

    @Nullable
    public String getDomainJoined() {
        return domainJoined;
    }

    /**
     * Mutable builder whose fields start as null, or false for windowsDeployment, and can be set
     * in any order; each with-method returns the same builder so calls can be chained.
     */
    public static class ConnectorActivationInfoTOBuilder implements Builder<ConnectorActivationInfoTO> {
        private String activationToken;
        private String connectorHost;
        private Integer connectorPort;
        private String instanceId;
        private String version;
        private boolean windowsDeployment;
        private String domainJoined;

        public ConnectorActivationInfoTOBuilder() {
        }

        public static ConnectorActivationInfoTOBuilder aConnectorActivationInfoTO() {
            return new ConnectorActivationInfoTOBuilder();
        }

        /**
         * Copies every value out of an existing instance through its getters, so a caller can
         * change one field, for example withVersion, and build a new object while the source stays
         * as it was.
         */
        public static ConnectorActivationInfoTOBuilder aConnectorActivationInfoTO(ConnectorActivationInfoTO connectorActivationInfoTO) {
            ConnectorActivationInfoTOBuilder connectorActivationInfoTOBuilder = new ConnectorActivationInfoTOBuilder();
            connectorActivationInfoTOBuilder.activationToken = connectorActivationInfoTO.getActivationToken();
            connectorActivationInfoTOBuilder.connectorHost = connectorActivationInfoTO.getConnectorHost();
            connectorActivationInfoTOBuilder.connectorPort = connectorActivationInfoTO.getConnectorPort();
            connectorActivationInfoTOBuilder.instanceId = connectorActivationInfoTO.getInstanceId();
            connectorActivationInfoTOBuilder.version = connectorActivationInfoTO.getVersion();
            connectorActivationInfoTOBuilder.windowsDeployment = connectorActivationInfoTO.isWindowsDeployment();
            connectorActivationInfoTOBuilder.domainJoined = connectorActivationInfoTO.getDomainJoined();
            return connectorActivationInfoTOBuilder;
        }

        public ConnectorActivationInfoTOBuilder withActivationToken(String activationToken) {
            this.activationToken = activationToken;
            return this;
        }

        public ConnectorActivationInfoTOBuilder withConnectorHost(String connectorHost) {
            this.connectorHost = connectorHost;
            return this;
        }

        public ConnectorActivationInfoTOBuilder withConnectorPort(Integer connectorPort) {
            this.connectorPort = connectorPort;
            return this;
        }

        public ConnectorActivationInfoTOBuilder withInstanceId(String instanceId) {
            this.instanceId = instanceId;
            return this;
        }

        public ConnectorActivationInfoTOBuilder withVersion(String version) {
            this.version = version;
            return this;
        }

        public ConnectorActivationInfoTOBuilder withWindowsDeployment(boolean windowsDeployment) {
            this.windowsDeployment = windowsDeployment;
            return this;
        }

        public ConnectorActivationInfoTOBuilder withDomainJoined(String domainJoined) {
            this.domainJoined = domainJoined;
            return this;
        }

        @Override
        public ConnectorActivationInfoTO build() {
            // Does no checks of its own, so a builder with nothing set yields an object with null
            // strings, a null port and windowsDeployment false. Each call creates a new object, so
            // one builder can build several.
            return new ConnectorActivationInfoTO(activationToken, connectorHost, connectorPort, instanceId, version, windowsDeployment, domainJoined);
        }
    }
}
