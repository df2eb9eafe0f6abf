/*
 * Models a SCIM role as a typed wrapper over the SCIM SDK's BaseResource. Each accessor reads or
 * writes one attribute of the underlying SCIM object, named by a schema URN and an attribute name.
 * Display name and members sit under the core 1.0 schema, and the description sits under an
 * extension schema. ROLE_RESOURCE_FACTORY gives the SDK a way to build this type from a descriptor
 * and a parsed SCIM object. Setters return the instance so calls can be chained.
 */
package com.vmware.workspace.scim;

import com.unboundid.scim.data.AttributeValueResolver;
import com.unboundid.scim.data.BaseResource;
import com.unboundid.scim.data.Entry;
import com.unboundid.scim.data.ResourceFactory;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@ApiModel(description = "The SCIM Role resource object. "
        + "Role resource is an extension to the \"roles\" attribute which is loosely defined in the SCIM Core Schema; see https://tools.ietf.org/html/rfc7643")
public class RoleResource extends BaseResource {

    /**
     * Passed to SDK calls that build typed resources. It only delegates to the two-argument
     * constructor, and the SCIM object may be null as its annotation allows.
     */
    public static final ResourceFactory<RoleResource> ROLE_RESOURCE_FACTORY = new ResourceFactory<RoleResource>() {
        @Override
        public RoleResource createResource(@Nonnull ResourceDescriptor resourceDescriptor,
                @Nullable SCIMObject scimObject) {
            return new RoleResource(resourceDescriptor, scimObject);
        }
    };

    public RoleResource(ResourceDescriptor resourceDescriptor, SCIMObject scimObject) {
        super(resourceDescriptor, scimObject);
    }

    /**
     * Builds a role from a descriptor alone, so it can be filled in through the chained setters.
     */
    public RoleResource(ResourceDescriptor resourceDescriptor) {
        super(resourceDescriptor);
    }

    @ApiModelProperty(value = "The display name for this role", example = "Administrator")
    public String getDisplayName() {
        // Reads from the core 1.0 schema, while the description uses the extension URN. Moving
        // either attribute to another schema means changing the URN in both its getter and its
        // setter.
        return getSingularAttributeValue("urn:scim:schemas:core:1.0", ScimAttributeNames.DISPLAY_NAME,
                AttributeValueResolver.STRING_RESOLVER);
    }

    public RoleResource setDisplayName(String displayName) {
        // The SDK reports schema violations with the checked InvalidResourceException. It is
        // rethrown unchecked so the setter can return this and be chained without a throws clause.
        try {
            setSingularAttributeValue("urn:scim:schemas:core:1.0", ScimAttributeNames.DISPLAY_NAME,
                    AttributeValueResolver.STRING_RESOLVER, displayName);
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    @ApiModelProperty(value = "The description for this role", example = "read-only admin with limited access to file system")
    public String getDescription() {
        // Uses the literal name "description" rather than a ScimAttributeNames constant. The
        // setter below must use the same URN and name to reach the same value.
        return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", "description",
                AttributeValueResolver.STRING_RESOLVER);
    }

    public RoleResource setDescription(String description) {
        try {
            setSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", "description",
                    AttributeValueResolver.STRING_RESOLVER, description);
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Nullable
    @ApiModelProperty(value = "The set of users or groups that have been assigned to this role or null if none", example = "[{\"value\": \"user1\",\"type\": \"User\"},{\"value\": \"user2\",\"type\": \"User\"}]")
    public Collection<Entry<String>> getMembers() {
        // Members form a multi-valued attribute in which each Entry pairs a string value with a
        // type, as in the example with values user1 and user2 of type User. The result is marked
        // nullable.
        return getAttributeValues("urn:scim:schemas:core:1.0", ScimAttributeNames.MEMBERS,
                Entry.STRINGS_RESOLVER);
    }

    @Nonnull
    public RoleResource setMembers(@Nullable Collection<Entry<String>> members) {
        try {
            // Writes the whole members attribute from the given collection rather than adding to
            // it. A null argument is accepted per the annotation.
            setAttributeValues("urn:scim:schemas:core:1.0", ScimAttributeNames.MEMBERS,
                    Entry.STRINGS_RESOLVER, members);
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
        return this;
    }
}
