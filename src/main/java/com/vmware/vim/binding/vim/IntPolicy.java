package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base class for an int type policy that may be inherited from a parent entity.
 */
@wsdlName("IntPolicy")
@versionClass(version5.class)
@data
@propertyOrder("value")
public interface IntPolicy extends InheritablePolicy {

   /**
    * The integer value of the policy. Either this value or inherited is set, but not both.
    *
    * @return the value of the property
    */
   @optional
   @versionClass(version5.class)
   public Integer getValue();

   /**
    * The integer value of the policy. Either this value or inherited is set, but not both.
    * 
    * This is an optional parameter.
    *
    * @param value new value of the property
    */
   @optional
   @versionClass(version5.class)
   public void setValue(Integer value);
}
