/*
 * Reads and writes single SCIM resources as JSON for Spring's HTTP message conversion, using one
 * UnboundID marshaller and one unmarshaller held in static fields. supports admits any
 * BaseResource subtype, but readInternal parses only user, group, role and password-state
 * resources, picking a schema descriptor and factory by the requested class, and fails for any
 * other subtype. writeInternal marshals any BaseResource and forces the JSON content type. SCIM
 * parse and write errors are rethrown as Spring's not-readable and not-writable exceptions.
 */
package com.vmware.vcac.authentication.client.sso.converters;

import com.unboundid.scim.data.BaseResource;
import com.unboundid.scim.marshal.json.JsonMarshaller;
import com.unboundid.scim.marshal.json.JsonUnmarshaller;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMException;
import com.vmware.workspace.scim.GroupResource;
import com.vmware.workspace.scim.PasswordStateResource;
import com.vmware.workspace.scim.RoleResource;
import com.vmware.workspace.scim.UserResource;
import com.vmware.workspace.scim.WorkspaceSchema;

import java.io.IOException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;
import org.springframework.util.Assert;

/**
 * Used in order to plug UnboundID's {@link JsonMarshaller}
 * and {@link JsonUnmarshaller} to Spring HTTP infrastructure.
 */
public class ScimBaseResourceHttpMessageConverter extends AbstractHttpMessageConverter<BaseResource> {
    
    /**
     * Wraps the resource as an entity body with no headers set.
     */
    public static HttpEntity<BaseResource> buildResourceHttpEntity(BaseResource resource) {
        return new HttpEntity<BaseResource>(resource);
    }
    
    public static final MediaType SCIM_MEDIA_TYPE = MediaType.APPLICATION_JSON;
    
    /**
     * Every instance, this shared one included, uses the same static marshaller and unmarshaller
     * declared below.
     */
    public static final ScimBaseResourceHttpMessageConverter INSTANCE
        = new ScimBaseResourceHttpMessageConverter();
    
    private static final JsonMarshaller marshaller = new JsonMarshaller();
    private static final JsonUnmarshaller unmarshaller = new JsonUnmarshaller();
    
    public ScimBaseResourceHttpMessageConverter() {
        // Registers JSON as the single supported media type, so Spring's media-type checks for
        // this converter match against application/json.
        super(SCIM_MEDIA_TYPE);
    }
    
    @Override
    protected final boolean supports(Class<?> clazz) {
        // Accepts subclasses as well, for example UserResource; subtypes with no branch in
        // readInternal pass this check and fail there instead.
        return BaseResource.class.isAssignableFrom(clazz);
    }

    @Override
    protected final BaseResource readInternal(Class clazz, HttpInputMessage inputMessage) throws IOException {
        BaseResource baseResources = null;
        try {
            // Branches are tried in order and the first assignable type wins, so a subclass of
            // UserResource is read with the extended user descriptor and factory.
            if (UserResource.class.isAssignableFrom(clazz)) {
                ResourceDescriptor userDescriptor = WorkspaceSchema.getExtendedUserDescriptor();
                // Strict mode is switched off on the user and group descriptors before parsing,
                // while the role and password-state descriptors are used as they stand.
                userDescriptor.setStrictMode(false);
                baseResources =
                     unmarshaller.unmarshal(
                             inputMessage.getBody(),
                             userDescriptor,
                             UserResource.USER_RESOURCE_FACTORY);
            } else if (GroupResource.class.isAssignableFrom(clazz)) {
                ResourceDescriptor groupDescriptor = WorkspaceSchema.getExtendedGroupDescriptor();
                groupDescriptor.setStrictMode(false);
                baseResources =
                     unmarshaller.unmarshal(
                             inputMessage.getBody(),
                             groupDescriptor,
                             GroupResource.GROUP_RESOURCE_FACTORY);
            } else if (RoleResource.class.isAssignableFrom(clazz)) {
                baseResources =
                     unmarshaller.unmarshal(
                             inputMessage.getBody(),
                             WorkspaceSchema.ROLE_DESCRIPTOR,
                             RoleResource.ROLE_RESOURCE_FACTORY);
            } else if (PasswordStateResource.class.isAssignableFrom(clazz)) {
                baseResources =
                    unmarshaller.unmarshal(
                            inputMessage.getBody(),
                            WorkspaceSchema.PASSWORD_STATE_RESOURCE_DESCRIPTOR,
                            PasswordStateResource.PASSWORD_STATE_RESOURCE_FACTORY);
            } else {
                // Assert.state with false always throws IllegalStateException, so an unsupported
                // class never reaches the return below.
                Assert.state(false, "Unsupported BaseResource deserialization: " + clazz.getName());
            }
        } catch (InvalidResourceException exc) {
            // Only invalid-resource errors are mapped here; an IOException from reading the body
            // passes through as declared.
            throw new HttpMessageNotReadableException(exc.getMessage(), exc);
        }
        
        return baseResources;
    }
    
    @Override
    protected final void writeInternal(BaseResource baseResource, HttpOutputMessage outputMessage) throws IOException {
        // Overwrites any content type set earlier, so the written body is always labelled
        // application/json.
        outputMessage.getHeaders().setContentType(SCIM_MEDIA_TYPE);
        try {
            marshaller.marshal(baseResource, outputMessage.getBody());
        } catch (SCIMException scimExc) {
            // Marshalling failures become Spring's not-writable exception, keeping the SCIM
            // message and its cause.
            throw new HttpMessageNotWritableException(scimExc.getMessage(), scimExc);
        }
    }
    
}
