/*
 * RuntimeFault subclass with no fields of its own that reports a canceled request under the wsdl
 * and vmodl names on its annotations.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The request was canceled by the caller.
 */
@wsdlName("RequestCanceled")
@fullyQualifiedVmodlName("vmodl.fault.RequestCanceled")
public class RequestCanceled extends RuntimeFault {
   private static final long serialVersionUID = 1L;
}
