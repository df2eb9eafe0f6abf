/*
 * Holds the settings for connecting to and querying an LDAP directory, exposed through the
 * DirectoryConfig interface. Every public constructor funnels into the longest one. That
 * constructor fills blank LDAP queries and attribute names with the class defaults and copies the
 * attribute mappings into a fresh set. For an OPEN_LDAP type it also adds fixed mappings from
 * Horizon attribute names to LDAP attribute names. Bean Validation groups split the field checks:
 * host, port, certificate and domain-join checks run only when a validator is asked for their
 * group, while the rest run in Default. Setters store values as given, without the constructor's
 * fallbacks.
 */
package com.vmware.horizon.connector.management.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.horizon.connector.management.model.validation.ActiveDirectoryIWAScheme;
import com.vmware.horizon.connector.management.model.validation.SrvDisabled;
import com.vmware.horizon.connector.management.model.validation.SslEnabled;
import com.vmware.horizon.connector.management.model.validation.ValidDistinguishedName;
import com.vmware.horizon.connector.management.model.validation.ValidHost;
import com.vmware.horizon.connector.management.model.validation.ValidSAMAccountName;
import com.vmware.horizon.validation.annotation.ValidCertificate;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.validation.groups.Default;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.Range;

public class LDAPDirectoryConfigTO implements DirectoryConfig {

    // default LDAP queries and attribute names
    public static final String DEFAULT_GROUP_OBJECT_QUERY             = "(objectCategory=group)";
    /**
     * The bind-user query matches on objectCategory=person alone, so it is broader than the user
     * query below, which also requires objectClass=user in an AND filter.
     */
    public static final String DEFAULT_BIND_USER_OBJECT_QUERY         = "(objectCategory=person)";
    public static final String DEFAULT_USER_OBJECT_QUERY              = "(&(objectClass=user)(objectCategory=person))";
    public static final String DEFAULT_MEMBERSHIP_ATTRIBUTE           = "member";
    public static final String DEFAULT_UUID_ATTRIBUTE                 = "objectGUID";
    public static final String DEFAULT_DISTINGUISHED_NAME_ATTRIBUTE   = "distinguishedName";

    @NotBlank(message = "name.is.mandatory", groups = {
                                                          Default.class
    })
    @Size(min = 1, max = 255, message = "name.exceeds.max.length", groups = {
                                                                                Default.class
    })
    private String name;

    /**
     * Host checks belong only to the SrvDisabled group, so they are skipped unless validation is
     * run with that group.
     */
    @ValidHost(groups = {
                            SrvDisabled.class
    })
    @Size(min = 1, max = 255, message = "domainControllerHost.exceeds.max.length", groups = {
                                                                                                SrvDisabled.class
    })
    private String domainControllerHost;

    @Range(min = 1, max = 65535, message = "domainControllerPort.invalid", groups = {
                                                                                        SrvDisabled.class
    })
    @NotNull(message = "domainControllerPort.invalid", groups = {
                                                                    SrvDisabled.class
    })
    private Integer domainControllerPort;

    private boolean useSsl;

    /**
     * The certificate is checked only when validation runs with the SslEnabled group.
     */
    @ValidCertificate(groups = {
                                   SslEnabled.class
    })
    private String  sslCertificate;

    private boolean useSRV;

    private boolean useStartTls;

    private boolean useGlobalCatalog;

    @NotNull(message = "directory.search.attribute.is.mandatory", groups = {
                                                                               Default.class
    })
    private DirectorySearchAttribute directorySearchAttribute;

    /**
     * A null base DN passes; only a non-null value is checked for distinguished-name format in the
     * Default group.
     */
    @ValidDistinguishedName(message = "form.baseDN.not.valid.format", groups = {
                                                                                   Default.class
    })
    @Nullable
    private String                                        baseDN;

    @NotBlank(message = "bindDN.is.mandatory", groups = {
                                                            Default.class
    })
    @Size(min = 1, max = 255, message = "bindDN.length.invalid", groups = {
                                                                              Default.class
    })
    private String bindDN;

