/*
 * Stands in for the object factory of the virtualization abstraction layer (outside code), which
 * hands out the hypervisor manager's objects. No hypervisor manager is reached here: the VMs are
 * kept in memory, each created powered off with one CPU and 1024 MB the first time it is asked for.
 */
package com.vmware.vcloud.val;

import com.vmware.ssdc.val.types.VMVALRef;
import com.vmware.vcloud.fabric.storage.model.publicview.VMState;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VALObjectFactory {

   private final Map<VMVALRef, InMemoryVirtualServer> virtualServers = new ConcurrentHashMap<>();

   public IVirtualServer getVirtualServer(VMVALRef vmValRef) {
      return virtualServers.computeIfAbsent(vmValRef, InMemoryVirtualServer::new);
   }

   private static final class InMemoryVirtualServer implements IVirtualServer {

      private final VMVALRef vmValRef;

      private volatile VMState state = VMState.VMOff;

      InMemoryVirtualServer(VMVALRef vmValRef) {
         this.vmValRef = vmValRef;
      }

      @Override
      public VMVALRef getVmValRef() {
         return vmValRef;
      }

      @Override
      public int getVirtualCpuCount() {
         return 1;
      }

      @Override
      public long getMemory() {
         return 1024;
      }

      @Override
      public VMState getState() {
         return state;
      }

      @Override
      public void Start() {
         state = VMState.VMOn;
      }

      @Override
      public void Stop() {
         state = VMState.VMOff;
      }

      @Override
      public void Reset() {
         state = VMState.VMOn;
      }

      @Override
      public void RebootGuest() {
         state = VMState.VMOn;
      }

      @Override
      public void ShutdownGuest() {
         state = VMState.VMOff;
      }

      @Override
      public void Suspend() {
         state = VMState.VMSuspended;
      }

      @Override
      public void Resume() {
         state = VMState.VMOn;
      }

      @Override
      public void discardSuspendState() {
         state = VMState.VMOff;
      }
   }
}
