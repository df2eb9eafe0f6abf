/*
 * Describes the SR-IOV state of one PCI passthrough device as a data interface that adds get/set
 * pairs to PciPassthruInfo, one pair for each name in @propertyOrder. Each list entry matches its
 * accessor name once the get or is prefix is dropped, so a new property needs its name added to
 * the list as well.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.SRIOVValidNumVFs;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("HostSriovInfo")
@data
@propertyOrder({
    "sriovEnabled",
    "sriovCapable",
    "sriovActive",
    "numVirtualFunctionRequested",
    "numVirtualFunction",
    "maxVirtualFunctionSupported",
    "supportedNumVFsValues",
})
public interface SriovInfo extends PciPassthruInfo {
   @versionClass(version9.class)
   public boolean isSriovEnabled();
   @versionClass(version9.class)
   public void setSriovEnabled(boolean val);
  
   @versionClass(version9.class)
   public boolean isSriovCapable();
   @versionClass(version9.class)
   public void setSriovCapable(boolean val);
   
   @versionClass(version9.class)
   public boolean isSriovActive();
   @versionClass(version9.class)
   public void setSriovActive(boolean val);
   
   // The requested count and the current virtual function count are two separate primitive ints,
   // so neither can be null.
   @versionClass(version9.class)
   public int getNumVirtualFunctionRequested();
   @versionClass(version9.class)
   public void setNumVirtualFunctionRequested(int val);
   
   @versionClass(version9.class)
   public int getNumVirtualFunction();
   @versionClass(version9.class)
   public void setNumVirtualFunction(int val);
   
   @versionClass(version9.class)
   public int getMaxVirtualFunctionSupported();
   @versionClass(version9.class)
   public void setMaxVirtualFunctionSupported(int val);
   
   // Only the supported counts are @optional and carry their own SRIOVValidNumVFs version class
   // instead of version9. Being an int array, this getter can return null, while every other
   // getter here returns a primitive.
   @optional @versionClass(SRIOVValidNumVFs.class) @map
   public int[] getSupportedNumVFsValues();
   @optional @versionClass(SRIOVValidNumVFs.class) @map
   public void setSupportedNumVFsValues(int[] val);

}
