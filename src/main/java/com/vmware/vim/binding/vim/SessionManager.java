package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidTicket;
import com.vmware.vim.binding.vim.fault.NoClientCertificate;
import com.vmware.vim.binding.vim.fault.NoHost;
import com.vmware.vim.binding.vim.fault.NoSubjectName;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.NotSupportedHost;
import com.vmware.vim.binding.vim.fault.SSPIChallenge;
import com.vmware.vim.binding.vim.fault.TooManyTickets;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.vim.version.SHA256_Mode;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.vm.CertThumbprint;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The SessionManager managed object provides functionality to manage
 * sessions: login, logout, tickets and session locale.
 */
@fullyQualifiedVmodlName("vim.SessionManager")
@managed
@versionClass(version1.class)
@wsdlName("SessionManager")
public interface SessionManager extends ManagedObject {

   /**
    * The list of currently active sessions.
    */
   @name("sessionList")
   UserSession[] getSessionList();

   /**
    * The list of currently active sessions.
    */
   @readonly
   @name("sessionList")
   @privilege("Sessions.TerminateSession")
   @versionClass(version1.class)
   @optional
   @map
   void getSessionList(
         @optional Future<UserSession[]> _returnval);

   /**
    * The session information for the current session.
    */
   @name("currentSession")
   UserSession getCurrentSession();

   /**
    * The session information for the current session.
    */
   @readonly
   @name("currentSession")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   @optional
   void getCurrentSession(@optional Future<UserSession> _returnval);

   /**
    * The current message displayed at the login page, set with
    * updateMessage.
    */
   @name("message")
   String getMessage();

   /**
    * The current message displayed at the login page, set with
    * updateMessage.
    */
   @readonly
   @name("message")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   void getMessage(@optional Future<String> _returnval);

   /**
    * The locales of the service message.
    */
   @name("messageLocaleList")
   String[] getMessageLocaleList();

   /**
    * The locales of the service message.
    */
   @readonly
   @name("messageLocaleList")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   @optional
   @map
   void getMessageLocaleList(@optional Future<String[]> _returnval);

   /**
    * The supported locales for sessions.
    */
   @name("supportedLocaleList")
   String[] getSupportedLocaleList();

   /**
    * The supported locales for sessions.
    */
   @readonly
   @name("supportedLocaleList")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   @optional
   @map
   void getSupportedLocaleList(@optional Future<String[]> _returnval);

   /**
    * The locale that the service uses by default to generate localized
    * messages.
    */
   @name("defaultLocale")
   String getDefaultLocale();

   /**
    * The locale that the service uses by default to generate localized
    * messages.
    */
   @readonly
   @name("defaultLocale")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   void getDefaultLocale(Future<String> _returnval);

   /**
    * Updates text of the login page message for all users.
    *
    * @param message The message to be displayed for all users
    */
   @wsdlName("UpdateServiceMessage")
   void updateMessage(
         String message);

   /**
    * Updates text of the login page message for all users.
    *
    * @param message The message to be displayed for all users
    */
   @versionClass(version1.class)
   @wsdlName("UpdateServiceMessage")
   @privilege("Sessions.GlobalMessage")
   void updateMessage(
         @name("message") @versionClass(version1.class) String message,
         Future<Void> _returnval);

   /**
    * Logs the user in using a token.
    *
    * @param locale The preferred locale for localized messages.
    */
   @wsdlName("LoginByToken")
   UserSession loginByToken(
         String locale)
      throws InvalidLogin, InvalidLocale;

   /**
    * Logs the user in using a token.
    *
    * @param locale The preferred locale for localized messages.
    */
   @versionClass(version8.class)
   @wsdlName("LoginByToken")
   @privilege("System.Anonymous")
   @faults({"InvalidLogin", "InvalidLocale"})
   void loginByToken(
         @name("locale") @versionClass(version8.class) @optional String locale,
         Future<UserSession> _returnval);

   /**
    * Logs a user in with user name and password.
    *
    * @param userName The user name of the account to log in.
    * @param password The password of the account to log in.
    * @param locale The preferred locale for localized messages.
    */
   @wsdlName("Login")
   UserSession login(
         String userName,
         String password,
         String locale)
      throws InvalidLogin, InvalidLocale;

