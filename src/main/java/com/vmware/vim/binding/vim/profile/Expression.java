package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base type of profile expressions.
 *
 */
@data
@wsdlName("ProfileExpression")
@propertyOrder({ "id", "displayName", "negated" })
@versionClass(version5.class)
public interface Expression extends DynamicData {

   /**
    * Globally unique ID of this expression instance
    *
    */
   @versionClass(version5.class) String getId();
   // Other data refers to expressions by this id, for example ComplianceProfile's rootExpression,
   // so it must be unique.
   @versionClass(version5.class) void setId(String _value) ;

   /**
    * Human readable display name of the expression
    *
    */
   @versionClass(version5.class) String getDisplayName();
   @versionClass(version5.class) void setDisplayName(String _value) ;

   /**
    * Indicates if this expression evaluates to a result that needs to be
    * negated for computing profile rule
    *
    */
   @versionClass(version5.class) boolean isNegated();
   // A primitive boolean, so there is no unset state apart from false.
   @versionClass(version5.class) void setNegated(boolean _value) ;
}
