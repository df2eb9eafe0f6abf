/*
 * Stands in for what the virtualization abstraction layer (outside code) tells of a storage pod.
 */
package com.vmware.ssdc.library.types;

import com.vmware.ssdc.val.types.StoragePodVALRef;

public class StoragePodVALInfo {

   private final String name;

   private final StoragePodVALRef valRef;

   public StoragePodVALInfo(String name, StoragePodVALRef valRef) {
      this.name = name;
      this.valRef = valRef;
   }

   public String getName() {
      return name;
   }

   public StoragePodVALRef getValRef() {
      return valRef;
   }
}
