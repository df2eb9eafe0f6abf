package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The <code>UserSession</code> data object type provides information
 * about an authenticated session in VC.
 */
@data
@wsdlName("UserSession")
@versionClass(version1.class)
@propertyOrder({"key",
   "userName",
   "fullName",
   "loginTime",
   "lastActiveTime",
   "locale",
   "messageLocale",
   "extensionSession",
   "ipAddress",
   "userAgent",
   "callCount",
})
public interface UserSession extends DynamicData {
   /**
    * A unique identifier.
    * <p>Every authenticated session has a unique key. The Web Services client must
    * report for each service call the session key as a cookie. You can think of the
    * sessionKey as playing the same logical role as the sessionID cookie that
    * allows requests to a web server from interactive clients (specifically web
    * browser) to be associated with a specific session. Specifically the session
    * key allows a VC Agent to reconnect to an existing session and
    * distinguishing events and service calls directed at itself from those
    * directed to other VC Agents. Consequently in the cookie must
    * follow the format described in section 2.1 of RFC 2109. Namely:
    * <p><br>&nbsp;&nbsp;<tt>setCookie ::= &quot;Set-Cookie:&quot; cookies</tt>
    * <br><br>&nbsp;&nbsp;<tt>cookies ::= 1#cookie</tt>
    * <br><br>&nbsp;&nbsp;<tt>cookie ::= NAME &quot;=&quot; VALUE *(&quot;;&quot; cookie-av)</tt>
    * <br><br>&nbsp;&nbsp;<tt>NAME ::= ATOM</tt>
    * <br><br>&nbsp;&nbsp;<tt>VALUE ::= (ATOM | QUOTED-STRING)</tt>
    * <br><br>&nbsp;&nbsp;<tt>cookie-av ::= (&quot;Comment&quot; &quot;=&quot; VALUE | &quot;Domain&quot; &quot;=&quot;
    * VALUE | &quot;Max-Age&quot; &quot;=&quot; VALUE | &quot;Path&quot; &quot;=&quot; VALUE  | &quot;Secure&quot; | &quot;Version&quot; &quot;=&quot; 1*DIGIT)</tt>
    * <p>Where NAME should be the name of the VC Server.
    */
   @versionClass(version1.class)
   public String getKey();
   /**
    * A unique identifier.
    * <p>Every authenticated session has a unique key. The Web Services client must
    * report for each service call the session key as a cookie. You can think of the
    * sessionKey as playing the same logical role as the sessionID cookie that
    * allows requests to a web server from interactive clients (specifically web
    * browser) to be associated with a specific session. Specifically the session
    * key allows a VC Agent to reconnect to an existing session and
    * distinguishing events and service calls directed at itself from those
    * directed to other VC Agents. Consequently in the cookie must
    * follow the format described in section 2.1 of RFC 2109. Namely:
    * <p><br>&nbsp;&nbsp;<tt>setCookie ::= &quot;Set-Cookie:&quot; cookies</tt>
    * <br><br>&nbsp;&nbsp;<tt>cookies ::= 1#cookie</tt>
    * <br><br>&nbsp;&nbsp;<tt>cookie ::= NAME &quot;=&quot; VALUE *(&quot;;&quot; cookie-av)</tt>
    * <br><br>&nbsp;&nbsp;<tt>NAME ::= ATOM</tt>
    * <br><br>&nbsp;&nbsp;<tt>VALUE ::= (ATOM | QUOTED-STRING)</tt>
    * <br><br>&nbsp;&nbsp;<tt>cookie-av ::= (&quot;Comment&quot; &quot;=&quot; VALUE | &quot;Domain&quot; &quot;=&quot;
    * VALUE | &quot;Max-Age&quot; &quot;=&quot; VALUE | &quot;Path&quot; &quot;=&quot; VALUE  | &quot;Secure&quot; | &quot;Version&quot; &quot;=&quot; 1*DIGIT)</tt>
    * <p>Where NAME should be the name of the VC Server.
    */
   @versionClass(version1.class)
   public void setKey(String key);
   /**
    * A unique name.
    */
   @versionClass(version1.class)
   public String getUserName();
   /**
    * A unique name.
    */
   @versionClass(version1.class)
   public void setUserName(String userName);
   /**
    * The customary name of the user, not used by the system.
    */
   @versionClass(version1.class)
   public String getFullName();
   /**
    * The customary name of the user, not used by the system.
    */
   @versionClass(version1.class)
   public void setFullName(String fullName);
   /**
    * Time when the session was established.
    */
   @versionClass(version1.class)
   public Calendar getLoginTime();
   /**
    * Time when the session was established.
    */
   @versionClass(version1.class)
   public void setLoginTime(Calendar loginTime);
   /**
    * Most recent time of any method invocation made during the this
    * session.
    */
   @versionClass(version1.class)
   public Calendar getLastActiveTime();
   /**
    * Most recent time of any method invocation made during the this
    * session.
    */
   @versionClass(version1.class)
   public void setLastActiveTime(Calendar lastActiveTime);
   /**
    * The locale for the user session used by VC services.
    */
   @versionClass(version1.class)
   public String getLocale();
   /**
    * The locale for the user session used by VC services.
    */
   @versionClass(version1.class)
   public void setLocale(String locale);
   /**
    * The locale used by VC to localize the messages
    * in various Fault objects.
    */
   @versionClass(version1.class)
   public String getMessageLocale();
   /**
    * The locale used by VC to localize the messages
    * in various Fault objects.
    */
   @versionClass(version1.class)
   public void setMessageLocale(String messageLocale);
   /**
    * Set to true if the session is an extension session.
    * @deprecated Replaced with <code>UserSession.extensionSession</code>.
    */
   @optional 
   @versionClass(version7.class)
   @Deprecated
   public Boolean isExtensionSession();
   /**
    * Set to true if the session is an extension session.
    */
   @optional 
   @versionClass(version7.class)
   public Boolean getExtensionSession();
   /**
    * Set to true if the session is an extension session.
    */
   @optional 
   @versionClass(version7.class)
   public void setExtensionSession(Boolean extensionSession);
   /**
    * The IP address of the client that opened the session.
    */
   @optional 
   @versionClass(version8.class)
   public String getIpAddress();
   /**
    * The IP address of the client that opened the session.
    */
   @optional 
   @versionClass(version8.class)
   public void setIpAddress(String ipAddress);
   /**
    * The user agent string of the client that opened the session.
    */
   @optional 
   @versionClass(version8.class)
   public String getUserAgent();
   /**
    * The user agent string of the client that opened the session.
    */
   @optional 
   @versionClass(version8.class)
   public void setUserAgent(String userAgent);
   /**
    * The number of SOAP requests on the session. Currently, the
    * server reports only the calls that have not finished (e.g. the call
    * that is reporting the information) and calls that last more than 1
    * second.
    */
   @optional 
   @versionClass(version8.class)
   public Long getCallCount();
   /**
    * The number of SOAP requests on the session. Currently, the
    * server reports only the calls that have not finished (e.g. the call
    * that is reporting the information) and calls that last more than 1
    * second.
    */
   @optional 
   @versionClass(version8.class)
   public void setCallCount(Long callCount);

}
