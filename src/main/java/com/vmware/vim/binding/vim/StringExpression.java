/*
 * Data type extending NegatableExpression with a single String value property, tagged version9.
 * Because value is @optional, an expression may hold null there.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("StringExpression")
@data
@propertyOrder("value")
public interface StringExpression
extends NegatableExpression {
    @optional
    @versionClass(version9.class)
    public String getValue();

    @optional
    @versionClass(version9.class)
    public void setValue(String value);
}
