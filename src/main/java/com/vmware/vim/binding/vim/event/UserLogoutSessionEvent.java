package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * This event records the end of a user login session.
 */
@versionClass(
   version1.class
)
@wsdlName("UserLogoutSessionEvent")
@data
@propertyOrder({
   "ipAddress",
   "userAgent",
   "callCount",
   "sessionId",
   "loginTime"
})
public interface UserLogoutSessionEvent extends SessionEvent {
   /**
    * IP address of the user's client machine.
    *
    * @return   IP address of the user's client machine
    */
   @optional
   @versionClass(
      version8.class
   )
   String getIpAddress();

   /**
    * IP address of the user's client machine.
    *
    * @param      IpAddress IP address of the user's client machine
    */
   @optional
   @versionClass(
      version8.class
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
    * The number of calls processed during a user's login session.
    *
    * @return   Number of calls processed during the user's login session
    */
   @optional
   @versionClass(
      version8.class
   )
   Long getCallCount();

   /**
    * The number of calls processed during a user's login session.
    *
    * @param      CallCount Number of calls processed during the user's login session
    */
   @optional
   @versionClass(
      version8.class
   )
   void setCallCount(final Long CallCount);

   /**
    * Session key for the session. Each session is associated
    * with a unique key.
    *
    * @return   Session key for the session. Each session is associated with a unique key
    */
   @optional
   @versionClass(
      version8.class
   )
   String getSessionId();

   /**
    * Session key for the session. Each session is associated
    * with a unique key.
    *
    * @param      SessionId Session key for the session. Each session is associated with a unique key
    */
   @optional
   @versionClass(
      version8.class
   )
   void setSessionId(final String SessionId);

   /**
    * Login time of the session.
    *
    * @return   Login time of the session
    */
   @optional
   @versionClass(
      version8.class
   )
   Calendar getLoginTime();

   /**
    * Login time of the session.
    *
    * @param      LoginTime Login time of the session
    */
   @optional
   @versionClass(
      version8.class
   )
   void setLoginTime(final Calendar LoginTime);
}
