package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type describes the definitions such as type, value range, default value of the knobs.
 */
@versionClass(version1.class)
@wsdlName("OptionDef")
@data @propertyOrder({"optionType",})
public interface OptionDef extends ElementDescription {


      /**
       * The type description of an option setting such as boolean, integer,
       * string, etc.
       */
      @versionClass(version1.class) OptionType getOptionType();

      // The concrete subtype of OptionType, such as IntOption or StringOption, tells how the value
      // of this option is to be read and checked.
      @versionClass(version1.class) void setOptionType(OptionType optionType);
}
