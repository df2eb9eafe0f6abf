package com.vmware.vim.binding.vmodl;

/**
 * The name of a vmodl type, such as "Folder". toString() gives the name.
 */
@wsdlName("TypeName")
public interface TypeName extends DataObject {
}
