package com.vmware.vshield.vsm.inventorysync;

import java.io.Serializable;

/**
 * Identifies a metadata slot of a VIM object type. Since this is a generic
 * mechanism accessed via an abstract interface, type-checking is not
 * performed. It is up to the requestor of this data to do the type-checking.
 *
 * @param <T>
 *           The kind of object expected from the metadata slot
 */
public class VIMOExtensibleSlot<T> implements Serializable {
   private static final long serialVersionUID = 1L;
   /**
    * The type and slotNumber pair identifies the slot. equals and hashCode are not overridden, so
    * two slots with equal fields are still distinct keys.
    */
   private final ViManagedObjectType type;
   private final int slotNumber;

   /**
    * Package-private, so only this package creates slots.
    */
   VIMOExtensibleSlot(ViManagedObjectType type, int slotNumber) {
      this.type = type;
      this.slotNumber = slotNumber;
   }

   public ViManagedObjectType getVimoObjectType() {
      return type;
   }

   int getSlotNumber() {
      return slotNumber;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("type:");
      sb.append(type);
      sb.append(" slot number:");
      sb.append(slotNumber);
      return sb.toString();
   }
}
