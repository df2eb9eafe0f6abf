package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type describes a boolean option metadata.
 */
@versionClass(version1.class)
@wsdlName("BoolOption")
@data @propertyOrder({"supported","defaultValue",})
public interface BoolOption extends OptionType {


      /**
       * Indicates whether or not provisioning supports this setting
       * in this release and on this platform.
       */
      @versionClass(version1.class) boolean isSupported();

      @versionClass(version1.class) void setSupported(boolean supported);


      /**
       * The boolean value for the option if supported. This is the logical
       * default value of the setting.
       */
      @versionClass(version1.class) boolean isDefaultValue();

      // A primitive boolean always holds a value, even when supported is false, so read this only
      // after isSupported returns true.
      @versionClass(version1.class) void setDefaultValue(boolean defaultValue);
}
