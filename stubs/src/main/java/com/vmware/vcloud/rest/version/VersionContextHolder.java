/*
 * Stands in for the holder of the REST API version of the current request (outside code): one
 * context per thread.
 */
package com.vmware.vcloud.rest.version;

public final class VersionContextHolder {

   /**
    * The API version a request is served in, e.g. "35.2".
    */
   public static final class VersionContext {

      private String apiVersion;

      public String getApiVersion() {
         return apiVersion;
      }

      public void setApiVersion(String apiVersion) {
         this.apiVersion = apiVersion;
      }
   }

   private static final ThreadLocal<VersionContext> CONTEXT = ThreadLocal.withInitial(VersionContext::new);

   private VersionContextHolder() {
   }

   public static VersionContext getContext() {
      return CONTEXT.get();
   }
}
