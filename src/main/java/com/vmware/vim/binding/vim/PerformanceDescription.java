/*
 * Declares a data object holding two ElementDescription arrays, counterType then statsType in the
 * declared property order; each has a getter and setter marked as a map and tied to the version1
 * binding.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Contains the counter types and stats types where each type is an
 * instance of ElementDescription
 */
@versionClass(version1.class)
@wsdlName("PerformanceDescription")
@data
@propertyOrder({
   "counterType",
   "statsType"
})
public interface PerformanceDescription extends DynamicData {

   // Counter types come back as an ElementDescription array; the setter below takes the same array
   // type, so the two signatures must change together.
   @map
   @versionClass(version1.class)
   public com.vmware.vim.binding.vim.ElementDescription[] getCounterType();

   @map
   @versionClass(version1.class)
   public void setCounterType(com.vmware.vim.binding.vim.ElementDescription[] counterType);

   // Stats types follow the same shape and annotations as counterType.
   @map
   @versionClass(version1.class)
   public com.vmware.vim.binding.vim.ElementDescription[] getStatsType();

   @map
   @versionClass(version1.class)
   public void setStatsType(com.vmware.vim.binding.vim.ElementDescription[] statsType);
};
