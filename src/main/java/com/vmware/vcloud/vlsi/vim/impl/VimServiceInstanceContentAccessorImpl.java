/*
 * Wraps a vmomi Client and hands out typed stubs for the managed objects listed in the server's
 * ServiceInstanceContent. The constructor builds a ServiceInstance stub from a shared static
 * reference and calls retrieveContent on it once. Each manager getter then reads the matching
 * reference from that stored content and asks the client for a stub of the right interface. The
 * content is never refreshed, so the references it holds reflect the server at construction time.
 */
package com.vmware.vcloud.vlsi.vim.impl;

import com.vmware.vcloud.vlsi.vim.VimServiceInstanceContentAccessor;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.DatastoreNamespaceManager;
import com.vmware.vim.binding.vim.DiagnosticManager;
import com.vmware.vim.binding.vim.FileManager;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.OvfManager;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.SearchIndex;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.vmomi.client.Client;

public class VimServiceInstanceContentAccessorImpl implements VimServiceInstanceContentAccessor {
   private final ServiceInstance serviceInstance;
   private final ServiceInstanceContent serviceInstanceContent;
   private final Client client;
   /**
    * Shared by every instance. The static block at the end of the class sets its type and value
    * when the class is initialized, so both are set before any constructor runs.
    */
   private static ManagedObjectReference serviceInstanceMoRef = new ManagedObjectReference();

   public VimServiceInstanceContentAccessorImpl(Client client) {
      // Checked only when assertions are enabled. With them off, a null client fails with a
      // NullPointerException at the createStub call below.
      assert (client != null);

      this.client = client;
      this.serviceInstance = (ServiceInstance) client.createStub(ServiceInstance.class,
                                                                serviceInstanceMoRef);
      // Retrieved only here, and every manager getter below dereferences this object, so the
      // accessor is unusable if this call fails.
      this.serviceInstanceContent = this.serviceInstance.retrieveContent();

      assert (this.serviceInstanceContent != null);
   }

   @Override
   public Client getClient() {
      return client;
   }

   @Override
   public ServiceInstance getServiceInstance() {
      return serviceInstance;
   }

   @Override
   public ServiceInstanceContent getServiceInstanceContent() {
      return serviceInstanceContent;
   }

   @Override
   public PropertyCollector getPropertyCollector() {
      // Calls createStub on every invocation rather than caching the result, using the reference
      // stored in the content. All the manager getters below follow the same pattern.
      return ((PropertyCollector) client.createStub(PropertyCollector.class,
                                                    serviceInstanceContent.getPropertyCollector()));
   }

   @Override
   public ViewManager getViewManager() {
      return ((ViewManager) client.createStub(ViewManager.class, serviceInstanceContent.getViewManager()));
   }

   @Override
   public EventManager getEventManager() {
      return ((EventManager) client.createStub(EventManager.class, serviceInstanceContent.getEventManager()));
   }

   @Override
   public SessionManager getSessionManager() {
      return ((SessionManager) client.createStub(SessionManager.class, serviceInstanceContent.getSessionManager()));
   }

   @Override
   public Folder getRootFolder() {
      return ((Folder) client.createStub(Folder.class, serviceInstanceContent.getRootFolder()));
   }

   @Override
   public TaskManager getTaskManager() {
      return ((TaskManager) client.createStub(TaskManager.class, serviceInstanceContent.getTaskManager()));
   }

   @Override
   public FileManager getFileManager() {
      return ((FileManager) client.createStub(FileManager.class, serviceInstanceContent.getFileManager()));
   }

   @Override
   public DatastoreNamespaceManager getDatastoreNamespaceManager() {
      return ((DatastoreNamespaceManager) client.createStub(DatastoreNamespaceManager.class,
                                                            serviceInstanceContent.getDatastoreNamespaceManager()));
   }

   @Override
   public AuthorizationManager getAuthorizationManager() {
      return ((AuthorizationManager) client.createStub(AuthorizationManager.class,
                                                       serviceInstanceContent.getAuthorizationManager()));
   }

   @Override
   public DiagnosticManager getDiagnosticManager() {
      return ((DiagnosticManager) client.createStub(DiagnosticManager.class,
                                                    serviceInstanceContent.getDiagnosticManager()));
   }

   @Override
   public OvfManager getOvfManager() {
      return ((OvfManager) client.createStub(OvfManager.class, serviceInstanceContent.getOvfManager()));
   }

   @Override
   public PerformanceManager getPerfManager() {
      return ((PerformanceManager) client.createStub(PerformanceManager.class,
                                                     serviceInstanceContent.getPerfManager()));
   }

   @Override
   public SearchIndex getSearchIndex() {
      return ((SearchIndex) client.createStub(SearchIndex.class, serviceInstanceContent.getSearchIndex()));
   }

   static {
      // Sets the fixed reference that the constructor binds its ServiceInstance stub to; type and
      // value are both set to the same name.
      serviceInstanceMoRef.setType("ServiceInstance");
      serviceInstanceMoRef.setValue("ServiceInstance");
   }

}
