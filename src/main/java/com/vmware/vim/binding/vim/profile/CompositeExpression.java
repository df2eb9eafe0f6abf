package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * An expression that combines other expressions with an operator.
 *
 */
@data
@wsdlName("ProfileCompositeExpression")
@propertyOrder({ "operator", "expressionName" })
@versionClass(version5.class)
public interface CompositeExpression extends Expression {

   /**
    * Operator combining the expressions.
    *
    */
   @versionClass(version5.class) String getOperator();
   // A free String. The type does not limit which operators may appear.
   @versionClass(version5.class) void setOperator(String _value) ;

   /**
    * Names of the expressions which are rooted as a leaf to this composite
    * expression.
    *
    */
   @versionClass(version5.class) @map
   String[] getExpressionName();
   // Not optional, unlike most lists here. Entries name the child expressions combined by the
   // operator.
   @versionClass(version5.class) @map void setExpressionName(
         String[] expressionName) ;
}
