/*
 * Defines the hypermedia links that the hybrid networking REST handlers can put in responses. Each
 * constant bundles a link relation, an optional media type, the operation a caller needs for the
 * link, the API version that added it, the version that removed it, and its access in maintenance
 * mode. Handlers such as OrgHybridHandler pass a constant together with an href to a links filter,
 * and the filter reads these values through the Link getters. The two short constructors fill in
 * the values a constant leaves out before delegating to the full one.
 */
package com.vmware.vcloud.hybrid.networking.api.rest.impl;

import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.vcloud.api.presentation.service.AccessControllableOperation;
import com.vmware.vcloud.api.rest.annotations.MaintenanceMode.Access;
import com.vmware.vcloud.api.rest.constants.RelationType;
import com.vmware.vcloud.api.rest.links.LinkRelation;
import com.vmware.vcloud.api.rest.toolkit.links.Link;
import com.vmware.vcloud.api.rest.version.ApiVersion;

/**
 * Implementing Link lets a links filter take any constant together with an href, with no per-link
 * code in the handlers.
 */
public enum ApiLink implements Link {
   CREATE_TO_CLOUD_TUNNEL(RelationType.ADD, "application/vnd.vmware.vcloud.toCloudTunnelCreateParams+xml",
         (AccessControllableOperation) Operation.TO_CLOUD_TUNNEL_CREATE, ApiVersion.VERSION_5_6),

   TO_CLOUD_TUNNEL(RelationType.ALTERNATE, "application/vnd.vmware.vcloud.toCloudTunnel+xml",
         (AccessControllableOperation) Operation.TO_CLOUD_TUNNEL_VIEW, ApiVersion.VERSION_5_6),

   /**
    * A null media type marks a link that carries no typed body, as with this remove action.
    */
   DELETE_TO_CLOUD_TUNNEL(RelationType.REMOVE, null, (AccessControllableOperation) Operation.TO_CLOUD_TUNNEL_DELETE, ApiVersion.VERSION_5_6),

   /**
    * This constant uses the constructor that takes an Access, so ticket acquisition gets
    * Access.ALL in maintenance mode instead of the default NONE.
    */
   ACQUIRE_TO_CLOUD_TUNNEL_TICKET(RelationType.HYBRID_ACQUIRE_TICKET, null,
         (AccessControllableOperation) Operation.TO_CLOUD_TUNNEL_ACQUIRE_TICKET, Access.ALL, ApiVersion.VERSION_5_6),

   /**
    * Added in 6.0, while the other to-cloud tunnel links date from 5.6.
    */
   REFRESH_TO_CLOUD_TUNNEL(RelationType.HYBRID_REFRESH_TUNNEL, null, (AccessControllableOperation) Operation.REFRESH_TO_CLOUD_TUNNEL,
         ApiVersion.VERSION_6_0),

   /**
    * Shares the ALTERNATE relation with TO_CLOUD_TUNNEL but has the admin media type and a
    * separate admin operation.
    */
   ADMIN_TO_CLOUD_TUNNEL(RelationType.ALTERNATE, "application/vnd.vmware.vcloud.admin.toCloudTunnel+xml",
         (AccessControllableOperation) Operation.GET_ADMIN_TO_CLOUD_TUNNEL, ApiVersion.VERSION_5_6),
   
   CREATE_FROM_CLOUD_TUNNEL(RelationType.ADD, "application/vnd.vmware.vcloud.fromCloudTunnelCreateParams+xml",
         (AccessControllableOperation) Operation.FROM_CLOUD_TUNNEL_CREATE, ApiVersion.VERSION_6_0),

   FROM_CLOUD_TUNNEL(RelationType.ALTERNATE, "application/vnd.vmware.vcloud.fromCloudTunnel+xml",
         (AccessControllableOperation) Operation.FROM_CLOUD_TUNNEL_VIEW, ApiVersion.VERSION_6_0),

   DELETE_FROM_CLOUD_TUNNEL(RelationType.REMOVE, null, (AccessControllableOperation) Operation.FROM_CLOUD_TUNNEL_DELETE, ApiVersion.VERSION_6_0),

   ACQUIRE_FROM_CLOUD_TUNNEL_TICKET(RelationType.HYBRID_ACQUIRE_TICKET, null,
         (AccessControllableOperation) Operation.FROM_CLOUD_TUNNEL_ACQUIRE_TICKET, Access.ALL, ApiVersion.VERSION_6_0),

   ADMIN_FROM_CLOUD_TUNNEL(RelationType.ALTERNATE, "application/vnd.vmware.vcloud.admin.fromCloudTunnel+xml",
         (AccessControllableOperation) Operation.GET_ADMIN_FROM_CLOUD_TUNNEL, ApiVersion.VERSION_6_0),
   
