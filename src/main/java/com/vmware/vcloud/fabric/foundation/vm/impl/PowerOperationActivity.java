/*
 * Runs one power operation on a vCenter VM as a toolkit activity whose result is a Boolean. A
 * State carries the VM ref, the operation and the delay as initial parameters. The activity starts
 * in PowerPhase, which reads those parameters, reads the VM's power state once and dispatches to
 * one helper per operation. Each helper returns false when the current state rules the operation
 * out, and true after issuing the call or when nothing needs doing. A true result with a positive
 * delay waits that many seconds in FinishPhase, which then finishes true; otherwise the phase
 * finishes at once with the helper's result.
 */
package com.vmware.vcloud.fabric.foundation.vm.impl;

import com.vmware.ssdc.library.exceptions.InsufficientResourceException;
import com.vmware.ssdc.library.exceptions.VMNotDeployedException;
import com.vmware.ssdc.val.types.VMVALRef;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.fabric.foundation.vm.HubVm;
import com.vmware.vcloud.fabric.storage.model.publicview.VMState;
import com.vmware.vcloud.val.IVirtualServer;
import com.vmware.vcloud.val.VALObjectFactory;
import com.vmware.vcloud.val.exceptions.VmNotRegisteredException;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;

public class PowerOperationActivity extends AbstractToolkitActivity<Boolean> {
   
   @Autowired
   private ConfigurationService configurationService;
   
   @Autowired
   private VALObjectFactory valObjectFactory;
   
   /**
    * Keys under which State stores the initial parameters that PowerPhase reads back.
    */
   public static enum Parameters
   {
      VM_VALREF, OPERATION, DELAY
   }
   
   public static final class State extends ClientActivityState
   {
      private static final long serialVersionUID = 1L;

      public State(VMVALRef vmValRef, HubVm.PowerOperation operation)
      {
         // A delay of -1 is never positive, so this form finishes as soon as the operation is
         // issued.
         this(vmValRef, operation, -1);
      }
      
      public State(VMVALRef vmValRef, HubVm.PowerOperation operation, int delay)
      {
         // Each State gets two fresh random CloudURIs, so separate runs never share them.
         super(CloudURI.from(UUID.randomUUID()), CloudURI.from(UUID.randomUUID()));
         addInitialParameter(Parameters.VM_VALREF, vmValRef);
         addInitialParameter(Parameters.OPERATION, operation);
         addInitialParameter(Parameters.DELAY, delay);
      }
   }

