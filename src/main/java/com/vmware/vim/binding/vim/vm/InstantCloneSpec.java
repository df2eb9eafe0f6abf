/*
 * Gathers the inputs of an instant clone: a required name and location, plus optional extra
 * configuration options and a BIOS UUID. All four properties are tagged with the same version as
 * the type.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version12.class) @wsdlName("VirtualMachineInstantCloneSpec") @data
@propertyOrder({"name", "location", "config", "biosUuid"})
public interface InstantCloneSpec extends DynamicData {
   @versionClass(version12.class) String getName();
   @versionClass(version12.class) void setName(String name);
   // Reuses the relocation spec type to say where the clone goes. Unlike config and biosUuid, it
   // is not marked optional.
   @versionClass(version12.class) RelocateSpec getLocation();
   @versionClass(version12.class) void setLocation(RelocateSpec location);
   // OptionValue entries marked as a map, so each is a key with its value; leaving the array null
   // is allowed.
   @versionClass(version12.class) @map @optional OptionValue[] getConfig();
   @versionClass(version12.class) @map @optional void setConfig(OptionValue[] config);
   @versionClass(version12.class) @optional String getBiosUuid();
   @versionClass(version12.class) @optional void setBiosUuid(String biosUuid);
}
