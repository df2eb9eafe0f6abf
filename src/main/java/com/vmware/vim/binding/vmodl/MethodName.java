package com.vmware.vim.binding.vmodl;

/**
 * The name of a vmodl method, such as "Folder.createFolder". toString() gives the name.
 */
@wsdlName("MethodName")
public interface MethodName extends DataObject {
}
