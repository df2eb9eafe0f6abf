package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for identityStore complex type.
 * <p>
 * Represents an Identity Store definition.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identityStore", propOrder = {
    "alias",
    "description",
    "domain",
    "groupBaseSearchDn",
    "name",
    "password",
    "type",
    "url",
    "userBaseSearchDn",
    "userNameDn",
    "domainAdminUsername",
    "domainAdminPassword",
    "subdomains",
    "groupBaseSearchDns",
    "userBaseSearchDns",
    "useGlobalCatalog",
    "groupObjectQuery",
    "bindUserObjectQuery",
    "userObjectQuery",
    "customDirectorySearchAttribute",
    "customDirectorySearchAttributeForGroups",
    "membershipAttribute",
    "objectUuidAttribute",
    "distinguishedNameAttribute"

})
@XmlRootElement(name = "directory")
public class IdentityStore implements Serializable, Serviceable {

    // Fixed at 1 so serialized instances stay compatible; change it only with an incompatible
    // field change.
    private static final long serialVersionUID = 1L;

    // alias, groupBaseSearchDn and userBaseSearchDn stay as fields although their accessors are
    // deprecated; each field name is listed in propOrder, and JAXB rejects a propOrder entry with
    // no matching property.
    protected String alias;
    protected String description;
    protected String domain;
    protected String groupBaseSearchDn;
    protected String name;
    // The password and domainAdminPassword fields are marshalled as plain element text with the
    // rest of the object.
    protected String password;
    // The type enum is written as a string element rather than a nested type.
    @XmlSchemaType(name = "string")
    protected IdentityStoreType type;
    protected String url;
    protected String userBaseSearchDn;
    protected String userNameDn;
    protected String domainAdminUsername;
    protected String domainAdminPassword;
    // The three list fields have no setters; they are null until their getter is first called, and
    // callers edit the returned live list.
    protected List<String> subdomains;
    protected List<String> groupBaseSearchDns;
    protected List<String> userBaseSearchDns;
    // Primitive, so an absent useGlobalCatalog element leaves false, and an unset value cannot be
    // told apart from false.
    protected boolean useGlobalCatalog;
    // The group, bind-user and user object queries are passed on as stored, with no check here;
    // each is null when absent.
    protected String groupObjectQuery;
    protected String bindUserObjectQuery;
    protected String userObjectQuery;
    protected String customDirectorySearchAttribute;
    protected String customDirectorySearchAttributeForGroups;
    protected String membershipAttribute;
    protected String objectUuidAttribute;
    // A new field must also be added to propOrder, at the position it should take in the XML.
    protected String distinguishedNameAttribute;

