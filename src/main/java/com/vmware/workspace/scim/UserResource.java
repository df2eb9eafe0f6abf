/*
 * Extends the SCIM SDK's user resource with accessors for attributes kept under two extension
 * schemas. Most accessors go through a private pair that reads or writes one string under the
 * urn:scim:schemas:extension:workspace:1.0 URN. Employee number and manager use the enterprise
 * extension URN, and soft deletion is read as a Boolean. Setters wrap the SDK's checked
 * InvalidResourceException in RuntimeException and return this for chaining. USER_RESOURCE_FACTORY
 * builds instances through the checking constructor, and the nested SdkUserResource declares the
 * same extension attributes as JSON-named fields for the Swagger model.
 */
package com.vmware.workspace.scim;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.unboundid.scim.data.AttributeValueResolver;
import com.unboundid.scim.data.Manager;
import com.unboundid.scim.data.ResourceFactory;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

public class UserResource extends com.unboundid.scim.data.UserResource {

    /**
     * Does not apply the schema check that the two-argument constructor makes.
     */
    public UserResource(ResourceDescriptor resourceDescriptor) {
        super(resourceDescriptor);
    }

    /**
     * Construct a resource with the provided resource descriptor and SCIM object.
     *
     * @param resourceDescriptor The resource descriptor
     * @param scimObject         The SCIM object with which the resource is constructed
     */
    public UserResource(ResourceDescriptor resourceDescriptor, SCIMObject scimObject) {
        super(resourceDescriptor, scimObject);
        // Rejects a descriptor whose schema is exactly the extension URN the private helpers write
        // to. It throws an unchecked exception with no message, after the superclass has already
        // been constructed.
        if (resourceDescriptor.getSchema().equals("urn:scim:schemas:extension:workspace:1.0")) {
            throw new RuntimeException();
        }
    }

    /**
     * Builds this type on the given SDK resource's descriptor and SCIM object, giving access to
     * the extension accessors. Because it calls the superclass directly, it skips the schema check
     * above.
     */
    public UserResource(com.unboundid.scim.data.UserResource userResource) {
        super(userResource.getResourceDescriptor(), userResource.getScimObject());
    }

    /**
     * Passed to SDK calls that build typed user resources. Because it goes through the
     * two-argument constructor, a descriptor whose schema is the extension URN makes creation
     * throw.
     */
    public static final ResourceFactory<UserResource> USER_RESOURCE_FACTORY = new ResourceFactory<UserResource>() {
        @Override
        public UserResource createResource(
                ResourceDescriptor descriptor, SCIMObject scimObject) {
            return new UserResource(descriptor, scimObject);
        }
    };

    public String getUserStatus() {
        return getSingleWorkspaceStringValue("userStatus");
    }

    public UserResource setUserStatus(String userStatus) {
        setSingleWorkspaceStringValue("userStatus", userStatus);
        return this;
    }

    public String getUserPrincipalName() {
        return getSingleWorkspaceStringValue("userPrincipalName");
    }

    public UserResource setUserPrincipalName(String userPrincipalName) {
        setSingleWorkspaceStringValue("userPrincipalName", userPrincipalName);
        return this;
    }

    public String getDistinguishedName() {
        return getSingleWorkspaceStringValue("distinguishedName");
    }

