package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type describes a long option metadata.
 */
@versionClass(version1.class)
@wsdlName("LongOption")
@data @propertyOrder({"min","max","defaultValue",})
public interface LongOption extends OptionType {


      /**
       * The minimum long value allowed for this option.
       */
      @versionClass(version1.class) long getMin();

      @versionClass(version1.class) void setMin(long min);


      /**
       * The maximum long value allowed for this option.
       */
      @versionClass(version1.class) long getMax();

      @versionClass(version1.class) void setMax(long max);


      /**
       * The default long value if allowed. This could be the logical minimum,
       * maximum, middle or the specific default value of a valid range.
       */
      @versionClass(version1.class) long getDefaultValue();

      // All three are primitive longs, so none can be null and each always holds a number; the
      // default should lie between min and max inclusive, as in 0, 100 and 50.
      @versionClass(version1.class) void setDefaultValue(long defaultValue);
}
