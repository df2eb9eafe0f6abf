/*
 * Immutable-style transfer object for an Active Directory directory configuration, plus a fluent
 * builder that creates it. Both public constructors pass everything to the LDAP parent, fixing the
 * parent-only settings to null or false. The builder keeps one field per constructor argument,
 * preloaded with Active Directory query and attribute defaults. Values are set through chained
 * with* calls, or copied from an existing object, and build() passes them positionally to the
 * 26-argument constructor.
 */
package com.vmware.horizon.connector.management.model;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang3.builder.Builder;

public class ActiveDirectoryConfigTO extends LDAPDirectoryConfigTO {

    /**
     * Reachable only inside this class. Outside callers must supply values through the public
     * constructors or the builder.
     */
    private ActiveDirectoryConfigTO() {
        // no-default constructor
    }

    /**
     * Same as the next constructor, but passes a null configuration id, for a configuration that
     * has no id yet.
     */
    public ActiveDirectoryConfigTO(String name, String domainControllerHost, Integer domainControllerPort,
            boolean useSsl,
            String sslCertificate,
            boolean useSRV, boolean useGlobalCatalog, boolean syncConfigurationEnabled,
            DirectorySearchAttribute directorySearchAttribute,
            String baseDN, String bindDN, Set<UserAttributeMapping> userAttrMaps, DirectoryType type,
            String joinDomainName, String joinDomainAdminUsername,
            boolean deleteInProgress, boolean useStartTls, boolean isPasswordChangeFeatureEnabled,
            String groupObjectQuery, String bindUserObjectQuery,
            String userObjectQuery, String customDirectorySearchAttribute,
            String membershipAttribute, String objectUuidAttribute, String distinguishedNameAttribute) {
        this(null, name, domainControllerHost, domainControllerPort, useSsl, sslCertificate, useSRV,
                useGlobalCatalog, syncConfigurationEnabled,
                directorySearchAttribute, baseDN, bindDN, userAttrMaps, type, joinDomainName, joinDomainAdminUsername,
                deleteInProgress, useStartTls, isPasswordChangeFeatureEnabled,
                groupObjectQuery, bindUserObjectQuery, userObjectQuery, customDirectorySearchAttribute,
                membershipAttribute,
                objectUuidAttribute, distinguishedNameAttribute);
    }

    public ActiveDirectoryConfigTO(UUID directoryConfigurationId, String name, String domainControllerHost,
            Integer domainControllerPort,
            boolean useSsl,
            String sslCertificate, boolean useSRV, boolean useGlobalCatalog, boolean syncConfigurationEnabled,
            DirectorySearchAttribute directorySearchAttribute,
            String baseDN, String bindDN, Set<UserAttributeMapping> userAttrMaps,
            DirectoryType type, String joinDomainName,
            String joinDomainAdminUsername, boolean deleteInProgress,
            boolean useStartTls, boolean isPasswordChangeFeatureEnabled,
            String groupObjectQuery, String bindUserObjectQuery, String userObjectQuery,
            String customDirectorySearchAttribute, String membershipAttribute,
            String objectUuidAttribute, String distinguishedNameAttribute) {
        // Arguments are positional. The five after customDirectorySearchAttribute are fixed to
        // null, null, null, null and false, so an Active Directory config never carries caller
        // values for those parent settings. Only the last three attribute names come from the
        // caller.
        super(
                directoryConfigurationId,
                name,
                domainControllerHost,
                domainControllerPort,
                useSsl,
                sslCertificate,
                useSRV,
                useGlobalCatalog,
                syncConfigurationEnabled,
                directorySearchAttribute,
                baseDN,
                bindDN,
                userAttrMaps,
                type,
                joinDomainName,
                joinDomainAdminUsername,
                deleteInProgress,
                useStartTls,
                isPasswordChangeFeatureEnabled,
                groupObjectQuery,
                bindUserObjectQuery,
                userObjectQuery,
                customDirectorySearchAttribute,
                null,
                null,
                null,
                null,
                false,
                membershipAttribute,
                objectUuidAttribute,
                distinguishedNameAttribute);
    }