   /**
    * Logs a user in with user name and password.
    *
    * @param userName The user name of the account to log in.
    * @param password The password of the account to log in.
    * @param locale The preferred locale for localized messages.
    */
   @versionClass(version1.class)
   @wsdlName("Login")
   @privilege("System.Anonymous")
   @faults({"InvalidLogin", "InvalidLocale"})
   void login(
         @name("userName") @versionClass(version1.class) String userName,
         @name("password") @versionClass(version1.class) @secret String password,
         @name("locale") @versionClass(version1.class) @optional String locale,
         Future<UserSession> _returnval);

   /**
    * Logs a user in with SSPI (Security Support Provider Interface).
    *
    * @param base64Token The SSPI token, base64 encoded.
    * @param locale The preferred locale for localized messages.
    */
   @wsdlName("LoginBySSPI")
   UserSession loginBySSPI(
         String base64Token,
         String locale)
      throws SSPIChallenge, InvalidLogin, InvalidLocale;

   /**
    * Logs a user in with SSPI (Security Support Provider Interface).
    *
    * @param base64Token The SSPI token, base64 encoded.
    * @param locale The preferred locale for localized messages.
    */
   @versionClass(version2.class)
   @wsdlName("LoginBySSPI")
   @privilege("System.Anonymous")
   @faults({"SSPIChallenge", "InvalidLogin", "InvalidLocale"})
   void loginBySSPI(
         @name("base64Token") @versionClass(version2.class) String base64Token,
         @name("locale") @versionClass(version2.class) @optional String locale,
         Future<UserSession> _returnval);

   /**
    * Internal. Logs the user in with the SSL client certificate.
    *
    * @param locale The preferred locale for localized messages.
    */
   @wsdlName("LoginBySSLThumbprint")
   UserSession loginBySSLThumbprint(
         String locale)
      throws InvalidLogin, NoClientCertificate, UserNotFound, InvalidLocale, NotSupported;

   /**
    * Internal. Logs the user in with the SSL client certificate.
    *
    * @param locale The preferred locale for localized messages.
    */
   @versionClass(version5.class)
   @wsdlName("LoginBySSLThumbprint")
   @privilege("System.Anonymous")
   @internal
   @faults({"InvalidLogin", "NoClientCertificate", "UserNotFound", "InvalidLocale", "NotSupported"})
   void loginBySSLThumbprint(
         @name("locale") @versionClass(version5.class) @optional String locale,
         Future<UserSession> _returnval);

   /**
    * Internal. Logs the user in with a session ticket.
    *
    * @param ticketData The ticket data.
    */
   @wsdlName("LoginBySessionTicket")
   @Deprecated
   UserSession loginBySessionTicket(
         String ticketData)
      throws InvalidTicket, UserNotFound, NotSupported;

   /**
    * Internal. Logs the user in with a session ticket.
    *
    * @param ticketData The ticket data.
    */
   @versionClass(version5.class)
   @wsdlName("LoginBySessionTicket")
   @privilege("System.Anonymous")
   @internal
   @faults({"InvalidTicket", "UserNotFound", "NotSupported"})
   @Deprecated
   void loginBySessionTicket(
         @name("ticketData") @versionClass(version5.class) @secret String ticketData,
         Future<UserSession> _returnval);

   /**
    * Internal. Acquires a session ticket.
    *
    * @param serviceKey The service key.
    */
   @wsdlName("AcquireSessionTicket")
   @Deprecated
   @secret
   String acquireSessionTicket(
         String serviceKey)
      throws NotFound, TooManyTickets, NoHost, NotSupportedHost, InvalidLogin;

   /**
    * Internal. Acquires a session ticket.
    *
    * @param serviceKey The service key.
    */
   @versionClass(version5.class)
   @wsdlName("AcquireSessionTicket")
   @privilege("System.Anonymous")
   @internal
   @faults({"NotFound", "TooManyTickets", "NoHost", "NotSupportedHost", "InvalidLogin"})
   @Deprecated
   void acquireSessionTicket(
         @name("serviceKey") @versionClass(version5.class) @optional String serviceKey,
         @secret Future<String> _returnval);

   /**
    * End the current session.
    */
   @wsdlName("Logout")
   void logout();

   /**
    * End the current session.
    */
   @versionClass(version1.class)
   @wsdlName("Logout")
   @privilege("System.View")
   void logout(Future<Void> _returnval);

