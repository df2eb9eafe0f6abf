/*
 * Presents an Active Directory configuration as a REST media type by wrapping one
 * ActiveDirectoryConfigTO. Every config getter reads from that TO, and setDirectoryType writes to
 * it, so the media object keeps no copy of its own. Because the field is JsonIgnore, the JSON
 * properties come from the public getters instead. The photo-sync-profile URI is kept apart from
 * the TO: it goes into the inherited link collection through addLink and getUri, keyed by a
 * relation name.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.ActiveDirectoryConfigTO;
import com.vmware.horizon.connector.management.model.DirectorySearchAttribute;
import com.vmware.horizon.connector.management.model.DirectoryType;
import com.vmware.horizon.connector.management.model.UserAttributeMapping;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;
import java.util.Set;
import java.util.UUID;

/**
 * Wraps an {@link ActiveDirectoryConfigTO}
 */
public abstract class AbstractActiveDirectory extends AbstractDirectory {
    /**
     * Relation key used by both getPhotoSyncProfileUri and setPhotoSyncProfileUri, so the two must
     * keep using this same constant.
     */
    public static final String REL_PHOTO_SYNC_PROFILE = "hw-dir-photo-sync-profile";

    @JsonUnwrapped
    @JsonIgnore
    protected ActiveDirectoryConfigTO activeDirectoryConfigTO;

    /**
     * Leaves activeDirectoryConfigTO null, so every delegating getter throws NullPointerException
     * until that field is assigned.
     */
    protected AbstractActiveDirectory() {
    }

    /**
     * Builds the TO with fixed defaults. deleteInProgress and useStartTls are false, and the LDAP
     * filters are groups "(objectCategory=group)", bind user "(objectCategory=person)" and users
     * "(&(objectClass=user)(objectCategory=person))". The custom search attribute is null, with
     * "member", "objectGUID" and "distinguishedName" for membership, UUID and DN.
     */
    public AbstractActiveDirectory(
            UUID directoryConfigId, String name, String host, Integer port, boolean useSsl, String sslCertificate, boolean useSRV, boolean useGlobalCatalog,
            DirectorySearchAttribute directorySearchAttribute, String baseDN, String bindDN, Set<UserAttributeMapping> userAttrMaps,
            DirectoryType directoryType, String joinDomainName, String joinDomainAdminUsername,
            boolean isPasswordChangeFeatureEnabled) {
        // The TO constructor is positional and many arguments share a type (String, boolean), so a
        // swapped pair still compiles; keep this order aligned with the longer constructor below.
        // The argument after useGlobalCatalog is hard-coded false in both constructors.
        this(new ActiveDirectoryConfigTO(
                        directoryConfigId, name, host, port, useSsl, sslCertificate, useSRV, useGlobalCatalog, false,
                        directorySearchAttribute, baseDN, bindDN, userAttrMaps, directoryType, joinDomainName,
                        joinDomainAdminUsername, false, false, isPasswordChangeFeatureEnabled,
                        "(objectCategory=group)", "(objectCategory=person)",
                        "(&(objectClass=user)(objectCategory=person))", null, "member",
                        "objectGUID", "distinguishedName"));
    }

    /**
     * Same mapping as the shorter constructor, except the caller supplies the flags and
     * query/attribute strings; nothing here substitutes defaults when they are null.
     */
    public AbstractActiveDirectory(
            UUID directoryConfigId, String name, String host, Integer port, boolean useSsl, String sslCertificate, boolean useSRV, boolean useGlobalCatalog,
            DirectorySearchAttribute directorySearchAttribute, String baseDN, String bindDN, Set<UserAttributeMapping> userAttrMaps,
            DirectoryType directoryType, String joinDomainName, String joinDomainAdminUsername, boolean deleteInProgress,
            boolean useStartTls, boolean isPasswordChangeFeatureEnabled, String groupObjectQuery, String bindUserObjectQuery,
            String userObjectQuery, String customDirectorySearchAttribute, String membershipAttribute,
            String objectUuidAttribute, String distinguishedNameAttribute) {
        this(new ActiveDirectoryConfigTO(
                        directoryConfigId, name, host, port, useSsl, sslCertificate, useSRV, useGlobalCatalog, false,
                        directorySearchAttribute, baseDN, bindDN, userAttrMaps, directoryType, joinDomainName,
                        joinDomainAdminUsername, deleteInProgress, useStartTls, isPasswordChangeFeatureEnabled,
                        groupObjectQuery, bindUserObjectQuery, userObjectQuery, customDirectorySearchAttribute,
                        membershipAttribute, objectUuidAttribute, distinguishedNameAttribute));
    }

