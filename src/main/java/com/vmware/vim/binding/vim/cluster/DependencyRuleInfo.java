package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Both properties hold group names as plain strings, not managed object references, and neither is
 * marked optional. The rule runs one way: VMs in vmGroup depend on VMs in dependsOnVmGroup.
 * Swapping the two values reverses the dependency rather than leaving the rule unchanged.
 */
@versionClass(
   version11.class
)@wsdlName(
   "ClusterDependencyRuleInfo"
)@data
@propertyOrder(value = {"vmGroup", "dependsOnVmGroup"}
)
public interface DependencyRuleInfo extends RuleInfo {

   /**
    * <pre>
    * Name of the virtual machine group containing VMs which depend on VMs in the
    * other VM group.
    * </pre>
    * 
    * @returns Name of the virtual machine group containing VMs which depend on
    *          VMs in the other VM group.
    */
   @versionClass(
      version11.class
   )
   public String getVmGroup();

   /**
    * <pre>
    * Name of the virtual machine group containing VMs which depend on VMs in the
    * other VM group.
    * </pre>
    * 
    * @param vmGroup Name of the virtual machine group containing VMs which depend
    *           on VMs in the other VM group.
    */
   @versionClass(
      version11.class
   )
   public void setVmGroup(String vmGroup);

   /**
    * <pre>
    * Name of the VM group containing the VMs being depended on.
    * </pre>
    * 
    * @returns Name of the VM group containing the VMs being depended on.
    */
   @versionClass(
      version11.class
   )
   public String getDependsOnVmGroup();

   /**
    * <pre>
    * Name of the VM group containing the VMs being depended on.
    * </pre>
    * 
    * @param dependsOnVmGroup Name of the VM group containing the VMs being
    *           depended on.
    */
   @versionClass(
      version11.class
   )
   public void setDependsOnVmGroup(String dependsOnVmGroup);
}
