package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@link OptionalPropertyValue} data object is a container for optional property
 * value of any type.
 */
@internal
@versionClass(version12.class)
@wsdlName("DataProviderOptionalPropertyValue")
@data
@propertyOrder(
    "value"
)
public interface OptionalPropertyValue
      extends DynamicData
{
   /**
    * The container for optional property value of some type. The absence of this member
    * means absence of property value. The type of this object is selected
    * dynamically by the type of the property.
    */
   @optional
   @versionClass(version12.class)
   public Object getValue();

   /**
    * The container for optional property value of some type. The absence of this member
    * means absence of property value. The type of this object is selected
    * dynamically by the type of the property.
    */
   @optional
   @versionClass(version12.class)
   public void setValue(Object value);
}
