/*
 * Describes one profile expression for callers: the description of its expression id, together
 * with metadata for each of its parameters, serialized in the order expressionId then parameter.
 * ComplianceManager.queryExpressionMetadata returns arrays of it.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Metadata for an Expression.
 *
 */
@data
@wsdlName("ProfileExpressionMetadata")
@propertyOrder({ "expressionId", "parameter" })
@versionClass(version5.class)
public interface ExpressionMetadata extends DynamicData {

   /**
    * Expression id related to this metadata.
    *
    */
   @versionClass(version5.class) ExtendedElementDescription getExpressionId();
   @versionClass(version5.class) void setExpressionId(
         ExtendedElementDescription description) ;

   /**
    * Parameters related to the expression id.
    *
    */
   @list
   @optional
   @versionClass(version5.class) ParameterMetadata[] getParameter();
   // The parameter list is @optional, so for an expression with no parameters getParameter may
   // return null rather than an empty array.
   @list
   @optional
   @versionClass(version5.class) void setParameter(
         ParameterMetadata[] parameter) ;
}
