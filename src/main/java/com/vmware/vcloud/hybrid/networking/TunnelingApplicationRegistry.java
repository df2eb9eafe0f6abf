package com.vmware.vcloud.hybrid.networking;

import com.vmware.vcloud.api.presentation.annotation.RefTarget;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.hybrid.networking.exception.TunnelingApplicationNotFoundException;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Maps traffic types to tunneling applications, each described by a routing key and an exchange.
 * Registration needs all three strings non-null. Lookup needs a non-empty traffic type and throws
 * TunnelingApplicationNotFoundException rather than returning null. Unregistering an unknown or
 * already removed ref returns false instead of throwing, while getTunnelingApplication on such a
 * ref throws. Refs for get and unregister must target the tunnelingApplication entity type.
 */
public interface TunnelingApplicationRegistry {
   /**
    * Register the given application.
    * 
    * @param trafficType - trafficType associated with this application
    * @param routingKey - the routing key for the tunneling application
    * @param routingExchange - routing exchange for the tunneling application
    * @return the information about the tunneling application that was just added.
    */
   TunnelingApplicationInfo registerApplication(@NotNull String trafficType, @NotNull String routingKey,
         @NotNull String routingExchange);

   /**
    * Find appropriate tunneling application to resolve the passed traffic type.
    * 
    * @param trafficType - traffic type of the traffic
    * @return tunneling application matched
    * @throws TunnelingApplicationNotFoundException if no tunneling application matches the passed traffic type
     */
   TunnelingApplication findTunnelingApplication(@NotNull @Size(min = 1) String trafficType)
         throws TunnelingApplicationNotFoundException;

   /**
    * Un-register a tunneling application.
    * 
    * @param applicationRef - EntityRef of the tunneling application
    * @return true if tunneling application was found and removed from registry, false if did not match or already removed
    */
   boolean unregisterApplication(@NotNull @RefTarget("com.vmware.vcloud.entity.tunnelingApplication") EntityRef applicationRef);

   /**
    * Get details of the tunneling application
    * 
    * @param applicationRef - query ref of the tunneling application
    * @return details of the tunneling application
    * @throws TunnelingApplicationNotFoundException if there is no such tunneling application
    */
   TunnelingApplicationInfo getTunnelingApplication(@NotNull @RefTarget("com.vmware.vcloud.entity.tunnelingApplication") EntityRef applicationRef)
         throws TunnelingApplicationNotFoundException;

   /**
    * Get all tunneling applications
    * 
    * @return list of all tunneling applications
    */
   List<TunnelingApplicationInfo> getTunnelingApplications();

   /**
    * Information regarding an application responsible for managing
    * destinations for a particular traffic type
    */
   public interface TunnelingApplicationInfo {
      /** 
       * Entity reference for the tunneling application
       * @return Tunneling Application Reference
       */
      EntityRef getRef();

      /**
       * Traffic Type associated with this tunnneling application
       * @return Traffic Type
       */
      String getTrafficType();

      /**
       * Shared routing key for this application
       * @return Routing Key
       */
      String getRoutingKey();

      /**
       * Shared exchange employed for performing routing
       * @return Exchange routed through
       */
      String getExchange();
  }
}
