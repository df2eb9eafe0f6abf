package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Result of resolving a VMFS volume on the unresolved extents.
 * If the VMFS volume fails to be resolved,
 * the reason for failure is described in <code>fault</code> property.
 */
@data
@wsdlName("HostUnresolvedVmfsResolutionResult")
@versionClass(version5.class)
@propertyOrder(value = {"spec", "vmfs", "fault"})
public interface UnresolvedVmfsResolutionResult extends DynamicData {
   /**
    * The resolution spec used when resolving a VMFS volume.
    */
   @versionClass(version5.class)
   UnresolvedVmfsResolutionSpec getSpec();

   /**
    * The resolution spec used when resolving a VMFS volume.
    */
   @versionClass(version5.class)
   void setSpec(UnresolvedVmfsResolutionSpec spec);

   /**
    * The resulting VMFS volume that is formatted on the resolved extents.
    */
   @optional
   @versionClass(version5.class)
   VmfsVolume getVmfs();

   /**
    * The resulting VMFS volume that is formatted on the resolved extents.
    */
   @optional
   @versionClass(version5.class)
   void setVmfs(VmfsVolume vmfs);

   /**
    * The reason why the extent specified in spec failed to be resolved.
    */
   @optional
   @versionClass(version5.class)
   Exception getFault();

   /**
    * The reason why the extent specified in spec failed to be resolved.
    */
   @optional
   @versionClass(version5.class)
   void setFault(Exception fault);

}