    @Nullable
    private Set<UserAttributeMapping> userAttributeMappings;

    /**
     * Stays null when the object is built through either constructor that takes no id.
     */
    private UUID directoryConfigurationId;

    @NotNull(message = "directory.type.is.mandatory", groups = {
                                                                   Default.class
    })
    private DirectoryType type;

    /**
     * Both domain-join fields are checked only in the ActiveDirectoryIWAScheme group.
     */
    @ValidHost(message = "joinDomainName.not.valid.format", groups = { ActiveDirectoryIWAScheme.class }, allowNull = true)
    private String joinDomainName;

    @ValidSAMAccountName(message = "joinDomainAdminUsername.not.valid.format", groups = {
                                                                                            ActiveDirectoryIWAScheme.class }, allowNull = true)
    @Nullable
    private String joinDomainAdminUsername;

    private boolean syncConfigurationEnabled;

    private boolean deleteInProgress;

    /**
     * Defaults to false for the no-arg constructor; every other constructor sets it from its
     * argument.
     */
    private boolean                         isPasswordChangeFeatureEnabled = false;

    @NotBlank
    private String                          groupObjectQuery               = DEFAULT_GROUP_OBJECT_QUERY;

    @NotBlank
    private String                          bindUserObjectQuery            = DEFAULT_BIND_USER_OBJECT_QUERY;

    @NotBlank
    private String                          userObjectQuery                = DEFAULT_USER_OBJECT_QUERY;

    /**
     * Acts as the OpenLDAP user name attribute when directorySearchAttribute is null or CUSTOM.
     */
    @Nullable private String                customDirectorySearchAttribute;

    @Nullable private String                customGroupDirectorySearchAttribute;

    @Nullable private String                customUserFilter;
    @Nullable private String                customGroupFilter;

    @Nullable private String                customUserMembershipFilter;
    /**
     * When true, the full constructor keeps a blank distinguished-name attribute instead of
     * replacing it with the default.
     */
    @Nullable private boolean               advancedOpenLdapConfig         = false;

    @NotBlank private String                 membershipAttribute            = DEFAULT_MEMBERSHIP_ATTRIBUTE;

    @NotBlank private String                 objectUuidAttribute            = DEFAULT_UUID_ATTRIBUTE;

    private String                          distinguishedNameAttribute     = DEFAULT_DISTINGUISHED_NAME_ATTRIBUTE;

    /**
     * No constructor takes this value, so it is true unless setValidateDirectoryConfig changes it.
     */
    private boolean                         validateDirectoryConfig               = true;

    /**
     * Leaves every field at its initializer: queries and attribute names hold the defaults, the
     * mappings set is null and no OpenLDAP mappings are added.
     */
    protected LDAPDirectoryConfigTO()
    {
    }

    public LDAPDirectoryConfigTO(String name, String domainControllerHost,
            Integer domainControllerPort, boolean useSsl, String sslCertificate,
            boolean useSRV, boolean useGlobalCatalog, boolean syncConfigurationEnabled,
            DirectorySearchAttribute directorySearchAttribute, String baseDN,
            String bindDN, Set<UserAttributeMapping> userAttrMaps,
            DirectoryType type, String joinDomainName, String joinDomainAdminUsername,
            boolean deleteInProgress, boolean useStartTls, boolean isPasswordChangeFeatureEnabled)
    {
        // Delegates to the id-taking constructor below with a null id, so the queries and
        // attribute names get the class defaults.
        this(null, name, domainControllerHost, domainControllerPort, useSsl, sslCertificate,
                useSRV, useGlobalCatalog, syncConfigurationEnabled, directorySearchAttribute,
                baseDN, bindDN, userAttrMaps, type, joinDomainName, joinDomainAdminUsername,
                deleteInProgress, useStartTls, isPasswordChangeFeatureEnabled);
    }

