/*
 * Extends HostBusAdapter with one required String, nodeWorldWideName, tagged version11; every
 * other adapter property comes from the HostBusAdapter base.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("HostSerialAttachedHba")
@data
@propertyOrder(value={"nodeWorldWideName"})
public interface SerialAttachedHba
extends HostBusAdapter {
    @versionClass(version11.class)
    public String getNodeWorldWideName();

    @versionClass(version11.class)
    public void setNodeWorldWideName(String nodeWorldWideName);
}
