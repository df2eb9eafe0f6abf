/*
 * Declares HostIncompatibleForRecordReplay, a stateless VimFault subtype whose annotations give
 * its WSDL name and fully qualified VMODL name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostIncompatibleForRecordReplay")
@fullyQualifiedVmodlName("vim.fault.HostIncompatibleForRecordReplay")
public class HostIncompatibleForRecordReplay extends VimFault {
   private static final long serialVersionUID = 1L;
}
