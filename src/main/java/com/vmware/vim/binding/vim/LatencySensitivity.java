/*
 * Declares a latency sensitivity setting: a required level drawn from the nested enum, plus a
 * deprecated optional integer sensitivity.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version8.class)
@wsdlName("LatencySensitivity")
@data
@propertyOrder({"level", "sensitivity"})
public interface LatencySensitivity extends DynamicData {

   @versionClass(version8.class)
   SensitivityLevel getLevel();

   @versionClass(version8.class)
   void setLevel(SensitivityLevel level);

   // This value is deprecated and boxed, so it may be null; the level above is the required
   // property.
   @optional
   @versionClass(version8.class)
   @Deprecated
   Integer getSensitivity();

   @optional
   @versionClass(version8.class)
   @Deprecated
   void setSensitivity(Integer sensitivity);

   // The level has five values, and wire names follow the constant names: low, normal, medium,
   // high, custom.
   @versionClass(version8.class)
   @wsdlName("LatencySensitivitySensitivityLevel")
   public enum SensitivityLevel {

      low,
      normal,
      medium,
      high,
      custom;
   }
}
