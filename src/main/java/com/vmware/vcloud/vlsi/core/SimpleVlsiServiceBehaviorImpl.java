/*
 * Service behavior for one endpoint handle whose API version class and HTTP configuration are
 * fixed at construction, so every proxy argument is ignored. The second constructor passes a
 * caller-supplied session map to the base class. getHttpConfiguration lazily caches the
 * constructor's configuration under a lock, and setHttpConfiguration overrides that cache.
 */
package com.vmware.vcloud.vlsi.core;

import com.vmware.ssdc.library.types.VimConnectParams;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;

public class SimpleVlsiServiceBehaviorImpl extends AbstractVlsiServiceBehavior<EndpointHandle> {
   private final Class<?> version;
   private final HttpConfiguration httpConfig;
   private HttpConfiguration cachedHttpConfig = null;
   private final Object cachedHttpConfigLock = new Object();

   public SimpleVlsiServiceBehaviorImpl(final EndpointHandle key, final Class<?> version,
                                        final HttpConfiguration httpConfig) {
      super(key);
      this.version = version;
      this.httpConfig = httpConfig;
   }

   public SimpleVlsiServiceBehaviorImpl(final EndpointHandle key, final Class<?> version,
                                        final HttpConfiguration httpConfig,
                                        final FutureMap<EndpointHandle, SessionMapValue> sessionMap) {
      super(key, sessionMap);
      this.version = version;
      this.httpConfig = httpConfig;
   }

   @Override
   public final Class<?> getVersion(final VimConnectParams.ProxyConfiguration proxyConfiguration) {
      return version;
   }

   @Override
   protected final URI retrieveUri() {
      // The URI comes from the endpoint handle passed as key.
      return key.getUri();
   }

   @Override
   protected final HttpConfiguration retrieveHttpConfiguration(final VimConnectParams.ProxyConfiguration proxyConfiguration) {
      return httpConfig;
   }

   @Override
   public final HttpConfiguration getHttpConfiguration(final VimConnectParams.ProxyConfiguration proxyConfiguration) {
      // Once setHttpConfiguration stores a value, later calls return it instead of httpConfig.
      // Storing null makes the next call fall back to httpConfig again.
      synchronized (cachedHttpConfigLock) {
         if (cachedHttpConfig == null) {
            cachedHttpConfig = retrieveHttpConfiguration(proxyConfiguration);
         }
         return cachedHttpConfig;
      }
   }

   @Override
   public final void setHttpConfiguration(final HttpConfiguration inHttpConfig) {
      synchronized (cachedHttpConfigLock) {
         cachedHttpConfig = inHttpConfig;
      }
   }
}
