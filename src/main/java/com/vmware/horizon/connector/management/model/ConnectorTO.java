/*
 * Mutable bean for a connector's configuration and status, used with Bean Validation and Jackson.
 * A class-level constraint checks the object as a whole, and field constraints cover the host,
 * name and certificate. A new object starts with port 443, SSL on and status NOT_ACTIVATED, while
 * the name is whatever the constructor got. equals compares every field by reflection, and
 * getCustomUniqueId builds an identifier from its arguments alone, not from the object's state.
 */
package com.vmware.horizon.connector.management.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.connector.management.model.datatypes.CommunicationType;
import com.vmware.horizon.connector.management.model.validation.SslEnabled;
import com.vmware.horizon.connector.management.model.validation.ValidCommunicationTypes;
import com.vmware.horizon.connector.management.model.validation.ValidHost;
import com.vmware.horizon.validation.annotation.ValidCertificate;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.hibernate.validator.constraints.NotBlank;

@ValidCommunicationTypes
public class ConnectorTO {

    /**
     * Joins the tenant id and connector UUID in getCustomUniqueId.
     */
    private static final String AT_SEPARATOR = "@";
    private static final String UNDERSCORE_SEPARATOR = "_";

    private UUID uuid;

    /**
     * Null passes because of allowNull; a non-null host is checked against the FQDN-only rule.
     */
    @ValidHost(allowNull = true, onlyFQDN = true)
    private String host;
    private int port = 443;

    private boolean windowsDeployment;

    private Integer connectorId;

    /**
     * Both constraints apply: NotBlank rejects null, empty and whitespace-only names, and Size
     * caps the length at 255 characters; the messages are keys for localized text.
     */
    @NotBlank(message = "connector.name.mandatory")
    @Size(min = 1, max = 255, message = "connector.name.exceeds.max.limit")
    private String name;

    /**
     * Left out of JSON in both directions, so a JSON request cannot turn SSL off and the value
     * stays true unless setUseSsl is called in code.
     */
    @JsonIgnore
    private boolean useSsl = true;

    /**
     * Checked only when validation runs with the SslEnabled group; null is allowed even then.
     */
    @ValidCertificate(groups = SslEnabled.class, allowNull = true)
    private String sslCertificate;

    @Nullable
    private String instanceId;

    @Nullable
    private String masterTenantId;

    @Nullable
    private String domainJoined;

    @Nullable
    private String domainJoinOU;

    @Nullable
    private String domainJoinUsername;

    /**
     * Kept out of JSON, so the client id is set and read only in code.
     */
    @JsonIgnore
    @Nullable
    private String OAuth2ClientId;

    /**
     * Separate from identityProviderIds; nothing here keeps the single id and the set in step.
     */
    @Deprecated
    @Nullable
    private Integer identityProviderId;

    @Nullable
    private Set<Integer> identityProviderIds;

    @Nullable
    private UUID syncProviderId;

    /**
     * Starts as NOT_ACTIVATED so the getter never returns null unless a caller passes null to the
     * setter.
     */
    @Nonnull
    private ActivationStatus activationStatus = ActivationStatus.NOT_ACTIVATED;

    @Nullable
    private List<Role> supportedRoles;

    /**
     * Starts as null; getCommunicationTypes returns null on a new object until
     * setCommunicationTypes is called.
     */
    private List<CommunicationType> communicationTypes;

    /**
     * A map of misc metadata about the connector.
     */
    @Nullable
    private Map<String, String> artifacts;

    /**
     * The getter and setter for this flag drop the "is" prefix, so the bean property is
     * directorySyncEnabled.
     */
    private boolean isDirectorySyncEnabled;

    @Nullable
    private String version;

    private int connectorApiVersion;

    /**
     * Delegates with a null name, so the object fails the NotBlank name check until setName is
     * called.
     */
    public ConnectorTO() {
        this(null);
    }

    public ConnectorTO(String name) {
        this.name = name;
    }

    @Nullable
    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(@Nullable UUID uuid) {
        this.uuid = uuid;
    }

    public Integer getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(@Nonnull Integer connectorId) {
        this.connectorId = connectorId;
    }

    @Nonnull
    public String getName() {
        return name;
    }

