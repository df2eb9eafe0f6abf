/*
 * Represents an Active Directory that uses IWA as a REST media type on top of
 * AbstractActiveDirectory. JSON input goes through the JsonCreator constructor, which maps named
 * properties to the parent's full constructor and always passes false for useGlobalCatalog. The
 * public "username" property is the wrapped TO's bind DN, in both the getter and the setter. A
 * shorter constructor fills in the same default LDAP filters and attribute names as the parent's
 * short constructor, and a third constructor wraps an existing TO.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.horizon.connector.management.model.ActiveDirectoryConfigTO;
import com.vmware.horizon.connector.management.model.DirectorySearchAttribute;
import com.vmware.horizon.connector.management.model.DirectoryType;
import com.vmware.horizon.connector.management.model.UserAttributeMapping;

import java.util.Set;
import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps {@link com.vmware.horizon.connector.management.model.ActiveDirectoryConfigTO} bound for
 * AD over IWA
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ActiveDirectoryIWA extends AbstractActiveDirectory {
    /**
     * Content type string that identifies this representation of an AD-over-IWA directory.
     */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.ad.over.iwa+json";

    /**
     * Leaves the wrapped TO null; because it is private, other classes cannot create an instance
     * in that state directly.
     */
    private ActiveDirectoryIWA() {
    }

    /**
     * Parameter order differs from the parent's: useSRV comes before the host, and username stands
     * in for bindDN. The directoryConfigId is passed as null.
     */
    public ActiveDirectoryIWA(String name, boolean useSRV, String domainControllerHost, Integer domainControllerPort, String baseDN,
                              String username, DirectorySearchAttribute directorySearchAttribute, boolean useSsl, String sslCertificate,
                              Set<UserAttributeMapping> userAttrMaps, String joinDomainName, String joinDomainAdminUsername,
                              DirectoryType directoryType) {
        // In positional order the four false values fill syncConfigurationEnabled,
        // deleteInProgress, useStartTls and passwordChangeFeatureEnabled. The strings after them
        // are the same default filters and attribute names the parent's short constructor uses.
        this(null, name, useSRV, domainControllerHost, domainControllerPort, baseDN, username, directorySearchAttribute,
                useSsl, sslCertificate, userAttrMaps, joinDomainName, joinDomainAdminUsername, directoryType, false,
                false, false, false,
                "(objectCategory=group)", "(objectCategory=person)",
                "(&(objectClass=user)(objectCategory=person))", null, "member",
                "objectGUID", "distinguishedName");
    }

    /**
     * Jackson builds the object from these named properties. A boolean missing from the JSON
     * arrives as false, and a missing String arrives as null. Unlike the convenience constructor,
     * no default filters are filled in here, so a body without groupObjectQuery yields a null
     * filter.
     */
    @JsonCreator
    public ActiveDirectoryIWA(@JsonProperty("directoryConfigId") UUID directoryConfigId,
                              @JsonProperty("name") String name,
                              @JsonProperty("useSRV") boolean useSRV,
                              @JsonProperty("domainControllerHost") String domainControllerHost,
                              @JsonProperty("domainControllerPort") Integer domainControllerPort,
                              @JsonProperty("baseDN") String baseDN,
                              @JsonProperty("username") String username,
                              @JsonProperty("directorySearchAttribute") DirectorySearchAttribute directorySearchAttribute,
                              @JsonProperty("useSsl") boolean useSsl,
                              @JsonProperty("sslCertificate") String sslCertificate,
                              @JsonProperty("userAttributeMappings") Set<UserAttributeMapping> userAttrMaps,
                              @JsonProperty(value = "joinDomainName", required = false) String joinDomainName,
                              @JsonProperty(value = "joinDomainAdminUsername", required = false) String joinDomainAdminUsername,
                              @JsonProperty("directoryType") DirectoryType directoryType,
                              @JsonProperty("syncConfigurationEnabled") boolean syncConfigurationEnabled,
                              @JsonProperty("deleteInProgress") boolean deleteInProgress,
                              @JsonProperty("useStartTls") boolean useStartTls,
                              @JsonProperty(value = "passwordChangeFeatureEnabled", required = false, defaultValue = "false") boolean isPasswordChangeFeatureEnabled,
                              @JsonProperty("groupObjectQuery") String groupObjectQuery,
                              @JsonProperty("bindUserObjectQuery") String bindUserObjectQuery,
                              @JsonProperty("userObjectQuery") String userObjectQuery,
                              @JsonProperty("customDirectorySearchAttribute") String customDirectorySearchAttribute,
                              @JsonProperty("membershipAttribute") String membershipAttribute,
                              @JsonProperty("objectUuidAttribute") String objectUuidAttribute,
                              @JsonProperty("distinguishedNameAttribute") String distinguishedNameAttribute) {
        // Maps username to the parent's bindDN slot and hard-codes useGlobalCatalog to false.
        // useSRV moves from third position here to after sslCertificate in the parent's order.
        super(directoryConfigId, name, domainControllerHost, domainControllerPort, useSsl, sslCertificate, useSRV, false,
                directorySearchAttribute, baseDN,
                username, userAttrMaps, directoryType, joinDomainName, joinDomainAdminUsername,
                deleteInProgress, useStartTls, isPasswordChangeFeatureEnabled, groupObjectQuery, bindUserObjectQuery,
                userObjectQuery, customDirectorySearchAttribute, membershipAttribute,objectUuidAttribute,
                distinguishedNameAttribute);

    }

    /**
     * Wraps the TO by reference, so later setUsername calls change the caller's instance.
     */
    public ActiveDirectoryIWA(ActiveDirectoryConfigTO activeDirectoryConfigTO) {
        super(activeDirectoryConfigTO);
    }

    /**
     * Reads the bind DN; together with setUsername this makes the JSON "username" round-trip to
     * the TO's bindDN.
     */
    public String getUsername() {
        return activeDirectoryConfigTO.getBindDN();
    }

    public void setUsername(String bindDN) {
        this.activeDirectoryConfigTO.setBindDN(bindDN);
    }

    /**
     * The join-domain getters appear only on this subclass, so only the IWA representation exposes
     * those values.
     */
    public String getJoinDomainName() {
        return activeDirectoryConfigTO.getJoinDomainName();
    }

    public String getJoinDomainAdminUsername() {
        return activeDirectoryConfigTO.getJoinDomainAdminUsername();
    }
}
