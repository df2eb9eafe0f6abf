/*
 * Exposes admin create, read, list and delete operations for from-cloud tunnel listeners,
 * delegating the work to FromCloudTunnelListenerService. On the create, read and list paths, the
 * service's listener info is copied into a fresh JAXB listener type, which TunnelUtils fills in
 * using the request's URI info. That type is then wrapped as a root element or as a creation
 * response. Service exceptions become REST errors: a duplicate or data integrity violation is a
 * bad request, a failed tap creation is an internal server error, an unknown id is not found, and
 * deleting an in-use listener is a bad request.
 */
package com.vmware.vcloud.hybrid.networking.api.rest.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.rest.response.CreatedResponse;
import com.vmware.vcloud.api.rest.response.RestApiResponseBuilder;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelListenerCreateParamsType;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelListenerListType;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelListenerType;
import com.vmware.vcloud.api.rest.schema_v1_5.ObjectFactory;
import com.vmware.vcloud.api.rest.toolkit.exceptions.BadRequestRestApiException;
import com.vmware.vcloud.api.rest.toolkit.exceptions.InternalServerErrorRestApiException;
import com.vmware.vcloud.api.rest.toolkit.exceptions.ResourceNotFoundRestApiException;
import com.vmware.vcloud.cloudproxy.api.exception.CannotCreateFromCloudTunnelTap;
import com.vmware.vcloud.cloudproxy.api.exception.CannotDeleteListenerInUseException;
import com.vmware.vcloud.cloudproxy.api.exception.DuplicateFromCloudTunnelListenerException;
import com.vmware.vcloud.cloudproxy.api.exception.FromCloudTunnelListenerNotFoundException;
import com.vmware.vcloud.hybrid.networking.FromCloudTunnelListenerService;
import com.vmware.vcloud.hybrid.networking.FromCloudTunnelListenerService.FromCloudTunnelListenerInfo;
import com.vmware.vcloud.hybrid.networking.api.rest.AdminFromCloudTunnelListenerService;

import java.util.List;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriInfo;
import javax.xml.bind.JAXBElement;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;

public class AdminFromCloudTunnelListenerHandler implements AdminFromCloudTunnelListenerService {

   private static final ObjectFactory vCloudObjectFactory = new ObjectFactory();

   @Context
   private UriInfo uriInfo;

   @Autowired
   private FromCloudTunnelListenerService fromCloudTunnelListenerService;

   @Autowired
   private RestApiResponseBuilder apiResponseBuilder;
   
   @Autowired
   private TunnelUtils tunnelUtils;

   /**
    * The port, traffic type and endpoint tag from the request body go straight to the service, and
    * the reply is built from the info the service returns.
    */
   @Override
   public CreatedResponse<FromCloudTunnelListenerType> createFromCloudTunneListener(
         JAXBElement<FromCloudTunnelListenerCreateParamsType> createParams) {

      FromCloudTunnelListenerCreateParamsType registerParamsType = createParams.getValue();
      
      FromCloudTunnelListenerInfo fromCloudTunnelListenerInfo;

      try {
         fromCloudTunnelListenerInfo = fromCloudTunnelListenerService.createListener(registerParamsType.getPort(), registerParamsType.getTrafficType(), registerParamsType.getEndpointTag());
      } catch (DuplicateFromCloudTunnelListenerException | DataIntegrityViolationException e) {
         throw new BadRequestRestApiException(e);
      } catch (CannotCreateFromCloudTunnelTap e) {
         // Reported under a fixed error key, with the exception's message as its argument.
         throw new InternalServerErrorRestApiException("ERROR_CREATING_FROM_CLOUD_TUNNEL_HANDLERS", e, e.getMessage());
      }

      // The factory returns an empty type that populateFromCloudTunnelListenerType fills in place,
      // so it must be populated before it is wrapped.
      FromCloudTunnelListenerType fromCloudTunnelListenerType = vCloudObjectFactory.createFromCloudTunnelListenerType();

      tunnelUtils.populateFromCloudTunnelListenerType(fromCloudTunnelListenerInfo, fromCloudTunnelListenerType, uriInfo);

      // The listener media type is passed to the response builder together with the wrapped
      // element.
      CreatedResponse<FromCloudTunnelListenerType> response =
            apiResponseBuilder.buildCreationResponse(vCloudObjectFactory.createFromCloudTunnelListener(fromCloudTunnelListenerType),
                  "application/vnd.vmware.vcloud.fromCloudTunnelListener+xml");

      return response;
   }

   @Override
   public JAXBElement<FromCloudTunnelListenerType> getFromCloudTunnelListener(String fromCloudTunnelListenerId) {
      EntityRef tunnelListenerRef = tunnelUtils.createFromCloudTunnelListenerRef(fromCloudTunnelListenerId);

      try {
         FromCloudTunnelListenerInfo info = fromCloudTunnelListenerService.getListenerById(tunnelListenerRef);

         FromCloudTunnelListenerType fromCloudTunnelListenerType = vCloudObjectFactory.createFromCloudTunnelListenerType();

         tunnelUtils.populateFromCloudTunnelListenerType(info, fromCloudTunnelListenerType, uriInfo);

         return vCloudObjectFactory.createFromCloudTunnelListener(fromCloudTunnelListenerType);


      } catch (FromCloudTunnelListenerNotFoundException e) {
         // Uses the literal entity type and the raw id from the path rather than the fields of the
         // reference built above.
         throw new ResourceNotFoundRestApiException("com.vmware.vcloud.entity.fromCloudTunnelListener", fromCloudTunnelListenerId);
      }

   }
   
   @Override
   public JAXBElement<FromCloudTunnelListenerListType> getAllFromCloudTunneListeners() {

      // An empty result from the service gives an empty list element, not an error.
      List<FromCloudTunnelListenerInfo> fromCloudTunnelListenerInfos = fromCloudTunnelListenerService.getListeners();
      
      FromCloudTunnelListenerListType listType = new FromCloudTunnelListenerListType();
      
      // Items are added straight to the list returned by the getter, which is the standard way to
      // fill a JAXB-generated list property.
      List<FromCloudTunnelListenerType> types = listType.getFromCloudTunnelListener();
      for(FromCloudTunnelListenerInfo info : fromCloudTunnelListenerInfos) {
         FromCloudTunnelListenerType fromCloudTunnelListenerType = vCloudObjectFactory.createFromCloudTunnelListenerType();
         
         // Each entry goes through the same population call as the single read, so list items
         // match what a get by id returns.
         tunnelUtils.populateFromCloudTunnelListenerType(info, fromCloudTunnelListenerType, uriInfo);

         types.add(fromCloudTunnelListenerType);
         
      }
      return vCloudObjectFactory.createFromCloudTunnelListenerList(listType);
   }

   @Override
   public void deleteFromCloudTunnelListener(String fromCloudTunnelListenerId) {
      EntityRef fromCloudTunnelListenerRef = tunnelUtils.createFromCloudTunnelListenerRef(fromCloudTunnelListenerId);
   
      try {
         // Only the in-use exception is translated, into a bad request; any other exception from
         // the service propagates unchanged.
         fromCloudTunnelListenerService.deleteListener(fromCloudTunnelListenerRef);
      }  catch (CannotDeleteListenerInUseException e) {
         throw new BadRequestRestApiException(e);
      }
   }

}