   @Override
   protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
      return PowerPhase.class;
   }
   
   public class PowerPhase extends AbstractToolkitActivity.BasePhase
   { 
      private VMVALRef vmValRef;
      private IVirtualServer vs; 
      /**
       * Captured once per invoke; every helper decides from this snapshot rather than reading the
       * state again.
       */
      private VMState vmState;
      
      public PowerPhase()
      {
         super(PowerOperationActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         HubVm.PowerOperation operation = (HubVm.PowerOperation) getActivityExecutionState().getParameter(Parameters.OPERATION);
         Integer delay = (Integer) getParameter(Parameters.DELAY);
         
         this.vmValRef = (VMVALRef) getActivityExecutionState().getParameter(Parameters.VM_VALREF);
         this.vs = valObjectFactory.getVirtualServer(vmValRef);
         this.vmState = getState();

         boolean success = false;
         
         switch (operation) { 
            case POWER_ON: success = powerOn(); break;
            case POWER_OFF: success = powerOff(); break;
            case RESET: success = reset(); break;
            case REBOOT: success = reboot(); break;
            case SHUTDOWN: success = shutdown(); break;
            case SUSPEND: success = suspend(); break;
            case RESUME: success = resume(); break;
            case DISCARD_SUSPEND: success = discardSuspend(); break;
         }
         
         // Example: SHUTDOWN on an ON VM with delay 30 returns true, so the activity waits 30
         // seconds in FinishPhase. With delay 0, or when a helper returns false, it finishes
         // immediately with that result.
         if (success && delay != null && delay > 0) {
            return waitFor(FinishPhase.class, delay, TimeUnit.SECONDS);
         } else {
            return finish(success);
         }
         
      }  
      
      private boolean powerOn()
      {
         // A VM that is already on counts as success.
         if (vmState == VMState.VMOn)
         {
            getLogger().info("Skipped Power ON for vm {0} as the current state is {1}", vmValRef, vmState);
            return true;
         }
         // Limits come from configuration, with Long.MAX_VALUE passed as the default. For example,
         // 8 virtual CPUs against a vmlimits.cpu.numcpus of 4 throws InsufficientResourceException
         // before Start is called. An unknown state does not stop the attempt.
         long cpuCount = vs.getVirtualCpuCount();
         Long maxCpuCount = configurationService.getLong("vmlimits.cpu.numcpus", Long.MAX_VALUE);
         //Check if maximum cpu count is exhausted
         if (maxCpuCount != null && cpuCount > maxCpuCount)
         {
            getLogger().debug(
                  "Unable to power on VM {0}, maximum CPU count exceeded. Requested CPU count: {1}, max CPU count: {2}",
                  vmValRef, cpuCount, maxCpuCount);
            throw new InsufficientResourceException("CPU", null);
         }

         long memoryMB = vs.getMemory();
         Long maxMemoryMB = configurationService.getLong("vmlimits.memory.limit", Long.MAX_VALUE);
         //check if maximum memory allocation is exhausted
         if (maxMemoryMB != null && memoryMB > maxMemoryMB)
         {
            getLogger()
                  .debug("Unable to power on VM {0}, maximum memory exceeded. Requested memory in MB: {1}, max memory in MB: {2}",
                        vmValRef, memoryMB, maxMemoryMB);
            throw new InsufficientResourceException("Memory", null);
         }          
         
         vs.Start();
         return true;
      }

      private boolean powerOff() {
         // A VM that is already off counts as success. Any other state that is not ON, including
         // VMUnknown from a failed read, is reported as failure and Stop is never called.
         if (vmState == VMState.VMOff)
         {
            getLogger().info("Skipped Power OFF for vm {0} as the current state is already the desired state {1}", vmValRef, vmState);
            return true;
         }
         if (vmState != VMState.VMOn)
         {
            getLogger().info("Skipped Power OFF for vm {0} as the current state is {1}",
                  vmValRef, vmState);
            return false;
         }
         vs.Stop();
         return true;
      }
      
      private boolean reset() {
         // Reset, reboot and shutdown all require ON and return false otherwise, so an unreadable
         // state blocks them.
         if (vmState != VMState.VMOn)
         {
            getLogger().warn("Ignoring Reset on virtual machine {0} as current state is not ON", vmValRef);
            return false;
         }
         vs.Reset();
         return true;
      }
      
      private boolean reboot() {
         if (vmState != VMState.VMOn)
         {
            getLogger().warn("Ignoring Reboot guest on virtual machine {0}as current state is not ON", vmValRef);
            return false;
         }
         vs.RebootGuest();
         return true;
      }
      
      private boolean shutdown() {
         if (vmState != VMState.VMOn)
         {
            getLogger().warn("Ignoring Shutdown guest on virtual machine {0} as current state is not ON", vmValRef);
            return false;
         }
         vs.ShutdownGuest();
         return true;
      }
      
      private boolean suspend() {
         // Unlike powerOn and powerOff, reaching the target state already returns false here. Any
         // other state, unknown included, goes ahead with Suspend.
         if (vmState == VMState.VMSuspended)
         {
            getLogger().info("Skipped suspend for VM {0} since it is already suspended", vmValRef);
            return false;
         }
         vs.Suspend();
         return true;
      }
      
      private boolean resume() {
         // Any state but ON, including off or unknown, goes ahead with Resume; a VM that is
         // already on returns false.
         if (vmState == VMState.VMOn)
         {
            getLogger().info("Skipped resume for VM {0} since it is already on", vmValRef);
            return false;
         }
         vs.Resume();
         return true;
      }
      
      private boolean discardSuspend() {
         // Only a suspended VM has its suspend state discarded.
         if (vmState != VMState.VMSuspended)
         {
            getLogger().warn("Skipping discard state for virtual machine {0} as the current state is not suspened. Current state = {1}",
                  vmValRef, vmState);
            return false;
         }
         vs.discardSuspendState();
         return true;
      }
      
      /**
       * Turns any Exception from the state read into VMUnknown. Deployment and registration
       * failures map to it silently, while other exceptions are first logged as warnings.
       */
      private VMState getState()
      {
         try
         {
            return vs.getState();
         }
         catch (VMNotDeployedException exception)
         {
            return VMState.VMUnknown;
         }
         catch (VmNotRegisteredException vmne)
         {
            return VMState.VMUnknown;
         }
         catch (Exception ex)
         {
            getLogger().warn(ex, "Failed to retrieve state for VM {0}", vmValRef);
         }
         return VMState.VMUnknown;   
      }
   }
   /**
    * Reached only after the delay wait, once the operation has already succeeded, so it finishes
    * true.
    */
   public class FinishPhase extends BasePhase
   {

      public FinishPhase() {
         super(PowerOperationActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         return finish(true);
      }
      
   }
}