    public void setName(@Nonnull String name) {
        this.name = name;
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

    public boolean isWindowsDeployment() {
        return windowsDeployment;
    }

    public void setWindowsDeployment(boolean windowsDeployment) {
        this.windowsDeployment = windowsDeployment;
    }

    public boolean isUseSsl() {
        return useSsl;
    }

    public void setUseSsl(boolean useSsl) {
        this.useSsl = useSsl;
    }

    @Nullable
    public String getSslCertificate() {
        return sslCertificate;
    }

    public void setSslCertificate(@Nullable String sslCertificate) {
        this.sslCertificate = sslCertificate;
    }

    @Nullable
    public String getDomainJoinUsername() {
        return domainJoinUsername;
    }

    public void setDomainJoinUsername(@Nullable String domainJoinUsername) {
        this.domainJoinUsername = domainJoinUsername;
    }

    @Nullable
    public String getDomainJoined() {
        return domainJoined;
    }

    public void setDomainJoined(@Nullable String domainJoined) {
        this.domainJoined = domainJoined;
    }

    @Nullable
    public String getDomainJoinOU() {
        return domainJoinOU;
    }

    public void setDomainJoinOU(@Nullable String domainJoinOU) {
        this.domainJoinOU = domainJoinOU;
    }

    @JsonIgnore
    @Nullable
    public String getOAuth2ClientId() {
        return OAuth2ClientId;
    }

    public void setOAuth2ClientId(@Nullable String OAuth2ClientId) {
        this.OAuth2ClientId = OAuth2ClientId;
    }

    @Deprecated
    @Nullable
    public Integer getIdentityProviderId() {
        return identityProviderId;
    }

    @Deprecated
    public void setIdentityProviderId(@Nullable Integer identityProviderId) {
        this.identityProviderId = identityProviderId;
    }

    @Nullable
    public Set<Integer> getIdentityProviderIds() {
        return identityProviderIds;
    }

    public void setIdentityProviderIds(@Nullable Set<Integer> identityProviderIds) {
        this.identityProviderIds = identityProviderIds;
    }

    @Nullable
    public UUID getSyncProviderId() {
        return syncProviderId;
    }

    public void setSyncProviderId(@Nullable UUID syncProviderId) {
        this.syncProviderId = syncProviderId;
    }

    @Nonnull
    public ActivationStatus getActivationStatus() {
        return activationStatus;
    }

    public void setActivationStatus(@Nonnull ActivationStatus activationStatus) {
        this.activationStatus = activationStatus;
    }

    @Nullable
    public List<Role> getSupportedRoles() {
        return supportedRoles;
    }

    public void setSupportedRoles(@Nullable List<Role> supportedRoles) {
        this.supportedRoles = supportedRoles;
    }

    /**
     * Uses only its arguments, never this object's fields. Example: tenant "t1" and a UUID give
     * "t1@" followed by the UUID in its usual 36-character hyphenated form.
     */
    public String getCustomUniqueId(@Nonnull String tenantId, @Nonnull UUID connectorUUID) {
        return new StringBuilder(tenantId).append(AT_SEPARATOR).append(connectorUUID).toString();
    }

    @Nonnull
    public List<CommunicationType> getCommunicationTypes() {
        return communicationTypes;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this object.
     */
    public void setCommunicationTypes(@Nonnull List<CommunicationType> communicationType) {
        this.communicationTypes = communicationType;
    }

    @Nullable
    public Map<String, String> getArtifacts() {
        return artifacts;
    }

    public void setArtifacts(@Nullable Map<String, String> artifacts) {
        this.artifacts = artifacts;
    }

    @Nullable
    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(@Nullable String instanceId) {
        this.instanceId = instanceId;
    }

    @Nullable
    public String getMasterTenantId() {
        return masterTenantId;
    }

    public void setMasterTenantId(@Nullable String masterTenantId) {
        this.masterTenantId = masterTenantId;
    }

    public boolean isDirectorySyncEnabled() {
        return isDirectorySyncEnabled;
    }

    public void setDirectorySyncEnabled(boolean directorySyncEnabled) {
        isDirectorySyncEnabled = directorySyncEnabled;
    }

    @Nullable
    public String getVersion() {
        return version;
    }

    public void setVersion(@Nullable String version) {
        this.version = version;
    }

    public int getConnectorApiVersion() {
        return connectorApiVersion;
    }

    public void setConnectorApiVersion(int connectorApiVersion) {
        this.connectorApiVersion = connectorApiVersion;
    }

    /**
     * Reflection compares every instance field, including JSON-ignored ones such as useSsl and
     * OAuth2ClientId; the empty array means no field is excluded. Comparing with null gives false.
     */
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that, new String[]{});
    }
}
