package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type describes a float option metadata.
 */
@versionClass(version1.class)
@wsdlName("FloatOption")
@data @propertyOrder({"min","max","defaultValue",})
public interface FloatOption extends OptionType {


      /**
       * The minimum float value allowed for this option.
       */
      @versionClass(version1.class) float getMin();

      @versionClass(version1.class) void setMin(float min);


      /**
       * The maximum float value allowed for this option.
       */
      @versionClass(version1.class) float getMax();

      @versionClass(version1.class) void setMax(float max);


      /**
       * The default float value if allowed. This could be the logical
       * minimum, maximum, middle or the specific default value of valid range.
       */
      @versionClass(version1.class) float getDefaultValue();

      // The default should lie between min and max. For example, with min 0.5 and max 2.0, the
      // default might be 0.5, 2.0, the middle 1.25, or another value in that range.
      @versionClass(version1.class) void setDefaultValue(float defaultValue);
}
