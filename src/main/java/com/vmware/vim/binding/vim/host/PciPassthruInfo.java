/*
 * A data object made of six getter and setter pairs, and the propertyOrder annotation lists those
 * six properties in order, from id through hardwareLabel.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"id", "dependentDevice", "passthruEnabled", "passthruCapable", "passthruActive", "hardwareLabel"})
public interface PciPassthruInfo extends DynamicData {

   String getId();

   void setId(String id);

   String getDependentDevice();

   void setDependentDevice(String dependentDevice);

   // The three flags are primitive booleans, so each one always holds true or false and is never
   // absent.
   boolean isPassthruEnabled();

   void setPassthruEnabled(boolean passthruEnabled);

   boolean isPassthruCapable();

   void setPassthruCapable(boolean passthruCapable);

   boolean isPassthruActive();

   void setPassthruActive(boolean passthruActive);

   String getHardwareLabel();

   void setHardwareLabel(String hardwareLabel);
}
