package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This base data object type describes the meta data for setting and value.
 */
@versionClass(version1.class)
@wsdlName("OptionType")
@data @propertyOrder({"valueIsReadonly",})
public interface OptionType extends DynamicData {


      /**
       * Indicates whether or not a value of an option setting is a read only setting.
       */
      @optional @Deprecated @versionClass(version1.class) Boolean isValueIsReadonly();

      // This getter and the deprecated isValueIsReadonly read the same single property; use this
      // one. As an optional Boolean, it may be null when unset.
      @optional @versionClass(version1.class) Boolean getValueIsReadonly();

      @optional @versionClass(version1.class) void setValueIsReadonly(Boolean valueIsReadonly);
}