   /**
    * An EDIT relation with no media type; FromCloudTunnelHandler's endpoint-tag update answers
    * this link.
    */
   UPDATE_FROM_CLOUD_TUNNEL(RelationType.EDIT, null, (AccessControllableOperation) Operation.FROM_CLOUD_TUNNEL_UPDATE,
         ApiVersion.VERSION_6_0),

   /**
    * The only constant with a null required operation; it also has Access.ALL, and its href is the
    * absolute cloud proxy endpoint rather than a path under the org.
    */
   CLOUD_PROXY(RelationType.DOWN, "application/octet-stream", null, Access.ALL, ApiVersion.VERSION_5_6),

   ACQUIRE_CONTROL_TICKET(RelationType.HYBRID_ACQUIRE_CONTROL_TICKET, null,
         (AccessControllableOperation) Operation.ACQUIRE_CONTROL_TICKET, ApiVersion.VERSION_5_6),

   EDIT_HYBRID_SETTINGS(RelationType.EDIT, "application/vnd.vmware.vcloud.hybridSettings+xml",
         (AccessControllableOperation) Operation.UPDATE_CLOUD_PROXY_ENDPOINT, ApiVersion.VERSION_5_6),

   CREATE_FROM_CLOUD_TUNNEL_LISTENER(RelationType.ADD,
         "application/vnd.vmware.vcloud.fromCloudTunnelListenerCreateParams+xml",
         (AccessControllableOperation) Operation.CREATE_FROM_CLOUD_TUNNEL_LISTENER, ApiVersion.VERSION_6_0),

   DELETE_FROM_CLOUD_TUNNEL_LISTENER(RelationType.REMOVE, null,
         (AccessControllableOperation) Operation.DELETE_FROM_CLOUD_TUNNEL_LISTENER, ApiVersion.VERSION_6_0),
   
   
   LIST_FROM_CLOUD_TUNNEL_LISTENERS(RelationType.DOWN, "application/vnd.vmware.vcloud.fromCloudTunnelListenerList+xml",
         (AccessControllableOperation) Operation.GET_FROM_CLOUD_TUNNEL_LISTENERS, ApiVersion.VERSION_6_0),

   /**
    * Unlike the other remove links, this one is for a tunneling application rather than a tunnel,
    * and it dates from 5.6.
    */
   UNREGISTER_TUNNELING_APPLICATION(RelationType.REMOVE, null,
         (AccessControllableOperation) Operation.UNREGISTER_TUNNELING_APPLICATION, ApiVersion.VERSION_5_6);

   private final LinkRelation relationType;
   private final String mediaType;
   private final AccessControllableOperation requiredOperation;
   private final ApiVersion addedIn;
   /**
    * Every constant here goes through a short constructor, so this holds ApiVersion.VERSION_FUTURE
    * for all of them.
    */
   private final ApiVersion removedIn;
   /**
    * Access.NONE unless the constant passes an Access explicitly.
    */
   private final Access maintenanceModeAccess;

   /**
    * Sets no removal version (VERSION_FUTURE) and Access.NONE in maintenance mode.
    */
   ApiLink(LinkRelation relationType, String mediaType, AccessControllableOperation requiredOperation, ApiVersion addedIn) {
      this(relationType, mediaType, requiredOperation, addedIn, ApiVersion.VERSION_FUTURE, Access.NONE);
   }

   /**
    * Takes the Access before addedIn, but the full constructor takes it last; the delegation below
    * puts the arguments in that order.
    */
   ApiLink(LinkRelation relationType, String mediaType, AccessControllableOperation requiredOperation, Access maintenanceModeAcccess,
         ApiVersion addedIn) {
      this(relationType, mediaType, requiredOperation, addedIn, ApiVersion.VERSION_FUTURE, maintenanceModeAcccess);
   }

   /**
    * Stores each value as given and checks none of them, so null media types and operations pass
    * straight through to the getters.
    */
   ApiLink(LinkRelation relationType, String mediaType, AccessControllableOperation requiredOperation, ApiVersion addedIn,
         ApiVersion removedIn, Access maintenanceModeAcccess) {
      this.relationType = relationType;
      this.mediaType = mediaType;
      this.requiredOperation = requiredOperation;
      this.addedIn = addedIn;
      this.removedIn = removedIn;
      this.maintenanceModeAccess = maintenanceModeAcccess;
   }

   public LinkRelation getRelationType() {
      return relationType;
   }

   public String getMediaType() {
      return mediaType;
   }

   public AccessControllableOperation getRequiredOperation() {
      return requiredOperation;
   }

   public ApiVersion getAddedIn() {
      return addedIn;
   }

   /**
    * Returns VERSION_FUTURE for every constant, since none uses this constructor directly.
    */
   public ApiVersion getRemovedIn() {
      return removedIn;
   }

   /**
    * ALL for the two ticket-acquisition links and CLOUD_PROXY; NONE for the rest.
    */
   public Access getMaintenanceModeAccess() {
      return maintenanceModeAccess;
   }

}
