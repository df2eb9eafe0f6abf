package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base class for the En expression that can be positive or negative integer
 *  or have zero value. The integer can also have set/unset state.
 */
@wsdlName("IntExpression")
@versionClass(version9.class)
@data
@propertyOrder("value")
public interface IntExpression extends NegatableExpression {

   /**
    * The integer value of the En expression.
    *
    * @return the value of the property
    */
   @optional
   @versionClass(version9.class)
   public Integer getValue();

   /**
    * The integer value of the En expression.
    * 
    * This is an optional parameter.
    *
    * @param value new value of the property
    */
   @optional
   @versionClass(version9.class)
   public void setValue(Integer value);
}
