/*
 * Wraps one argument value for a MethodAction, which keeps these in an ordered optional array, so
 * position comes from array order and not from any field here.
 */
package com.vmware.vim.binding.vim.action;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specifies arguments for a MethodAction method.
 */
@versionClass(version1.class)
@data
@wsdlName("MethodActionArgument")
@propertyOrder({ "value" })
public interface MethodActionArgument extends DynamicData {
   /**
    * An object specifying an argument for the action.
    */
   @optional
   @versionClass(version1.class)
   Object getValue();

   // Typed as Object, so any value is accepted at compile time.
   @optional
   @versionClass(version1.class)
   void setValue(Object value);

}
