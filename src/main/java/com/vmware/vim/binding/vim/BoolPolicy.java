package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Boolean policy.
 * 
 * This data object type describes a boolean policy.
 */
@versionClass(version5.class)
@wsdlName("BoolPolicy")
@data
@propertyOrder("value")
public interface BoolPolicy extends InheritablePolicy {
   
   /**
    * @deprecated use {@link #getValue()} instead
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   Boolean isValue();

   /**
    * Null means the value is unset, since the property is optional. The deprecated isValue() is an
    * alias, and both accessors return the same boxed Boolean.
    */
   @optional
   @versionClass(version5.class)
   Boolean getValue();

   /**
    * @param value the <code>java.lang.Boolean</code> to assign to value
    */
   @optional
   @versionClass(version5.class)
   void setValue(Boolean value);

}
