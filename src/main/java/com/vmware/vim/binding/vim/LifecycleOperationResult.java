/*
 * Describes the result of a lifecycle operation as a data object holding one optional list, the
 * per-host failure results, which is read and written through the getter and setter pair below.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@internal
@versionClass(v7_0.class)
@wsdlName("LifecycleOperationResult")
@data
@propertyOrder("unsupportedHosts")
public interface LifecycleOperationResult extends DynamicData {

    /**
     * Failure reasons returned per host in a lifecycle command.
     **/
    @list
    @optional
    @versionClass(v7_0.class)
    Folder.FailedHostResult[] getUnsupportedHosts();

    @list
    @optional
    @versionClass(v7_0.class)
    void setUnsupportedHosts(Folder.FailedHostResult[] value);

}
