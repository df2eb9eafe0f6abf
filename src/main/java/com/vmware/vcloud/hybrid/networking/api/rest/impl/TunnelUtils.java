/*
 * Builds REST schema views of to-cloud tunnels, from-cloud tunnels and from-cloud tunnel listeners
 * from service-layer info objects. Each public create method gets an empty object from the JAXB
 * factory and fills the shared tenant-scope data through a private populate helper. It then adds
 * fields for its own scope and an alternate link to the matching tenant-scope or provider-scope
 * path. Admin objects and admin info can go into the same helpers because the calls compile only
 * if they are assignable to the tenant types. The class also makes EntityRefs with fixed type
 * strings and decides which OperationDeniedException a delete may ignore.
 */
package com.vmware.vcloud.hybrid.networking.api.rest.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.security.OperationDeniedException;
import com.vmware.vcloud.api.presentation.service.ResourceNotFoundException;
import com.vmware.vcloud.api.rest.schema_v1_5.AdminFromCloudTunnelType;
import com.vmware.vcloud.api.rest.schema_v1_5.AdminToCloudTunnelType;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelListenerType;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelType;
import com.vmware.vcloud.api.rest.schema_v1_5.LinkType;
import com.vmware.vcloud.api.rest.schema_v1_5.ObjectFactory;
import com.vmware.vcloud.api.rest.schema_v1_5.ToCloudTunnelType;
import com.vmware.vcloud.api.rest.toolkit.links.CoreHrefFactory;
import com.vmware.vcloud.api.rest.toolkit.links.CoreLinksFilter;
import com.vmware.vcloud.api.rest.toolkit.links.VcdIdUtils;
import com.vmware.vcloud.hybrid.networking.FromCloudTunnelListenerService;
import com.vmware.vcloud.hybrid.networking.TunnelOrchestrationService;
import com.vmware.vcloud.hybrid.networking.api.rest.FromCloudTunnelService;
import com.vmware.vcloud.hybrid.networking.api.rest.ToCloudTunnelService;

import java.util.List;

import javax.ws.rs.core.UriInfo;

import org.springframework.beans.factory.annotation.Autowired;

public class TunnelUtils {

   /**
    * Builds hrefs, either from a service class or from a literal path, plus an id, using the
    * request's UriInfo.
    */
   @Autowired
   private CoreHrefFactory hrefFactory;

   /**
    * Every operation link is added through this filter instead of being appended to the link list
    * directly.
    */
   @Autowired
   private CoreLinksFilter linksFilter;

   /**
    * Static JAXB factory that supplies the empty schema objects these builders fill in.
    */
   private static final ObjectFactory vCloudObjectFactory = new ObjectFactory();

   /**
    * The provider view is the tenant data plus destination host, port and SSL flag, along with a
    * link back to the tenant-scope path.
    */
   public AdminToCloudTunnelType createAdminToCloudTunnelType(TunnelOrchestrationService.AdminTunnelInfo tunnelInfo, UriInfo uriInfo) {
      AdminToCloudTunnelType adminToCloudTunnelType = vCloudObjectFactory.createAdminToCloudTunnelType();
      populateToCloudTunnelType(tunnelInfo, adminToCloudTunnelType, uriInfo);

      adminToCloudTunnelType.setDestinationIpAddress(tunnelInfo.getDestinationHost());
      adminToCloudTunnelType.setDestinationPort(tunnelInfo.getDestinationPort());
      adminToCloudTunnelType.setUseSsl(tunnelInfo.getUseSsl());

      // add "altHref" link to the tunnel tenant-scope context
      String altHref = hrefFactory.createHref(uriInfo, "/hybrid/toCloudTunnel", tunnelInfo.getRef().getId());
      linksFilter.addLink(adminToCloudTunnelType.getLink(), ApiLink.TO_CLOUD_TUNNEL, altHref);

      return adminToCloudTunnelType;
   }

   /**
    * The tenant view adds no extra fields, only an alternate link to the provider-scope path under
    * /admin.
    */
   public ToCloudTunnelType createToCloudTunnelType(TunnelOrchestrationService.TunnelInfo tunnelInfo, UriInfo uriInfo) {
      ToCloudTunnelType toCloudTunnelType = vCloudObjectFactory.createToCloudTunnelType();
      populateToCloudTunnelType(tunnelInfo, toCloudTunnelType, uriInfo);

      // add "altHref" link to the tunnel provider-scope context
      String altHref = hrefFactory.createHref(uriInfo, "/admin/hybrid/toCloudTunnel", tunnelInfo.getRef().getId());
      linksFilter.addLink(toCloudTunnelType.getLink(), ApiLink.ADMIN_TO_CLOUD_TUNNEL, altHref);

      return toCloudTunnelType;
   }

