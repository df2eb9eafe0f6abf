/*
 * Defines an expression as a type string with an optional list of key and value parameters,
 * serialized in that order as a subtype of Expression.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Both properties carry the same version class as the type.
 */
@versionClass(version5.class)
@wsdlName("ProfileSimpleExpression")
@data
@propertyOrder(value = {
    "expressionType",
    "parameter",
})
public interface SimpleExpression extends Expression
{
   // The expression type is required, unlike the parameter list, which may be absent entirely.
   @versionClass(version5.class) String getExpressionType();
   @versionClass(version5.class) void setExpressionType(String expressionType);

   /**
    * Parameters of expression
    *
    * @return type {@link KeyAnyValue[]}
    */
   @map @optional @versionClass(version5.class) KeyAnyValue[] getParameter();
   /**
    * Setter for parameter.
    * <blockquote>Parameters of expression
    *
    * @param parameter type {@link KeyAnyValue[]}
    */
   @map @optional @versionClass(version5.class) void setParameter(KeyAnyValue[] parameter);
}
