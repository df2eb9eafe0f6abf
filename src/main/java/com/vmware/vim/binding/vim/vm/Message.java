/*
 * Describes a virtual machine message by an identifier, optional arguments and optional
 * localizable text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version2.class) @wsdlName("VirtualMachineMessage") @data
@propertyOrder({"id", "argument", "text"})
public interface Message extends DynamicData {
   @versionClass(version2.class) String getId();
   @versionClass(version2.class) void setId(String id);
   // Elements are untyped Object values, and the optional array may be null.
   @versionClass(version2.class) @list @optional Object[] getArgument();
   @versionClass(version2.class) @list @optional void setArgument(Object[] argument);
   // Marked localizable and tagged version5, while the id and arguments are tagged version2.
   @versionClass(version5.class) @optional @localizable String getText();
   @versionClass(version5.class) @optional @localizable void setText(String text);
}
