package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The TypeDescription data object type describes the methods, state fields,
 * and task reasons. It extends Description adding information about
 * keys, optional attributes, nested messages, and supported values.
 * Such as message catalog key regarding part of the TypeDesctription.
 */
@data
@wsdlName("TypeDescription")
@versionClass(version1.class)
@propertyOrder("key")
public interface TypeDescription extends Description {
   /**
    * Message key describing the type element.
    */
   @versionClass(version1.class)
   public TypeName getKey();
   /**
    * Message key describing the type element.
    */
   @versionClass(version1.class)
   public void setKey(TypeName key);

}
