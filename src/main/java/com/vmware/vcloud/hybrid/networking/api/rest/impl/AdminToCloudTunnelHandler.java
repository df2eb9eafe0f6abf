/*
 * Serves admin reads and refreshes of a single to-cloud tunnel. Both paths build an entity
 * reference from the path id via TunnelUtils and get the tunnel's admin info from
 * TunnelOrchestrationService; the refresh path does this through refreshToCloudTunnel. The info is
 * converted by TunnelUtils with the request's URI info and wrapped in a JAXB root element. A
 * missing tunnel becomes a REST not-found error. A refresh can also fail with internal server
 * errors when the tunneling application is not found or the destination id cannot be resolved.
 */
package com.vmware.vcloud.hybrid.networking.api.rest.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.rest.schema_v1_5.AdminToCloudTunnelType;
import com.vmware.vcloud.api.rest.schema_v1_5.ObjectFactory;
import com.vmware.vcloud.api.rest.toolkit.exceptions.InternalServerErrorRestApiException;
import com.vmware.vcloud.api.rest.toolkit.exceptions.ResourceNotFoundRestApiException;
import com.vmware.vcloud.cloudproxy.api.exception.ToCloudTunnelNotFoundException;
import com.vmware.vcloud.hybrid.networking.TunnelOrchestrationService;
import com.vmware.vcloud.hybrid.networking.TunnelOrchestrationService.AdminTunnelInfo;
import com.vmware.vcloud.hybrid.networking.api.rest.AdminToCloudTunnelService;
import com.vmware.vcloud.hybrid.networking.exception.CannotResolveDestinationIdException;
import com.vmware.vcloud.hybrid.networking.exception.TunnelingApplicationNotFoundException;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriInfo;
import javax.xml.bind.JAXBElement;

import org.springframework.beans.factory.annotation.Autowired;

public class AdminToCloudTunnelHandler implements AdminToCloudTunnelService {
   /**
    * Injected by JAX-RS for the current request and handed to TunnelUtils when tunnel info is
    * converted.
    */
   @Context
   private UriInfo uriInfo;
   
   @Autowired
   private TunnelUtils tunnelUtils;
   
   @Autowired
   private TunnelOrchestrationService tunnelOrchestrationService;
   
   private static final ObjectFactory vCloudObjectFactory = new ObjectFactory();

   @Override
   public JAXBElement<AdminToCloudTunnelType> getToCloudTunnel(String tunnelId) {
      AdminTunnelInfo tunnelInfo = getAdminToCloudTunnelInfo(tunnelId);
      
      AdminToCloudTunnelType adminToCloudTunnelType = createAdminToCloudTunnelType(tunnelInfo);
            
      return vCloudObjectFactory.createAdminToCloudTunnel(adminToCloudTunnelType);
   }

   private AdminTunnelInfo getAdminToCloudTunnelInfo(String tunnelId) {
      EntityRef tunnelRef = tunnelUtils.createToCloudTunnelRef(tunnelId);
      
      try {
         AdminTunnelInfo adminTunnelInfo = tunnelOrchestrationService.getAdminToCloudTunnel(tunnelRef);
         return adminTunnelInfo;
      } catch (ToCloudTunnelNotFoundException e) {
         // The error takes its type and id from the reference, so it names what was looked up.
         throw new ResourceNotFoundRestApiException(tunnelRef.getType(), tunnelRef.getId());
      }
   }
   
   @Override
   public JAXBElement<AdminToCloudTunnelType> refreshTunnel(String tunnelId) {
      EntityRef tunnelRef = tunnelUtils.createToCloudTunnelRef(tunnelId);
      
      try {
         // The response is built from the info this refresh call returns, with no second lookup.
         AdminTunnelInfo refreshedTunnelInfo = tunnelOrchestrationService.refreshToCloudTunnel(tunnelRef);
         
         AdminToCloudTunnelType refreshedAdminToCloudTunnelType = createAdminToCloudTunnelType(refreshedTunnelInfo);
               
         return vCloudObjectFactory.createAdminToCloudTunnel(refreshedAdminToCloudTunnelType);
      } catch (ToCloudTunnelNotFoundException e) {
         // Not found is mapped the same way as on the read path; the other two failures are
         // reported under fixed error keys with the exception message.
         throw new ResourceNotFoundRestApiException(tunnelRef.getType(), tunnelRef.getId());
      } catch (TunnelingApplicationNotFoundException e) {
         throw new InternalServerErrorRestApiException("TUNNELING_APPLICATION_NOT_FOUND", e, e.getMessage());
      } catch (CannotResolveDestinationIdException e) {
         throw new InternalServerErrorRestApiException("CANNOT_RESOLVE_TO_CLOUD_TUNNEL_DESTINATION_ID", e, e.getMessage());
      }
   }

   /**
    * Shared by the read and refresh paths, so both produce the same representation.
    */
   private AdminToCloudTunnelType createAdminToCloudTunnelType(AdminTunnelInfo tunnelInfo) {
      return tunnelUtils.createAdminToCloudTunnelType(tunnelInfo, uriInfo);
   }
}
