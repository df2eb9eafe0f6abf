/*
 * Declares InvalidController, a stateless VimFault subtype whose annotations supply its WSDL and
 * VMODL type names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InvalidController")
@fullyQualifiedVmodlName("vim.fault.InvalidController")
public class InvalidController extends VimFault {
   private static final long serialVersionUID = 1L;
}
