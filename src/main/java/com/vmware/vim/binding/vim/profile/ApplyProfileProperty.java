package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The apply profile property object type.
 */
@versionClass(version7.class)
@wsdlName("ProfileApplyProfileProperty")
@data @propertyOrder({"propertyName","array","profile",})
public interface ApplyProfileProperty extends DynamicData {


      /**
       * The property name this object carries the apply profile data.
       */
      @versionClass(version7.class) String getPropertyName();

      @versionClass(version7.class) void setPropertyName(String propertyName);


      /**
       * If the property is an array type, this field should be set to
       * true, else the field is false.
       */
      @versionClass(version7.class) boolean isArray();

      // Must agree with the named property's kind: true for an array type, false otherwise. It is
      // a primitive, so it cannot be null.
      @versionClass(version7.class) void setArray(boolean array);


      /**
       * Apply profile data.
       */
      @list @optional @versionClass(version7.class) ApplyProfile[] getProfile();

      // Optional list that may be null. Each entry is a full ApplyProfile, so nesting continues
      // through its own property list.
      @list @optional @versionClass(version7.class) void setProfile(ApplyProfile[] profile);
}
