/*
 * Managed ESX agent. ConfigInfo describes what to deploy (OVF package and environment, VIB, VMCI
 * services and the target host version), and RuntimeInfo reports the resulting VM, its host, its
 * heartbeat and the owning agency. runtime can be read as a property, either blocking or through a
 * Future, and markAsAvailable is the one operation this interface adds.
 */
package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface Agent extends EamObject {

   /**
    * Per-agent deployment input, of which Agency.ConfigInfo holds an array.
    */
   @data
   public interface ConfigInfo extends DynamicData {

      String getProductLineId();

      void setProductLineId(String productLineId);

      String getHostVersion();

      void setHostVersion(String hostVersion);

      String getOvfPackageUrl();

      void setOvfPackageUrl(String ovfPackageUrl);

      /**
       * OVF environment properties given as key/value pairs, wrapped in the OvfEnvironmentInfo
       * type below.
       */
      OvfEnvironmentInfo getOvfEnvironment();

      void setOvfEnvironment(OvfEnvironmentInfo ovfEnvironment);

      String getVibUrl();

      void setVibUrl(String vibUrl);

      String getVibName();

      void setVibName(String vibName);

      String[] getVmciService();

      void setVmciService(String[] vmciService);
   }

   /**
    * Extends the shared status, goal state, entity and issue fields with details about the agent
    * VM and its host.
    */
   @data
   public interface RuntimeInfo extends EamObject.RuntimeInfo {

      /**
       * Power state enum taken from the vim VirtualMachine binding.
       */
      VirtualMachine.PowerState getVmPowerState();

      void setVmPowerState(VirtualMachine.PowerState vmPowerState);

      /**
       * A primitive boolean, so unlike the Boolean flags in Agency.ConfigInfo it can never be
       * null.
       */
      boolean isReceivingHeartBeat();

      void setReceivingHeartBeat(boolean receivingHeartBeat);

      /**
       * Each reference in this type is tagged with the vim type it points at, on both the getter
       * and the setter.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference getHost();

      void setHost(@managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host);

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      ManagedObjectReference getVm();

      void setVm(@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm);

      String getVmIp();

      void setVmIp(String vmIp);

      String getVmName();

      void setVmName(String vmName);

      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      ManagedObjectReference getEsxAgentResourcePool();

      void setEsxAgentResourcePool(@managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference esxAgentResourcePool);

      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      ManagedObjectReference getEsxAgentFolder();

      void setEsxAgentFolder(@managedObjectType("com.vmware.vim.binding.vim.Folder") ManagedObjectReference esxAgentFolder);

      String[] getInstalledBulletin();

      void setInstalledBulletin(String[] installedBulletin);

      /**
       * Reference to the Agency this agent belongs to.
       */
      @managedObjectType("com.vmware.vim.binding.eam.Agency")
      ManagedObjectReference getAgency();

      void setAgency(@managedObjectType("com.vmware.vim.binding.eam.Agency") ManagedObjectReference agency);
   }

   /**
    * Wrapper around the OVF property list, so the whole environment is set as one value.
    */
   @data
   public interface OvfEnvironmentInfo extends DynamicData {

      OvfProperty[] getOvfProperty();

      void setOvfProperty(OvfProperty[] ovfProperty);

      @data
      public interface OvfProperty extends DynamicData {

         String getKey();

         void setKey(String key);

         String getValue();

         void setValue(String value);
      }
   }

   @name("runtime")
   void getRuntime(Future<RuntimeInfo> result);

   @name("runtime")
   RuntimeInfo getRuntime();

   @wsdlName("MarkAsAvailable")
   void markAsAvailable(Future<Void> result);

   @wsdlName("MarkAsAvailable")
   void markAsAvailable();
}
