package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type describes a String option metadata.
 */
@versionClass(version1.class)
@wsdlName("StringOption")
@data @propertyOrder({"defaultValue","validCharacters",})
public interface StringOption extends OptionType {


      /**
       * The Default string option value.
       */
      @versionClass(version1.class) String getDefaultValue();

      @versionClass(version1.class) void setDefaultValue(String defaultValue);


      /**
       * The string containing the valid characters for this option. This
       * is the valid range supported by the knob and not the default value
       * of the knob.
       */
      @optional @versionClass(version1.class) String getValidCharacters();

      // This lists the characters a value may contain, not a default; it is optional and may be
      // null. defaultValue, in contrast, carries no @optional mark and is expected to be set.
      @optional @versionClass(version1.class) void setValidCharacters(String validCharacters);
}