    /**
     * @deprecated
     *             Gets the value of the alias property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    @Deprecated
    public String getAlias() {
        return alias;
    }

    /**
     * @deprecated
     *             Sets the value of the alias property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    @Deprecated
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the domain property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getDomain() {
        // The domain also serves as the directory id when the client updates or creates a store.
        return domain;
    }

    /**
     * Sets the value of the domain property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setDomain(String value) {
        this.domain = value;
    }

    /**
     * @deprecated
     *             Gets the value of the groupBaseSearchDn property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    @Deprecated
    public String getGroupBaseSearchDn() {
        // Reads only the single-value field; entries in groupBaseSearchDns are not consulted.
        return this.groupBaseSearchDn;
    }

    /**
     * @deprecated
     *             Sets the value of the groupBaseSearchDn property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    @Deprecated
    public void setGroupBaseSearchDn(String value) {
        this.groupBaseSearchDn = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the password property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     *         {@link IdentityStoreType }
     *
     */
    public IdentityStoreType getType() {
        // May be null when no type element was sent.
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *            allowed object is
     *            {@link IdentityStoreType }
     *
     */
    public void setType(IdentityStoreType value) {
        this.type = value;
    }

    /**
     * Gets the value of the url property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * @deprecated
     *             Gets the value of the userBaseSearchDn property.
     *             Returns possible object is
     *             {@link String }
     */
    @Deprecated
    public String getUserBaseSearchDn() {
        // Reads only the single-value field; entries in userBaseSearchDns are not consulted.
        return this.userBaseSearchDn;
    }

    /**
     * @deprecated
     *             Sets the value of the userBaseSearchDn property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    @Deprecated
    public void setUserBaseSearchDn(String value) {
        this.userBaseSearchDn = value;
    }

    /**
     * Gets the value of the userNameDn property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getUserNameDn() {
        return userNameDn;
    }

    /**
     * Sets the value of the userNameDn property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setUserNameDn(String value) {
        this.userNameDn = value;
    }

    /**
     * Gets the value of the domainAdminUsername property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getDomainAdminUsername() {
        return domainAdminUsername;
    }

    /**
     * Sets the value of the domainAdminUsername property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setDomainAdminUsername(String value) {
        this.domainAdminUsername = value;
    }

    /**
     * Gets the value of the domainAdminPassword property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getDomainAdminPassword() {
        return domainAdminPassword;
    }

    /**
     * Sets the value of the domainAdminPassword property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setDomainAdminPassword(String value) {
        this.domainAdminPassword = value;
    }

    /**
     * All subdomains of the identity store
     *
     * @return the subdomains
     */
    public List<String> getSubdomains() {
        // Never returns null: the first call stores an empty list in the field, so additions made
        // through the returned list stay in this object.
        if (subdomains == null) {
            this.subdomains = new ArrayList<String>();
        }
        return subdomains;
    }


    /**
     * All Group BaseDNs
     *
     * @return the list of BaseDns
     */
    public List<String> getGroupBaseSearchDns() {
        // Same lazy rule as subdomains; the list is shared, not copied.
        if (groupBaseSearchDns == null) {
            this.groupBaseSearchDns = new ArrayList<String>();
        }
        return groupBaseSearchDns;
    }

    /**
     * All User BaseDNs
     *
     * @return the list of the BaseDns
     */
    public List<String> getUserBaseSearchDns() {
        // Same lazy rule; on unmarshal JAXB fills the field directly from repeated
        // userBaseSearchDns elements.
        if (userBaseSearchDns == null) {
            this.userBaseSearchDns = new ArrayList<String>();
        }
        return userBaseSearchDns;
    }

    /**
     * @return if GlobalCatalog should be used
     * */
    public boolean isUseGlobalCatalog() {
        // Returns false for a store that never set the flag.
        return useGlobalCatalog;
    }

    public void setUseGlobalCatalog(boolean useGlobalCatalog) {
        this.useGlobalCatalog = useGlobalCatalog;
    }

    public String getGroupObjectQuery() {
        return groupObjectQuery;
    }

    public void setGroupObjectQuery(String groupObjectQuery) {
        this.groupObjectQuery = groupObjectQuery;
    }

    public String getBindUserObjectQuery() {
        return bindUserObjectQuery;
    }

    public void setBindUserObjectQuery(String bindUserObjectQuery) {
        this.bindUserObjectQuery = bindUserObjectQuery;
    }

    public String getUserObjectQuery() {
        return userObjectQuery;
    }

    public void setUserObjectQuery(String userObjectQuery) {
        this.userObjectQuery = userObjectQuery;
    }

    public String getCustomDirectorySearchAttribute() {
        return customDirectorySearchAttribute;
    }

    public void setCustomDirectorySearchAttribute(String customDirectorySearchAttribute) {
        this.customDirectorySearchAttribute = customDirectorySearchAttribute;
    }

    public String getCustomDirectorySearchAttributeForGroups() {
        return customDirectorySearchAttributeForGroups;
    }

    public void setCustomDirectorySearchAttributeForGroups(String customDirectorySearchAttributeForGroups) {
        this.customDirectorySearchAttributeForGroups = customDirectorySearchAttributeForGroups;
    }

    public String getMembershipAttribute() {
        return membershipAttribute;
    }

    public void setMembershipAttribute(String membershipAttribute) {
        this.membershipAttribute = membershipAttribute;
    }


    public String getObjectUuidAttribute() {
        return objectUuidAttribute;
    }

    public void setObjectUuidAttribute(String objectUuidAttribute) {
        this.objectUuidAttribute = objectUuidAttribute;
    }

    public String getDistinguishedNameAttribute() {
        return distinguishedNameAttribute;
    }

    public void setDistinguishedNameAttribute(String distinguishedNameAttribute) {
        this.distinguishedNameAttribute = distinguishedNameAttribute;
    }
}
