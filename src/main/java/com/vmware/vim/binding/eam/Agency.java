/*
 * Managed agency of the ESX agent manager. Its configuration (agent configs, scope, agent VM
 * placement and the manual-availability flags) and its runtime state can be read either as
 * properties or through query operations, and update replaces the configuration. The lifecycle
 * calls enable, disable, uninstall and destroyAgency act on the agency as a whole, and queryAgent
 * returns references typed as Agent. Every operation has a blocking overload and an overload that
 * reports through a Future, and both are bound to the same wire or property name.
 */
package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.fault.InvalidAgencyScope;
import com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration;
import com.vmware.vim.binding.eam.fault.InvalidUrl;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface Agency extends EamObject {

   /**
    * Desired configuration of an agency, passed both to EsxAgentManager.createAgency and to
    * update; agentConfig holds Agent.ConfigInfo entries, and scope may be a ComputeResourceScope.
    */
   @data
   public interface ConfigInfo extends DynamicData {

      Agent.ConfigInfo[] getAgentConfig();

      void setAgentConfig(Agent.ConfigInfo[] agentConfig);

      Scope getScope();

      void setScope(Scope scope);

      /**
       * The flags are boxed Booleans, so an unset flag (null) stays distinguishable from an
       * explicit false.
       */
      Boolean getManuallyMarkAgentVmAvailableAfterProvisioning();

      void setManuallyMarkAgentVmAvailableAfterProvisioning(Boolean manuallyMarkAgentVmAvailableAfterProvisioning);

      Boolean getManuallyMarkAgentVmAvailableAfterPowerOn();

      void setManuallyMarkAgentVmAvailableAfterPowerOn(Boolean manuallyMarkAgentVmAvailableAfterPowerOn);

      Boolean getManuallyProvisioned();

      void setManuallyProvisioned(Boolean manuallyProvisioned);

      String getAgentName();

      void setAgentName(String agentName);

      String getAgencyName();

      void setAgencyName(String agencyName);

      /**
       * The managedObjectType annotation records that these references point at vim Datastore
       * objects, and the setter parameter carries the same tag so that both directions agree.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference[] getAgentVmDatastore();

      void setAgentVmDatastore(@managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference[] agentVmDatastore);

      @managedObjectType("com.vmware.vim.binding.vim.Network")
      ManagedObjectReference[] getAgentVmNetwork();

      void setAgentVmNetwork(@managedObjectType("com.vmware.vim.binding.vim.Network") ManagedObjectReference[] agentVmNetwork);
   }

   /**
    * Scope subtype that names the compute resources the agency covers, and InvalidAgencyScope
    * carries a matching array of compute resource references.
    */
   @data
   public interface ComputeResourceScope extends Scope {

      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      ManagedObjectReference[] getComputeResource();

      void setComputeResource(@managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference[] computeResource);
   }

   /**
    * Agency runtime uses the shared EamObject.RuntimeInfo fields unchanged, under a type of its
    * own.
    */
   @data
   public interface RuntimeInfo extends EamObject.RuntimeInfo {
   }

   /**
    * Empty base for agency scopes, with ComputeResourceScope as its subtype here.
    */
   @data
   public interface Scope extends DynamicData {
   }

   /**
    * Property read of runtime: this overload delivers the value through the Future, and the next
    * one returns it directly.
    */
   @name("runtime")
   void getRuntime(Future<RuntimeInfo> result);

   @name("runtime")
   RuntimeInfo getRuntime();

   @name("config")
   void getConfig(Future<ConfigInfo> result);

   @name("config")
   ConfigInfo getConfig();

   /**
    * Operation counterpart of the runtime property, called AgencyQueryRuntime on the wire, which
    * yields the same RuntimeInfo type.
    */
   @wsdlName("AgencyQueryRuntime")
   void queryRuntime(Future<RuntimeInfo> result);

   @wsdlName("AgencyQueryRuntime")
   RuntimeInfo queryRuntime();

   @wsdlName("QueryConfig")
   void queryConfig(Future<ConfigInfo> result);

   @wsdlName("QueryConfig")
   ConfigInfo queryConfig();

   /**
    * The annotation on the Future marks the delivered references as Agent objects.
    */
   @wsdlName("QueryAgent")
   void queryAgent(@managedObjectType("com.vmware.vim.binding.eam.Agent") Future<ManagedObjectReference[]> result);

   @wsdlName("QueryAgent")
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   ManagedObjectReference[] queryAgent();

   /**
    * Replaces the agency configuration; the three faults named here are the checked exceptions
    * that the blocking overload declares.
    */
   @wsdlName("Agency_Update")
   @faults({"InvalidAgencyScope", "InvalidAgentConfiguration", "InvalidUrl"})
   void update(@name("config") ConfigInfo config, Future<Void> result);

   @wsdlName("Agency_Update")
   void update(ConfigInfo config) throws InvalidAgencyScope, InvalidAgentConfiguration, InvalidUrl;

   /**
    * The wire names of enable and disable carry an Agency_ prefix, unlike the unprefixed Uninstall
    * and DestroyAgency.
    */
   @wsdlName("Agency_Enable")
   void enable(Future<Void> result);

   @wsdlName("Agency_Enable")
   void enable();

   @wsdlName("Agency_Disable")
   void disable(Future<Void> result);

   @wsdlName("Agency_Disable")
   void disable();

   @wsdlName("Uninstall")
   void uninstall(Future<Void> result);

   @wsdlName("Uninstall")
   void uninstall();

   @wsdlName("DestroyAgency")
   void destroyAgency(Future<Void> result);

   @wsdlName("DestroyAgency")
   void destroyAgency();
}
