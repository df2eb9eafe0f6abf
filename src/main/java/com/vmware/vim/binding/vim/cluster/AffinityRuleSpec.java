/*
 * Extends RuleInfo with an array of virtual machine references annotated @map. Its members match
 * AntiAffinityRuleSpec exactly, so only the interface type and wire name tell the two rule kinds
 * apart, and code scanning a RuleInfo array needs an instanceof check.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("ClusterAffinityRuleSpec")
@data
@propertyOrder("vm")
public interface AffinityRuleSpec extends RuleInfo {
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @versionClass(version1.class)
   public ManagedObjectReference[] getVm();

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @versionClass(version1.class)
   public void setVm(ManagedObjectReference[] vm);
}