    public LDAPDirectoryConfigTO(String name, String domainControllerHost,
            Integer domainControllerPort, boolean useSsl, String sslCertificate,
            boolean useSRV, boolean useGlobalCatalog, boolean syncConfigurationEnabled,
            DirectorySearchAttribute directorySearchAttribute, String baseDN,
            String bindDN, Set<UserAttributeMapping> userAttrMaps,
            DirectoryType type, String joinDomainName, String joinDomainAdminUsername,
            boolean deleteInProgress, boolean useStartTls, boolean isPasswordChangeFeatureEnabled,
            String groupObjectQuery,
            String bindUserObjectQuery,
            String userObjectQuery,
            String customDirectorySearchAttribute,
            String membershipAttribute,
            String objectUuidAttribute,
            String distinguishedNameAttribute)
    {
        // Passes null for the custom group search attribute and all three custom filters, and
        // false for advancedOpenLdapConfig. Blank queries and attribute names given here still
        // fall back to the defaults in the full constructor.
        this(null, name, domainControllerHost, domainControllerPort, useSsl, sslCertificate,
                useSRV, useGlobalCatalog, syncConfigurationEnabled, directorySearchAttribute,
                baseDN, bindDN, userAttrMaps, type, joinDomainName, joinDomainAdminUsername,
                deleteInProgress, useStartTls, isPasswordChangeFeatureEnabled, groupObjectQuery,
                bindUserObjectQuery, userObjectQuery, customDirectorySearchAttribute,
                null, null,
                null, null, false, membershipAttribute, objectUuidAttribute,
                distinguishedNameAttribute);
    }

    public LDAPDirectoryConfigTO(UUID directoryConfigurationId,
            String name,
            String domainControllerHost,
            Integer domainControllerPort,
            boolean useSsl,
            String sslCertificate,
            boolean useSRV,
            boolean useGlobalCatalog,
            boolean syncConfigurationEnabled,
            DirectorySearchAttribute directorySearchAttribute,
            String baseDN,
            String bindDN,
            Set<UserAttributeMapping> userAttrMaps,
            DirectoryType type, String joinDomainName,
            String joinDomainAdminUsername, boolean deleteInProgress, boolean useStartTls, boolean isPasswordChangeFeatureEnabled)
    {

        // Supplies the default queries and attribute names and null for every custom search
        // attribute and filter, with advancedOpenLdapConfig false.
        this(directoryConfigurationId, name, domainControllerHost, domainControllerPort, useSsl, sslCertificate, useSRV,
                useGlobalCatalog, syncConfigurationEnabled, directorySearchAttribute, baseDN, bindDN, userAttrMaps, type,
                joinDomainName, joinDomainAdminUsername,
                deleteInProgress, useStartTls,
                isPasswordChangeFeatureEnabled,
                DEFAULT_GROUP_OBJECT_QUERY, DEFAULT_BIND_USER_OBJECT_QUERY,
                DEFAULT_USER_OBJECT_QUERY, null,
                null, null, null,
                null,
                false, DEFAULT_MEMBERSHIP_ATTRIBUTE, DEFAULT_UUID_ATTRIBUTE,
                DEFAULT_DISTINGUISHED_NAME_ATTRIBUTE);

    }

