package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type contains a single knob value.
 */
@versionClass(version1.class)
@wsdlName("OptionValue")
@data @propertyOrder({"key","value",})
public interface OptionValue extends DynamicData {


      /**
       * The identifier of the knob setting (Text).
       */
      @versionClass(version1.class) String getKey();

      @versionClass(version1.class) void setKey(String key);


      /**
       * The value for this setting (Datatype of the value varies based on
       * what knob is in scope).
       */
      @optional @versionClass(version1.class) Object getValue();

      // Typed Object because its type depends on the option named by key; null is allowed, since
      // the value is optional. Cast only after finding out which option the key names.
      @optional @versionClass(version1.class) void setValue(Object value);
}
