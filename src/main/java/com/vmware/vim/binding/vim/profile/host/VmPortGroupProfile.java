/*
 * Port group profile with no members of its own: it carries the five PortGroupProfile properties
 * and is the element type of NetworkProfile's vmPortGroup array.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@wsdlName("VmPortGroupProfile")
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
public interface VmPortGroupProfile extends PortGroupProfile {
}
