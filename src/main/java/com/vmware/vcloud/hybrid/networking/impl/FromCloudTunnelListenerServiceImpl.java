/*
 * Exposes from-the-cloud tunnel listeners by delegating to the injected ListenerService and
 * wrapping each result in an adapter that pairs it with an entity ref. Create and delete block on
 * the service's future through FutureUtil.waitForFuture, while get and list call the service
 * directly. Get and delete accept only refs whose type is the listener entity type, then turn the
 * ref into a URI for the service. Create and list build new refs from the IDs the service returns.
 * Each public method carries its own @Secure operation.
 */
package com.vmware.vcloud.hybrid.networking.impl;

import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.backendbase.annotation.security.Secure;
import com.vmware.vcloud.cloudproxy.api.ListenerService;
import com.vmware.vcloud.cloudproxy.api.exception.CannotCreateFromCloudTunnelTap;
import com.vmware.vcloud.cloudproxy.api.exception.CannotDeleteListenerInUseException;
import com.vmware.vcloud.cloudproxy.api.exception.FromCloudTunnelListenerNotFoundException;
import com.vmware.vcloud.fabric.foundation.futures.FutureUtil;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.hybrid.networking.FromCloudTunnelListenerService;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;

public class FromCloudTunnelListenerServiceImpl implements FromCloudTunnelListenerService {
   /**
    * Adapts the listener service's info while keeping the given ref. Port, traffic type and tag
    * are read from listenerInfo on each call.
    */
   private FromCloudTunnelListenerInfo createFromCloudTunnelListenerInfo(final EntityRef tunnelRef,
         final ListenerService.FromCloudTunnelListenerInfo listenerInfo) {
      return new FromCloudTunnelListenerInfo() {

         @Override
         public EntityRef getRef() {
            return tunnelRef;
         }

         @Override
         public int getPort() {
            return listenerInfo.getPort();
         }

         @Override
         public String getTrafficType() {
            return listenerInfo.getTrafficType();
         }

         @Override
         public String getEndpointTag() {
            return listenerInfo.getEndpointTag();
         }
      };
   }

   private static final Logger logger = LoggerHelper.getLogger(FromCloudTunnelListenerServiceImpl.class
         .getName());

   @Autowired
   private ListenerService fromCloudTunnelListenerService;

   /**
    * Its entity type string is the same one that getListenerById and deleteListener check against.
    */
   private static final class FromCloudTunnelListenerRefFactory extends BasicEntityRefFactory {
      public FromCloudTunnelListenerRefFactory(URI id) {
         super("com.vmware.vcloud.entity.fromCloudTunnelListener", id);
      }
   }

   @Override
   @Secure(Operation.CREATE_FROM_CLOUD_TUNNEL_LISTENER)
   public FromCloudTunnelListenerInfo createListener(int port, String trafficType,
         String endpointTag) throws CannotCreateFromCloudTunnelTap {
      // Only trafficType is null-checked; port and endpointTag go to the listener service
      // unchanged.
      Objects.requireNonNull(trafficType, "trafficType");
      Future<ListenerService.FromCloudTunnelListenerInfo> future = fromCloudTunnelListenerService
            .createFromCloudTunnelListener(port, trafficType, endpointTag);
      // Waits on the creation future; the string is the failure message given to waitForFuture.
      ListenerService.FromCloudTunnelListenerInfo tunnelListenerInfo = FutureUtil
            .waitForFuture(future, "Failed to create from-the-cloud tunnel listener");
      logger.debug("Created from-the-cloud tunnel listener {0}", tunnelListenerInfo);
      // The ref is built from the ID the service assigned. Its type matches the check in
      // getListenerById and deleteListener, so a caller can pass the returned ref straight back to
      // them.
      EntityRef entityRef = new FromCloudTunnelListenerRefFactory(tunnelListenerInfo.getId())
            .createEntityRef();
      return createFromCloudTunnelListenerInfo(entityRef, tunnelListenerInfo);
   }