   private void populateToCloudTunnelType(TunnelOrchestrationService.TunnelInfo tunnelInfo, ToCloudTunnelType toCloudTunnelType,
      UriInfo uriInfo) {
      // The id, self href and all operation links come from this ref, so its id must be the tunnel
      // id used in REST paths.
      EntityRef tunnelRef = tunnelInfo.getRef();

      // tenant-scope data
      String selfHref = hrefFactory.createHref(uriInfo, ToCloudTunnelService.class, tunnelRef.getId());
      // id is the vCD-formatted identifier built from the whole ref, while name is just the raw
      // ref id.
      toCloudTunnelType.setId(VcdIdUtils.buildVcdId(tunnelRef));
      toCloudTunnelType.setHref(selfHref);
      toCloudTunnelType.setDestinationId(tunnelInfo.getDestinationId());
      toCloudTunnelType.setTrafficType(tunnelInfo.getTrafficType());
      // getSourceId() is dereferenced, so the tunnel info must carry a source id even when the
      // create request left it empty.
      toCloudTunnelType.setSourceId(tunnelInfo.getSourceId().toString());
      toCloudTunnelType.setName(tunnelRef.getId());

      List<LinkType> links = toCloudTunnelType.getLink();

      // "acquireTicket" link
      String acquireTicketHref = hrefFactory.createHref(uriInfo, ToCloudTunnelService.class, tunnelRef.getId()) + "/" + "action/acquireTicket";
      linksFilter.addLink(links, ApiLink.ACQUIRE_TO_CLOUD_TUNNEL_TICKET, acquireTicketHref);

      // "delete" operation link
      linksFilter.addLink(links, ApiLink.DELETE_TO_CLOUD_TUNNEL, selfHref);

      // "refresh" operation link
      String refreshHref = hrefFactory.createHref(uriInfo, "/admin/hybrid/toCloudTunnel", tunnelRef.getId()) + "/" + "action/refresh";
      linksFilter.addLink(links, ApiLink.REFRESH_TO_CLOUD_TUNNEL, refreshHref);
   }

   /**
    * The from-cloud tenant view gets an alternate link to the provider path.
    */
   public FromCloudTunnelType createFromCloudTunnelType(TunnelOrchestrationService.TunnelInfo tunnelInfo, UriInfo uriInfo) {
      FromCloudTunnelType fromCloudTunnelType = vCloudObjectFactory.createFromCloudTunnelType();
      populateFromCloudTunnelType(tunnelInfo, fromCloudTunnelType, uriInfo);

      String altHref = hrefFactory.createHref(uriInfo, "/admin/hybrid/fromCloudTunnel", tunnelInfo.getRef().getId());
      linksFilter.addLink(fromCloudTunnelType.getLink(), ApiLink.ADMIN_FROM_CLOUD_TUNNEL, altHref);

      return fromCloudTunnelType;
   }

   public AdminFromCloudTunnelType createAdminFromCloudTunnelType(TunnelOrchestrationService.AdminTunnelInfo tunnelInfo, UriInfo uriInfo) {
      AdminFromCloudTunnelType adminFromCloudTunnelType = vCloudObjectFactory.createAdminFromCloudTunnelType();
      populateFromCloudTunnelType(tunnelInfo, adminFromCloudTunnelType, uriInfo);

      // The endpoint is written as host and port joined by a colon: host "h" with port 8443 gives
      // "h:8443".
      adminFromCloudTunnelType.setTunnelEndPoint(tunnelInfo.getDestinationHost() + ":" + tunnelInfo.getDestinationPort());

      // add "altHref" link to the tunnel tenant-scope context
      String altHref = hrefFactory.createHref(uriInfo, "/hybrid/fromCloudTunnel", tunnelInfo.getRef().getId());
      linksFilter.addLink(adminFromCloudTunnelType.getLink(), ApiLink.FROM_CLOUD_TUNNEL, altHref);

      return adminFromCloudTunnelType;
   }

