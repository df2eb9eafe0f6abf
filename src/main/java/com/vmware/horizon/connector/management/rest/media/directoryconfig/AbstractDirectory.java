/*
 * Gives directory media types named link relations plus setter/getter pairs over the inherited
 * link collection. Each setter wraps the URI in a Link and stores it with addLink under one
 * relation constant, and the matching getter reads it back with getUri under that same constant.
 * The getters are JsonIgnore, so these URIs do not appear as separate JSON properties. Any pair
 * only works if its setter and getter keep using the same relation name.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

/**
 * Not declared abstract, but its only constructor is protected, so outside this package it is
 * created only through subclasses such as AbstractActiveDirectory.
 */
public class AbstractDirectory extends AbstractMediaType {
    public static final String REL_DIRECTORY = "hw-directory";
    public static final String REL_GROUPS = "hw-groups";
    public static final String REL_USERS = "hw-users";
    public static final String REL_DOMAINS = "hw-domains";
    public static final String REL_VALIDATE = "hw-validate";
    /**
     * Relations for the directory-sync resources; the string values are what clients look up, so
     * changing one changes the published link names.
     */
    public static final String REL_DIR_SYNC_PROFILE = "hw-dir-sync-profile";
    public static final String REL_DIR_SYNC_GROUPS = "hw-dir-sync-groups";
    public static final String REL_DIR_SYNC_USERS = "hw-dir-sync-users";
    public static final String REL_DIR_SYNC_METADATA = "hw-dir-sync-metadata";
    public static final String REL_DIR_SYNC_EXECUTIONS = "hw-dir-sync-executions";
    public static final String REL_ASSOCIATED_CONNECTORS = "hw-dir-connectors";
    public static final String REL_ASSOCIATED_USER_ATTRIBUTE_DEFINITIONS = "hw-dir-user-attribute-definitions";
    public static final String REL_SYNC = "hw-sync";

    public static final String REL_ASSOCIATED_IDENTITY_PROVIDERS = "hw-identity-providers";
    public static final String REL_CONVERTER = "hw-dir-converter";

    protected AbstractDirectory() {
    }

    public void setDomainsUri(URI uri) {
        addLink(REL_DOMAINS, new Link(uri));
    }

    @JsonIgnore
    public URI getDomainsUri() {
        return getUri(REL_DOMAINS);
    }

    public void setValidateUri(URI uri) {
        addLink(REL_VALIDATE, new Link(uri));
    }

    @JsonIgnore
    public URI getValidateUri() {
        return getUri(REL_VALIDATE);
    }

    /**
     * Despite the method name, this stores under the sync-profile relation "hw-dir-sync-profile";
     * getDirSyncUri reads the same relation.
     */
    public void setDirSyncUri(URI uri) {
        addLink(REL_DIR_SYNC_PROFILE, new Link(uri));
    }

    @JsonIgnore
    public URI getDirSyncUri() {
        return getUri(REL_DIR_SYNC_PROFILE);
    }

    public void setDirSyncUsersUri(URI uri) {
        addLink(REL_DIR_SYNC_USERS, new Link(uri));
    }

    @JsonIgnore
    public URI getDirSyncUsersUri() {
        return getUri(REL_DIR_SYNC_USERS);
    }

    public void setDirSyncGroupsUri(URI uri) {
        addLink(REL_DIR_SYNC_GROUPS, new Link(uri));
    }

    @JsonIgnore
    public URI getDirSyncGroupsUri() {
        return getUri(REL_DIR_SYNC_GROUPS);
    }

    /**
     * Named without the Uri suffix, unlike most setters here, but it follows the same pattern and
     * pairs with getDirSyncMetadata on REL_DIR_SYNC_METADATA.
     */
    public void setDirSyncMetadata(URI uri) {
        addLink(REL_DIR_SYNC_METADATA, new Link(uri));
    }

    @JsonIgnore
    public URI getDirSyncMetadata() {
        return getUri(REL_DIR_SYNC_METADATA);
    }

    public void setDirSyncExecutions(URI uri) {
        addLink(REL_DIR_SYNC_EXECUTIONS, new Link(uri));
    }

    @JsonIgnore
    public URI getDirSyncExecutions() {
        return getUri(REL_DIR_SYNC_EXECUTIONS);
    }

    public void setConnectorsAssociatedUri(URI uri) {
        addLink(REL_ASSOCIATED_CONNECTORS, new Link(uri));
    }

    @JsonIgnore
    public URI getConnectorsAssociatedUri() {
        return getUri(REL_ASSOCIATED_CONNECTORS);
    }

    public void setAssociatedIdentityProvidersUri(URI uri) {
        addLink(REL_ASSOCIATED_IDENTITY_PROVIDERS, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociatedIdentityProvidersUri() {
        return getUri(REL_ASSOCIATED_IDENTITY_PROVIDERS);
    }

    public void setAssociatedUserAttributeDefinitionsUri(URI uri) {
        addLink(REL_ASSOCIATED_USER_ATTRIBUTE_DEFINITIONS, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociatedUserAttributeDefinitionsUri() {
        return getUri(REL_ASSOCIATED_USER_ATTRIBUTE_DEFINITIONS);
    }

    /**
     * Stored under REL_SYNC ("hw-sync"), not a dir-sync-prefixed relation, so clients find the
     * trigger link under that name.
     */
    public void setDirSyncTriggerUri(URI uri) {
        addLink(REL_SYNC, new Link(uri));
    }

    @JsonIgnore
    public URI getDirSyncTriggerUri() {
        return getUri(REL_SYNC);
    }

    public void setConverterUri(URI uri) {
        addLink(REL_CONVERTER, new Link(uri));
    }

    @JsonIgnore
    public URI getConverterUri() {
        return getUri(REL_CONVERTER);
    }
}
