package com.vmware.vcloud.fabric.foundation.vm;

import java.util.concurrent.Future;

/**
 * Interface expressing the management interface for a VM.
 * Instances of HubVm come from the HubVmFactory.
 *
 */
public interface HubVm
{
   /**
    * Connect a NIC on this VM to some network.
    * 
    * @param nicIndex   The index of the VM's NIC that is to be connected.
    * @param hubNetwork The object referencing the network that the VM's NIC is to be connected to.
    *                      Specific implementations of this method should determine the correct type of this parameter.  
    */
   Future<Boolean> connect(int nicIndex, Object hubNetwork);
   
   /**
    * Disconnect a NIC on this VM.
    * 
    * @param nicIndex The index of the VM's NIC that is to be disconnected.
    */
   Future<Boolean> disconnect(int nicIndex);
   
   /**
    * This enum contains possible power operations that cause some change of power state to a VM.
    *
    */
   enum PowerOperation {
      /**Power on a VM.  */
      POWER_ON,
      /** Power off a VM */
      POWER_OFF,
      /** Reset a VM */
      RESET,
      /** Reboot a VM */
      REBOOT,
      /** Shutdown a VM */
      SHUTDOWN,
      /** Suspend a VM */
      SUSPEND,
      /** Resume a VM */
      RESUME,
      /** Discard suspend on a VM */
      DISCARD_SUSPEND
   }
   
   /**
    * Perform a specified power operation on this VM.
    * @param powerOperation A possible power operation
    * @param delayInSeconds - after operation is successful, it will wait this amount of time before notifying completion  
    */
   Future<Boolean> performPowerOperation(PowerOperation powerOperation, int delayInSeconds);
   
   /**
    * Fetch a 'snapshot' thumbnail representation of this VM.
    * 
    * @return The bytes associated with the thumbnail.
    */
   Future<byte[]> getThumbnail();
}
