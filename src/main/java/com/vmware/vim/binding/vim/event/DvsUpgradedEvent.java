package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records upgrade success for the host proxy switch.
 */
@versionClass(version5.class)
@wsdlName("DvsUpgradedEvent")
@data
@propertyOrder("productInfo")
public interface DvsUpgradedEvent extends DvsEvent {

    /**
     * Related product for upgrade reporting.
     *
     */
    @versionClass(version5.class)
    public ProductSpec getProductInfo();

    /**
     * @see #getProductInfo()

     */
    @versionClass(version5.class)
    public void setProductInfo(ProductSpec productInfo);

}
