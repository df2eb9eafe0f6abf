/*
 * Wraps a SCIMObject as a compact user resource whose attributes are read and written through
 * BaseResource helpers, each keyed by a schema URN and an attribute name. The display name, job
 * title, name and emails live under the core SCIM schema. The photo lives under a workspace
 * extension schema. Each getter reads the same URN and name pair its setter writes. A shared
 * factory lets SCIM SDK code build instances from already parsed objects, and two members turn the
 * checked InvalidResourceException into an unchecked one.
 */
package com.vmware.workspace.scim;

import com.unboundid.scim.data.AttributeValueResolver;
import com.unboundid.scim.data.BaseResource;
import com.unboundid.scim.data.Name;
import com.unboundid.scim.data.ResourceFactory;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.ComplexValue;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Collection;

/**
 * This class represents the SCIM resource object that
 * represents a summary description of a user instead of the
 * full SCIM UserResource.
 */
@ApiModel(description = "The SCIM resource object that represents a summary description " +
        "of a user instead of the full SCIM UserResource")
public class UserSummary extends BaseResource {

    /**
     * Creates an empty summary tied to the given descriptor; its attributes are filled in
     * afterwards through the setters.
     */
    public UserSummary(ResourceDescriptor resourceDescriptor) {
        super(resourceDescriptor);
    }

    /**
     * Wraps an existing SCIMObject, so the getters read whatever attributes that object already
     * holds.
     */
    public UserSummary(ResourceDescriptor resourceDescriptor, SCIMObject scimObject) {
        super(resourceDescriptor, scimObject);
    }

    /**
     * Shared factory that the SCIM SDK can call to wrap each SCIMObject it produces as a
     * UserSummary instead of a generic resource.
     */
    public static final ResourceFactory<UserSummary> USER_SUMMARY_RESOURCE_FACTORY =
            new ResourceFactory<UserSummary>() {
                public UserSummary createResource(ResourceDescriptor resourceDescriptor,
                                                  SCIMObject scimObject) {
                    return new UserSummary(resourceDescriptor, scimObject);
                }
            };

    /**
     * The attribute name comes from PeopleSearchSchema rather than a literal, so it stays in step
     * with getDisplayName, which reads the same core-schema name.
     */
    public void setDisplayName(final String displayName) throws InvalidResourceException {
        setSingularAttributeValue("urn:scim:schemas:core:1.0",
                PeopleSearchSchema.PS_DISPLAY_NAME_DESCRIPTOR.getName(),
                AttributeValueResolver.STRING_RESOLVER, displayName);
    }

    @ApiModelProperty("The display name of the user")
    public String getDisplayName() {
        return getSingularAttributeValue("urn:scim:schemas:core:1.0",
                PeopleSearchSchema.PS_DISPLAY_NAME_DESCRIPTOR.getName(),
                AttributeValueResolver.STRING_RESOLVER);
    }

    public void setEmailId(final String emailId) throws InvalidResourceException {
        ComplexValue complexEmail = new ComplexValue();
        complexEmail.putStringValue("value", emailId);
        setMultiValuedAttribute(
                "urn:scim:schemas:core:1.0", "emails", Arrays.asList(complexEmail));
    }

    /**
     * Any InvalidResourceException is rethrown wrapped in a RuntimeException, so callers of this
     * getter need no throws clause.
     */
    public Collection<ComplexValue> getEmailId() {
        try {
            return getMultiValuedAttribute("emails");
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike the other setters, this one writes to the workspace extension schema, which is the
     * same URN that getPhoto reads from.
     */
    public void setPhoto(final String photo) {
        setSingleWorkspaceStringValue(PeopleSearchSchema.PS_PHOTO_DESCRIPTOR.getName(), photo);
    }

    @ApiModelProperty("URL pointing to the image of the user")
    public String getPhoto() {
        return getSingularAttributeValue(
                "urn:scim:schemas:extension:workspace:usersummaryhierarchy:1.0",
                PeopleSearchSchema.PS_PHOTO_DESCRIPTOR.getName(),
                AttributeValueResolver.STRING_RESOLVER);
    }

    /**
     * The designation is stored under the name of the title descriptor in the core schema, so it
     * appears as the title attribute in the SCIM object.
     */
    public void setDesignation(final String designation) throws InvalidResourceException {
        setSingularAttributeValue("urn:scim:schemas:core:1.0",
                PeopleSearchSchema.TITLE_DESCRIPTOR.getName(),
                AttributeValueResolver.STRING_RESOLVER, designation);
    }

    @ApiModelProperty("The user's designation/job title.")
    public String getDesignation() {
        return getSingularAttributeValue("urn:scim:schemas:core:1.0",
                PeopleSearchSchema.TITLE_DESCRIPTOR.getName(),
                AttributeValueResolver.STRING_RESOLVER);
    }

    @ApiModelProperty("The user's name.")
    public Name getName() {
        return getSingularAttributeValue("urn:scim:schemas:core:1.0",
                "name", Name.NAME_RESOLVER);
    }

    public void setName(final Name name) throws InvalidResourceException {
        setSingularAttributeValue("urn:scim:schemas:core:1.0", "name",
                Name.NAME_RESOLVER, name);
    }

    /**
     * Writes a single string under the workspace extension schema and rethrows
     * InvalidResourceException as a RuntimeException, so setPhoto needs no throws clause.
     */
    private void setSingleWorkspaceStringValue(String attribute, String value) {
        try {
            setSingularAttributeValue("urn:scim:schemas:extension:workspace:usersummaryhierarchy:1.0", attribute,
                    AttributeValueResolver.STRING_RESOLVER, value);
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
    }
}
