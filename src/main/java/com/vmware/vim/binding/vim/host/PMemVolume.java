/*
 * Adds a required uuid and a required version string to the file-system volume data it extends,
 * both first tagged version12; PMemDatastoreInfo reaches it through its pmem property.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version12.class)
@wsdlName("HostPMemVolume")
@data
@propertyOrder({"uuid", "version"})
public interface PMemVolume extends FileSystemVolume {

    @versionClass(version12.class)
    String getUuid();

    @versionClass(version12.class)
    void setUuid(String uuid);

    @versionClass(version12.class)
    String getVersion();

    @versionClass(version12.class)
    void setVersion(String version);
}
