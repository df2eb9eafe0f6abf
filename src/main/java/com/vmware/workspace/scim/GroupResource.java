package com.vmware.workspace.scim;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.unboundid.scim.data.AttributeValueResolver;
import com.unboundid.scim.data.Entry;
import com.unboundid.scim.data.ResourceFactory;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;

/**
 * {@inheritDoc}
 *
 * This extends the scim.data.GroupResource object with additional attributes that are
 * defined in the Workspace One resource schema.
 */
public class GroupResource extends com.unboundid.scim.data.GroupResource {
    /**
     * Rejects a descriptor whose schema is the workspace extension URN, so the group is always
     * built on a base group descriptor. The workspace attributes are then reached through that URN
     * by the accessors below.
     */
    public GroupResource(ResourceDescriptor resourceDescriptor) {
        super(resourceDescriptor);
        assertWorkspaceSchema(resourceDescriptor);
    }

    /**
     * Applies the same schema rule as assertWorkspaceSchema, but throws a RuntimeException with no
     * message. GROUP_RESOURCE_FACTORY also goes through this constructor.
     */
    public GroupResource(ResourceDescriptor resourceDescriptor, SCIMObject scimObject) {
        super(resourceDescriptor, scimObject);
        if (resourceDescriptor.getSchema().equals("urn:scim:schemas:extension:workspace:1.0")) {
            throw new RuntimeException();
        }
    }

    /**
     * Rebuilds the resource from the delegate's descriptor and SCIM object. Unlike the other two
     * constructors, this one runs no schema check.
     */
    public GroupResource(com.unboundid.scim.data.GroupResource delegate) {
        super(delegate.getResourceDescriptor(), delegate.getScimObject());
    }

    /** The constant GROUP_RESOURCE_FACTORY. */
    public static final ResourceFactory<GroupResource> GROUP_RESOURCE_FACTORY = new ResourceFactory<GroupResource>() {
        // Each resource this factory creates passes through the two-argument constructor, so a
        // descriptor on the workspace extension schema fails here with a RuntimeException.
        @Override
        public GroupResource createResource(ResourceDescriptor descriptor, SCIMObject scimObject) {
            return new GroupResource(descriptor, scimObject);
        }
    };

    /**
     * Gets distinguished name.
     *
     * @return the distinguished name
     */
    public String getDistinguishedName() {
        // Reads from the workspace extension schema, not the core schema. The same holds for every
        // string getter and setter below that goes through getSingleStringValue or
        // setSingleStringValue.
        return getSingleStringValue("distinguishedName");
    }

    /**
     * Sets distinguished name.
     *
     * @param distinguishedName the distinguished name
     * @return This group resource.
     */
    public GroupResource setDistinguishedName(String distinguishedName) {
        setSingleStringValue("distinguishedName", distinguishedName);
        return this;
    }

    /**
     * Gets domain.
     *
     * @return the domain
     */
    public String getDomain() {
        return getSingleStringValue("domain");
    }

    /**
     * Sets domain.
     *
     * @param domain the domain
     * @return This group resource.
     */
    public GroupResource setDomain(String domain) {
        setSingleStringValue("domain", domain);
        return this;
    }

    /**
     * Gets user store uuid.
     *
     * @return the user store uuid
     */
    public String getUserStoreUuid() {
        return getSingleStringValue("userStoreUuid");
    }

    /**
     * Sets user store uuid
     *
     * @param userStoreUuid the user store uuid
     * @return This group resource.
     */
    public GroupResource setUserStoreUuid(String userStoreUuid) {
        setSingleStringValue("userStoreUuid", userStoreUuid);
        return this;
    }

    /**
     * Gets email.
     *
     * @return the email
     */
    public String getEmail() {
        return getSingleStringValue("email");
    }

    /**
     * Sets email.
     *
     * @param email the email
     * @return This group resource.
     */
    public GroupResource setEmail(String email) {
        setSingleStringValue("email", email);
        return this;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        // This is the workspace extension "description", not a core group attribute of the same
        // name.
        return getSingleStringValue("description");
    }

    /**
     * Sets description.
     *
     * @param description the description
     * @return This group resource.
     */
    public GroupResource setDescription(String description) {
        setSingleStringValue("description", description);
        return this;
    }

    /**
     * Gets composition rules.
     *
     * @return the composition rules
     */
    public String getCompositionRules() {
        return getSingleStringValue("compositionRules");
    }

    /**
     * Sets composition rules.
     *
     * @param compositionRules the composition rules
     * @return This group resource.
     */
    public GroupResource setCompositionRules(String compositionRules) {
        setSingleStringValue("compositionRules", compositionRules);
        return this;
    }

    /**
     * Gets composition rules v2.
     *
     * @return the composition rules v2
     */
    public String getCompositionRulesV2() {
        // The V2 rules are stored as a separate string attribute; setting one version never
        // changes the other.
        return getSingleStringValue("compositionRulesV2");
    }

    /**
     * Sets composition rules v2.
     *
     * @param compositionRulesV2 the composition rules v2
     * @return This group resource.
     */
    public GroupResource setCompositionRulesV2(String compositionRulesV2) {
        setSingleStringValue("compositionRulesV2", compositionRulesV2);
        return this;
    }

    /**
     * Gets internal group type.
     *
     * @return the internal group type
     */
    public String getInternalGroupType() {
        return getSingleStringValue("internalGroupType");
    }

    /**
     * Sets internal group type.
     *
     * @param type the type
     * @return This group resource.
     */
    public GroupResource setInternalGroupType(String type) {
        setSingleStringValue("internalGroupType", type);
        return this;
    }

