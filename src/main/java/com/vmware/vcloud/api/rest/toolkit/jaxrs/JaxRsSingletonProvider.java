package com.vmware.vcloud.api.rest.toolkit.jaxrs;

import java.util.Collection;

/**
 * Hands the API's JAX-RS server the resource and provider instances a module serves.
 */
public interface JaxRsSingletonProvider {

    Collection<Object> getSingletons();
}
