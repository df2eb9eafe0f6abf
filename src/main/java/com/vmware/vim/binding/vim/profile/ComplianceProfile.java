package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * List of expression instances for a profile, if any, and the top level
 * expression for the profile rule
 *
 */
@data
@wsdlName("ComplianceProfile")
@propertyOrder({ "expression", "rootExpression" })
@versionClass(version5.class)
public interface ComplianceProfile extends DynamicData {

   /**
    * List of expressions rooted at this profile if any.
    *
    */
   @list
   @versionClass(version5.class) Expression[] getExpression();
   // The list holds the expressions of the rule tree. The root is picked out by rootExpression
   // below, not by its position here.
   @list
   @versionClass(version5.class) void setExpression(Expression[] expression) ;

   /**
    * Expression id of the expression which is top of the profile rule tree
    *
    */
   @versionClass(version5.class) String getRootExpression();
   // This should equal the id of one entry in the expression list, namely the entry at the top of
   // the rule tree.
   @versionClass(version5.class) void setRootExpression(String _value) ;
}
