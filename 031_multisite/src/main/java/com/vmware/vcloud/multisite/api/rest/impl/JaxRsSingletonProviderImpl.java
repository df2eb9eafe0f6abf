package com.vmware.vcloud.multisite.api.rest.impl;

import com.vmware.vcloud.api.rest.toolkit.jaxrs.JaxRsSingletonProvider;

import java.util.Collection;
import java.util.Collections;

/**
 * The multisite API's JAX-RS resources, handed to the API's JAX-RS server.
 */
public class JaxRsSingletonProviderImpl implements JaxRsSingletonProvider {
   private Collection<Object> singletons;

   @Override
   public Collection<Object> getSingletons() {
      return singletons;
   }

   public void setSingletons(Collection<Object> singletons) {
      this.singletons = Collections.unmodifiableCollection(singletons);
   }
}
