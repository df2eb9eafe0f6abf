/*
 * Serves the REST operations on from-cloud tunnels: create, read, ticket acquisition, delete and
 * endpoint-tag update. Each method turns the path id or org id into an EntityRef through
 * TunnelUtils and calls TunnelOrchestrationService. It maps that service's checked exceptions to
 * REST exceptions and converts the returned TunnelInfo into a FromCloudTunnelType. The conversion
 * needs the request's injected UriInfo to build hrefs, so an instance called on another handler's
 * behalf must be initialised for the request first, which OrgHybridHandler does through
 * ResourceContext.
 */
package com.vmware.vcloud.hybrid.networking.api.rest.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.security.OperationDeniedException;
import com.vmware.vcloud.api.rest.response.CreatedResponse;
import com.vmware.vcloud.api.rest.response.RestApiResponseBuilder;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelCreateParamsType;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelType;
import com.vmware.vcloud.api.rest.schema_v1_5.HybridTicketType;
import com.vmware.vcloud.api.rest.schema_v1_5.ObjectFactory;
import com.vmware.vcloud.api.rest.toolkit.exceptions.BadRequestRestApiException;
import com.vmware.vcloud.api.rest.toolkit.exceptions.InternalServerErrorRestApiException;
import com.vmware.vcloud.api.rest.toolkit.exceptions.ResourceNotFoundRestApiException;
import com.vmware.vcloud.cloudproxy.api.exception.FromCloudTunnelListenerNotFoundException;
import com.vmware.vcloud.cloudproxy.api.exception.FromCloudTunnelNotFoundException;
import com.vmware.vcloud.hybrid.networking.TunnelOrchestrationService;
import com.vmware.vcloud.hybrid.networking.TunnelOrchestrationService.TunnelInfo;
import com.vmware.vcloud.hybrid.networking.api.rest.FromCloudTunnelService;
import com.vmware.vcloud.hybrid.networking.exception.TunnelingApplicationNotFoundException;
import com.vmware.vcloud.tunneling.toolkit.TooManyPortsAllocatedException;

