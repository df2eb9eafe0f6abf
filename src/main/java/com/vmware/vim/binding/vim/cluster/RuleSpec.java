package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Wraps one RuleInfo as an element of an ArrayUpdateSpec. info is optional, so a spec can carry
 * its array operation without a rule body.
 */
@versionClass(version1.class) @wsdlName("ClusterRuleSpec")
@data @propertyOrder({ "info" })
public interface RuleSpec extends ArrayUpdateSpec {
   /**
    * The info property.
    * @return Rule information.
    */
   @optional @versionClass(version1.class) RuleInfo getInfo();
   /**
    * The info property.
    * @param info the new value for this property
    * Rule information.
    */
   @optional @versionClass(version1.class) void setInfo(RuleInfo info);

}
