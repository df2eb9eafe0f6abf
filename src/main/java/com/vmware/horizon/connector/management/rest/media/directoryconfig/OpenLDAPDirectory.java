/*
 * Represents an OpenLDAP directory configuration as a REST media object for JSON and JAXB, backed
 * by one OpenLDAPDirectoryConfigTO that holds every value. The shorter public constructors fill in
 * defaults and chain to the @JsonCreator constructor or the four-attribute one, which build the
 * transfer object. The object is then handed to the single-argument constructor. Every getter and
 * the one setter read or write straight through that object, so it is the only state. The getters
 * dereference it without a check, so any instance whose transfer object is null throws
 * NullPointerException from them.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.DirectorySearchAttribute;
import com.vmware.horizon.connector.management.model.DirectoryType;
import com.vmware.horizon.connector.management.model.OpenLDAPDirectoryConfigTO;
import com.vmware.horizon.connector.management.model.UserAttributeMapping;

import java.util.Set;
import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element and type are declared in the same namespace, so JAXB binds this class as an element
 * and as a type under one namespace.
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class OpenLDAPDirectory extends AbstractDirectory {

    /**
     * Vendor-specific media type name for the JSON form of this representation; the +json suffix
     * marks the body as JSON.
     */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.open.ldap+json";

    @JsonUnwrapped
    @JsonIgnore
    protected OpenLDAPDirectoryConfigTO openLDAPDirectoryConfigTO;

    // needed for jaxb unmarshalling
    @SuppressWarnings("unused")
    private OpenLDAPDirectory() {
    }

    /**
     * Creates the OpenLDAP directory without the advanced filters; the group
     * search attribute defaults to the user search attribute.
     */
    public OpenLDAPDirectory(String name, boolean useSRV, String domainControllerHost,
            Integer domainControllerPort, String baseDN, String bindDN,
            DirectorySearchAttribute directorySearchAttribute, boolean useSsl,
            String sslCertificate, Set<UserAttributeMapping> userAttrMaps,
            DirectoryType directoryType, boolean useGlobalCatalog, String groupObjectQuery,
            String bindUserObjectQuery, String userObjectQuery, String customDirectorySearchAttribute,
            String membershipAttribute, String objectUuidAttribute, String distinguishedNameAttribute) {
        // Delegates to the @JsonCreator constructor with no configuration id, sync and delete
        // flags false, and advanced mode off. The custom search attribute is passed twice, so the
        // group search attribute equals the user one. The three custom filters are stored as null
        // here, not as the empty strings the four-attribute constructor stores.
        this(null, name, useSRV, domainControllerHost, domainControllerPort, baseDN, bindDN, directorySearchAttribute,
             useSsl, sslCertificate, userAttrMaps, directoryType, useGlobalCatalog, false, false, groupObjectQuery,
             bindUserObjectQuery, userObjectQuery, customDirectorySearchAttribute, customDirectorySearchAttribute,
             null, null, null, false, membershipAttribute, objectUuidAttribute, distinguishedNameAttribute);
    }

    /**
     * Same defaults as above for id, sync and delete (null, false, false). Here the caller
     * supplies the group search attribute, the three custom filters and the advanced flag, which
     * all pass through unchanged.
     */
    public OpenLDAPDirectory(String name, boolean useSRV, String domainControllerHost,
            Integer domainControllerPort, String baseDN, String bindDN,
            DirectorySearchAttribute directorySearchAttribute, boolean useSsl,
            String sslCertificate, Set<UserAttributeMapping> userAttrMaps,
            DirectoryType directoryType, boolean useGlobalCatalog,
            String groupObjectQuery, String bindUserObjectQuery, String userObjectQuery,
            String customDirectorySearchAttribute,
            String customGroupDirectorySearchAttribute,
            String customUserFilter, String customGroupFilter, String customUserMembershipFilter,
            boolean advancedOpenLdapConfig, String membershipAttribute, String objectUuidAttribute,
            String distinguishedNameAttribute) {
        this(null, name, useSRV, domainControllerHost, domainControllerPort, baseDN, bindDN, directorySearchAttribute,
             useSsl, sslCertificate, userAttrMaps, directoryType, useGlobalCatalog, false, false, groupObjectQuery,
             bindUserObjectQuery, userObjectQuery, customDirectorySearchAttribute, customGroupDirectorySearchAttribute,
             customUserFilter, customGroupFilter, customUserMembershipFilter, advancedOpenLdapConfig, membershipAttribute,
             objectUuidAttribute, distinguishedNameAttribute);
    }

    /**
     * This constructor is expected to be called to create the OpenLDAP directory
     */
    public OpenLDAPDirectory(UUID directoryConfigId, String name, boolean useSRV,
            String domainControllerHost, Integer domainControllerPort, String baseDN, String bindDN,
            DirectorySearchAttribute directorySearchAttribute, boolean useSsl, String sslCertificate,
            Set<UserAttributeMapping> userAttrMaps, DirectoryType directoryType,
            boolean useGlobalCatalog, boolean syncConfigurationEnabled,
            boolean deleteInProgress, String groupObjectQuery, String bindUserObjectQuery,
            String userObjectQuery, String customDirectorySearchAttribute,
            String membershipAttribute, String objectUuidAttribute, String distinguishedNameAttribute) {
        // Keeps the caller's id and the sync and delete flags, but copies the custom search
        // attribute into the group slot. It passes null filters and advanced=false to the
        // @JsonCreator constructor, so the result matches the first constructor apart from those
        // three values.
        this(directoryConfigId, name, useSRV, domainControllerHost, domainControllerPort, baseDN, bindDN, directorySearchAttribute,
                useSsl, sslCertificate, userAttrMaps, directoryType, useGlobalCatalog,
                syncConfigurationEnabled, deleteInProgress, groupObjectQuery, bindUserObjectQuery,
                userObjectQuery, customDirectorySearchAttribute, customDirectorySearchAttribute,
                null, null, null, false, membershipAttribute, objectUuidAttribute, distinguishedNameAttribute);
    }

    /**
     * This constructor is expected to be called to create the OpenLDAP directory
     */
    public OpenLDAPDirectory(UUID directoryConfigId, String name, boolean useSRV,
            String domainControllerHost, Integer domainControllerPort, String baseDN, String bindDN,
            DirectorySearchAttribute directorySearchAttribute, boolean useSsl, String sslCertificate,
            Set<UserAttributeMapping> userAttrMaps, DirectoryType directoryType,
            boolean useGlobalCatalog, boolean syncConfigurationEnabled, boolean deleteInProgress,
            String groupObjectQuery, String bindUserObjectQuery, String userObjectQuery,
            String customDirectorySearchAttribute, String customGroupDirectorySearchAttribute,
            String membershipAttribute, String objectUuidAttribute, String distinguishedNameAttribute) {
        // Builds the transfer object directly with empty-string filters and advanced=false. The
        // transfer object takes arguments in a different order from this class (host, port and SSL
        // before useSRV; search attribute after the sync flag). Several neighbouring arguments
        // share a type, so a swap here would compile but store values in the wrong fields.
        this(new OpenLDAPDirectoryConfigTO(directoryConfigId, name, domainControllerHost,
                domainControllerPort, useSsl, sslCertificate, useSRV, useGlobalCatalog,
                syncConfigurationEnabled, directorySearchAttribute, baseDN, bindDN, userAttrMaps, directoryType,
                deleteInProgress, groupObjectQuery, bindUserObjectQuery, userObjectQuery,
                customDirectorySearchAttribute, customGroupDirectorySearchAttribute,
                "", "", "", false, membershipAttribute, objectUuidAttribute, distinguishedNameAttribute));
    }

    /**
     * This constructor is expected to be called to create the OpenLDAP directory
     */
    @JsonCreator
    public OpenLDAPDirectory(@JsonProperty("directoryConfigId") UUID directoryConfigId,
            @JsonProperty("name") String name,
            @JsonProperty("useSRV") boolean useSRV,
            @JsonProperty("domainControllerHost") String domainControllerHost,
            @JsonProperty("domainControllerPort") Integer domainControllerPort,
            @JsonProperty("baseDN") String baseDN,
            @JsonProperty("bindDN") String bindDN,
            @JsonProperty("directorySearchAttribute") DirectorySearchAttribute directorySearchAttribute,
            @JsonProperty("useSsl") boolean useSsl,
            @JsonProperty("sslCertificate") String sslCertificate,
            @JsonProperty("userAttributeMappings") Set<UserAttributeMapping> userAttrMaps,
            @JsonProperty("directoryType") DirectoryType directoryType,
            @JsonProperty("useGlobalCatalog") boolean useGlobalCatalog,
            @JsonProperty("syncConfigurationEnabled") boolean syncConfigurationEnabled,
            @JsonProperty("deleteInProgress") boolean deleteInProgress,
            @JsonProperty("groupObjectQuery") String groupObjectQuery,
            @JsonProperty("bindUserObjectQuery") String bindUserObjectQuery,
            @JsonProperty("userObjectQuery") String userObjectQuery,
            @JsonProperty("customDirectorySearchAttribute") String customDirectorySearchAttribute,
            @JsonProperty("customGroupDirectorySearchAttribute") String customGroupDirectorySearchAttribute,
            @JsonProperty("customUserFilter") String customUserFilter,
            @JsonProperty("customGroupFilter") String customGroupFilter,
            @JsonProperty("customUserMembershipFilter") String customUserMembershipFilter,
            @JsonProperty("advancedOpenLdapConfig") boolean advancedOpenLdapConfig,
            @JsonProperty("membershipAttribute") String membershipAttribute,
            @JsonProperty("objectUuidAttribute") String objectUuidAttribute,
            @JsonProperty("distinguishedNameAttribute") String distinguishedNameAttribute){
        // Maps each JSON property into the transfer object in that object's own argument order.
        // Missing boolean properties arrive as false and missing object properties as null, and
        // they are stored as given with no defaulting.
        this(new OpenLDAPDirectoryConfigTO(directoryConfigId, name, domainControllerHost,
                        domainControllerPort, useSsl, sslCertificate, useSRV, useGlobalCatalog,
                        syncConfigurationEnabled, directorySearchAttribute, baseDN, bindDN, userAttrMaps, directoryType,
                        deleteInProgress, groupObjectQuery, bindUserObjectQuery, userObjectQuery,
                        customDirectorySearchAttribute, customGroupDirectorySearchAttribute,
                        customUserFilter, customGroupFilter, customUserMembershipFilter, advancedOpenLdapConfig,
                        membershipAttribute, objectUuidAttribute, distinguishedNameAttribute));
    }

    /**
     * Stores the caller's reference as is, so later changes through setDirectoryType are visible
     * to whoever else holds this transfer object, and the reverse also holds.
     */
    public OpenLDAPDirectory(OpenLDAPDirectoryConfigTO openLDAPDirectoryConfigTO) {
        this.openLDAPDirectoryConfigTO = openLDAPDirectoryConfigTO;
    }

    /**
     * Excluded from JSON so the backing object is not serialized a second time next to the
     * flattened properties.
     */
    @JsonIgnore
    public OpenLDAPDirectoryConfigTO getOpenLDAPDirectoryConfigTO() {
        // Returns the same instance held by this object, not a copy.
        return this.openLDAPDirectoryConfigTO;
    }

    /**
     * Like the getters below, this reads only from the backing object, so its value follows any
     * change made to that object after construction.
     */
    public String getName() {
        return this.openLDAPDirectoryConfigTO.getName();
    }

    public String getDomainControllerHost() {
       return this.openLDAPDirectoryConfigTO.getDomainControllerHost();
    }

    public Integer getDomainControllerPort() {
        return this.openLDAPDirectoryConfigTO.getDomainControllerPort();
    }

    public boolean isUseSsl() {
        return this.openLDAPDirectoryConfigTO.isUseSsl();
    }

    public String getSslCertificate() {
        return this.openLDAPDirectoryConfigTO.getSslCertificate();
    }

    public boolean isUseSRV() {
        return this.openLDAPDirectoryConfigTO.isUseSRV();
    }

    public DirectorySearchAttribute getDirectorySearchAttribute() {
       return this.openLDAPDirectoryConfigTO.getDirectorySearchAttribute();
    }

    public String getBaseDN() {
        return this.openLDAPDirectoryConfigTO.getBaseDN();
    }

    public String getBindDN() {
        return this.openLDAPDirectoryConfigTO.getBindDN();
    }

    public Set<UserAttributeMapping> getUserAttributeMappings() {
        return this.openLDAPDirectoryConfigTO.getUserAttributeMappings();
    }

    /**
     * The transfer object calls this value its type. The getter exposes it as directoryType so the
     * JSON name matches the creator parameter.
     */
    public DirectoryType getDirectoryType() {
        return this.openLDAPDirectoryConfigTO.getType();
    }

    /**
     * The only mutator; it writes into the shared transfer object instead of holding a field of
     * its own.
     */
    public void setDirectoryType(DirectoryType directoryType) {
        this.openLDAPDirectoryConfigTO.setType(directoryType);
    }

    public UUID getDirectoryConfigId() {
        return this.openLDAPDirectoryConfigTO.getDirectoryConfigurationId();
    }

    /**
     * False for objects built by the constructors that take no sync flag.
     */
    public boolean isSyncConfigurationEnabled() {
        return this.openLDAPDirectoryConfigTO.isSyncConfigurationEnabled();
    }

    /**
     * False for objects built by the constructors that take no delete flag.
     */
    public boolean isDeleteInProgress() {
        return this.openLDAPDirectoryConfigTO.isDeleteInProgress();
    }

    public String getGroupObjectQuery() {
        return this.openLDAPDirectoryConfigTO.getGroupObjectQuery();
    }

    public String getBindUserObjectQuery() {
        return this.openLDAPDirectoryConfigTO.getBindUserObjectQuery();
    }

    public String getUserObjectQuery() {
        return this.openLDAPDirectoryConfigTO.getUserObjectQuery();
    }

    public String getCustomDirectorySearchAttribute() {
        return this.openLDAPDirectoryConfigTO.getCustomDirectorySearchAttribute();
    }

    /**
     * For the constructors without a separate group attribute, this returns the same value as
     * getCustomDirectorySearchAttribute. For example, passing "uid" as the custom attribute yields
     * "uid" from both getters.
     */
    public String getCustomGroupDirectorySearchAttribute() {
        return this.openLDAPDirectoryConfigTO.getCustomGroupDirectorySearchAttribute();
    }

    /**
     * @return the customUserFilter
     */
    public String getCustomUserFilter() {
        // Null when built through the chained constructors that default the filters, an empty
        // string when built through the four-attribute constructor, and the caller's value
        // otherwise.
        return this.openLDAPDirectoryConfigTO.getCustomUserFilter();
    }

    /**
     * @return the customGroupFilter
     */
    public String getCustomGroupFilter() {
        // Follows the same null-or-empty defaulting as the user filter, depending on which
        // constructor built the object.
        return this.openLDAPDirectoryConfigTO.getCustomGroupFilter();
    }

    /**
     * @return the customUserMembershipFilter
     */
    public String getCustomUserMembershipFilter() {
        // Follows the same null-or-empty defaulting as the other two custom filters.
        return this.openLDAPDirectoryConfigTO.getCustomUserMembershipFilter();
    }

    /**
     * @return the advancedOpenLdapConfig
     */
    public boolean isAdvancedOpenLdapConfig() {
        // Only the constructor that takes the filters explicitly, and the @JsonCreator path, can
        // make this true; every other constructor passes false.
        return this.openLDAPDirectoryConfigTO.isAdvancedOpenLdapConfig();
    }

    /**
     * @return the membershipAttribute
     */
    public String getMembershipAttribute() {
        // Passed through every constructor unchanged with no default, so it is null only if the
        // caller supplied null.
        return this.openLDAPDirectoryConfigTO.getMembershipAttribute();
    }

    /**
     * @return the objectUuidAttribute
     */
    public String getObjectUuidAttribute() {
        // Passed through unchanged like the membership attribute; no constructor substitutes a
        // value for it.
        return this.openLDAPDirectoryConfigTO.getObjectUuidAttribute();
    }

    /**
     * @return the distinguishedNameAttribute
     */
    public String getDistinguishedNameAttribute() {
        // Passed through unchanged by every constructor. Like the other getters, it throws
        // NullPointerException when the backing object is null.
        return this.openLDAPDirectoryConfigTO.getDistinguishedNameAttribute();
    }
}