    /**
     * Gets parents.
     *
     * @return the parents
     */
    public Collection<Entry<String>> getParents() {
        // "parents" is multi-valued; each entry is resolved as a string.
        return this.getAttributeValues("urn:scim:schemas:extension:workspace:1.0", "parents", Entry.STRINGS_RESOLVER);
    }

    /**
     * Sets parents.
     *
     * @param groups the groups
     * @return This group resource.
     */
    public GroupResource setParents(Collection<Entry<String>> groups) {
        // The checked InvalidResourceException is rethrown as an unchecked one, so the setter
        // keeps a fluent, exception-free signature.
        try {
            this.setAttributeValues("urn:scim:schemas:extension:workspace:1.0", "parents", Entry.STRINGS_RESOLVER, groups);
            return this;
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gets roles.
     *
     * @return the roles
     */
    public Collection<Entry<String>> getRoles() {
        // Read-only here: this class has no matching setter for "roles".
        return this.getAttributeValues("urn:scim:schemas:extension:workspace:1.0", "roles", Entry.STRINGS_RESOLVER);
    }

    /**
     * Gets group user members count.
     *
     * @return group user members count
     */
    public Long getMemberCount() {
        // Reads "userMemberCount" from the workspace extension schema with the integer resolver,
        // typed as Long.
        return this.getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", "userMemberCount", AttributeValueResolver.INTEGER_RESOLVER);
    }

    /**
     * Compares against the exact extension URN with equals, so any other schema string passes
     * unchanged.
     */
    private void assertWorkspaceSchema(ResourceDescriptor resourceDescriptor) {
        if (resourceDescriptor.getSchema().equals("urn:scim:schemas:extension:workspace:1.0")) {
            throw new RuntimeException("Object cannot be instantiated for schema " + resourceDescriptor.getSchema());
        }
    }

    private String getSingleStringValue(String name) {
        return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", name, AttributeValueResolver.STRING_RESOLVER);
    }

    /**
     * Wraps InvalidResourceException as an unchecked exception, so every chained setter above can
     * return this without a throws clause.
     */
    private void setSingleStringValue(String name, String value) {
        try {
            setSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", name, AttributeValueResolver.STRING_RESOLVER, value);
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A non-static inner class, so constructing it needs an enclosing GroupResource instance. Its
     * fields carry only API model annotations, and nothing in this class reads or writes them.
     */
    @ApiModel(
            description = "The SCIM group resource object. It extends the standard SCIM group resource, see https://tools.ietf.org/html/rfc7643"
    )
    public class SdkGroupResource extends com.unboundid.scim.data.GroupResource {
        /**
         * The JSON key is the extension URN itself, so these attributes nest under that schema
         * name, as they do in the SCIM payload.
         */
        @JsonProperty("urn:scim:schemas:extension:workspace:1.0")
        @ApiModelProperty(value = "The group's attributes specific to the 'urn:scim:schemas:extension:workspace:1.0' schema.")
        private WorkspaceSchemaGroupAttributes groupWorkspaceSchemaAttributes;

        /**
         * Instantiates a new Group resource.
         *
         * @param resourceDescriptor the resource descriptor
         */
        public SdkGroupResource(ResourceDescriptor resourceDescriptor) {
            super(resourceDescriptor);
        }

        /**
         * Field types here describe the documented model. They are not used to read the stored
         * attributes above.
         */
        private class WorkspaceSchemaGroupAttributes {
            @ApiModelProperty(value = "The group distinguished name if available", example = "CN=all-admin-users,CN=Users,DC=acme,DC=com")
            public String distinguishedName;
            @ApiModelProperty(value = "The group domain: can be the domain coming from an external source as AD or a local domain like 'System Domain'", example = "acme.com")
            public String domain;
            @ApiModelProperty(value = "The group composition rules version 1. Those rules are populated with relevant information when a dynamic group is created.", example = "" +
                    "{\n" +
                    "  \"addedUserIds\" : [ ],\n" +
                    "  \"excludedUserIds\" : [ ],\n" +
                    "  \"rule\" : {\n" +
                    "    \"type\" : \"internalGroup\",\n" +
                    "    \"groupId\" : \"53cc45f9-2e21-4fa4-ae81-32e6fb15bd91\"\n" +
                    "  }\n" +
                    "}")
            public String compositionRules;
            @ApiModelProperty(value = "The internal group type. Available values are: 'EXTERNAL' (when the group comes from an external source), DYNAMIC (local group with custom rules), INTERNAL (local group with static rules), ALL_USERS (the default group containing all users)", example = "EXTERNAL")
            public String internalGroupType;
            @ApiModelProperty(value = "The group user store identifier (userStoreUuid) if available. This is deprecated and will be replaced soon by the directory identifier", example = "acme.com")
            public String userStoreUuid;
            @ApiModelProperty(value = "The group composition rules version 2. Those rules are populated with relevant information when a dynamic group is created.It adds support for user uuid and group uuid", example = "" +
                    "{\n" +
                    "  \"addedUserUuids\" : [ ],\n" +
                    "  \"excludedUserUuids\" : [ ],\n" +
                    "  \"rule\" : {\n" +
                    "    \"type\" : \"internalGroup\",\n" +
                    "    \"groupId\" : \"53cc45f9-2e21-4fa4-ae81-32e6fb15bd91\"\n" +
                    "  }\n" +
                    "}")
            public Boolean compositionRulesV2;
            @ApiModelProperty(value = "The list of group parents if available. The groups can be nested and VMware Identity Manager will return the full hierarchy")
            public String parents;
            @ApiModelProperty(value = "The group description if available", example = "The group for all admin users")
            public String description;
            @ApiModelProperty(value = "The group email if available", example = "all-admin-users@acme.com")
            public String email;
        }
    }
}
