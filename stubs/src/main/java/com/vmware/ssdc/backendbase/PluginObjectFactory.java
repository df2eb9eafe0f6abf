/*
 * Stands in for the plug-in object factory of the cloud back end (outside code), through which code
 * without injected services reaches the virtualization abstraction layer; it hands out the objects
 * of the layer's factory that the cell made.
 */
package com.vmware.ssdc.backendbase;

import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vcloud.val.IVirtualEngine;
import com.vmware.vcloud.val.VALObjectFactory;

public final class PluginObjectFactory {

   private static volatile VALObjectFactory valObjectFactory = new VALObjectFactory();

   private PluginObjectFactory() {
   }

   public static void setValObjectFactory(VALObjectFactory factory) {
      valObjectFactory = factory;
   }

   public static IVirtualEngine GetVirtualEngine(VCenterId vcId) {
      return valObjectFactory.getVirtualEngine(vcId);
   }
}
