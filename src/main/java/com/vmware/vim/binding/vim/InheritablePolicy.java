package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base class for a policy that may be inherited from a parent context.
 * 
 * When Inherited is true the value of all other properties in the
 * derived class are inherited from a parent context.
 * One example is \VIM.ResourceAllocationInfo referenced in the
 * \VIM.ResourceConfigSpec.
 */
@wsdlName("InheritablePolicy")
@versionClass(version5.class)
@data
@propertyOrder("inherited")
public interface InheritablePolicy extends DynamicData {

   /**
    * Whether or not the derived policy is to be inherited from a parent context.
    *
    * @return the value of the property
    */
   @versionClass(version5.class)
   public boolean isInherited();

   /**
    * Whether or not the derived policy is to be inherited from a parent context.
    *
    * @param inherited new value of the property
    */
   @versionClass(version5.class)
   public void setInherited(boolean inherited);
}
