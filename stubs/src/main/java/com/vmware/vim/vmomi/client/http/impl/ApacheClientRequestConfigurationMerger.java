// Stand-in for the vmomi client library (outside code): the request settings a binding's HTTP
// requests go out with. No per-call settings are offered here, so each call gets the binding's.
package com.vmware.vim.vmomi.client.http.impl;

import org.apache.http.client.config.RequestConfig;

public class ApacheClientRequestConfigurationMerger {

   private final RequestConfig defaultRequestConfig;

   public ApacheClientRequestConfigurationMerger(RequestConfig defaultRequestConfig) {
      this.defaultRequestConfig = defaultRequestConfig;
   }

   public RequestConfig getRequestConfig() {
      return defaultRequestConfig;
   }
}
