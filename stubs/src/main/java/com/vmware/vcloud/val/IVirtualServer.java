/*
 * Stands in for a VM of the virtualization abstraction layer (outside code): its size, its power
 * state and the power operations on it.
 */
package com.vmware.vcloud.val;

import com.vmware.ssdc.library.types.VirtualServerInfoEx;
import com.vmware.ssdc.val.types.VMVALRef;
import com.vmware.vcloud.fabric.storage.model.publicview.VMState;

public interface IVirtualServer {

   VMVALRef getVmValRef();

   int getVirtualCpuCount();

   /**
    * Memory in MB.
    */
   long getMemory();

   VMState getState();

   void Start();

   void Stop();

   void Reset();

   void RebootGuest();

   void ShutdownGuest();

   void Suspend();

   void Resume();

   void discardSuspendState();

   VirtualServerInfoEx getVirtualServerInfoEx();

   /**
    * The most disks a chain of linked clones of the VM may have.
    */
   int getMaxChainLength();
}
