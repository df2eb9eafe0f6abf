/*
 * Declares PlatformConfigFault, a stateless VimFault subtype whose annotations give its WSDL name
 * and VMODL name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("PlatformConfigFault")
@fullyQualifiedVmodlName("vim.fault.PlatformConfigFault")
public class PlatformConfigFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