    /**
     * Mutable builder that collects values and makes a new ActiveDirectoryConfigTO on each
     * build(). Calls may come in any order, and a later call to the same setter replaces the
     * earlier value.
     */
    public static class ActiveDirectoryConfigTOBuilder implements Builder<ActiveDirectoryConfigTO> {

        /**
         * The id build() passes as the first constructor argument. withDirectoryConfigId sets it,
         * and the copy factory fills it from getDirectoryConfigurationId().
         */
        private UUID directoryConfigId;
        private String name;
        private String domainControllerHost;
        private Integer domainControllerPort;
        private boolean useSsl;
        private String sslCertificate;
        private boolean useSRV;
        private boolean useGlobalCatalog;
        private DirectorySearchAttribute directorySearchAttribute;
        private String baseDN;
        private String bindDN;
        private DirectoryType type;
        /**
         * Starts as an empty set, so a build without withUserAttributeMappings passes an empty set
         * rather than null. The setter replaces the reference with whatever set it is given, null
         * included.
         */
        private Set<UserAttributeMapping> userAttrMaps = new HashSet<UserAttributeMapping>();
        private UUID directoryConfigurationId;
        private String joinDomainName;
        private String joinDomainAdminUsername;
        private boolean syncConfigurationEnabled;
        private boolean deleteInProgress;
        private boolean useStartTls;
        private boolean isPasswordChangeFeatureEnabled;
        /**
         * Default LDAP filters and attribute names, used unless a setter or the copy factory
         * overwrites them. For example, a fresh builder's user query is
         * (&(objectClass=user)(objectCategory=person)).
         */
        private String groupObjectQuery = "(objectCategory=group)";
        private String bindUserObjectQuery = "(objectCategory=person)";
        private String userObjectQuery = "(&(objectClass=user)(objectCategory=person))";
        /**
         * No default, so it stays null unless set or copied.
         */
        private String customSearchAttribute;
        private String membershipAttribute = "member";
        private String objectUuidAttribute = "objectGUID";
        private String distinguishedNameAttribute = "distinguishedName";

        /**
         * Returns a builder holding only the field defaults: booleans false, the filters and
         * attribute names above, an empty mapping set, and all other fields null.
         */
        public static ActiveDirectoryConfigTOBuilder anActiveDirectoryConfigTO() {
            return new ActiveDirectoryConfigTOBuilder();
        }

