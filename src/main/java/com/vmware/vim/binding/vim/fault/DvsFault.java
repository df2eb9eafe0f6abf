/*
 * Base class of DvsNotAuthorized, DvsApplyOperationFault and DvsOperationBulkFault; it adds no
 * fields to VimFault.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DvsFault")
@fullyQualifiedVmodlName("vim.fault.DvsFault")
public class DvsFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
