package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Object to provide any opaque data from a client.
 */
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchKeyedOpaqueBlob")
@data
@propertyOrder({ "key", "opaqueData" })
public interface KeyedOpaqueBlob extends DynamicData {
    /**
     * Key for the opaque data.
     */
    @versionClass(version5.class)
    public String getKey();

    /**
     * Setter for property: {@link #getKey}
     * 
     * @param key
     *           Key for the opaque data.
     * @see #getKey
     */
    @versionClass(version5.class)
    public void setKey(String key);

    /**
     * The opaque data in string format.
     */
    @versionClass(version5.class)
    public String getOpaqueData();

    /**
     * Setter for property: {@link #getOpaqueData}
     * 
     * @param opaqueData
     *           The opaque data in string format.
     * @see #getOpaqueData
     */
    @versionClass(version5.class)
    public void setOpaqueData(String opaqueData);
}