   /**
    * Acquires a local ticket for the given user.
    *
    * @param userName Name of the user.
    * @return A LocalTicket
    */
   @wsdlName("AcquireLocalTicket")
   LocalTicket acquireLocalTicket(
         String userName)
      throws InvalidLogin;

   /**
    * Acquires a local ticket for the given user.
    *
    * @param userName Name of the user.
    */
   @versionClass(version1.class)
   @wsdlName("AcquireLocalTicket")
   @privilege("System.Anonymous")
   @faults("InvalidLogin")
   void acquireLocalTicket(
         @name("userName") @versionClass(version1.class) String userName,
         Future<LocalTicket> _returnval);

   /**
    * Acquires a ticket for accessing a service.
    *
    * @param spec The service request spec.
    * @return GenericServiceTicket
    */
   @wsdlName("AcquireGenericServiceTicket")
   GenericServiceTicket acquireGenericServiceTicket(
         ServiceRequestSpec spec);

   /**
    * Acquires a ticket for accessing a service.
    *
    * @param spec The service request spec.
    */
   @versionClass(version7.class)
   @wsdlName("AcquireGenericServiceTicket")
   @privilege("System.Anonymous")
   void acquireGenericServiceTicket(
         @name("spec") @versionClass(version7.class) ServiceRequestSpec spec,
         Future<GenericServiceTicket> _returnval);

   /**
    * Invalidate the specified sessions.
    *
    * @param sessionId A set of session keys that identifies the
    * sessions to terminate.
    */
   @wsdlName("TerminateSession")
   void terminate(
         String[] sessionId)
      throws NotFound;

   /**
    * Invalidate the specified sessions.
    *
    * @param sessionId A set of session keys that identifies the
    * sessions to terminate.
    */
   @versionClass(version1.class)
   @wsdlName("TerminateSession")
   @privilege("Sessions.TerminateSession")
   @faults("NotFound")
   void terminate(
         @name("sessionId") @versionClass(version1.class) @map String[] sessionId,
         Future<Void> _returnval);

   /**
    * Set the session locale.
    *
    * @param locale One of the supportedLocaleList entries.
    */
   @wsdlName("SetLocale")
   void setLocale(
         String locale)
      throws InvalidLocale;

   /**
    * Set the session locale.
    *
    * @param locale One of the supportedLocaleList entries.
    */
   @versionClass(version1.class)
   @wsdlName("SetLocale")
   @privilege("System.View")
   @faults("InvalidLocale")
   void setLocale(
         @name("locale") @versionClass(version1.class) String locale,
         Future<Void> _returnval);

   /**
    * Logs an extension in by its extension key.
    *
    * @param extensionKey The extension key.
    * @param locale The preferred locale for localized messages.
    */
   @wsdlName("LoginExtensionBySubjectName")
   @Deprecated
   UserSession loginExtensionBySubjectName(
         String extensionKey,
         String locale)
      throws InvalidLogin, InvalidLocale, NotFound, NoClientCertificate, NoSubjectName;

   /**
    * Logs an extension in by its extension key.
    *
    * @param extensionKey The extension key.
    * @param locale The preferred locale for localized messages.
    */
   @versionClass(version2.class)
   @wsdlName("LoginExtensionBySubjectName")
   @privilege("System.Anonymous")
   @faults({"InvalidLogin", "InvalidLocale", "NotFound", "NoClientCertificate", "NoSubjectName"})
   @Deprecated
   void loginExtensionBySubjectName(
         @name("extensionKey") @versionClass(version2.class) String extensionKey,
         @name("locale") @versionClass(version2.class) @optional String locale,
         Future<UserSession> _returnval);

   /**
    * Logs an extension in using the client certificate.
    *
    * @param extensionKey The extension key.
    * @param locale The preferred locale for localized messages.
    */
   @wsdlName("LoginExtensionByCertificate")
   @Deprecated
   UserSession loginExtensionByCertificate(
         String extensionKey,
         String locale)
      throws InvalidLogin, InvalidLocale, NoClientCertificate;

