/*
 * Defines the remote interface for reading and updating where a host puts its ESX agent virtual
 * machines, namely a datastore and a network reference carried in ConfigInfo. Each operation comes
 * in two forms: one hands its result to a Future, and the other blocks and returns the result
 * directly or throws. The two forms of an operation carry the same wire name ("configInfo" or
 * EsxAgentHostManagerUpdateConfig). The usual flow is to read ConfigInfo, change its references
 * and pass it back to updateConfig, and both calls require the Host.Config.Settings privilege.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Published under the vmodl name vim.host.EsxAgentHostManager and the WSDL name
 * HostEsxAgentHostManager; the asynchronous members and every ConfigInfo accessor carry the same
 * version7 tag.
 */
@fullyQualifiedVmodlName("vim.host.EsxAgentHostManager")
@managed
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@wsdlName("HostEsxAgentHostManager")
public interface EsxAgentHostManager extends ManagedObject {


   /**
    * Asynchronous read of the configInfo property: the value arrives through the future, not as a
    * return value, and because the property is read-only, changes go through updateConfig.
    */
   @readonly
   @name("configInfo")
   @privilege("Host.Config.Settings")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfigInfo(Future<ConfigInfo> future);

   @name("configInfo")
   ConfigInfo getConfigInfo();


   /**
    * Update ESX agents configuration
    *
    * @param configInfo ESX agents configuraton after changes.
    *
    * @throws HostConfigFault This fault is thrown on malformed ESX agent configuration.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("EsxAgentHostManagerUpdateConfig")
   @privilege("Host.Config.Settings")
   @faults({"HostConfigFault"})
   void updateConfig(@name("configInfo") @versionClass(com.vmware.vim.binding.vim.version.version7.class) ConfigInfo configInfo,
         Future<Void> future);

   /**
    * Blocking counterpart of the asynchronous updateConfig: it returns once the call finishes and
    * reports a malformed configuration as a thrown HostConfigFault instead of through a future.
    */
   @wsdlName("EsxAgentHostManagerUpdateConfig")
   void updateConfig(ConfigInfo configInfo) throws
         HostConfigFault;


   /**
    * The set of ESX agents configuration parameters.
    */
   @data
   @propertyOrder({"agentVmDatastore", "agentVmNetwork"})
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("HostEsxAgentHostManagerConfigInfo")
   public interface ConfigInfo extends DynamicData {


      /**
       * Datastore to keep ESX agent virtual machines.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      ManagedObjectReference getAgentVmDatastore();
      // The reference must point at a Datastore object; because the property is optional, it may
      // be left unset.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      void setAgentVmDatastore(ManagedObjectReference val);


      /**
       * Network to connect ESX agent virtual machines.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      ManagedObjectReference getAgentVmNetwork();
      // The reference must point at a Network object; like the datastore, it may be left unset.
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      void setAgentVmNetwork(ManagedObjectReference val);
   }
}
