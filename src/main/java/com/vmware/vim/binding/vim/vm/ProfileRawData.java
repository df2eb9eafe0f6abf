package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Raw data for each extension that have participated in VM provisioning.
 */
@versionClass(version9.class)
@wsdlName("VirtualMachineProfileRawData")
@data
@propertyOrder({
    "extensionKey",
    "objectData",
})
public interface ProfileRawData extends DynamicData {

    /** Extension's Key. */
    @versionClass(version9.class)
    String getExtensionKey();

    /** Extension's Key. */
    @versionClass(version9.class)
    void setExtensionKey(String extensionKey);

    /** Extension's data. */
    @optional
    @versionClass(version9.class)
    String getObjectData();

    /** Extension's data. */
    @optional
    @versionClass(version9.class)
    void setObjectData(String objectData);
}