   /**
    * Logs an extension in using the client certificate.
    *
    * @param extensionKey The extension key.
    * @param locale The preferred locale for localized messages.
    */
   @versionClass(version5.class)
   @wsdlName("LoginExtensionByCertificate")
   @privilege("System.Anonymous")
   @faults({"InvalidLogin", "InvalidLocale", "NoClientCertificate"})
   @Deprecated
   void loginExtensionByCertificate(
         @name("extensionKey") @versionClass(version5.class) String extensionKey,
         @name("locale") @versionClass(version5.class) @optional String locale,
         Future<UserSession> _returnval);

   /**
    * Establish a new session for the given user, in the context of the
    * caller.
    *
    * @param userName Name of the user to impersonate.
    * @param locale The preferred locale for localized messages.
    */
   @wsdlName("ImpersonateUser")
   UserSession impersonateUser(
         String userName,
         String locale)
      throws InvalidLogin, InvalidLocale;

   /**
    * Establish a new session for the given user, in the context of the
    * caller.
    *
    * @param userName Name of the user to impersonate.
    * @param locale The preferred locale for localized messages.
    */
   @versionClass(version2.class)
   @wsdlName("ImpersonateUser")
   @privilege("Sessions.ImpersonateUser")
   @faults({"InvalidLogin", "InvalidLocale"})
   void impersonateUser(
         @name("userName") @versionClass(version2.class) String userName,
         @name("locale") @versionClass(version2.class) @optional String locale,
         Future<UserSession> _returnval);

   /**
    * Checks whether the session with the given key is active for the given
    * user.
    *
    * @param sessionID Key for the session.
    * @param userName Name of the user.
    * @return True if the session is active for the user, false otherwise.
    */
   @wsdlName("SessionIsActive")
   boolean sessionIsActive(
         String sessionID,
         String userName);

   /**
    * Checks whether the session with the given key is active for the given
    * user.
    *
    * @param sessionID Key for the session.
    * @param userName Name of the user.
    */
   @versionClass(version2.class)
   @wsdlName("SessionIsActive")
   @privilege("Sessions.ValidateSession")
   void sessionIsActive(
         @name("sessionID") @versionClass(version2.class) String sessionID,
         @name("userName") @versionClass(version2.class) String userName,
         Future<Boolean> _returnval);

   /**
    * Acquires a cloned ticket that can be used to initiate a new session
    * using the current session's user identity.
    */
   @wsdlName("AcquireCloneTicket")
   @secret
   String acquireCloneTicket();

   /**
    * Acquires a cloned ticket that can be used to initiate a new session
    * using the current session's user identity.
    */
   @versionClass(version3.class)
   @wsdlName("AcquireCloneTicket")
   @privilege("System.View")
   void acquireCloneTicket(@secret Future<String> _returnval);

   /**
    * Initiate a new session using the cloned ticket.
    *
    * @param cloneTicket The cloned ticket used to login.
    */
   @wsdlName("CloneSession")
   UserSession cloneSession(
         String cloneTicket)
      throws InvalidLogin;

   /**
    * Initiate a new session using the cloned ticket.
    *
    * @param cloneTicket The cloned ticket used to login.
    */
   @versionClass(version3.class)
   @wsdlName("CloneSession")
   @privilege("System.Anonymous")
   @faults("InvalidLogin")
   void cloneSession(
         @name("cloneTicket") @versionClass(version3.class) @secret String cloneTicket,
         Future<UserSession> _returnval);

   @versionClass(version1.class)
   @wsdlName("SessionManagerLocalTicket")
   @data
   @propertyOrder({"userName", "passwordFilePath"})
   public static interface LocalTicket extends DynamicData {
      /**
       * Name of the user.
       */
      @versionClass(version1.class)
      String getUserName();

      /**
       * Name of the user.
       */
      @versionClass(version1.class)
      void setUserName(String _val);

      /**
       * Path of the password file.
       */
      @versionClass(version1.class)
      String getPasswordFilePath();

      /**
       * Path of the password file.
       */
      @versionClass(version1.class)
      void setPasswordFilePath(String _val);
   }

   /**
    * Ticket info for a caller to access a target service.
    */
   @versionClass(version7.class)
   @wsdlName("SessionManagerGenericServiceTicket")
   @data
   @propertyOrder({"id", "hostName", "sslThumbprint", "certThumbprintList", "ticketType"})
   public static interface GenericServiceTicket extends DynamicData {
      /**
       * The ticket.
       */
      @secret
      @versionClass(version7.class)
      String getId();

      /**
       * The ticket.
       */
      @secret
      @versionClass(version7.class)
      void setId(String _val);

