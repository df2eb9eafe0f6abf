/*
 * Wraps SCIM data about a user's password state in a BaseResource subclass. The public factory
 * lets the SCIM SDK build one from each parsed SCIMObject together with the descriptor the caller
 * supplies.
 */
package com.vmware.workspace.scim;

import com.unboundid.scim.data.BaseResource;
import com.unboundid.scim.data.ResourceFactory;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.SCIMObject;

/**
 * The state of a user's password as a SCIM resource.
 */
public class PasswordStateResource extends BaseResource {

    /**
     * Builds a PasswordStateResource around a parsed SCIM object.
     */
    public static final ResourceFactory<PasswordStateResource> PASSWORD_STATE_RESOURCE_FACTORY =
            new ResourceFactory<PasswordStateResource>() {
                @Override
                public PasswordStateResource createResource(ResourceDescriptor resourceDescriptor, SCIMObject scimObject) {
                    return new PasswordStateResource(resourceDescriptor, scimObject);
                }
            };

    /**
     * Starts with no attributes set; the two-argument form below wraps SCIM data that already
     * exists instead.
     */
    public PasswordStateResource(ResourceDescriptor resourceDescriptor) {
        super(resourceDescriptor);
    }

    public PasswordStateResource(ResourceDescriptor resourceDescriptor, SCIMObject scimObject) {
        super(resourceDescriptor, scimObject);
    }
}
