/*
 * VimFault subclass with no fields, named BackupBlobWriteFailure in WSDL and
 * vim.fault.BackupBlobWriteFailure in vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("BackupBlobWriteFailure")
@fullyQualifiedVmodlName("vim.fault.BackupBlobWriteFailure")
public class BackupBlobWriteFailure extends VimFault {
   private static final long serialVersionUID = 1L;
}
