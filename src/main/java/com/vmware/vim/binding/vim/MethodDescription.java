/*
 * Extends Description with one key, the MethodName of a method, which is set and read through the
 * accessor pair below.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("MethodDescription")
@data
@propertyOrder("key")
public interface MethodDescription extends Description {

    /**
     * Fully qualified name of the method.
     **/
    @versionClass(version1.class)
    MethodName getKey();

    @versionClass(version1.class)
    void setKey(MethodName value);

}