    // Blank queries and attribute names fall back to the defaults
    public LDAPDirectoryConfigTO(UUID directoryConfigurationId,
            String name,
            String domainControllerHost,
            Integer domainControllerPort,
            boolean useSsl,
            String sslCertificate,
            boolean useSRV,
            boolean useGlobalCatalog,
            boolean syncConfigurationEnabled,
            DirectorySearchAttribute directorySearchAttribute,
            String baseDN,
            String bindDN,
            Set<UserAttributeMapping> userAttrMaps,
            DirectoryType type,
            String joinDomainName,
            String joinDomainAdminUsername,
            boolean deleteInProgress, boolean useStartTls, boolean isPasswordChangeFeatureEnabled,
            String groupObjectQuery,
            String bindUserObjectQuery,
            String userObjectQuery,
            String customDirectorySearchAttribute,
            String customGroupDirectorySearchAttribute,
            String customUserFilter,
            String customGroupFilter,
            String customUserMembershipFilter,
            boolean advancedOpenLdapConfig,
            String membershipAttr,
            String objectUuidAttribute,
            String distinguishedNameAttribute)
    {

        this.directoryConfigurationId = directoryConfigurationId;
        this.name = name;
        this.domainControllerHost = domainControllerHost;
        this.domainControllerPort = domainControllerPort;
        this.useSsl = useSsl;
        this.sslCertificate = sslCertificate;
        this.useSRV = useSRV;
        this.useGlobalCatalog = useGlobalCatalog;
        this.syncConfigurationEnabled = syncConfigurationEnabled;
        this.directorySearchAttribute = directorySearchAttribute;
        this.baseDN = baseDN;
        this.bindDN = bindDN;
        this.userAttributeMappings = userAttrMaps;
        this.type = type;
        this.joinDomainName = joinDomainName;
        this.joinDomainAdminUsername = joinDomainAdminUsername;
        this.deleteInProgress = deleteInProgress;
        this.useStartTls = useStartTls;
        this.isPasswordChangeFeatureEnabled = isPasswordChangeFeatureEnabled;
        // Blank covers null, empty and whitespace-only. For example, "  " becomes
        // (objectCategory=group).
        this.groupObjectQuery = StringUtils.isBlank(groupObjectQuery) ? DEFAULT_GROUP_OBJECT_QUERY
                : groupObjectQuery;

        this.bindUserObjectQuery = StringUtils.isBlank(bindUserObjectQuery)
                ? DEFAULT_BIND_USER_OBJECT_QUERY
                : bindUserObjectQuery;

        this.userObjectQuery = StringUtils.isBlank(userObjectQuery) ? DEFAULT_USER_OBJECT_QUERY
                : userObjectQuery;

        this.customDirectorySearchAttribute = customDirectorySearchAttribute;
        this.customGroupDirectorySearchAttribute = customGroupDirectorySearchAttribute;
        this.customUserFilter = customUserFilter;
        this.customGroupFilter = customGroupFilter;
        this.customUserMembershipFilter = customUserMembershipFilter;
        this.advancedOpenLdapConfig = advancedOpenLdapConfig;
        this.membershipAttribute = StringUtils.isBlank(membershipAttr)
                ? DEFAULT_MEMBERSHIP_ATTRIBUTE : membershipAttr;

        this.objectUuidAttribute = StringUtils.isBlank(objectUuidAttribute)
                ? DEFAULT_UUID_ATTRIBUTE : objectUuidAttribute;
        // The default applies only outside advanced OpenLDAP mode. With advancedOpenLdapConfig
        // false and null given, the field becomes distinguishedName. With it true and "" given,
        // the field stays "", and that value then feeds the distinguishedName mapping below.
        this.distinguishedNameAttribute = ((StringUtils.isBlank(distinguishedNameAttribute) && !advancedOpenLdapConfig)
                ? DEFAULT_DISTINGUISHED_NAME_ATTRIBUTE : distinguishedNameAttribute);

        // Replaces the reference assigned earlier with a new set, so the OpenLDAP mappings added
        // below never change the caller's set. A null input becomes an empty set.
        this.userAttributeMappings = (userAttrMaps == null) ? new HashSet<>()
                : new HashSet<>(userAttrMaps);

        // Auto add attribute mappings for OpenLDAP
        if (DirectoryType.OPEN_LDAP.equals(type)) {
            // Picks the LDAP attribute used for the user name. For example, with a non-CUSTOM
            // search attribute its getName() is used; with CUSTOM or null,
            // customDirectorySearchAttribute is used, which may itself be null.
            String userName = (this.directorySearchAttribute != null
                    && !DirectorySearchAttribute.CUSTOM.equals(this.directorySearchAttribute))
                            ? this.directorySearchAttribute.getName()
                            : this.customDirectorySearchAttribute;
            // userPrincipalName and userName both map to the same attribute. If the input set
            // already holds an equal mapping, the HashSet keeps the existing one, and
            // UserAttributeMapping decides what counts as equal.
            userAttributeMappings.add(new UserAttributeMapping(
                    HorizonAttribute.userPrincipalName.name(), userName));
            userAttributeMappings
                    .add(new UserAttributeMapping(HorizonAttribute.userName.name(), userName));
            userAttributeMappings
                    .add(new UserAttributeMapping(HorizonAttribute.firstName.name(), OpenLDAPAttribute.givenName.name()));
            userAttributeMappings
                    .add(new UserAttributeMapping(HorizonAttribute.lastName.name(), OpenLDAPAttribute.sn.name()));
            // Uses the field after the fallback above, not the raw argument.
            userAttributeMappings
                    .add(new UserAttributeMapping(HorizonAttribute.distinguishedName.name(), this.distinguishedNameAttribute));
            userAttributeMappings
                    .add(new UserAttributeMapping(HorizonAttribute.email.name(), OpenLDAPAttribute.mail.name()));
        }
    }

