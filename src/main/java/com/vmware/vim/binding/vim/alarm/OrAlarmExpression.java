package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Logical 'or' operator.
 *
 * Expression that performs the logical OR operation on all the expressions
 * provided as its operand. 
 */
@data
@versionClass(version1.class)
@wsdlName("OrAlarmExpression")
@propertyOrder("expression")
public interface OrAlarmExpression extends AlarmExpression {
   /**
    * The operands of the 'or'. The array is not marked optional, and its elements may themselves
    * be And or Or expressions.
    */
   @list
   @versionClass(version1.class)
   public AlarmExpression[] getExpression();
   @list
   @versionClass(version1.class)
   public void setExpression(AlarmExpression[] expressions);
}
