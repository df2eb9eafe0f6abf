/*
 * Holds the snapshot mode of a PMem device as an optional String, with the permitted names listed
 * in the nested SnapshotMode enum.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0_3_0.class)
@wsdlName("VirtualMachineVirtualPMem")
@data
@propertyOrder("snapshotMode")
public interface VirtualPMem extends DynamicData
{
   /**
    * <b>SnapshotMode_enum :</b>The PMem device snapshot mode.(virtualMachine)
    */
   @optional()
   @versionClass(v7_0_3_0.class)
   public String getSnapshotMode();
   
   /**
    * Takes a String rather than SnapshotMode, so a caller passes the name of an enum constant.
    */
   @optional()
   @versionClass(v7_0_3_0.class)
   public void setSnapshotMode(final String snapshotMode);
   
   /**
    * The constant names spell the accepted snapshotMode strings with underscores.
    */
   @versionClass(v7_0_3_0.class)
   @wsdlName("VirtualMachineVirtualPMemSnapshotMode")
   public static enum SnapshotMode
   {
      independent_persistent,
      independent_eraseonrevert
   }
}