    @Override
    public String getName()
    {
        return name;
    }

    public String getDomainControllerHost()
    {
        return this.domainControllerHost;
    }

    public Integer getDomainControllerPort()
    {
        return this.domainControllerPort;
    }

    public boolean isUseSsl()
    {
        return useSsl;
    }

    public String getSslCertificate()
    {
        return sslCertificate;
    }

    public boolean isUseSRV()
    {
        return useSRV;
    }

    public boolean isUseGlobalCatalog()
    {
        return useGlobalCatalog;
    }

    /**
     * Changing the search attribute after construction does not update the userPrincipalName or
     * userName mappings built from it.
     */
    public void setDirectorySearchAttribute(DirectorySearchAttribute directorySearchAttribute)
    {
        this.directorySearchAttribute = directorySearchAttribute;
    }

    public DirectorySearchAttribute getDirectorySearchAttribute()
    {
        return directorySearchAttribute;
    }

    public String getBaseDN()
    {
        return baseDN;
    }

    public String getBindDN()
    {
        return bindDN;
    }

    public void setBindDN(String bindDN)
    {
        this.bindDN = bindDN;
    }

    @Override
    public UUID getDirectoryConfigurationId()
    {
        return directoryConfigurationId;
    }

    @Override
    public DirectoryType getType()
    {
        return type;
    }

    /**
     * Setting OPEN_LDAP here does not add the OpenLDAP mappings; only the full constructor adds
     * them.
     */
    public void setType(DirectoryType type)
    {
        this.type = type;
    }

    public Set<UserAttributeMapping> getUserAttributeMappings()
    {
        // Returns the object's own set, so changes made by a caller affect this configuration. It
        // is null only after the no-arg constructor.
        return userAttributeMappings;
    }

    public void setUserAttributeMappings(
            @Nonnull Set<UserAttributeMapping> userAttributeMappings)
    {
        // Stores the given set itself, without the copy the constructor makes, and adds no
        // OpenLDAP mappings.
        this.userAttributeMappings = userAttributeMappings;
    }

    @Nullable
    public String getJoinDomainName() {
        return joinDomainName;
    }

    @Nullable
    public String getJoinDomainAdminUsername() {
        return joinDomainAdminUsername;
    }

    public boolean isSyncConfigurationEnabled()
    {
        return this.syncConfigurationEnabled;
    }

    public void setSyncConfigurationEnabled(boolean syncConfigurationEnabled)
    {
        this.syncConfigurationEnabled = syncConfigurationEnabled;
    }

    public boolean isDeleteInProgress()
    {
        return deleteInProgress;
    }

    public void setDeleteInProgress(boolean deleteInProgress)
    {
        this.deleteInProgress = deleteInProgress;
    }

    public boolean isUseStartTls()
    {
        return useStartTls;
    }

    public void setUseStartTls( boolean useStartTls ) {
        this.useStartTls = useStartTls;
    }

    /**
     * Fixes the JSON property name for Jackson so it matches setPasswordChangeFeatureEnabled
     * rather than depending on the field name.
     */
    @JsonProperty("passwordChangeFeatureEnabled")
    public boolean isPasswordChangeFeatureEnabled()
    {
        return isPasswordChangeFeatureEnabled;
    }