    /**
     * Stores the given TO by reference, so setDirectoryType on this object changes the caller's
     * instance too. A null argument makes every getter fail later rather than here.
     */
    public AbstractActiveDirectory(ActiveDirectoryConfigTO activeDirectoryConfigTO) {
        this.activeDirectoryConfigTO = activeDirectoryConfigTO;
    }

    @JsonIgnore
    public ActiveDirectoryConfigTO getActiveDirectoryConfigTO() {
        return activeDirectoryConfigTO;
    }

    public String getName() {
        return activeDirectoryConfigTO.getName();
    }

    public String getDomainControllerHost() {
        return activeDirectoryConfigTO.getDomainControllerHost();
    }

    public Integer getDomainControllerPort() {
        return activeDirectoryConfigTO.getDomainControllerPort();
    }

    public boolean isUseSsl() {
        return activeDirectoryConfigTO.isUseSsl();
    }

    public String getSslCertificate() {
        return activeDirectoryConfigTO.getSslCertificate();
    }

    public boolean isUseSRV() {
        return activeDirectoryConfigTO.isUseSRV();
    }

    public DirectorySearchAttribute getDirectorySearchAttribute() {
        return activeDirectoryConfigTO.getDirectorySearchAttribute();
    }

    public String getBaseDN() {
        return activeDirectoryConfigTO.getBaseDN();
    }

    public Set<UserAttributeMapping> getUserAttributeMappings() {
        return activeDirectoryConfigTO.getUserAttributeMappings();
    }

    /**
     * Exposed as directoryType although the TO calls it type; the setter below writes through to
     * that same TO field.
     */
    public DirectoryType getDirectoryType() {
        return activeDirectoryConfigTO.getType();
    }

    public void setDirectoryType(DirectoryType directoryType) {
        activeDirectoryConfigTO.setType(directoryType);
    }

    public UUID getDirectoryConfigId() {
        return activeDirectoryConfigTO.getDirectoryConfigurationId();
    }

    public boolean isSyncConfigurationEnabled() {
        return activeDirectoryConfigTO.isSyncConfigurationEnabled();
    }

    public boolean isDeleteInProgress() {
        return activeDirectoryConfigTO.isDeleteInProgress();
    }

    public boolean isUseStartTls() {
        return activeDirectoryConfigTO.isUseStartTls();
    }

    /**
     * Pins the JSON name so it matches the passwordChangeFeatureEnabled property that
     * ActiveDirectoryIWA's JsonCreator reads.
     */
    @JsonProperty("passwordChangeFeatureEnabled")
    public boolean isPasswordChangeFeatureEnabled() {
        return activeDirectoryConfigTO.isPasswordChangeFeatureEnabled();
    }

    public String getGroupObjectQuery() {
        return activeDirectoryConfigTO.getGroupObjectQuery();
    }

    public String getBindUserObjectQuery() {
        return activeDirectoryConfigTO.getBindUserObjectQuery();
    }

    public String getUserObjectQuery() {
        return activeDirectoryConfigTO.getUserObjectQuery();
    }

    public String getCustomDirectorySearchAttribute() {
        return activeDirectoryConfigTO.getCustomDirectorySearchAttribute();
    }

    public String getMembershipAttribute() {
        return activeDirectoryConfigTO.getMembershipAttribute();
    }

    public String getObjectUuidAttribute() {
        return activeDirectoryConfigTO.getObjectUuidAttribute();
    }

    public String getDistinguishedNameAttribute() {
        return activeDirectoryConfigTO.getDistinguishedNameAttribute();
    }

    /**
     * Kept out of the JSON as its own property; the value is read back from the link stored under
     * REL_PHOTO_SYNC_PROFILE.
     */
    @JsonIgnore
    public URI getPhotoSyncProfileUri() {
        return getUri(REL_PHOTO_SYNC_PROFILE);
    }

    public void setPhotoSyncProfileUri(URI uri) {
        addLink(REL_PHOTO_SYNC_PROFILE, new Link(uri));
    }
}
