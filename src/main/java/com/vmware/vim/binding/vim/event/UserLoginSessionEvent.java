package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the beginning of a user login session.
 */
@versionClass(
   version1.class
)
@wsdlName("UserLoginSessionEvent")
@data
@propertyOrder({
   "ipAddress",
   "userAgent",
   "locale",
   "sessionId"
})
public interface UserLoginSessionEvent extends SessionEvent {
   /**
    * IP address of the user's client machine.
    *
    * @return   IP address of the user's client machine
    */
   @versionClass(
      version1.class
   )
   String getIpAddress();

   /**
    * IP address of the user's client machine.
    *
    * @param      IpAddress IP address of the user's client machine
    */
   @versionClass(
      version1.class
   )
   void setIpAddress(final String IpAddress);

   /**
    * The user agent string used in the HTTP request header to connect
    * to the server.
    *
    * @return   Type of application or API used by user to access the server
    */
   @optional
   @versionClass(
      version8.class
   )
   String getUserAgent();

   /**
    * The user agent string used in the HTTP request header to connect
    * to the server.
    *
    * @param      UserAgent Type of application or API used by user to access the server
    */
   @optional
   @versionClass(
      version8.class
   )
   void setUserAgent(final String UserAgent);

   /**
    * Locale of the session.
    *
    * @return   Locale of the session
    */
   @versionClass(
      version1.class
   )
   String getLocale();

   /**
    * Locale of the session.
    *
    * @param      Locale Locale of the session
    */
   @versionClass(
      version1.class
   )
   void setLocale(final String Locale);

   /**
    * Session key for the user session. Each session is associated
    * with a unique key.
    *
    * @return   Session key for the user session. Each session is associated with a unique key
    */
   @versionClass(
      version1.class
   )
   String getSessionId();

   /**
    * Session key for the user session. Each session is associated
    * with a unique key.
    *
    * @param      SessionId Session key for the user session. Each session is associated with a unique key
    */
   @versionClass(
      version1.class
   )
   void setSessionId(final String SessionId);
}
