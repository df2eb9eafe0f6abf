/*
 * Declares a data type that holds references to the host's manager objects for network, advanced
 * options, patches, auto-start, firewall and agents. Each property is a ManagedObjectReference
 * rather than the object itself. Its @managedObjectType names the interface the reference must
 * point to, and that annotation appears on both the getter and the setter parameter, so the two
 * must be changed together.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;

@data
public interface ConfigManager extends DynamicData {

   @managedObjectType("com.vmware.vim.binding.vim.host.NetworkSystem")
   ManagedObjectReference getNetworkSystem();

   void setNetworkSystem(@managedObjectType("com.vmware.vim.binding.vim.host.NetworkSystem") ManagedObjectReference networkSystem);

   /**
    * Unlike the other five references, this one targets the option package's OptionManager rather
    * than a type in the host package.
    */
   @managedObjectType("com.vmware.vim.binding.vim.option.OptionManager")
   ManagedObjectReference getAdvancedOption();

   void setAdvancedOption(@managedObjectType("com.vmware.vim.binding.vim.option.OptionManager") ManagedObjectReference advancedOption);

   @managedObjectType("com.vmware.vim.binding.vim.host.PatchManager")
   ManagedObjectReference getPatchManager();

   void setPatchManager(@managedObjectType("com.vmware.vim.binding.vim.host.PatchManager") ManagedObjectReference patchManager);

   @managedObjectType("com.vmware.vim.binding.vim.host.AutoStartManager")
   ManagedObjectReference getAutoStartManager();

   void setAutoStartManager(@managedObjectType("com.vmware.vim.binding.vim.host.AutoStartManager") ManagedObjectReference autoStartManager);

   /**
    * Points at the FirewallSystem interface declared in this package, which offers enableRuleset.
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.FirewallSystem")
   ManagedObjectReference getFirewallSystem();

   void setFirewallSystem(@managedObjectType("com.vmware.vim.binding.vim.host.FirewallSystem") ManagedObjectReference firewallSystem);

   @managedObjectType("com.vmware.vim.binding.vim.host.EsxAgentHostManager")
   ManagedObjectReference getEsxAgentHostManager();

   void setEsxAgentHostManager(@managedObjectType("com.vmware.vim.binding.vim.host.EsxAgentHostManager") ManagedObjectReference esxAgentHostManager);
}
