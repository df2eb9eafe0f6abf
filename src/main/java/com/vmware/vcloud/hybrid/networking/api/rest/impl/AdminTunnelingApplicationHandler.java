/*
 * Lets an admin register, list, read and unregister tunneling applications, each described by
 * traffic type, routing key and exchange, through TunnelingApplicationRegistry. The REST
 * representation is built here in createTunnelingApplicationType. It holds an id built from the
 * registry's entity reference, a self href under the tunneling application path, the three routing
 * fields and an unregister link. Path ids are turned into references by
 * createTunnelingApplicationRef, so the read and unregister paths address the same entity type. A
 * duplicate registration becomes a bad request, and an unknown id on read becomes not found.
 */
package com.vmware.vcloud.hybrid.networking.api.rest.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.rest.response.CreatedResponse;
import com.vmware.vcloud.api.rest.response.RestApiResponseBuilder;
import com.vmware.vcloud.api.rest.schema_v1_5.LinkType;
import com.vmware.vcloud.api.rest.schema_v1_5.ObjectFactory;
import com.vmware.vcloud.api.rest.schema_v1_5.TunnelingApplicationListType;
import com.vmware.vcloud.api.rest.schema_v1_5.TunnelingApplicationRegisterParamsType;
import com.vmware.vcloud.api.rest.schema_v1_5.TunnelingApplicationType;
import com.vmware.vcloud.api.rest.toolkit.exceptions.BadRequestRestApiException;
import com.vmware.vcloud.api.rest.toolkit.exceptions.ResourceNotFoundRestApiException;
import com.vmware.vcloud.api.rest.toolkit.links.CoreLinksFilter;
import com.vmware.vcloud.api.rest.toolkit.links.HrefFactory;
import com.vmware.vcloud.api.rest.toolkit.links.VcdIdUtils;
import com.vmware.vcloud.hybrid.networking.TunnelingApplicationRegistry;
import com.vmware.vcloud.hybrid.networking.TunnelingApplicationRegistry.TunnelingApplicationInfo;
import com.vmware.vcloud.hybrid.networking.api.rest.AdminTunnelingApplicationService;
import com.vmware.vcloud.hybrid.networking.exception.DuplicateTunnelingApplicationException;
import com.vmware.vcloud.hybrid.networking.exception.TunnelingApplicationNotFoundException;

import java.util.List;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriInfo;
import javax.xml.bind.JAXBElement;

import org.springframework.beans.factory.annotation.Autowired;

public class AdminTunnelingApplicationHandler implements AdminTunnelingApplicationService {

   /**
    * One factory shared by every request, used to create and wrap the JAXB types.
    */
   private static final ObjectFactory vCloudObjectFactory = new ObjectFactory();

   @Autowired
   private TunnelingApplicationRegistry tunnelingApplicationRegistry;

   @Autowired
   private RestApiResponseBuilder apiResponseBuilder;
   
   @Autowired
   private HrefFactory hrefFactory;
   
   @Autowired
   private CoreLinksFilter linksFilter;
   
   @Context
   private UriInfo uriInfo;
   
   @Override
   public CreatedResponse<TunnelingApplicationType> registerTunnelingApplication(
         JAXBElement<TunnelingApplicationRegisterParamsType> registerParams) {

      TunnelingApplicationRegisterParamsType registerParamsType = registerParams.getValue();
      
      TunnelingApplicationInfo tunnelingApplicationInfo;
      
      try {
         // The three fields from the request body go straight to the registry, and the reply is
         // built from the info it returns, so the id and href come from the reference the registry
         // hands back.
         tunnelingApplicationInfo = tunnelingApplicationRegistry.registerApplication(registerParamsType.getTrafficType(), registerParamsType.getRoutingKey(), registerParamsType.getExchange());
      } catch (DuplicateTunnelingApplicationException e) {
         // A duplicate registration reaches the client as a bad request.
         throw new BadRequestRestApiException(e);
      }

      TunnelingApplicationType tunnelingApplicationType = createTunnelingApplicationType(tunnelingApplicationInfo);

      // The tunneling application media type is passed to the response builder with the wrapped
      // element.
      CreatedResponse<TunnelingApplicationType> response =
            apiResponseBuilder.buildCreationResponse(vCloudObjectFactory.createTunnelingApplication(tunnelingApplicationType),
                  "application/vnd.vmware.vcloud.tunnelingApplication+xml");
      return response;
   }

