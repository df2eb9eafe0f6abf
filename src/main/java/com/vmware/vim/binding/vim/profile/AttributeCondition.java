package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The optional condition for an attribute of an "allOf" rule set.
 */
@versionClass(disabled.class)
@wsdlName("HostProfileAttributeCondition")
@data @propertyOrder({"operator","compareValue",})
public interface AttributeCondition extends DynamicData {


      /**
       * The binary relational operator. Valid values are: ==, !=, >=,
       * >, <=, <.
       */
      @versionClass(disabled.class) String getOperator();

      // Only the six listed operators are valid. For example, operator >= with compareValue 10
      // holds for an attribute value of 10 or more.
      @versionClass(disabled.class) void setOperator(String operator);


      /**
       * The compareValue is dependent on the corresponding attribute
       * specification's type. For example if the corresponding attribute
       * specification's type is "xsd:long", then this should be of
       * LongValue.
       */
      @versionClass(disabled.class) Object getCompareValue();

      @versionClass(disabled.class) void setCompareValue(Object compareValue);
}
