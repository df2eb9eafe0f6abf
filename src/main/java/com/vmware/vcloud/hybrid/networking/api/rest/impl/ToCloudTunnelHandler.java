/*
 * Serves the REST operations for to-cloud tunnels: create, read, ticket acquisition and delete.
 * Each call turns a path id or request body into an EntityRef through TunnelUtils and passes it to
 * the tunnel orchestration service. It then converts the result into schema objects, or the
 * service's exceptions into REST API errors. TunnelInfo results are rendered by TunnelUtils with
 * the UriInfo that the JAX-RS runtime injects for the current request, so hrefs come from that
 * request's context.
 */
package com.vmware.vcloud.hybrid.networking.api.rest.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.security.OperationDeniedException;
import com.vmware.vcloud.api.rest.response.CreatedResponse;
import com.vmware.vcloud.api.rest.response.RestApiResponseBuilder;
import com.vmware.vcloud.api.rest.schema_v1_5.HybridTicketType;
import com.vmware.vcloud.api.rest.schema_v1_5.ObjectFactory;
import com.vmware.vcloud.api.rest.schema_v1_5.ToCloudTunnelCreateParamsType;
import com.vmware.vcloud.api.rest.schema_v1_5.ToCloudTunnelType;
import com.vmware.vcloud.api.rest.toolkit.exceptions.BadRequestRestApiException;
import com.vmware.vcloud.api.rest.toolkit.exceptions.InternalServerErrorRestApiException;
import com.vmware.vcloud.api.rest.toolkit.exceptions.ResourceNotFoundRestApiException;
import com.vmware.vcloud.cloudproxy.api.exception.ToCloudTunnelNotFoundException;
import com.vmware.vcloud.hybrid.networking.TunnelOrchestrationService;
import com.vmware.vcloud.hybrid.networking.api.rest.ToCloudTunnelService;
import com.vmware.vcloud.hybrid.networking.exception.CannotResolveDestinationIdException;
import com.vmware.vcloud.hybrid.networking.exception.TunnelingApplicationNotFoundException;

import java.util.UUID;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriInfo;
import javax.xml.bind.JAXBElement;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ToCloudTunnelHandler implements ToCloudTunnelService {

   /**
    * Shared JAXB factory that wraps the schema objects in the JAXBElements this handler returns.
    */
   private static final ObjectFactory vCloudObjectFactory = new ObjectFactory();

   // context set by JAX-RS runtime
   @Context
   private UriInfo uriInfo;

   @Autowired
   private TunnelOrchestrationService tunnelOrchestrationService;

   @Autowired
   private RestApiResponseBuilder apiResponseBuilder;

   @Autowired
   private TunnelUtils tunnelUtils;

   @Override
   public CreatedResponse<ToCloudTunnelType> createToCloudTunnel(String orgId, JAXBElement<ToCloudTunnelCreateParamsType> createParams) {

      TunnelOrchestrationService.TunnelInfo tunnelInfo;

      ToCloudTunnelCreateParamsType createParamsType = createParams.getValue();
      // An empty or null sourceId is passed as null. Any other value must parse as a UUID: for
      // example "abc" makes UUID.fromString throw IllegalArgumentException, which the catch below
      // turns into a 400.
      try {
         String sourceId = createParamsType.getSourceId();

         tunnelInfo = tunnelOrchestrationService.createToCloudTunnel(tunnelUtils.createOrgRef(orgId),
               createParamsType.getTrafficType(),
               createParamsType.getDestinationId(),
               StringUtils.isEmpty(sourceId) ? null : UUID.fromString(sourceId));
      }
      catch (TunnelingApplicationNotFoundException e) {
         // A missing tunneling application is reported as a server-side failure (500) with its own
         // error code, not as a client error.
         throw new InternalServerErrorRestApiException("TUNNELING_APPLICATION_NOT_FOUND", e, e.getMessage());
      }
      catch (CannotResolveDestinationIdException e) {
         // A destination id the service cannot resolve is also mapped to a 500, carrying the
         // service's message.
         throw new InternalServerErrorRestApiException("CANNOT_RESOLVE_TO_CLOUD_TUNNEL_DESTINATION_ID", e, e.getMessage());
      }
      catch (IllegalArgumentException e) {
         // This catches UUID parse failures and any IllegalArgumentException thrown by the
         // service, and reports them as a bad request.
         throw new BadRequestRestApiException(e);
      }

      // tunnelInfo is definitely assigned here because every catch branch above throws.
      ToCloudTunnelType toCloudTunnelType = createToCloudTunnelType(tunnelInfo);
      CreatedResponse<ToCloudTunnelType> response = apiResponseBuilder.buildCreationResponse(
            vCloudObjectFactory.createToCloudTunnel(toCloudTunnelType),
            "application/vnd.vmware.vcloud.toCloudTunnel+xml");
      return response;
   }

   @Override
   public JAXBElement<ToCloudTunnelType> getToCloudTunnel(String tunnelId) {
      // getToCloudTunnelInfo has already turned a missing tunnel into a 404, so this method only
      // renders the result.
      TunnelOrchestrationService.TunnelInfo tunnelInfo = getToCloudTunnelInfo(tunnelId);
      ToCloudTunnelType toCloudTunnelType = createToCloudTunnelType(tunnelInfo);
      return vCloudObjectFactory.createToCloudTunnel(toCloudTunnelType);
   }

   @Override
   public JAXBElement<HybridTicketType> acquireTicket(String tunnelId) {
      EntityRef tunnelRef = tunnelUtils.createToCloudTunnelRef(tunnelId);
      // No service exception is translated here, so anything getTicket throws reaches the caller
      // unchanged.
      String ticket = tunnelOrchestrationService.getTicket(tunnelRef);
      HybridTicketType ticketType = vCloudObjectFactory.createHybridTicketType();
      ticketType.setValue(ticket);
      return vCloudObjectFactory.createHybridTicket(ticketType);
   }

   @Override
   public void deleteToCloudTunnel(String tunnelId) {
      EntityRef tunnelRef = tunnelUtils.createToCloudTunnelRef(tunnelId);
      try {
         // The service may report an already-missing tunnel as an OperationDeniedException.
         // TunnelUtils ignores that exception only when its cause is a not-found for this same
         // ref, so deleting a tunnel that no longer exists completes without error.
         tunnelOrchestrationService.deleteToCloudTunnel(tunnelRef);
      }
      catch (OperationDeniedException e) {
         tunnelUtils.handleOperationDeniedExceptionForDelete(e, tunnelRef);
      }
   }

   /**
    * Public so that other callers can get the raw TunnelInfo with the same not-found handling.
    */
   public TunnelOrchestrationService.TunnelInfo getToCloudTunnelInfo(String tunnelId) {
      EntityRef tunnelRef = tunnelUtils.createToCloudTunnelRef(tunnelId);
      try {
         TunnelOrchestrationService.TunnelInfo tunnelInfo = tunnelOrchestrationService.getToCloudTunnel(tunnelRef);
         return tunnelInfo;
      }
      catch (ToCloudTunnelNotFoundException e) {
         // The 404 names the entity type and id taken from the ref built from the path id.
         throw new ResourceNotFoundRestApiException(tunnelRef.getType(), tunnelRef.getId());
      }
   }

   /**
    * Keeps the per-request uriInfo in one place, so every rendered tunnel gets hrefs for the
    * current request.
    */
   private ToCloudTunnelType createToCloudTunnelType(TunnelOrchestrationService.TunnelInfo tunnelInfo) {
      return tunnelUtils.createToCloudTunnelType(tunnelInfo, uriInfo);
   }
}
