package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Notification of changes in vendor-specific states of a distributed virtual port.
 */
@versionClass(version8.class)
@wsdlName("DvsPortVendorSpecificStateChangeEvent")
@data
@propertyOrder("portKey")
public interface DvsPortVendorSpecificStateChangeEvent extends DvsEvent {

    /**
     * A port identifier.
     *
     */
    @versionClass(version8.class)
    public String getPortKey();

    /**
     * @see #getPortKey()

     */
    @versionClass(version8.class)
    public void setPortKey(String portKey);

}
