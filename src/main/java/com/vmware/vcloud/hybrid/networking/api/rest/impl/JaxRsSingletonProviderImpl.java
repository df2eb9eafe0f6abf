/*
 * Holds the JAX-RS singleton endpoint objects. The setter stores an unmodifiable view, so callers
 * of getSingletons cannot add or remove entries.
 */
package com.vmware.vcloud.hybrid.networking.api.rest.impl;

import com.vmware.vcloud.api.rest.toolkit.jaxrs.JaxRsSingletonProvider;

import java.util.Collection;
import java.util.Collections;

/**
 * Containing JAX-RS singleton objects representing the API endpoints 
 */
public class JaxRsSingletonProviderImpl implements JaxRsSingletonProvider {
   /**
    * Null until setSingletons has run.
    */
   private Collection<Object> singletons;

   public Collection<Object> getSingletons() {
      return singletons;
   }
   
   public void setSingletons(Collection<Object> singletons) {
      this.singletons = Collections.unmodifiableCollection(singletons);
   }
}
