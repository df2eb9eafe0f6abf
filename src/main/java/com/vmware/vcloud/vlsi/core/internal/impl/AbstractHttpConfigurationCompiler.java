package com.vmware.vcloud.vlsi.core.internal.impl;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationCompilerImpl;

import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * This class overrides default behavior of the HTTP client connection pool
 * and logs appearance of new connections in the pool.
 */
public abstract class AbstractHttpConfigurationCompiler
                               extends HttpConfigurationCompilerImpl {
   private static final Logger log = LoggerHelper.getLogger(AbstractHttpConfigurationCompiler.class.getName());

   /**
    * This method overrides default behavior of the HTTP client connection pool
    * and logs appearance of new connections in the pool.
    * @param config - HTTP configuration as described in VMOMI
    * @return PoolingHttpClientConnectionManager object.
    */
   @Override
   protected PoolingHttpClientConnectionManager createClientConnectionManager(final HttpConfiguration config) {
      PoolingHttpClientConnectionManager connMgrResult = super.createClientConnectionManager(config);
      log.trace("{0}: connection manager {1} created ", this.toString(), connMgrResult.toString());
      return connMgrResult;
   }

   private static String userAgent = "VMware vim-java 1.0";

   public static void setUserAgent(String userAgent) {
      AbstractHttpConfigurationCompiler.userAgent = userAgent;
   }

   @Override
   public String toString() {
      return this.getClass().getSimpleName() +
             "@" + Integer.toHexString(this.hashCode());
   }
}
