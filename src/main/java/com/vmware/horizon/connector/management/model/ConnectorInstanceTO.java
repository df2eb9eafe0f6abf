/*
 * Mutable bean describing a connector instance: host, port, instance id, master tenant id,
 * version, a Windows deployment flag, a domain-joined value and whether the instance may be
 * deleted. The bean starts with port 443 and canBeDeleted false. The nested builder keeps its own
 * copy of the same fields with the same defaults, and build() pushes every one of them into a
 * fresh bean through its setters.
 */
package com.vmware.horizon.connector.management.model;

import javax.annotation.Nonnull;

public class ConnectorInstanceTO {

    private String host;
    /**
     * Stays 443 unless setPort is called; no range check is done, so zero or a negative port is
     * stored as given.
     */
    private int port = 443;

    private String instanceId;
    private String masterTenantId;
    private String version;
    private boolean windowsDeployment;
    private String domainJoined;

    /**
     * Defaults to false, so an instance counts as not deletable until a caller sets it.
     */
    private boolean canBeDeleted = false;

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(@Nonnull String instanceId) {
        this.instanceId = instanceId;
    }

    @Nonnull
    public String getHost() {
        return host;
    }

    public void setHost(@Nonnull String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getMasterTenantId() {
        return masterTenantId;
    }

    public void setMasterTenantId(@Nonnull String masterTenantId) {
        this.masterTenantId = masterTenantId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isWindowsDeployment() {
        return windowsDeployment;
    }

    public void setWindowsDeployment(boolean windowsDeployment) {
        this.windowsDeployment = windowsDeployment;
    }

    public boolean isCanBeDeleted() {
        return canBeDeleted;
    }

    public void setCanBeDeleted(boolean canBeDeleted) {
        this.canBeDeleted = canBeDeleted;
    }

    public String getDomainJoined() {
        return domainJoined;
    }

    public void setDomainJoined(String domainJoined) {
        this.domainJoined = domainJoined;
    }

    /**
     * Collects values before creating a ConnectorInstanceTO. It does not implement the
     * commons-lang Builder interface that the other builders in this package use.
     */
    public static class ConnectorInstanceToBuilder {
        private String host;
        /**
         * build() always calls setPort with this value, so it is this default, not the bean's own,
         * that decides the port of a built instance when withPort is never called.
         */
        private int port = 443;

        private String instanceId;
        private String masterTenantId;
        private String version;
        private boolean windowsDeployment;
        private String domainJoined;

        private boolean canBeDeleted = false;

        /**
         * Private, so the static factory below is the only way to get a builder.
         */
        private ConnectorInstanceToBuilder() {
        }

        public static ConnectorInstanceToBuilder aConnectorInstanceToBuilder () {
            return new ConnectorInstanceToBuilder();
        }

        /**
         * Stores the value in host, which the bean exposes through getHost.
         */
        public ConnectorInstanceToBuilder withHostName(String hostName) {
            this.host = hostName;

            return this;
        }

        public ConnectorInstanceToBuilder withPort(int port) {
            this.port = port;

            return this;
        }

        public ConnectorInstanceToBuilder withInstanceId(String instanceId) {
            this.instanceId = instanceId;

            return this;
        }

        public ConnectorInstanceToBuilder withMasterTenantId(String masterTenantId) {
            this.masterTenantId = masterTenantId;

            return this;
        }

        public ConnectorInstanceToBuilder withVersion(String version) {
            this.version = version;

            return this;
        }

        /**
         * Named like a getter, but it sets the Windows deployment flag and returns the builder for
         * chaining.
         */
        public ConnectorInstanceToBuilder isWindowsDeployment(boolean isWindowsDeployment) {
            this.windowsDeployment = isWindowsDeployment;

            return this;
        }

        public ConnectorInstanceToBuilder withDomainJoined(String domainJoined) {
            this.domainJoined = domainJoined;

            return this;
        }

        public ConnectorInstanceToBuilder canBeDeleted(boolean canBeDeleted) {
            this.canBeDeleted = canBeDeleted;

            return this;
        }

        /**
         * Calls every setter, including with null values, so the result reflects the builder's
         * state exactly; each call returns a new, independent bean.
         */
        public ConnectorInstanceTO build() {
            ConnectorInstanceTO connectorInstanceTO = new ConnectorInstanceTO();
            connectorInstanceTO.setCanBeDeleted(this.canBeDeleted);
            connectorInstanceTO.setDomainJoined(this.domainJoined);
            connectorInstanceTO.setHost(this.host);
            connectorInstanceTO.setInstanceId(this.instanceId);
            connectorInstanceTO.setMasterTenantId(this.masterTenantId);
            connectorInstanceTO.setPort(this.port);
            connectorInstanceTO.setVersion(this.version);
            connectorInstanceTO.setWindowsDeployment(this.windowsDeployment);

            return connectorInstanceTO;
        }
    }
}