import java.util.UUID;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriInfo;
import javax.xml.bind.JAXBElement;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class FromCloudTunnelHandler implements FromCloudTunnelService {

   /**
    * One static factory is shared by all requests to create the schema types and their JAXBElement
    * wrappers.
    */
   private static final ObjectFactory vCloudObjectFactory = new ObjectFactory();

   /**
    * Filled in for each request and passed into the TunnelInfo conversion; if the JAX-RS runtime
    * has not initialised this object, it stays unset.
    */
   @Context
   private UriInfo uriInfo;

   @Autowired
   private TunnelOrchestrationService tunnelOrchestrationService;

   @Autowired
   private RestApiResponseBuilder apiResponseBuilder;

   @Autowired
   private TunnelUtils tunnelUtils;

   @Override
   public CreatedResponse<FromCloudTunnelType> createFromCloudTunnel(String orgId,
         JAXBElement<FromCloudTunnelCreateParamsType> createParams) {
      FromCloudTunnelCreateParamsType createParamsType = createParams.getValue();
      TunnelInfo tunnelInfo;
      try {
         String sourceId = createParamsType.getSourceId();
         // An empty or null sourceId is passed as null; otherwise it must parse as a UUID, and a
         // malformed value such as "abc" makes UUID.fromString throw IllegalArgumentException,
         // which is caught below.
         tunnelInfo = tunnelOrchestrationService.createFromCloudTunnel(tunnelUtils.createOrgRef(orgId),
               createParamsType.getTrafficType(), createParamsType.getDestinationId(),
               createParamsType.getEndpointTag(), StringUtils.isEmpty(sourceId) ? null : UUID.fromString(sourceId));
      } catch (TunnelingApplicationNotFoundException e) {
         // Failures on the orchestration side become 500 responses, each with its own error code
         // and the original message.
         throw new InternalServerErrorRestApiException("TUNNELING_APPLICATION_NOT_FOUND", e, e.getMessage());
      } catch (TooManyPortsAllocatedException e) {
         throw new InternalServerErrorRestApiException("TOO_MANY_FROM_CLOUD_TUNNEL_PORTS_ALLOCATED", e,
               e.getMessage());
      } catch (FromCloudTunnelListenerNotFoundException e) {
         throw new InternalServerErrorRestApiException("FROM_CLOUD_TUNNEL_LISTENER_FOR_TUNNEL_NOT_FOUND", e,
               e.getMessage());
      } catch (IllegalArgumentException e) {
         // Covers both a bad sourceId and any IllegalArgumentException thrown by the service, and
         // turns them into a 400 response.
         throw new BadRequestRestApiException(e);
      }
      FromCloudTunnelType fromCloudTunnelType = createFromCloudTunnelType(tunnelInfo);
      // The creation response carries the same media type as the FROM_CLOUD_TUNNEL link.
      CreatedResponse<FromCloudTunnelType> response = apiResponseBuilder.buildCreationResponse(
            vCloudObjectFactory.createFromCloudTunnel(fromCloudTunnelType),
            "application/vnd.vmware.vcloud.fromCloudTunnel+xml");
      return response;
   }

   @Override
   public JAXBElement<FromCloudTunnelType> getFromCloudTunnel(String tunnelId) {
      TunnelInfo tunnelInfo = getFromCloudTunnelInfo(tunnelId);
      FromCloudTunnelType fromCloudTunnelType = createFromCloudTunnelType(tunnelInfo);
      return vCloudObjectFactory.createFromCloudTunnel(fromCloudTunnelType);

   }

   /**
    * Shared by the read path, this turns a missing tunnel into a not-found response built from the
    * ref's type and id.
    */
   private TunnelInfo getFromCloudTunnelInfo(String tunnelId) {
      EntityRef tunnelRef = tunnelUtils.createFromCloudTunnelRef(tunnelId);
      TunnelInfo tunnelInfo;
      try {
         tunnelInfo = tunnelOrchestrationService.getFromCloudTunnel(tunnelRef);
      } catch (FromCloudTunnelNotFoundException e) {
         throw new ResourceNotFoundRestApiException(tunnelRef.getType(), tunnelRef.getId());
      }
      return tunnelInfo;
   }

   /**
    * Maps no exceptions here, so anything getTicket throws reaches the caller unchanged.
    */
   @Override
   public JAXBElement<HybridTicketType> acquireTicket(String tunnelId) {
      EntityRef tunnelRef = tunnelUtils.createFromCloudTunnelRef(tunnelId);

      String ticket = tunnelOrchestrationService.getTicket(tunnelRef);
      HybridTicketType ticketType = vCloudObjectFactory.createHybridTicketType();
      ticketType.setValue(ticket);
      return vCloudObjectFactory.createHybridTicket(ticketType);
   }

   @Override
   public void deleteFromCloudTunnel(String tunnelId) {
      // A denied delete is passed to TunnelUtils with the ref, and TunnelUtils decides the
      // resulting REST error.
      EntityRef tunnelRef = tunnelUtils.createFromCloudTunnelRef(tunnelId);
      try {
         tunnelOrchestrationService.deleteFromCloudTunnel(tunnelRef);
      } catch (OperationDeniedException e) {
         tunnelUtils.handleOperationDeniedExceptionForDelete(e, tunnelRef);
      }
   }

   /**
    * All responses in this class go through this one conversion, so they build their hrefs from
    * the same request UriInfo.
    */
   private FromCloudTunnelType createFromCloudTunnelType(TunnelInfo tunnelInfo) {
      return tunnelUtils.createFromCloudTunnelType(tunnelInfo, uriInfo);
   }

   @Override
   public JAXBElement<FromCloudTunnelType> updateFromCloudTunnelEndPointTag(String tunnelId,
         JAXBElement<FromCloudTunnelType> params) {
      EntityRef tunnelRef = tunnelUtils.createFromCloudTunnelRef(tunnelId);
      // Only the endpoint tag is read from the submitted tunnel body; its other fields are ignored
      // here.
      FromCloudTunnelType paramsType = params.getValue();
      TunnelInfo tunnelInfo;
      try {
         tunnelInfo = tunnelOrchestrationService.updateFromCloudTunnelEndpointTag(tunnelRef,
               paramsType.getEndpointTag());
      } catch (FromCloudTunnelNotFoundException e) {
         throw new ResourceNotFoundRestApiException(tunnelRef.getType(), tunnelRef.getId());
      }
      FromCloudTunnelType fromCloudTunnelType = createFromCloudTunnelType(tunnelInfo);
      return vCloudObjectFactory.createFromCloudTunnel(fromCloudTunnelType);
   }

}
