/*
 * Opens a logged-in session to a vSphere SDK endpoint. A constructor gets a VMOMI client, either
 * passed in or built from the URI with the SDK path appended, and the superclass makes the
 * ServiceInstance stub from it. The service content is then fetched and kept, and the session
 * manager it names performs the login. Afterwards the kept content and client turn other
 * references, such as tasks and the custom fields manager, into stubs. Static helpers compare
 * dotted version strings by major and minor number, and a static getClient builds a client without
 * logging in.
 */
package com.vmware.vcloud.clienttoolkit.vc;

import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.net.URI;
import java.net.URISyntaxException;

public class VcConnection extends VlsiConnection<ServiceInstance> {

   /**
    * Set to true by the static block once the binding packages are registered, and checked by
    * initContext().
    */
   private static boolean initialized;

   static {
      // Register the SDK binding packages once, when the class is loaded.
      initialized = false;
      VlsiConnection.initContext("com.vmware.vim.binding.vmodl.reflect",
            "com.vmware.vim.binding.vim",
            "com.vmware.vim.binding.pbm",
            "com.vmware.vim.binding.dataservice");
      initialized = true;
   }

   /**
    * Ensures the SDK binding packages are registered, registering them if that
    * has not happened yet.
    */
   public static void initContext() {
      if (!initialized) {
         VlsiConnection.initContext("com.vmware.vim.binding.vmodl.reflect",
               "com.vmware.vim.binding.vim",
               "com.vmware.vim.binding.pbm",
               "com.vmware.vim.binding.dataservice");
         initialized = true;
      }
   }

   /**
    * Connects using the default HTTP client configuration.
    * @param uri
    * @param userName
    * @param password
    * @throws InvalidLogin
    * @throws InvalidLocale
    * @throws URISyntaxException
    */
   public VcConnection(URI uri, String userName, String password)
         throws InvalidLogin, InvalidLocale, URISyntaxException {
      this(uri, userName, password, (HttpClientConfiguration)null);
   }

   /**
    * The client is used as given, so this constructor neither appends the SDK path nor applies an
    * HTTP configuration; the uri is only stored.
    */
   public VcConnection(URI uri, String userName, String password, Client client)
         throws InvalidLogin, InvalidLocale, URISyntaxException {
      super(client, ServiceInstance.class, VC_SERVICE_INSTANCE_NAME);

      this.uri = uri;

      // The superclass constructor has already created the ServiceInstance stub, and the session
      // manager reference can only be read from this content, so the content must be fetched
      // before login.
      serviceInstanceContent = serviceInstance.retrieveContent();

      ManagedObjectReference sessionManagerMO = serviceInstanceContent.getSessionManager();
      SessionManager sessionMgr = (SessionManager) getClient()
         .createStub(SessionManager.class, sessionManagerMO);
      // The locale argument is null; InvalidLogin or InvalidLocale from the server propagates out
      // of the constructor, so no connection object exists after a failed login.
      sessionMgr.login(userName, password, null);
   }

   /**
    *
    * @param uri - the base vc / esx exposed uri (nothing appended to it)
    * @param userName
    * @param password
    * @param clientConfig
    * @throws InvalidLogin
    * @throws InvalidLocale
    * @throws URISyntaxException
    */
   public VcConnection(URI uri, String userName, String password, HttpClientConfiguration clientConfig)
         throws InvalidLogin, InvalidLocale, URISyntaxException {
      // The URI gets the SDK path appended before the client is built; a null clientConfig makes
      // the superclass fall back to getHttpConfig().
      super(transformUri(uri), ServiceInstance.class, version11.class, VC_SERVICE_INSTANCE_NAME, clientConfig);

      // The caller's original URI is kept, not the transformed SDK URI.
      this.uri = uri;

      serviceInstanceContent = serviceInstance.retrieveContent();

      ManagedObjectReference sessionManagerMO = serviceInstanceContent.getSessionManager();
      SessionManager sessionMgr = (SessionManager) getClient()
         .createStub(SessionManager.class, sessionManagerMO);
      sessionMgr.login(userName, password, null);
   }

   private static URI transformUri(URI uri) throws URISyntaxException {
      return new URI(uri.getScheme(), uri.getUserInfo(), uri.getHost(), uri.getPort(), uri.getPath() + VC_REL_URL, uri.getQuery(), uri.getFragment());
   }