      /**
       * The host name that the ticket is valid for.
       */
      @optional
      @versionClass(version8.class)
      String getHostName();

      /**
       * The host name that the ticket is valid for.
       */
      @optional
      @versionClass(version8.class)
      void setHostName(String _val);

      /**
       * The SSL thumbprint of the target host.
       */
      @optional
      @versionClass(version8.class)
      String getSslThumbprint();

      /**
       * The SSL thumbprint of the target host.
       */
      @optional
      @versionClass(version8.class)
      void setSslThumbprint(String _val);

      /**
       * Certificate thumbprints of the target host.
       */
      @list
      @optional
      @versionClass(SHA256_Mode.class)
      CertThumbprint[] getCertThumbprintList();

      /**
       * Certificate thumbprints of the target host.
       */
      @list
      @optional
      @versionClass(SHA256_Mode.class)
      void setCertThumbprintList(CertThumbprint[] _val);

      /**
       * The ticket type.
       */
      @optional
      @versionClass(v7_0_2_0.class)
      String getTicketType();

      /**
       * The ticket type.
       */
      @optional
      @versionClass(v7_0_2_0.class)
      void setTicketType(String _val);

      // Values for the ticketType property, introduced in the same version (v7_0_2_0) as that
      // property. getTicketType and setTicketType take a String, not this enum, so converting goes
      // through name() and valueOf. ticketType is @optional and can be null; check for null first,
      // since valueOf throws NullPointerException on null. valueOf throws IllegalArgumentException
      // for a string that matches no constant here.
      @versionClass(v7_0_2_0.class)
      @wsdlName("SessionManagerGenericServiceTicketTicketType")
      public static enum TicketType {
         /**
          * Renaming a constant changes the string it stands for in ticketType. Names must stay
          * spelled exactly as they are, capitals included.
          */
         HttpNfcServiceTicket,
         HostServiceTicket,
         /**
          * Append new constants after this one so that existing ordinal() values stay unchanged.
          */
         VcServiceTicket
      }
   }

   /**
    * Request spec to obtain a generic service ticket.
    */
   @versionClass(version7.class)
   @wsdlName("SessionManagerServiceRequestSpec")
   @data
   public static interface ServiceRequestSpec
      extends DynamicData
   {

   }

   /**
    * Request spec for a ticket scoped to one API method. It needs version8, one step above
    * ServiceRequestSpec and HttpServiceRequestSpec (version7), so a peer on version7 does not know
    * this type. acquireGenericServiceTicket takes the empty ServiceRequestSpec base, so the
    * subtype passed in decides what the ticket is requested for.
    */
   @versionClass(version8.class)
   @wsdlName("SessionManagerVmomiServiceRequestSpec")
   @data
   @propertyOrder("method")
   public static interface VmomiServiceRequestSpec
      extends ServiceRequestSpec
   {
      @versionClass(version8.class)
      MethodName getMethod();

      @versionClass(version8.class)
      void setMethod(MethodName _val);
   }

   @versionClass(version7.class)
   @wsdlName("SessionManagerHttpServiceRequestSpec")
   @data
   @propertyOrder({"method", "url"})
   public static interface HttpServiceRequestSpec
      extends ServiceRequestSpec
   {
      /**
       * The HTTP method of the request.
       */
      @optional
      @versionClass(version7.class)
      String getMethod();

      /**
       * The HTTP method of the request.
       */
      @optional
      @versionClass(version7.class)
      void setMethod(String _val);

      /**
       * The URL of the request.
       */
      @versionClass(version7.class)
      String getUrl();

      /**
       * The URL of the request.
       */
      @versionClass(version7.class)
      void setUrl(String _val);

      // Values for the method property. Each name carries an http prefix, so the stored string is,
      // for example, "httpGet" and not the bare verb "GET". Convert with name() and valueOf, which
      // throws IllegalArgumentException on any other string.
      @versionClass(version7.class)
      @wsdlName("SessionManagerHttpServiceRequestSpecMethod")
      public static enum Method {
         /**
          * Declaration order sets ordinal() and compareTo, so add new constants at the end only.
          */
         httpOptions,
         httpGet,
         httpHead,
         httpPost,
         httpPut,
         httpDelete,
         httpTrace,
         httpConnect
      }
   }
}
