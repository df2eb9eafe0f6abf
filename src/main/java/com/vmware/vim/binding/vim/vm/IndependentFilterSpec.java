/*
 * Describes an independent filter by a required name, an optional class and an optional set of
 * capabilities. These add to what the base filter spec already holds, and they serialize in the
 * order the annotation lists.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.v7_0_2_1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0_2_1.class) @wsdlName("VirtualMachineIndependentFilterSpec") @data
@propertyOrder({"filterName", "filterClass", "filterCapabilities"})
public interface IndependentFilterSpec extends BaseIndependentFilterSpec {
   // Unlike the two properties after it, this is not marked optional.
   @versionClass(v7_0_2_1.class) String getFilterName();
   @versionClass(v7_0_2_1.class) void setFilterName(String filterName);
   @versionClass(v7_0_2_1.class) @optional String getFilterClass();
   @versionClass(v7_0_2_1.class) @optional void setFilterClass(String filterClass);
   // This KeyValue array is marked as a map, so each entry pairs a key with a value, and it may be
   // null.
   @versionClass(v7_0_2_1.class) @map @optional KeyValue[] getFilterCapabilities();
   @versionClass(v7_0_2_1.class) @map @optional void setFilterCapabilities(KeyValue[] filterCapabilities);
}