   public ServiceInstanceContent getContent() {
      return serviceInstanceContent;
   }

   private static final String VC_SERVICE_INSTANCE_NAME = "ServiceInstance";
   private static final String VC_REL_URL = "/sdk/vimService";

   protected final URI uri;
   protected final ServiceInstanceContent serviceInstanceContent;

   /**
    * Registers only the vmodl.reflect and vim binding packages, then builds a client for the SDK
    * URI with the default HTTP configuration; no session is logged in on it.
    */
   public static Client getClient(URI uri) throws URISyntaxException {
      VmodlContext.initContext(new String[] {
         "com.vmware.vim.binding.vmodl.reflect",
         "com.vmware.vim.binding.vim"});
      HttpConfiguration httpConfig = getHttpConfig();
      HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
      clientConfig.setHttpConfiguration(httpConfig);
      return Client.Factory.createClient(transformUri(uri), version11.class, clientConfig);
   }

   /**
    * Reads the version from the service instance's content through the stub rather than from the
    * stored serviceInstanceContent.
    */
   public String getVcVersion() {
      return serviceInstance.getContent().getAbout().getVersion();
   }

   /**
    * The returned monitor polls this task stub through waitForSuccess.
    */
   public VcTaskMonitor getVcTaskMonitor(ManagedObjectReference taskMoRef) {
      Task task =
         (Task) super.getClient().createStub(Task.class, taskMoRef);
      return new VcTaskMonitor(task);
   }

   /**
    * Splits on dots and compares only the first two numbers; for "6.7.0" against 6.5, major 6
    * equals 6 and minor 7 is at least 5, so the result is true. A string with fewer than two parts
    * throws ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
    */
   private static boolean isVcVersionAtLeast(String vcVersion, int majorVersion, int minorVersion) {
      String[] vcVersionComponents = vcVersion.split("\\.");
      int major = Integer.parseInt(vcVersionComponents[0]);
      int minor = Integer.parseInt(vcVersionComponents[1]);
      if (major > majorVersion || (major == majorVersion && minor >= minorVersion)) {
         return true;
      }

      return false;
   }

   public static final int VSPHERE_VERSION_2013_MAJOR = 5;
   public static final int VSPHERE_VERSION_2013_MINOR = 5;
   public static boolean isVcVersion2013OrGreater(String vcVersion) {
      return isVcVersionAtLeast(vcVersion, VSPHERE_VERSION_2013_MAJOR, VSPHERE_VERSION_2013_MINOR);
   }

   public static final int VSPHERE_VERSION_2015_MAJOR = 6;
   public static final int VSPHERE_VERSION_2015_MINOR = 0;
   public static boolean isVcVersion2015OrGreater(String vcVersion) {
      return isVcVersionAtLeast(vcVersion, VSPHERE_VERSION_2015_MAJOR, VSPHERE_VERSION_2015_MINOR);
   }

   public static final int VSPHERE_VERSION_2016_MAJOR = 6;
   public static final int VSPHERE_VERSION_2016_MINOR = 5;
   public static boolean isVcVersion2016OrGreater(String vcVersion) {
      return isVcVersionAtLeast(vcVersion, VSPHERE_VERSION_2016_MAJOR, VSPHERE_VERSION_2016_MINOR);
   }

   public static final int VSPHERE_VERSION_2017_MINOR = 7; // vSphere 6.7.0 has the same major version as 2016
   /**
    * With major 6 and minor 7, "6.7.0" returns true while "6.5.0" returns false.
    */
   public static boolean isVcVersion2017OrGreater(String vcVersion) {
      return isVcVersionAtLeast(vcVersion, VSPHERE_VERSION_2016_MAJOR, VSPHERE_VERSION_2017_MINOR);
   }

   /**
    * Follows the same pattern as the session manager lookup: it reads the reference from the
    * service content and wraps it in a stub on this connection's client.
    */
   public CustomFieldsManager getCustomFieldsManager() {
      ServiceInstance serviceInstance = getServiceInstance();
      ServiceInstanceContent siContent = serviceInstance.getContent();
      ManagedObjectReference cfmMOR = siContent.getCustomFieldsManager();
      return (CustomFieldsManager) getClient().createStub(CustomFieldsManager.class, cfmMOR);
   }
}
