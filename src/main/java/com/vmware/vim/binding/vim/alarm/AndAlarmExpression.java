/*
 * Declares a logical AND over alarm expressions. Its one property, expression, holds the operands,
 * and each operand is any AlarmExpression, so an And or Or expression can nest inside another.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Logical 'and' operator.
 */
@data
@versionClass(version1.class)
@wsdlName("AndAlarmExpression")
@propertyOrder("expression")
public interface AndAlarmExpression extends AlarmExpression {
   /**
    * Operands travel as an array, and both accessors carry the list marker.
    */
   @list
   @versionClass(version1.class)
   public AlarmExpression[] getExpression();
   @list
   @versionClass(version1.class)
   public void setExpression(AlarmExpression[] expressions);
}