   @Override
   public void unregisterTunnelingApplication(String tunnelingApplicationId) {
      EntityRef tunnelingApplicationRef = createTunnelingApplicationRef(tunnelingApplicationId);
      
      // No exception is caught here, so whatever the registry throws reaches the framework
      // unchanged.
      tunnelingApplicationRegistry.unregisterApplication(tunnelingApplicationRef);
   }
   
   private TunnelingApplicationType createTunnelingApplicationType(TunnelingApplicationInfo tunnelingApplicationInfo) {
      EntityRef tunnelRef = tunnelingApplicationInfo.getRef();
      
      // The href uses only the reference's plain id, while setId below uses VcdIdUtils to build
      // the id from the whole reference; both come from the same reference.
      String selfHref = hrefFactory.createHref(uriInfo, "/admin/hybrid/tunnelingApplication", tunnelRef.getId());
      
      TunnelingApplicationType tunnelingApplicationType = vCloudObjectFactory.createTunnelingApplicationType();
      tunnelingApplicationType.setId(VcdIdUtils.buildVcdId(tunnelRef));
      tunnelingApplicationType.setHref(selfHref);
      tunnelingApplicationType.setTrafficType(tunnelingApplicationInfo.getTrafficType());
      tunnelingApplicationType.setRoutingKey(tunnelingApplicationInfo.getRoutingKey());
      tunnelingApplicationType.setExchange(tunnelingApplicationInfo.getExchange());

      List<LinkType> links = tunnelingApplicationType.getLink();
      
      // The unregister link targets the self href, so unregistering is addressed to the same URI
      // that reads the application.
      linksFilter.addLink(links, ApiLink.UNREGISTER_TUNNELING_APPLICATION, selfHref);
      return tunnelingApplicationType;
   }

   @Override
   public JAXBElement<TunnelingApplicationType> getTunnelingApplication(String tunnelingApplicationId) {
      EntityRef tunnelingApplicationRef = createTunnelingApplicationRef(tunnelingApplicationId);

      try {
         TunnelingApplicationInfo info = tunnelingApplicationRegistry.getTunnelingApplication(tunnelingApplicationRef);

         TunnelingApplicationType type = createTunnelingApplicationType(info);

         return vCloudObjectFactory.createTunnelingApplication(type);
         
      } catch (TunnelingApplicationNotFoundException e) {
         // Uses the same literal entity type as createTunnelingApplicationRef, and the raw id from
         // the path.
         throw new ResourceNotFoundRestApiException("com.vmware.vcloud.entity.tunnelingApplication", tunnelingApplicationId);
      }
   }
   
   @Override
   public JAXBElement<TunnelingApplicationListType> getTunnelingApplications() {
      // An empty registry gives an empty list element; each entry goes through the same converter
      // as a single read, so list items carry the same id, href and link.
      List<TunnelingApplicationInfo> tunnelingApplications = tunnelingApplicationRegistry.getTunnelingApplications();
      
      TunnelingApplicationListType listType = new TunnelingApplicationListType();
      
      // Items are added straight to the list returned by the getter, which is the standard way to
      // fill a JAXB-generated list property.
      List<TunnelingApplicationType> types = listType.getTunnelingApplication();
      
      for (TunnelingApplicationInfo app : tunnelingApplications) {
         TunnelingApplicationType type = createTunnelingApplicationType(app);
         
         types.add(type);
      }
      
      return vCloudObjectFactory.createTunnelingApplicationList(listType);
   }
 
   /**
    * The entity type string matches the one used in the not-found error of
    * getTunnelingApplication.
    */
   private EntityRef createTunnelingApplicationRef(String tunnelingApplicationId) {
      return new EntityRef(tunnelingApplicationId, "com.vmware.vcloud.entity.tunnelingApplication", "");
   }

}
