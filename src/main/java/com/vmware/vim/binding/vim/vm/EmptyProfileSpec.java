package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * EmptyProfileSpec is used for two separate purposes.
 * <ol>
 * <li>Relocate operation - it is used to represent VM's VMHome and Disks should
 * not be associated with a profile after relocate completes. For a VM
 * associated with a default profile, Relocate to a compatible datastore would
 * need profile to transition from default to no profile.
 * <li>Create operation - it is used to indicate VM and its disks should not be
 * associated with any profile.
 * </ol>
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VirtualMachineEmptyProfileSpec")
@data
public interface EmptyProfileSpec extends com.vmware.vim.binding.vim.vm.ProfileSpec {
}
