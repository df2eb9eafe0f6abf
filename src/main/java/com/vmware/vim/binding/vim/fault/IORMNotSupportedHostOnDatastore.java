/*
 * Declares IORMNotSupportedHostOnDatastore, a stateless VimFault subtype carrying only the
 * annotated WSDL and VMODL type names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("IORMNotSupportedHostOnDatastore")
@fullyQualifiedVmodlName("vim.fault.IORMNotSupportedHostOnDatastore")
public class IORMNotSupportedHostOnDatastore extends VimFault {
   private static final long serialVersionUID = 1L;
}
