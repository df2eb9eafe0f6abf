package com.vmware.nsx.management.common.api;

public interface ReverseProxyHeaders {
   /**
    * HTTP header key to identify if reverse proxy was used.
    */
   public final static String PROXY_IDENTITY = "X-NSX-Proxy";
   /**
    * HTTP header key to identify the IP address of a dispatching node.
    */
   public final static String FORWARDED_FOR = "X-NSX-Forwarded-For";
   /**
    * HTTP header key that is used to specify name of the user for API calls from reverse proxy.
    */
   public final static String USER_NAME = "X-NSX-Username";

   public final static String USER_GROUPS = "X-Nsx-Groups";

   /**
    * HTTP header key to specify node id in inter node communication (inbound api request).
    */
   public final static String NODE_ID = "X-NSX-Node-Id";

   /**
    * HTTP header key to specify overwrite flag in inter node communication (inbound api request).
    */
   public final static String ALLOW_OVERWRITE = "X-Allow-Overwrite";

   /**
    * HTTP header key for user roles.
    */
   public final static String USER_ROLES = "X-Nsx-Roles";


}
