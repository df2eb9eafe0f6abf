/*
 * Declares RecordReplayDisabled, a VimFault subtype with no extra fields, named for WSDL and VMODL
 * through annotations.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("RecordReplayDisabled")
@fullyQualifiedVmodlName("vim.fault.RecordReplayDisabled")
public class RecordReplayDisabled extends VimFault {
   private static final long serialVersionUID = 1L;
}
