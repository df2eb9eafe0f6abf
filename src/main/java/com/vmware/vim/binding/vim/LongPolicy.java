/*
 * Holds a single optional Long policy value on top of the fields inherited from InheritablePolicy,
 * exposed through one getter and setter pair.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("LongPolicy")
@data
@propertyOrder("value")
public interface LongPolicy extends InheritablePolicy {

    /**
     * The policy value.
     **/
    @optional
    @versionClass(version5.class)
    Long getValue();

    @optional
    @versionClass(version5.class)
    void setValue(Long value);

}
