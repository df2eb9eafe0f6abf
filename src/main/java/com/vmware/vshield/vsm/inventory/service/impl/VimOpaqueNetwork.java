package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.inventory.model.OpaqueNetwork;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;

import javax.persistence.Entity;

/**
 * Inventory entity for an opaque network.
 *
 */

@Entity
@DomainObjectType(objectType = "OpaqueNetwork")
public class VimOpaqueNetwork extends VimNetwork implements OpaqueNetwork, VimOpaqueNetworkData {
   /**
    * Keep this value fixed so that objects serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 2052998215587816468L;

   public VimOpaqueNetwork() {
   }

   /**
    * Creates a VC object with given id and fixed object type OpaqueNetwork.
    *
    * @param id
    */
   public VimOpaqueNetwork(String id) {
      // The object type is fixed here, so callers supply only the ID.
      super(id, VimObjectTypeBinding.OPAQUE_NETWORK.getObjectType());
   }
}