   /**
    * This mirrors the to-cloud helper but also sets an endpoint tag, and it offers an update link
    * instead of a refresh link.
    */
   private void populateFromCloudTunnelType(TunnelOrchestrationService.TunnelInfo tunnelInfo, FromCloudTunnelType fromCloudTunnelType,
         UriInfo uriInfo) {
      EntityRef tunnelRef = tunnelInfo.getRef();

      // tenant-scope data
      String selfHref = hrefFactory.createHref(uriInfo, FromCloudTunnelService.class, tunnelRef.getId());
      fromCloudTunnelType.setId(VcdIdUtils.buildVcdId(tunnelRef));
      fromCloudTunnelType.setHref(selfHref);
      fromCloudTunnelType.setDestinationId(tunnelInfo.getDestinationId());
      fromCloudTunnelType.setTrafficType(tunnelInfo.getTrafficType());
      // Only the from-cloud representation carries the endpoint tag.
      fromCloudTunnelType.setEndpointTag(tunnelInfo.getEndPointTag());
      fromCloudTunnelType.setSourceId(tunnelInfo.getSourceId().toString());
      fromCloudTunnelType.setName(tunnelRef.getId());

      // Both the delete and update links below reuse selfHref, so they differ only in their link
      // type.
      List<LinkType> links = fromCloudTunnelType.getLink();

      // "acquireTicket" link
      String acquireTicketHref = hrefFactory.createHref(uriInfo, FromCloudTunnelService.class, tunnelRef.getId()) + "/" + "action/acquireTicket";
      linksFilter.addLink(links, ApiLink.ACQUIRE_FROM_CLOUD_TUNNEL_TICKET, acquireTicketHref);

      // "delete" operation link
      linksFilter.addLink(links, ApiLink.DELETE_FROM_CLOUD_TUNNEL, selfHref);

      // "update" operation link
      linksFilter.addLink(links, ApiLink.UPDATE_FROM_CLOUD_TUNNEL, selfHref);
   }

   /**
    * Unlike the tunnel builders, this one fills an object supplied by the caller and builds its
    * self href under the /admin path. It adds only a delete link.
    */
   public void populateFromCloudTunnelListenerType(FromCloudTunnelListenerService.FromCloudTunnelListenerInfo fromCloudTunnelListenerInfo,
         FromCloudTunnelListenerType fromCloudTunnelListenerType, UriInfo uriInfo) {
      EntityRef tunnelListenerRef = fromCloudTunnelListenerInfo.getRef();

      String selfHref = hrefFactory.createHref(uriInfo, "/admin/hybrid/fromCloudTunnelListener", tunnelListenerRef.getId());
      fromCloudTunnelListenerType.setId(VcdIdUtils.buildVcdId(tunnelListenerRef));
      fromCloudTunnelListenerType.setHref(selfHref);
      fromCloudTunnelListenerType.setPort(fromCloudTunnelListenerInfo.getPort());
      fromCloudTunnelListenerType.setTrafficType(fromCloudTunnelListenerInfo.getTrafficType());
      fromCloudTunnelListenerType.setEndpointTag(fromCloudTunnelListenerInfo.getEndpointTag());

      List<LinkType> links = fromCloudTunnelListenerType.getLink();

      // "delete" operation link
      linksFilter.addLink(links, ApiLink.DELETE_FROM_CLOUD_TUNNEL_LISTENER, selfHref);
   }

   /**
    * Every ref builder pairs the id with a fixed entity type string and an empty third argument,
    * so refs for one kind always share a type.
    */
   public EntityRef createToCloudTunnelRef(String tunnelId) {
      return new EntityRef(tunnelId, "com.vmware.vcloud.entity.toCloudTunnel", "");
   }

   public EntityRef createFromCloudTunnelRef(String tunnelId) {
      return new EntityRef(tunnelId, "com.vmware.vcloud.entity.fromCloudTunnel", "");
   }

   public EntityRef createFromCloudTunnelListenerRef(String fromCloudTunnelListenerId) {
      return new EntityRef(fromCloudTunnelListenerId, "com.vmware.vcloud.entity.fromCloudTunnelListener", "");
   }

   public EntityRef createOrgRef(String orgId) {
      return new EntityRef(orgId, "com.vmware.vcloud.entity.org", "");
   }

   /**
    * Handles OperationDeniedExceptions thrown by Tunnel Orchestration Service.
    * If the exception was caused by a ResourceNotFoundException for the entity
    * passed, then swallow the exception.  Otherwise re-throw the exception.
    *
    * @param e OperationDeniedException to inspect
    * @param entityRef Entity associated with the OperationDeniedException.
    */
   public void handleOperationDeniedExceptionForDelete(OperationDeniedException e, EntityRef entityRef) {
      Throwable cause = e.getCause();
      // When there is no cause, or the cause is anything other than ResourceNotFoundException, the
      // method reaches the rethrow.
      if (cause != null && cause instanceof ResourceNotFoundException) {
         ResourceNotFoundException notFoundEx = (ResourceNotFoundException) cause;
         // Equality of the refs is decided by EntityRef.equals. A not-found for some other entity,
         // such as an org, still rethrows.
         if (entityRef.equals(notFoundEx.getEntity())) {
            // don't throw if entity is not found, we're deleting the tunnel anyways
            return;
         }
      }
      // The original exception is rethrown unchanged, so the caller sees the same denial the
      // service raised.
      throw e;
   }
}
