/*
 * Shapes a cluster configuration spec from das and drs settings plus arrays of per-VM das specs,
 * per-VM drs specs and rule specs; the type and all members are deprecated. It mirrors ConfigInfo,
 * but every property here is optional, and its arrays hold Spec types annotated @list where
 * ConfigInfo holds Info types annotated @map.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@Deprecated @versionClass(version1.class)
@wsdlName("ClusterConfigSpec")
@data
@propertyOrder({
    "dasConfig",
    "dasVmConfigSpec",
    "drsConfig",
    "drsVmConfigSpec",
    "rulesSpec"
})
public interface ConfigSpec extends DynamicData {
   // dasConfig and drsConfig reuse the DasConfigInfo and DrsConfigInfo types that ConfigInfo uses,
   // but here they are optional, so either may be left null.
   @Deprecated @optional
   @versionClass(version1.class)
   public DasConfigInfo getDasConfig();

   @Deprecated @optional
   @versionClass(version1.class)
   public void setDasConfig(DasConfigInfo dasConfig);

   @Deprecated @list
   @optional
   @versionClass(version1.class)
   public DasVmConfigSpec[] getDasVmConfigSpec();

   @Deprecated @list
   @optional
   @versionClass(version1.class)
   public void setDasVmConfigSpec(DasVmConfigSpec[] dasVmConfigSpec);

   @Deprecated @optional
   @versionClass(version1.class)
   public DrsConfigInfo getDrsConfig();

   @Deprecated @optional
   @versionClass(version1.class)
   public void setDrsConfig(DrsConfigInfo drsConfig);

   @Deprecated @list
   @optional
   @versionClass(version1.class)
   public DrsVmConfigSpec[] getDrsVmConfigSpec();

   @Deprecated @list
   @optional
   @versionClass(version1.class)
   public void setDrsVmConfigSpec(DrsVmConfigSpec[] drsVmConfigSpec);

   // rulesSpec holds RuleSpec elements, where ConfigInfo's rule property holds RuleInfo elements.
   @Deprecated @list
   @optional
   @versionClass(version1.class)
   public RuleSpec[] getRulesSpec();

   @Deprecated @list
   @optional
   @versionClass(version1.class)
   public void setRulesSpec(RuleSpec[] rulesSpec);
}