        /**
         * Seeds a builder from every getter of an existing config, overwriting the defaults even
         * where the source returns null. For example,
         * anActiveDirectoryConfigTO(existing).named("x").build() yields a config matching existing
         * apart from its name. A null argument throws NullPointerException at the first getter
         * call.
         */
        public static ActiveDirectoryConfigTOBuilder anActiveDirectoryConfigTO(
                ActiveDirectoryConfigTO activeDirectoryConfigTO) {
            ActiveDirectoryConfigTOBuilder activeDirectoryConfigTOBuilder = new ActiveDirectoryConfigTOBuilder();
            activeDirectoryConfigTOBuilder.name = activeDirectoryConfigTO.getName();
            activeDirectoryConfigTOBuilder.domainControllerHost = activeDirectoryConfigTO.getDomainControllerHost();
            activeDirectoryConfigTOBuilder.domainControllerPort = activeDirectoryConfigTO.getDomainControllerPort();
            activeDirectoryConfigTOBuilder.useSsl = activeDirectoryConfigTO.isUseSsl();
            activeDirectoryConfigTOBuilder.sslCertificate = activeDirectoryConfigTO.getSslCertificate();
            activeDirectoryConfigTOBuilder.useSRV = activeDirectoryConfigTO.isUseSRV();
            activeDirectoryConfigTOBuilder.useGlobalCatalog = activeDirectoryConfigTO.isUseGlobalCatalog();
            activeDirectoryConfigTOBuilder.directorySearchAttribute =
                    activeDirectoryConfigTO.getDirectorySearchAttribute();
            activeDirectoryConfigTOBuilder.baseDN = activeDirectoryConfigTO.getBaseDN();
            activeDirectoryConfigTOBuilder.bindDN = activeDirectoryConfigTO.getBindDN();
            activeDirectoryConfigTOBuilder.directoryConfigId = activeDirectoryConfigTO.getDirectoryConfigurationId();
            activeDirectoryConfigTOBuilder.userAttrMaps = activeDirectoryConfigTO.getUserAttributeMappings();
            activeDirectoryConfigTOBuilder.type = activeDirectoryConfigTO.getType();
            activeDirectoryConfigTOBuilder.directoryConfigurationId =
                    activeDirectoryConfigTO.getDirectoryConfigurationId();
            activeDirectoryConfigTOBuilder.joinDomainName = activeDirectoryConfigTO.getJoinDomainName();
            activeDirectoryConfigTOBuilder.joinDomainAdminUsername =
                    activeDirectoryConfigTO.getJoinDomainAdminUsername();
            activeDirectoryConfigTOBuilder.syncConfigurationEnabled =
                    activeDirectoryConfigTO.isSyncConfigurationEnabled();
            activeDirectoryConfigTOBuilder.deleteInProgress = activeDirectoryConfigTO.isDeleteInProgress();
            activeDirectoryConfigTOBuilder.useStartTls = activeDirectoryConfigTO.isUseStartTls();
            activeDirectoryConfigTOBuilder.isPasswordChangeFeatureEnabled = activeDirectoryConfigTO
                    .isPasswordChangeFeatureEnabled();
            activeDirectoryConfigTOBuilder.groupObjectQuery = activeDirectoryConfigTO.getGroupObjectQuery();
            activeDirectoryConfigTOBuilder.bindUserObjectQuery = activeDirectoryConfigTO.getBindUserObjectQuery();
            activeDirectoryConfigTOBuilder.userObjectQuery = activeDirectoryConfigTO.getUserObjectQuery();
            activeDirectoryConfigTOBuilder.customSearchAttribute = activeDirectoryConfigTO
                    .getCustomDirectorySearchAttribute();
            activeDirectoryConfigTOBuilder.membershipAttribute = activeDirectoryConfigTO.getMembershipAttribute();
            activeDirectoryConfigTOBuilder.objectUuidAttribute = activeDirectoryConfigTO.getObjectUuidAttribute();
            activeDirectoryConfigTOBuilder.distinguishedNameAttribute = activeDirectoryConfigTO
                    .getDistinguishedNameAttribute();
            return activeDirectoryConfigTOBuilder;
        }

