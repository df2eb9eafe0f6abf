/*
 * Declares HostConfigFault, a stateless VimFault subtype that HostConfigFailed extends, named for
 * WSDL and VMODL by annotations.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostConfigFault")
@fullyQualifiedVmodlName("vim.fault.HostConfigFault")
public class HostConfigFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
