/*
 * Data type extending InheritablePolicy with a single String value property, tagged version5.
 * Because value is @optional, a policy object may hold null there.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("StringPolicy")
@data
@propertyOrder("value")
public interface StringPolicy
extends InheritablePolicy {
    @optional
    @versionClass(version5.class)
    public String getValue();

    @optional
    @versionClass(version5.class)
    public void setValue(String value);
}