        /**
         * Each with* method stores one value and returns this for chaining. No value is checked
         * here.
         */
        public ActiveDirectoryConfigTOBuilder named(String name) {
            this.name = name;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withDirectoryConfigId(UUID directoryConfigId) {
            this.directoryConfigId = directoryConfigId;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withDomainControllerHost(String domainControllerHost) {
            this.domainControllerHost = domainControllerHost;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withDomainControllerPort(Integer domainControllerPort) {
            this.domainControllerPort = domainControllerPort;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withUseSsl(boolean useSsl) {
            this.useSsl = useSsl;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withSslCertificate(String sslCertificate) {
            this.sslCertificate = sslCertificate;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withUseSRV(boolean useSRV) {
            this.useSRV = useSRV;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withUseGlobalCatalog(boolean useGlobalCatalog) {
            this.useGlobalCatalog = useGlobalCatalog;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withDirectorySearchAttribute(
                DirectorySearchAttribute directorySearchAttribute) {
            this.directorySearchAttribute = directorySearchAttribute;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withBaseDN(String baseDN) {
            this.baseDN = baseDN;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withBindDN(String bindDN) {
            this.bindDN = bindDN;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withDirectoryType(DirectoryType directoryType) {
            this.type = directoryType;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withUserAttributeMappings(Set<UserAttributeMapping> userAttrMaps) {
            this.userAttrMaps = userAttrMaps;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withJoinDomainName(String joinDomainName) {
            this.joinDomainName = joinDomainName;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withJoinDomainAdminUsername(String joinDomainAdminUsername) {
            this.joinDomainAdminUsername = joinDomainAdminUsername;
            return this;
        }

        /**
         * Despite its name, this sets the flag that build() passes as syncConfigurationEnabled.
         */
        public ActiveDirectoryConfigTOBuilder withSyncConnectorAssociated(boolean useSyncConnectorAssociated) {
            this.syncConfigurationEnabled = useSyncConnectorAssociated;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withDeleteInProgress(boolean deleteInProgress) {
            this.deleteInProgress = deleteInProgress;
            return this;
        }

        /**
         * Stores the flag that build() passes as useStartTls.
         */
        public ActiveDirectoryConfigTOBuilder withStartTls(boolean useStartTls) {
            this.useStartTls = useStartTls;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withPasswordChangeFeatureEnabled(boolean isPasswordChangeFeatureEnabled) {
            this.isPasswordChangeFeatureEnabled = isPasswordChangeFeatureEnabled;
            return this;
        }

        /**
         * Replaces the whole group filter string stored as groupObjectQuery, not just an object
         * class name. For example, passing "(objectClass=group)" replaces the default
         * "(objectCategory=group)".
         */
        public ActiveDirectoryConfigTOBuilder withGroupObjectClass(String groupObjectClass) {
            this.groupObjectQuery = groupObjectClass;
            return this;
        }

        /**
         * Sets bindUserObjectQuery, replacing the default "(objectCategory=person)".
         */
        public ActiveDirectoryConfigTOBuilder withBindDnUserObjectQuery(String bindUserObjectQuery) {
            this.bindUserObjectQuery = bindUserObjectQuery;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withUserObjectQuery(String userObjectQuery) {
            this.userObjectQuery = userObjectQuery;
            return this;
        }

        /**
         * Stored as customSearchAttribute and passed as the constructor's
         * customDirectorySearchAttribute argument.
         */
        public ActiveDirectoryConfigTOBuilder withCustomDirectorySearchAttribute(
                String customDirectorySearchAttribute) {
            this.customSearchAttribute = customDirectorySearchAttribute;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withMembershipAttribute(String membershipAttribute) {
            this.membershipAttribute = membershipAttribute;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withObjectUuidAttribute(String objectUuidAttribute) {
            this.objectUuidAttribute = objectUuidAttribute;
            return this;
        }

        public ActiveDirectoryConfigTOBuilder withDistinguishedNameAttribute(String distinguishedNameAttribute) {
            this.distinguishedNameAttribute = distinguishedNameAttribute;
            return this;
        }

        /**
         * The argument order must match the 26-parameter constructor exactly. Many neighbours are
         * Strings or booleans, so swapping two of them still compiles but silently puts values in
         * the wrong settings. The builder can be reused, and each call makes a separate object.
         */
        @Override
        public ActiveDirectoryConfigTO build() {
            return new ActiveDirectoryConfigTO(
                    directoryConfigId,
                    name,
                    domainControllerHost,
                    domainControllerPort,
                    useSsl,
                    sslCertificate,
                    useSRV,
                    useGlobalCatalog,
                    syncConfigurationEnabled,
                    directorySearchAttribute,
                    baseDN,
                    bindDN,
                    userAttrMaps,
                    type,
                    joinDomainName,
                    joinDomainAdminUsername,
                    deleteInProgress,
                    useStartTls,
                    isPasswordChangeFeatureEnabled,
                    groupObjectQuery,
                    bindUserObjectQuery,
                    userObjectQuery,
                    customSearchAttribute,
                    membershipAttribute,
                    objectUuidAttribute,
                    distinguishedNameAttribute);
        }
    }
}
