// Stand-in for the vmomi client library (outside code): the configuration of a client that talks
// to its server over HTTP.
package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.ClientConfiguration;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.impl.HttpClientConfigurationImpl;

public interface HttpClientConfiguration extends ClientConfiguration {

   HttpConfiguration getHttpConfiguration();

   void setHttpConfiguration(HttpConfiguration httpConfiguration);

   /** The compiler of the HTTP configuration, or null for the default one. */
   HttpConfigurationCompiler getHttpConfigurationCompiler();

   /** Where the server is when the client is built without its address, or null. */
   ServerEndpointProvider getServerEndpointProvider();

   final class Factory {
      private Factory() {
      }

      /** A configuration with a new HTTP configuration and no hooks. */
      public static HttpClientConfiguration newInstance() {
         return new HttpClientConfigurationImpl();
      }
   }
}
