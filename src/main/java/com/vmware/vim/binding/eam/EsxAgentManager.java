/*
 * Top-level managed object of the ESX agent manager, which lists agencies through the agency
 * property or the QueryAgency operation and creates new ones. createAgency takes an
 * Agency.ConfigInfo plus an initial goal state string and returns a reference to an Agency, or
 * fails with one of three checked faults: InvalidAgencyScope, InvalidAgentConfiguration or
 * InvalidUrl. Each call comes as a blocking overload and as a Future overload under the same name.
 */
package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.fault.InvalidAgencyScope;
import com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration;
import com.vmware.vim.binding.eam.fault.InvalidUrl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface EsxAgentManager extends EamObject {

   @name("agency")
   void getAgency(@managedObjectType("com.vmware.vim.binding.eam.Agency") Future<ManagedObjectReference[]> result);

   @name("agency")
   @managedObjectType("com.vmware.vim.binding.eam.Agency")
   ManagedObjectReference[] getAgency();

   @wsdlName("QueryAgency")
   void queryAgency(@managedObjectType("com.vmware.vim.binding.eam.Agency") Future<ManagedObjectReference[]> result);

   @wsdlName("QueryAgency")
   @managedObjectType("com.vmware.vim.binding.eam.Agency")
   ManagedObjectReference[] queryAgency();

   /**
    * initialGoalState is a plain string, and EamObject.RuntimeInfo.GoalState names the values
    * enabled, disabled and uninstalled.
    */
   @wsdlName("CreateAgency")
   @faults({"InvalidAgencyScope", "InvalidAgentConfiguration", "InvalidUrl"})
   void createAgency(@name("agencyConfigInfo") Agency.ConfigInfo agencyConfigInfo, @name("initialGoalState") String initialGoalState, @managedObjectType("com.vmware.vim.binding.eam.Agency") Future<ManagedObjectReference> result);

   @wsdlName("CreateAgency")
   @managedObjectType("com.vmware.vim.binding.eam.Agency")
   ManagedObjectReference createAgency(Agency.ConfigInfo agencyConfigInfo, String initialGoalState) throws InvalidAgencyScope, InvalidAgentConfiguration, InvalidUrl;
}
