package com.vmware.vcac.authentication.client.sso.converters;

import com.unboundid.scim.data.BaseResource;
import com.unboundid.scim.marshal.json.JsonUnmarshaller;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.Resources;
import com.vmware.workspace.scim.GroupResource;
import com.vmware.workspace.scim.PasswordStateResource;
import com.vmware.workspace.scim.RoleResource;
import com.vmware.workspace.scim.UserResource;
import com.vmware.workspace.scim.WorkspaceSchema;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.GenericHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;
import org.springframework.util.Assert;

/**
 * Used in order to plug UnboundID's {@link JsonUnmarshaller} to Spring HTTP infrastructure.
 *
 * @apiNote this implementation only reads Resources; serialization is not supported
 */
public class ScimResourcesHttpMessageConverter
    extends AbstractHttpMessageConverter<Resources<? extends BaseResource>>
    implements GenericHttpMessageConverter<Resources<? extends BaseResource>> {
    
    public static final ScimResourcesHttpMessageConverter INSTANCE
        = new ScimResourcesHttpMessageConverter();
    
    private static final JsonUnmarshaller UNMARSHALLER = new JsonUnmarshaller();
    
    public ScimResourcesHttpMessageConverter() {
        // This uses the same JSON media type as the single-resource converter. The two differ only
        // in the target types they accept.
        super(ScimBaseResourceHttpMessageConverter.SCIM_MEDIA_TYPE);
    }
    
    /**
     * Supports deserialization of {@link ParameterizedType}s that are:
     * <li>instances of Resources with a single argument</li>
     * <li>the single argument is a type arg that is a BaseResource Class</li>
     */
    @Override
    public boolean canRead(Type type, Class<?> contextClass, MediaType mediaType) {
        // A raw Resources.class is rejected, because the element type is only visible in a
        // parameterized type such as Resources<UserResource>.
        if (!(type instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType resourcesParameterizedType = (ParameterizedType) type;
        // Subclasses of Resources are accepted as well as Resources itself.
        if (!(Resources.class.isAssignableFrom((Class<?>) resourcesParameterizedType.getRawType()))) {
            return false;
        }
        if (resourcesParameterizedType.getActualTypeArguments().length != 1) {
            return false;
        }
        Type baseResourceType = resourcesParameterizedType.getActualTypeArguments()[0];
        // A wildcard or type-variable argument, as in Resources<? extends BaseResource>, is not a
        // Class and is rejected here.
        if (!(baseResourceType instanceof Class)) {
            return false;
        }
        Class<?> baseResourceClass = (Class<?>) baseResourceType;
        if (!(BaseResource.class.isAssignableFrom(baseResourceClass))) {
            return false;
        }
        
        // The media type is checked last. A null media type, or one compatible with
        // application/json, is accepted.
        return canRead(mediaType);
    }
    
    /**
     * Supports deserialization of {@link ParameterizedType}s that are:
     * <li>instances of Resources with a single argument</li>
     * <li>the single argument is a type arg that is a BaseResource Class</li>
     */
    @Override
    public Resources<? extends BaseResource> read(Type type, Class<?> contextClass, HttpInputMessage inputMessage)
        throws IOException, HttpMessageNotReadableException {
        // These casts hold only for types accepted by canRead. Any other Type fails here with
        // ClassCastException.
        ParameterizedType resourcesPType = (ParameterizedType) type;
        Class<?> baseResourceClass = (Class<?>) resourcesPType.getActualTypeArguments()[0];
        
        Resources<? extends BaseResource> baseResources = null;
        try {
            // The descriptor and factory are chosen as in the single-resource converter, first
            // match wins. User and group descriptors are made non-strict before the list is
            // parsed.
            if (UserResource.class.isAssignableFrom(baseResourceClass)) {
                ResourceDescriptor userDescriptor = WorkspaceSchema.getExtendedUserDescriptor();
                userDescriptor.setStrictMode(false);
                baseResources =
                    UNMARSHALLER.unmarshalResources(
                            inputMessage.getBody(),
                            userDescriptor,
                            UserResource.USER_RESOURCE_FACTORY);
            } else if (GroupResource.class.isAssignableFrom(baseResourceClass)) {
                ResourceDescriptor groupDescriptor = WorkspaceSchema.getExtendedGroupDescriptor();
                groupDescriptor.setStrictMode(false);
                baseResources =
                    UNMARSHALLER.unmarshalResources(
                            inputMessage.getBody(),
                            groupDescriptor,
                            GroupResource.GROUP_RESOURCE_FACTORY);
            } else if (RoleResource.class.isAssignableFrom(baseResourceClass)) {
                baseResources =
                    UNMARSHALLER.unmarshalResources(
                            inputMessage.getBody(),
                            WorkspaceSchema.ROLE_DESCRIPTOR,
                            RoleResource.ROLE_RESOURCE_FACTORY);
            } else if (PasswordStateResource.class.isAssignableFrom(baseResourceClass)) {
                baseResources =
                    UNMARSHALLER.unmarshalResources(
                            inputMessage.getBody(),
                            WorkspaceSchema.PASSWORD_STATE_RESOURCE_DESCRIPTOR,
                            PasswordStateResource.PASSWORD_STATE_RESOURCE_FACTORY);
            } else {
                // This is reached for a BaseResource subclass that canRead accepted but that is
                // not one of the four types above. It fails with IllegalStateException.
                Assert.state(false, "Unsupported BaseResource deserialization: " + baseResourceClass.getName());
            }
        } catch (InvalidResourceException exc) {
            // Only schema errors become HttpMessageNotReadableException. An IOException from
            // reading the body propagates unchanged.
            throw new HttpMessageNotReadableException(exc.getMessage(), exc);
        }

        return baseResources;
    }
    
    /**
     * Since we only handle reading of Resources instances with a single type argument
     * we take no other class into account.
     */
    @Override
    protected final boolean supports(Class<?> clazz) {
        // Returning false keeps the class-based canRead and canWrite false. Spring can then only
        // reach this converter through the Type-based canRead and read.
        return false;
    }
    
    /**
     * Not used, since {@link #supports(Class)} always returns false.
     */
    @Override
    protected final Resources<? extends BaseResource> readInternal(Class<? extends Resources<? extends BaseResource>> clazz,
        HttpInputMessage inputMessage) {
        throw new UnsupportedOperationException("should not be called, since we return false for canRead(Class)");
    }
    
    /**
     * Not used, since {@link #supports(Class)} always returns false.
     */
    @Override
    protected final void writeInternal(Resources<? extends BaseResource> t, HttpOutputMessage outputMessage) {
        throw new UnsupportedOperationException("should not be called, since we return false for canWrite(Class)");
    }
    
    /**
     * Since we don't support serialization of Resources we
     * do not take any class or parameterized types into account.
     * @implNote If internal serialization is needed, remember to consider the mime type as well, see
     *           {@link AbstractHttpMessageConverter#canWrite(Class, MediaType)} for an example.
     */
    @Override
    public boolean canWrite(Type type, Class<?> contextClass, MediaType mediaType) {
        // Because this is always false, Spring never selects this converter for writing, so
        // write() is reached only by a direct call.
        return false;
    }
    
    /**
     * Since we don't support serialization of Resources we
     * do not implement this.
     */
    @Override
    public void write(Resources<? extends BaseResource> t, Type type, MediaType contentType,
        HttpOutputMessage outputMessage) throws IOException, HttpMessageNotWritableException {
        throw new UnsupportedOperationException("should not be called, since we return false for canWrite(Class)");
    }
    
}
