/*
 * Read-only view of one inventory object's identity, names, datacenter, host and managed object
 * reference, plus typed extension slots. To use a slot, look it up by name, then read its data or
 * store a value through it.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.Collection;

public interface VIMOProperties {
   String getId();

   String getName();

   ViManagedObjectType getType();

   ViManagedVmType getVmType();

   boolean getDisplay();

   String getDisplayName();

   String getURLEncodedDisplayName();

   String getDatacenterID();

   String getDatacenterName();

   VIMOProperties getHost();

   ManagedObjectReference getMor();

   /**
    * Returns a list of children under the VI tab
    */
   Collection<String> getVCChildren();

   VIMOExtensibleSlot<?> getVIMOExtensibleSlot(String slotName);

   VIMOExtensibleData<?> getVIMOExtensibleData(VIMOExtensibleSlot<?> slot);

   /**
    * Takes a slot found through getVIMOExtensibleSlot; the meaning of the boolean result is up to
    * the implementation.
    */
   boolean setVIMOExtensibleObject(VIMOExtensibleSlot<Object> slot, Object value);
}
