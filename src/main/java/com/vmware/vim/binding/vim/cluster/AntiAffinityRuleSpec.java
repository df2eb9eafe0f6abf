/*
 * Extends RuleInfo with one vm array of virtual machine references annotated @map, the same
 * property AffinityRuleSpec declares. Because the members are identical, a RuleInfo is recognised
 * as anti-affinity only by its interface, for example through an instanceof AntiAffinityRuleSpec
 * check.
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
@wsdlName("ClusterAntiAffinityRuleSpec")
@data
@propertyOrder("vm")
public interface AntiAffinityRuleSpec extends RuleInfo {
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @versionClass(version1.class)
   public ManagedObjectReference[] getVm();

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @versionClass(version1.class)
   public void setVm(ManagedObjectReference[] vm);
}
