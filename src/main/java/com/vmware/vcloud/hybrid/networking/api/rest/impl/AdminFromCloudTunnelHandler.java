/*
 * Serves the admin read of a single from-cloud tunnel. getFromCloudTunnel turns the path id into
 * an entity reference and asks the orchestration service for the tunnel's admin info. TunnelUtils
 * then builds the response type from that info and the request's URI info, and the result is
 * wrapped in a JAXB root element. A missing tunnel reaches the client as a REST not-found error,
 * not as the service's own exception.
 */
package com.vmware.vcloud.hybrid.networking.api.rest.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.rest.schema_v1_5.AdminFromCloudTunnelType;
import com.vmware.vcloud.api.rest.schema_v1_5.ObjectFactory;
import com.vmware.vcloud.api.rest.toolkit.exceptions.ResourceNotFoundRestApiException;
import com.vmware.vcloud.cloudproxy.api.exception.FromCloudTunnelNotFoundException;
import com.vmware.vcloud.hybrid.networking.TunnelOrchestrationService;
import com.vmware.vcloud.hybrid.networking.TunnelOrchestrationService.AdminTunnelInfo;
import com.vmware.vcloud.hybrid.networking.api.rest.AdminFromCloudTunnelService;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriInfo;
import javax.xml.bind.JAXBElement;

import org.springframework.beans.factory.annotation.Autowired;

public class AdminFromCloudTunnelHandler implements AdminFromCloudTunnelService {

   /**
    * Injected by JAX-RS for the current request and handed to TunnelUtils when the response type
    * is built.
    */
   @Context
   private UriInfo uriInfo;
   
   @Autowired
   private TunnelUtils tunnelUtils;
   
   @Autowired
   private TunnelOrchestrationService tunnelOrchestrationService;
   
   /**
    * One factory shared by every request; here it only wraps the finished type in its root
    * element.
    */
   private static final ObjectFactory vCloudObjectFactory = new ObjectFactory();
   
   @Override
   public JAXBElement<AdminFromCloudTunnelType> getFromCloudTunnel(String tunnelId) {
      AdminTunnelInfo tunnelInfo = getAdminFromCloudTunnelInfo(tunnelId);
      
      AdminFromCloudTunnelType adminFromCloudTunnelType = createAdminFromCloudTunnelType(tunnelInfo);
      
      return vCloudObjectFactory.createAdminFromCloudTunnel(adminFromCloudTunnelType);
   }

   private AdminTunnelInfo getAdminFromCloudTunnelInfo(String tunnelId) {
      EntityRef tunnelRef = tunnelUtils.createFromCloudTunnelRef(tunnelId);
      
      try {
         AdminTunnelInfo adminTunnelInfo = tunnelOrchestrationService.getAdminFromCloudTunnel(tunnelRef);
         return adminTunnelInfo;
      } catch (FromCloudTunnelNotFoundException e) {
         // The not-found error reuses the type and id of the reference built above, so the client
         // sees the identifiers that were looked up.
         throw new ResourceNotFoundRestApiException(tunnelRef.getType(), tunnelRef.getId());
      }
   }

   private AdminFromCloudTunnelType createAdminFromCloudTunnelType(AdminTunnelInfo tunnelInfo) {
      return tunnelUtils.createAdminFromCloudTunnelType(tunnelInfo, uriInfo);
   }


}
