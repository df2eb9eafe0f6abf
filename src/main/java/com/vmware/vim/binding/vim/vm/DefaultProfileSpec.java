package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A default profile spec is passed during create operation and relocate
 * operation which respectively associates configured VM with default profile or
 * sets the default profile for the home datastore. In the context of relocate,
 * setting a default profile (implies that it is not associated with a user
 * defined profile) succeeds and associates profile only if there's no user
 * defined profile set for home datastore.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("VirtualMachineDefaultProfileSpec")
@data
public interface DefaultProfileSpec extends com.vmware.vim.binding.vim.vm.ProfileSpec {
}
