/*
 * Finds the inventory-service endpoint registered for a vCenter and obtains a session ticket for
 * it, making blocking calls through a vmomi Client. getAuthDataForDataService reads the vCenter
 * instance UUID and walks the service directory for a vimWebServices endpoint whose instance name
 * ends in that UUID. It then calls acquireSessionTicket with that endpoint's key. The endpoint's
 * UUID, URL and the ticket are returned together in a ServiceData.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.concurrent.ExecutionException;

class InventoryClientUtil {
    private static final Logger log = Logger.getLogger();

    /**
     * Only getAuthDataForDataService sets these fields. A returned instance has all three taken
     * from the same matching endpoint.
     */
    public static class ServiceData {
        private String instanceUUid;
        private String url;
        private String ticket;

        public String getInstanceUuid() {
            return instanceUUid;
        }

        public String getUrl() {
            return url;
        }

        public String getTicket() {
            return ticket;
        }
    };

    /**
     * Each remote call blocks on its BlockingFuture until the result arrives. The declared
     * ExecutionException and InterruptedException pass to the caller unchanged.
     */
    static ServiceData getAuthDataForDataService(Client c)
            throws ExecutionException, InterruptedException {

        ServiceData data = new ServiceData();

        //First get instanceUuid of VC from data service content
        ManagedObjectReference si = new ManagedObjectReference(
                "ServiceInstance", "ServiceInstance");
        ServiceInstance siStub = c.createStub(
                ServiceInstance.class, si);

        BlockingFuture<ServiceInstanceContent> result = new BlockingFuture<ServiceInstanceContent>();
        siStub.retrieveContent(result);
        ServiceInstanceContent sic = result.get();
        // This UUID identifies the connected vCenter and becomes the suffix expected in the
        // endpoint's instance name.
        String vcInstanceUuid = sic.getAbout().getInstanceUuid();

        //Now figure out queryServiceEndpointList endpoint key
        BlockingFuture<InternalServiceInstanceContent> resultIsic  = new BlockingFuture<InternalServiceInstanceContent>();
        // The internal content supplies the ServiceDirectory reference whose endpoint list is
        // queried next.
        siStub.retrieveInternalContent(resultIsic);
        InternalServiceInstanceContent isic = resultIsic.get();

        ServiceDirectory sd = c.createStub(
                ServiceDirectory.class, isic.getServiceDirectory());

        BlockingFuture<ServiceDirectory.ServiceEndpoint[]> endpointsF = new BlockingFuture<ServiceDirectory.ServiceEndpoint[]>();
        sd.queryServiceEndpointList(endpointsF);
        ServiceDirectory.ServiceEndpoint[] endpoints = endpointsF.get();
        String vwsKey = null;
        // The loop stops at the first endpoint that passes both checks. For a vCenter UUID abc,
        // the wanted name is VSPHERE-INVENTORY-SERVICE/abc. An endpoint with that name but another
        // protocol is still skipped.
        for (ServiceDirectory.ServiceEndpoint ep : endpoints) {
            //Only vimWebServices endpoints are considered
            if (!ep.getProtocol().equals("vimWebServices")) {
                continue;
            }
            //check if the instance name corresponding to the VC UUID matches
            if (ep.getInstanceName().equals(
                    "VSPHERE-INVENTORY-SERVICE/" + vcInstanceUuid)) {
                if (log.isDebugEnabled()) {
                    log.debug("Found Inventory Service Endpoint: "
                            + ep.getInstanceName() + " with UUID: "
                            + ep.getInstanceUuid());
                }
                // vwsKey also serves as the found flag tested after the loop, so it is set before
                // the ticket is requested.
                vwsKey = ep.getKey();
                // Now acquire a new ticket from the SessionManager
                String ticket = acquireSessionTicket(c, vwsKey);
                data.ticket = ticket;
                data.instanceUUid = ep.getInstanceUuid();
                data.url = ep.getUrl();
                break;
            }
        }
        // The key is still null here when the endpoint list is empty or no endpoint matched. In
        // that case the unfilled ServiceData is not returned.
        if (vwsKey == null) {
            throw new IllegalStateException("No valid Endpoints found.");
        }
        return data;

    }

    /**
     * Reads the SessionManager reference from the service content and asks it for a ticket bound
     * to the given endpoint key.
     */
    private static String acquireSessionTicket(Client c, String vwsKey)
            throws ExecutionException, InterruptedException {
        log.info("Using Endpoint key: " + vwsKey);
        // Create an endpoint reference to the ServiceInstance managed object
        ManagedObjectReference si = new ManagedObjectReference(
                "ServiceInstance", "ServiceInstance");
        // Create a stub
        ServiceInstance siStub = c.createStub(
                ServiceInstance.class, si);

        BlockingFuture<ServiceInstanceContent> result = new BlockingFuture<ServiceInstanceContent>();
        // Only the session manager reference of this content is used.
        siStub.getContent(result);
        ServiceInstanceContent content = result.get();
        SessionManager sessionMgr = c.createStub(
                SessionManager.class, content.getSessionManager());

        BlockingFuture<String> ticketF = new BlockingFuture<String>();
        sessionMgr.acquireSessionTicket(vwsKey, ticketF);
        String ticket = ticketF.get();
        log.debug("Got ticket");
        return ticket;
    }
}
