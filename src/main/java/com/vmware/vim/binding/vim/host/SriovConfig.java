package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The HostSriovConfig data object is used to enable SR-IOV on physical NIC and
 * set the number of virtual functions.
 * 
 */
@versionClass(version9.class)
@wsdlName("HostSriovConfig")
@data
@propertyOrder({"sriovEnabled", "numVirtualFunction"})
public interface SriovConfig extends PciPassthruConfig {
   /**
    * Whether to enable virtual function(VF) support on a physical NIC.
    */
   @versionClass(version9.class)
   public boolean isSriovEnabled();

   // Primitive boolean. When false, numVirtualFunction is ignored.
   @versionClass(version9.class)
   public void setSriovEnabled(boolean sriovEnabled);

   /**
    * Number of virtual functions(VFs) to set on a physical NIC. This field is
    * ignored when the SR-IOV is disabled. NumVirtualFunction must be less than
    * the NumVirtualFunction Requested field specified in the physical NIC's
    * HostSriovInfo.
    */
   @versionClass(version9.class)
   public int getNumVirtualFunction();

   // Must be less than the VF count requested in the NIC's HostSriovInfo. For example, with 8
   // requested, the highest accepted value is 7.
   @versionClass(version9.class)
   public void setNumVirtualFunction(int numVirtualFunction);
}
