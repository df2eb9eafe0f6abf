package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Information required to locate file based compliance data locators.
 */
@versionClass(version5.class)
@wsdlName("ComplianceLocator")
@data @propertyOrder({"expressionName","applyPath",})
public interface ComplianceLocator extends DynamicData {


      /**
       * Name of the path based expression.
       */
      @versionClass(version5.class) String getExpressionName();

      @versionClass(version5.class) void setExpressionName(String expressionName);


      /**
       * A path expression, to locate where the policy path is applied.
       */
      @versionClass(version5.class) ProfilePropertyPath getApplyPath();

      // Both fields are required, and neither is marked optional: the name picks the path based
      // expression, and applyPath locates where the policy is applied.
      @versionClass(version5.class) void setApplyPath(ProfilePropertyPath applyPath);
}
