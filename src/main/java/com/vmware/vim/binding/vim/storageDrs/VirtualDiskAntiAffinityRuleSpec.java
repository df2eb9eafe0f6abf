package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualDiskAntiAffinityRuleSpec data object contains the anti affinity
 * rules between virtual disks.
 */
@versionClass(version7.class)
@wsdlName("VirtualDiskAntiAffinityRuleSpec")
@data
@propertyOrder({"diskId"})
public interface VirtualDiskAntiAffinityRuleSpec extends RuleInfo {

   /**
    * Returns the map of virtual disk ids specified in the rule. This is not an
    * optional parameter. The key is scoped to be within the rule.
    * 
    * @return Map of virtual disk ids specified in the rule.
    */
   @map
   @versionClass(version7.class)
   int[] getDiskId();
   
   /**
    * Sets the map of virtual disk ids specified in the rule. This is not an
    * optional parameter. The key is scoped to be within the rule.
    * 
    * @param diskId Map of virtual disk ids specified in the rule.
    */
   @map
   @versionClass(version7.class)
   void setDiskId(int[] diskId);
}
