// Stand-in for the vmomi client library (outside code): turns an HTTP configuration into the
// connection pool its clients share.
package com.vmware.vim.vmomi.client.http;

public interface HttpConfigurationCompiler {

   /**
    * The compiled form of the client configuration's HTTP configuration. A configuration is
    * compiled once; later calls, by any compiler, return the same compiled form.
    */
   CompiledHttpConfiguration compile(HttpClientConfiguration clientConfiguration);
}