    /**
     * Read with the Boolean resolver under the extension URN. The wrapper type lets the result be
     * null, which the model description treats the same as false.
     */
    public Boolean isSoftDeleted() {
        return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0",
                "isSoftDeleted", AttributeValueResolver.BOOLEAN_RESOLVER);
    }

    public UserResource setDistinguishedName(String distinguishedName) {
        setSingleWorkspaceStringValue("distinguishedName", distinguishedName);
        return this;
    }

    public String getEmployeeNumber() {
        // Employee number and manager live under the enterprise extension URN, not the one the
        // private helpers use, so these accessors call the SDK directly.
        return getSingularAttributeValue("urn:scim:schemas:extension:enterprise:1.0", ScimAttributeNames.EMPLOYEE_NUMBER,
                AttributeValueResolver.STRING_RESOLVER);
    }

    public UserResource setEmployeeNumber(String employeeNumber) {
        try {
            setSingularAttributeValue("urn:scim:schemas:extension:enterprise:1.0", ScimAttributeNames.
                    EMPLOYEE_NUMBER, AttributeValueResolver.STRING_RESOLVER, employeeNumber);
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public Manager getManager() {
        return getSingularAttributeValue("urn:scim:schemas:extension:enterprise:1.0", ScimAttributeNames.MANAGER,
                Manager.MANAGER_RESOLVER);
    }

    /**
     * Builds an SDK Manager from the id and display name as given, and stores it as the enterprise
     * manager complex attribute.
     */
    public UserResource setManager(String managerId, String displayName) {
        final Manager manager = new Manager(managerId, displayName);
        try {
            setSingularAttributeValue("urn:scim:schemas:extension:enterprise:1.0", ScimAttributeNames.MANAGER,
                    Manager.MANAGER_RESOLVER, manager);
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public String getDomain() {
        return getSingleWorkspaceStringValue("domain");
    }

    public UserResource setDomain(String domain) {
        setSingleWorkspaceStringValue("domain", domain);
        return this;
    }

    public String getUserStoreUuid() {
        return getSingleWorkspaceStringValue("userStoreUuid");
    }

    public UserResource setUserStoreUuid(String userStoreUuid) {
        setSingleWorkspaceStringValue("userStoreUuid", userStoreUuid);
        return this;
    }

    public String getDirectoryUuid() {
        return getSingleWorkspaceStringValue("directoryUuid");
    }

    public String getInternalUserType() {
        return getSingleWorkspaceStringValue("internalUserType");
    }

    public UserResource setInternalUserType(String internalUserType) {
        setSingleWorkspaceStringValue("internalUserType", internalUserType);
        return this;
    }

    /**
     * The stored attribute is named otaLink, while this method and the Swagger model call it
     * firstLoginUrl. Both the getter and the setter must keep using otaLink to reach the same
     * value.
     */
    public String getFirstLoginUrl() {
        return getSingleWorkspaceStringValue("otaLink");
    }

    public UserResource setFirstLoginUrl(String otaLink) {
        setSingleWorkspaceStringValue("otaLink", otaLink);
        return this;
    }

    /**
     * Reads one string under the extension URN. Every String getter in this class except
     * getEmployeeNumber goes through here.
     */
    private String getSingleWorkspaceStringValue(String attribute) {
        return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", attribute,
                AttributeValueResolver.STRING_RESOLVER);
    }

    /**
     * Shared write path for the extension string setters. It converts the SDK's checked
     * InvalidResourceException into RuntimeException so each setter can return this for chaining.
     */
    private void setSingleWorkspaceStringValue(String attribute, String value) {
        try {
            setSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", attribute,
                    AttributeValueResolver.STRING_RESOLVER, value);
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Models the JSON shape of a user for the Swagger API model by adding the two extension
     * schemas as properties whose JSON names are the schema URNs. Being a non-static inner class,
     * it can only be created through an enclosing UserResource instance.
     */
    @ApiModel(description = "The SCIM user resource object. It extends the standard SCIM user resource, see " +
            "https://tools.ietf.org/html/rfc7643")
    public class SdkUserResource extends com.unboundid.scim.data.UserResource {

        public SdkUserResource(ResourceDescriptor resourceDescriptor) {
            super(resourceDescriptor);
        }

        /**
         * Serialized with the extension URN as its JSON key, the same schema the private helpers
         * read from and write to.
         */
        @ApiModelProperty(value = "The user's attributes specific to the 'urn:scim:schemas:extension:workspace:1.0' " +
                "schema.")
        @JsonProperty("urn:scim:schemas:extension:workspace:1.0")
        private WorkspaceSchemaUserAttributes userWorkspaceSchemaAttributes;

        @ApiModelProperty(value = "The user's attributes specific to the 'urn:scim:schemas:extension:enterprise:1.0' " +
                "schema.", name = "userEnterpriseSchemaAttributes")
        @JsonProperty("urn:scim:schemas:extension:enterprise:1.0")
        private EnterpriseSchemaUserAttributes userEnterpriseSchemaAttributes;

        /**
         * Field names follow the model, not the stored attribute names: the accessors above store
         * firstLoginUrl as otaLink and softDeleted as isSoftDeleted.
         */
        private class WorkspaceSchemaUserAttributes {
            /**
             * Documented as a numeric code carried in a string, while setUserStatus stores
             * whatever string it is given.
             */
            @ApiModelProperty(value = "The user status, available values are: 1 for enabled, 2 for disabled and 3 for " +
                    "deleted user", example = "1")
            public String userStatus;

            @ApiModelProperty(value = "The user domain: can be the domain coming from an external source as AD or a " +
                    "local domain like 'System Domain'", example = "acme.com")
            public String domain;

            @ApiModelProperty(value = "The URL to setup the user's password after the initial creation. Only " +
                    "available after creating the user and if the password was not set")
            public String firstLoginUrl;

            @ApiModelProperty(value = "The user internal type. Possible values are: PROVISIONED, LOCAL, OPERATOR, " +
                    "SERVICE and JIT ", example = "PROVISIONED")
            public String internalUserType;

            @ApiModelProperty(value = "The user store identifier", example = "19175b6d-a656-451a-9d25-b62e12d90a24")
            public String userStoreUuid;

            @ApiModelProperty(value = "The user distinguished name if available", example = "CN=user1,CN=Users,DC=" +
                    "acme,DC=com")
            public String distinguishedName;

            @ApiModelProperty(value = "Is set to true if user is soft deleted. False or empty if user is not soft deleted")
            public Boolean softDeleted;

            @ApiModelProperty(value = "The user principal name if available", example = "user1@acme.com")
            public String userPrincipalName;
        }

        /**
         * Mirrors the enterprise-URN attributes that getEmployeeNumber and getManager read. The
         * manager field uses the SDK's Manager type, as setManager does.
         */
        private class EnterpriseSchemaUserAttributes {
            @ApiModelProperty(value = "The user employee number if available: a string identifier, typically numeric or alphanumeric, assigned\n" +
                    "      to a person, typically based on order of hire or association with\n" +
                    "      an organization.", example = "100007")
            public String employeeNumber;

            @ApiModelProperty(value = "The user's manager if available. A complex type that optionally allows service\n" +
                    "      providers to represent organizational hierarchy by referencing the\n" +
                    "      \"id\" attribute of another User")
            public Manager manager;
        }
    }
}
