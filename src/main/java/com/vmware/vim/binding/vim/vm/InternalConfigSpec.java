/*
 * Extends the ordinary config spec with two internal properties, one for fork configuration and
 * one for guest integrity. Both are optional, and the type itself is marked internal.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@internal @versionClass(version10.class) @wsdlName("VirtualMachineInternalConfigSpec") @data
@propertyOrder({"internalForkConfigInfo", "internalGuestIntegrityInfo"})
public interface InternalConfigSpec extends ConfigSpec {
   // Tagged version10, the same version as the type.
   @versionClass(version10.class) @optional ForkConfigInfo getInternalForkConfigInfo();
   @versionClass(version10.class) @optional void setInternalForkConfigInfo(ForkConfigInfo internalForkConfigInfo);
   // Tagged version11, while the type and the fork property use version10.
   @versionClass(version11.class) @optional GuestIntegrityInfo getInternalGuestIntegrityInfo();
   @versionClass(version11.class) @optional void setInternalGuestIntegrityInfo(GuestIntegrityInfo internalGuestIntegrityInfo);
}