    public void setPasswordChangeFeatureEnabled(boolean passwordChangeFeatureEnabled)
    {
        isPasswordChangeFeatureEnabled = passwordChangeFeatureEnabled;
    }

    @Nonnull
    public String getGroupObjectQuery()
    {
        return this.groupObjectQuery;
    }

    public void setGroupObjectQuery(@Nonnull String groupObjectQuery)
    {
        // Unlike the constructor, this does no blank-to-default fallback. A blank query is caught
        // only by the @NotBlank check in the Default group.
        this.groupObjectQuery = groupObjectQuery;
    }

    @Nonnull
    public String getBindUserObjectQuery()
    {
        return this.bindUserObjectQuery;
    }

    public void setBindUserObjectQuery(String bindUserObjectQuery)
    {
        // Stored as given, with no default fallback.
        this.bindUserObjectQuery = bindUserObjectQuery;
    }

    @Nonnull
    public String getUserObjectQuery()
    {
        return this.userObjectQuery;
    }

    public void setUserObjectQuery(@Nonnull String userObjectQuery)
    {
        this.userObjectQuery = userObjectQuery;
    }

    @Nullable public String getCustomDirectorySearchAttribute()
    {
        return this.customDirectorySearchAttribute;
    }

    public void setCustomDirectorySearchAttribute(
            @Nullable String customDirectorySearchAttribute)
    {
        this.customDirectorySearchAttribute = customDirectorySearchAttribute;
    }

    @Nullable public String getCustomGroupDirectorySearchAttribute()
    {
        return this.customGroupDirectorySearchAttribute;
    }

    public void setCustomGroupDirectorySearchAttribute(
            @Nullable String customGroupDirectorySearchAttribute)
    {
        this.customGroupDirectorySearchAttribute = customGroupDirectorySearchAttribute;
    }

    public String getCustomUserFilter()
    {
        return customUserFilter;
    }

    public void setCustomUserFilter(String filter)
    {
        this.customUserFilter = filter;
    }

    public String getCustomGroupFilter()
    {
        return customGroupFilter;
    }

    public void setCustomGroupFilter(String filter)
    {
        this.customGroupFilter = filter;
    }

    @Nullable public String getCustomUserMembershipFilter()
    {
        return this.customUserMembershipFilter;
    }

    public void setCustomUserMembershipFilter(
            @Nullable String customUserMembershipFilter)
    {
        this.customUserMembershipFilter = customUserMembershipFilter;
    }

    public boolean isAdvancedOpenLdapConfig() {
        return advancedOpenLdapConfig;
    }

    public void setAdvancedOpenLdapConfig( boolean advancedOpenLdapConfig ) {
        this.advancedOpenLdapConfig = advancedOpenLdapConfig;
    }

    @Nonnull public String getMembershipAttribute()
    {
        return this.membershipAttribute;
    }

    public void setMembershipAttribute(@Nonnull String membershipAttribute)
    {
        // Stored as given. A blank value is left for the @NotBlank check to reject.
        this.membershipAttribute = membershipAttribute;
    }

    @Nonnull public String getDistinguishedNameAttribute()
    {
        return this.distinguishedNameAttribute;
    }

    public void setDistinguishedNameAttribute(@Nonnull String distinguishedNameAttribute)
    {
        // Does not update the distinguishedName mapping the constructor already added for
        // OpenLDAP.
        this.distinguishedNameAttribute = distinguishedNameAttribute;
    }

    @Nonnull
    public String getObjectUuidAttribute() {
        return objectUuidAttribute;
    }

    public void setObjectUuidAttribute(@Nonnull String uuidAttr) {
        this.objectUuidAttribute = uuidAttr;
    }

    public boolean isValidateDirectoryConfig() {
        return this.validateDirectoryConfig;
    }

    public void setValidateDirectoryConfig(boolean validateDirectoryConfig) {
        this.validateDirectoryConfig = validateDirectoryConfig;
    }

}
