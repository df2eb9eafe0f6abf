/*
 * Builds SCIM resource descriptors for the identity manager. User and group descriptors extend the
 * SDK's core ones with extension-schema attributes, while role and password-state descriptors are
 * made from scratch. The two getters copy the core attribute list, append attributes made by the
 * private string and multiString helpers, and rebuild a descriptor with the core name,
 * description, schema and endpoint, so USER_DESCRIPTOR and GROUP_DESCRIPTOR themselves are left as
 * they are. The static descriptors are built once at class load; nonStrict turns strict mode off
 * on the password-state one before it is stored.
 */
package com.vmware.workspace.scim;

import com.unboundid.scim.schema.AttributeDescriptor;
import com.unboundid.scim.schema.CoreSchema;
import com.unboundid.scim.schema.ResourceDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The SCIM schema of the identity manager: the core schema with its workspace and enterprise extension attributes.
 */
public class WorkspaceSchema extends CoreSchema {

    /** The schema of the workspace extension attributes. */
    public static final String SCHEMA_URI_WORKSPACE_EXTENSION = "urn:scim:schemas:extension:workspace:1.0";

    /** The schema of the enterprise extension attributes. */
    public static final String SCHEMA_URI_ENTERPRISE_EXTENSION = "urn:scim:schemas:extension:enterprise:1.0";

    /**
     * Used only by the role descriptor's own attributes; the extended user and group descriptors
     * take their core schema from the SDK descriptors instead.
     */
    private static final String SCHEMA_URI_CORE = "urn:scim:schemas:core:1.0";

    /**
     * Roles: a display name and members in the core schema, a description in the workspace
     * extension.
     */
    public static final ResourceDescriptor ROLE_DESCRIPTOR = ResourceDescriptor.create("Role", "A role users and groups hold.",
            SCHEMA_URI_CORE, "Roles",
            string(ScimAttributeNames.DISPLAY_NAME, "The name of the role.", SCHEMA_URI_CORE),
            multiString(ScimAttributeNames.MEMBERS, "The members of the role.", SCHEMA_URI_CORE),
            string("description", "What the role is for.", SCHEMA_URI_WORKSPACE_EXTENSION));

    /**
     * The state of a user's password. Its attributes are read as they come.
     */
    public static final ResourceDescriptor PASSWORD_STATE_RESOURCE_DESCRIPTOR = nonStrict(ResourceDescriptor.create(
            "PasswordState", "The state of a user's password.", SCHEMA_URI_WORKSPACE_EXTENSION, "PasswordState"));

    /**
     * @return a new descriptor of users: the core user attributes with the workspace and enterprise
     *         extension attributes.
     */
    public static ResourceDescriptor getExtendedUserDescriptor() {
        // A copy, so appending extension attributes never changes USER_DESCRIPTOR; each call
        // builds a fresh list and a fresh descriptor.
        List<AttributeDescriptor> attributes = new ArrayList<AttributeDescriptor>(USER_DESCRIPTOR.getAttributes());
        // Each of these eight names becomes a single-valued, writable, optional string in the
        // workspace extension schema.
        for (String name : new String[] { "userStatus", "domain", "otaLink", "internalUserType", "userPrincipalName",
                "distinguishedName", "directoryUuid", "userStoreUuid" }) {
            attributes.add(string(name, "Workspace user attribute " + name + ".", SCHEMA_URI_WORKSPACE_EXTENSION));
        }
        // The only boolean here, and read-only: its first flag is true where string() passes
        // false.
        attributes.add(AttributeDescriptor.createAttribute("isSoftDeleted", AttributeDescriptor.DataType.BOOLEAN,
                "Whether the user is deleted but kept.", SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false));
        // Employee number and manager belong to the enterprise extension schema, not the workspace
        // one, and are plain strings here.
        attributes.add(string(ScimAttributeNames.EMPLOYEE_NUMBER, "The user's employee number.", SCHEMA_URI_ENTERPRISE_EXTENSION));
        attributes.add(string(ScimAttributeNames.MANAGER, "The user's manager.", SCHEMA_URI_ENTERPRISE_EXTENSION));
        // Reusing the core name, schema and endpoint makes the extended descriptor stand in the
        // core user's place; toArray with an empty array lets the list size the result.
        return ResourceDescriptor.create(USER_DESCRIPTOR.getName(), USER_DESCRIPTOR.getDescription(), USER_DESCRIPTOR.getSchema(),
                USER_DESCRIPTOR.getEndpoint(), attributes.toArray(new AttributeDescriptor[0]));
    }

    /**
     * @return a new descriptor of groups: the core group attributes with the workspace extension
     *         attributes.
     */
    public static ResourceDescriptor getExtendedGroupDescriptor() {
        // Same copy-then-append pattern as for users, so GROUP_DESCRIPTOR stays unchanged.
        List<AttributeDescriptor> attributes = new ArrayList<AttributeDescriptor>(GROUP_DESCRIPTOR.getAttributes());
        for (String name : new String[] { "description", "distinguishedName", "domain", "email", "internalGroupType",
                "userStoreUuid", "compositionRules" }) {
            attributes.add(string(name, "Workspace group attribute " + name + ".", SCHEMA_URI_WORKSPACE_EXTENSION));
        }
        // multiString drops the last letter for each element's name, so parents gives parent and
        // roles gives role.
        attributes.add(multiString("parents", "The groups the group belongs to.", SCHEMA_URI_WORKSPACE_EXTENSION));
        attributes.add(multiString("roles", "The roles the group holds.", SCHEMA_URI_WORKSPACE_EXTENSION));
        // An integer that is read-only, like isSoftDeleted for users.
        attributes.add(AttributeDescriptor.createAttribute("userMemberCount", AttributeDescriptor.DataType.INTEGER,
                "How many users belong to the group.", SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false));
        return ResourceDescriptor.create(GROUP_DESCRIPTOR.getName(), GROUP_DESCRIPTOR.getDescription(),
                GROUP_DESCRIPTOR.getSchema(), GROUP_DESCRIPTOR.getEndpoint(), attributes.toArray(new AttributeDescriptor[0]));
    }

    /**
     * Single-valued string attribute with all three flags false: not read-only, not required, not
     * case-exact.
     */
    private static AttributeDescriptor string(String name, String description, String schema) {
        return AttributeDescriptor.createAttribute(name, AttributeDescriptor.DataType.STRING, description, schema, false,
                false, false);
    }

    private static AttributeDescriptor multiString(String name, String description, String schema) {
        // The plural name minus its last character names each value's element, for example members
        // gives member; an empty name would make substring throw. Each value holds one string
        // sub-attribute called value, in the same schema as the attribute.
        return AttributeDescriptor.createMultiValuedAttribute(name, name.substring(0, name.length() - 1), description, schema,
                false, false, false, AttributeDescriptor.createSubAttribute("value",
                        AttributeDescriptor.DataType.STRING, "The value.", schema, false, false, false));
    }

    /**
     * Changes the descriptor in place and returns the same object, so the call can wrap
     * ResourceDescriptor.create inside a static field initializer.
     */
    private static ResourceDescriptor nonStrict(ResourceDescriptor descriptor) {
        descriptor.setStrictMode(false);
        return descriptor;
    }
}