   @Override
   @Secure(Operation.GET_LISTENER_BY_ID)
   public FromCloudTunnelListenerInfo getListenerById(EntityRef tunnelListenerRef)
         throws FromCloudTunnelListenerNotFoundException {
      Objects.requireNonNull(tunnelListenerRef);
      // Refs of any other type are rejected before the ID is parsed, so a foreign ID never reaches
      // the listener service.
      if (!"com.vmware.vcloud.entity.fromCloudTunnelListener".equals(tunnelListenerRef.getType())) {
         throw new IllegalArgumentException(
               "tunnelListenerRef is not a from-the-cloud tunnel listener: " + tunnelListenerRef);
      }
      // Parsing happens only after the type check, so a ref of another entity type fails with
      // IllegalArgumentException, not a parse error.
      URI tunnelListenerId = BaseObjectId.from(tunnelListenerRef).toURI();

      ListenerService.FromCloudTunnelListenerInfo tunnelListenerInfo = fromCloudTunnelListenerService
            .getFromCloudTunnelListener(tunnelListenerId);
      // The caller's ref is returned as given, not rebuilt from the service's ID, so the result's
      // ref equals the argument.
      return createFromCloudTunnelListenerInfo(tunnelListenerRef, tunnelListenerInfo);
   }

   @Override
   @Secure(Operation.DELETE_FROM_CLOUD_TUNNEL_LISTENER)
   public boolean deleteListener(EntityRef tunnelListenerRef)
         throws FromCloudTunnelListenerNotFoundException, CannotDeleteListenerInUseException {
      Objects.requireNonNull(tunnelListenerRef, "tunnelListenerRef");
      // The same type check as getListenerById applies here, so a foreign ref throws
      // IllegalArgumentException instead of returning false.
      if (!"com.vmware.vcloud.entity.fromCloudTunnelListener".equals(tunnelListenerRef.getType())) {
         throw new IllegalArgumentException(
               "tunnelListenerRef is not a from-the-cloud tunnel listener: " + tunnelListenerRef);
      }
      // The ID is parsed once and reused for both the delete call and the in-use exception, so
      // both name the same URI.
      BaseObjectId id = BaseObjectId.from(tunnelListenerRef.getId());
      boolean deleted;
      try {
         Future<Boolean> future = fromCloudTunnelListenerService
               .deleteFromCloudTunnelListener(id.toURI());
         deleted = FutureUtil.waitForFuture(future, "Failed to delete from-the-cloud tunnel listener");
      } catch (FromCloudTunnelListenerNotFoundException e) {
         logger.debug(e, "From-the-cloud tunnel listener {0} no longer exists",
               tunnelListenerRef.getId());
         return false;
      } catch (DataIntegrityViolationException e) {
         throw new CannotDeleteListenerInUseException(id.toURI());
      }

      // Only a true result is logged. When the service's future yields false, the method returns
      // false without logging.
      if (deleted) {
         logger.debug("Deleted from-the-cloud tunnel listener {0}", tunnelListenerRef);
      }

      return deleted;
   }

   @Override
   @Secure(Operation.GET_FROM_CLOUD_TUNNEL_LISTENERS)
   public List<FromCloudTunnelListenerInfo> getListeners() {
      // Each listener gets a newly built ref, and results keep the service's order. An empty
      // service list gives an empty, mutable ArrayList.
      List<ListenerService.FromCloudTunnelListenerInfo> listenerServiceInfos = fromCloudTunnelListenerService
            .getAllFromCloudTunnelListeners();
      List<FromCloudTunnelListenerInfo> infos = new ArrayList<FromCloudTunnelListenerInfo>();
      // Every element goes through the same adapter as createListener, so refs from this list work
      // with getListenerById and deleteListener.
      for (ListenerService.FromCloudTunnelListenerInfo tunnelListenerInfo : listenerServiceInfos) {
         EntityRef entityRef = new FromCloudTunnelListenerRefFactory(tunnelListenerInfo.getId())
               .createEntityRef();
         infos.add(createFromCloudTunnelListenerInfo(entityRef, tunnelListenerInfo));
      }
      return infos;
   }

}
