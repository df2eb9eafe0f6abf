package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type describes an int option metadata.
 */
@versionClass(version1.class)
@wsdlName("IntOption")
@data @propertyOrder({"min","max","defaultValue",})
public interface IntOption extends OptionType {


      /**
       * The minimum int value allowed for this option.
       */
      @versionClass(version1.class) int getMin();

      @versionClass(version1.class) void setMin(int min);


      /**
       * The maximum int value allowed for this option.
       */
      @versionClass(version1.class) int getMax();

      @versionClass(version1.class) void setMax(int max);


      /**
       * The default int value if allowed. This could be the logical minimum,
       * maximum, middle or the specific default value of a valid range.
       */
      @versionClass(version1.class) int getDefaultValue();

      // Keep min at most max and the default inside them. For min 1 and max 10, the default could
      // be 1, 10, the middle 5 with integer division, or any value in range.
      @versionClass(version1.class) void setDefaultValue(int defaultValue);
}
