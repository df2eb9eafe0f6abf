package com.vmware.vim.binding.vim.action;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specifies a management method to run.
 */
@versionClass(version1.class)
@data
@wsdlName("MethodAction")
@propertyOrder({ "name", "argument" })
public interface MethodAction extends Action {
   /**
    * The method to be run.
    */
   @versionClass(version1.class)
   MethodName getName();

   // The method name is required, since it has no @optional marker, unlike the argument list
   // below.
   @versionClass(version1.class)
   void setName(MethodName name);

   /**
    * An ordered list of optional arguments or parameters for the method.
    */
   @list
   @optional
   @versionClass(version1.class)
   MethodActionArgument[] getArgument();

   // The array order is the argument order for the method. The list is optional, so it may be left
   // null.
   @list
   @optional
   @versionClass(version1.class)
   void setArgument(MethodActionArgument[] argument);

}
