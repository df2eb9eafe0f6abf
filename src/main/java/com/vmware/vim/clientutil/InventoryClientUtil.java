/*
 * Gathers what a client needs to query the inventory data service over an existing connection. It
 * reads the connected server's instance UUID from the root service instance and lists the
 * endpoints in the service directory. It then picks the first endpoint with protocol
 * "vimWebServices" whose instance name is "VSPHERE-INVENTORY-SERVICE/" plus that UUID, and
 * acquires a session ticket for that endpoint's key. Every remote call goes through a stub from
 * VmomiClientUtil.createStub and is awaited on a BlockingFuture, so the caller blocks until all
 * calls finish.
 */
package com.vmware.vim.clientutil;

import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InventoryClientUtil {

   private static final Log _log = LogFactory.getLog(InventoryClientUtil.class);
   
   /**
    * Data class with the required information to use the inventory data service.
    *
    */
   public static class ServiceData {
      /**
       * These fields are written only by getAuthDataForDataService, so an instance built any other
       * way returns null from all three getters.
       */
      private String 	_instanceUuid;
      private String 	_url;
      private String	_ticket;
      
      public String getInstanceUuid() {
         return _instanceUuid;
      }
      
      public String getUrl() {
         return _url;
      }
      
      public String getTicket() {
         return _ticket;
      }
   }
    
   public InventoryClientUtil() {      
   }
   
   /**
    * Retrieves instance UUID, service URL and session ticket from VC based on the vc connection.
    * @param c Connection to vc.
    * @return Instance UUID, service URL and session that is required to start queries against IS.
    * @throws ExecutionException 
    * @throws InterruptedException 
    */
   public ServiceData getAuthDataForDataService(Client c) throws ExecutionException, InterruptedException {
      // This object is filled only when a matching endpoint is found; otherwise the method throws,
      // so callers never receive a partly filled result.
      ServiceData sd = new ServiceData();
      
      
      // Get VC instance UUID
      ManagedObjectReference moSi = new ManagedObjectReference();
      // A reference whose type and value are both "ServiceInstance" addresses the root object,
      // which supplies both the public and the internal content below.
      moSi.setType("ServiceInstance");
      moSi.setValue("ServiceInstance");
      ServiceInstance siStub =
                  VmomiClientUtil.createStub(c, ServiceInstance.class, moSi, "IS");
      BlockingFuture<ServiceInstanceContent> result = new BlockingFuture<ServiceInstanceContent>();
      siStub.retrieveContent(result);
      // get() blocks until retrieveContent completes, and a failed remote call is rethrown here as
      // ExecutionException.
      ServiceInstanceContent sic = result.get();
      // This UUID ties the chosen endpoint to the same instance as the connected server.
      String vcInstanceUuid = sic.getAbout().getInstanceUuid();
      
      // Find IS service
      BlockingFuture<InternalServiceInstanceContent> resultIsic = new BlockingFuture<InternalServiceInstanceContent>();
      siStub.retrieveInternalContent(resultIsic);
      InternalServiceInstanceContent isic = resultIsic.get();
      // The service directory reference comes from the internal content, not the public content
      // read above.
      ServiceDirectory sd0 =
      VmomiClientUtil.createStub(c, ServiceDirectory.class,
      isic.getServiceDirectory(), "IS");
      
      
      BlockingFuture<ServiceDirectory.ServiceEndpoint[]> endpointsF = 
      new BlockingFuture<ServiceDirectory.ServiceEndpoint[]>();
      sd0.queryServiceEndpointList(endpointsF);
      ServiceDirectory.ServiceEndpoint[] endpoints = endpointsF.get();

      // Get and resolve key from the inventory service that lives on the same instance as the target vcenter.
      String vwsKey = null;
      // Example: with UUID "u1", an endpoint matches only if its protocol is "vimWebServices" and
      // its instance name is exactly "VSPHERE-INVENTORY-SERVICE/u1". The break makes the first
      // match win.
      for (ServiceDirectory.ServiceEndpoint ep : endpoints) {
         if (ep.getProtocol().equals("vimWebServices") && 
               ep.getInstanceName().equals("VSPHERE-INVENTORY-SERVICE/" + vcInstanceUuid)) {
         if (_log.isDebugEnabled()) {
            _log.debug("Found endpoint: " + ep.getInstanceName() + " with UUID: " + ep.getInstanceUuid());
         }
         vwsKey = ep.getKey();
         // Acquiring the ticket makes two more blocking remote calls before the result fields are
         // set.
         String ticket = acquireSessionTicket(c, vwsKey);
         sd._ticket = ticket;
         sd._instanceUuid = ep.getInstanceUuid();
         sd._url = ep.getUrl();
         break;
         }
      }
      
      // vwsKey stays null when no endpoint matched, which includes an empty endpoint list.
      if (vwsKey == null) {
         throw new IllegalStateException("No valid endpoints found.");
      }
      return sd;
   }
   
   /**
    * Builds its own service instance stub and uses getContent to find the session manager
    * reference. It then asks that session manager for a ticket bound to the given endpoint key,
    * blocking on both calls.
    */
   private static String acquireSessionTicket(Client c, String vwsKey) throws ExecutionException, InterruptedException {

           if ( _log.isInfoEnabled()) {
              _log.info("Using key: " + vwsKey);
           }
           
           ManagedObjectReference moSi = new ManagedObjectReference();
           moSi.setType("ServiceInstance");
           moSi.setValue("ServiceInstance");
           
           ServiceInstance siStub0 =
                   VmomiClientUtil.createStub(c, ServiceInstance.class, moSi, "IS");
           
           BlockingFuture<ServiceInstanceContent> result = new BlockingFuture<ServiceInstanceContent>();

           // Get IS ServiceContent
           siStub0.getContent(result);

           ServiceInstanceContent content = result.get();
           SessionManager sessionMgr =
               VmomiClientUtil.createStub(c, SessionManager.class,
                       content.getSessionManager(), "IS");
           
           BlockingFuture<String> ticketF = new BlockingFuture<String>();
           

           // The ticket is requested for vwsKey, so it is tied to the chosen endpoint rather than
           // to the connection in general.
           sessionMgr.acquireSessionTicket(vwsKey, ticketF);
           String ticket = ticketF.get();
           if (_log.isDebugEnabled()) {
              _log.debug("Got ticket.");
           }
           
           return ticket;
   }
}
