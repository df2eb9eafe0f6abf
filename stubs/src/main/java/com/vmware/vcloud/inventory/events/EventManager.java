/*
 * Stands in for the event manager of the cloud's inventory (outside code): hands the changes the
 * inventory sees to the listeners registered for them.
 */
package com.vmware.vcloud.inventory.events;

import com.vmware.ssdc.val.types.VMVALRef;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager {

   private final List<VirtualMachineParentChangedListener> listeners = new CopyOnWriteArrayList<>();

   public void registerVirtualMachineParentChangedListener(VirtualMachineParentChangedListener listener) {
      listeners.add(listener);
   }

   /**
    * Tells the listeners that the VM moved to another parent.
    */
   public void fireVirtualMachineParentChanged(VMVALRef vmValRef) {
      for (VirtualMachineParentChangedListener listener : listeners) {
         listener.onVirtualMachineParentChanged(vmValRef);
      }
   }
}
