// Stand-in for the stats feeder library's common code (outside code): a signed-in session with the
// hypervisor manager, through the remote-API client and the binding types.
package com.vmware.ee.common;

import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.net.URI;

public class VimConnection {

   static {
      try {
         VmodlContext.getContext();
      } catch (IllegalStateException notYet) {
         VmodlContext.initContext(new String[] { "com.vmware.vim.binding.vmodl.reflect", "com.vmware.vim.binding.vim" });
      }
   }

   private final Client client;
   private final ServiceInstanceContent content;

   VimConnection(URI url, String username, String password) throws Exception {
      HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
      clientConfig.setHttpConfiguration(HttpConfiguration.Factory.newInstance());
      URI sdk = url.getPath() == null || url.getPath().isEmpty() || url.getPath().equals("/") ? url.resolve("/sdk") : url;
      client = Client.Factory.createClient(sdk, version11.class, clientConfig);
      ServiceInstance serviceInstance = getStub(ServiceInstance.class,
            new ManagedObjectReference("ServiceInstance", "ServiceInstance"));
      content = serviceInstance.retrieveContent();
      getStub(SessionManager.class, content.getSessionManager()).login(username, password, null);
   }

   /**
    * @return the instance uuid of the hypervisor manager
    */
   public String getServiceId() {
      return content.getAbout().getInstanceUuid();
   }

   public ServiceInstanceContent getContent() {
      return content;
   }

   public <T extends ManagedObject> T getStub(Class<T> type, ManagedObjectReference ref) {
      return client.createStub(type, ref);
   }

   public void close() {
      try {
         getStub(SessionManager.class, content.getSessionManager()).logout();
      } finally {
         client.shutdown();
      }
   }
}
