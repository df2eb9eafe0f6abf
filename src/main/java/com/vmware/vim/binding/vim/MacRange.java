package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>MacRange</code> data object determines if a virtual machine's
 * Ethernet adapter belongs to the specified MAC range.
 **/
@versionClass(version9.class)
@wsdlName("MacRange")
@data
@propertyOrder({"address", "mask"})
public interface MacRange extends MacAddress {

    /**
     * MAC address.
     **/
    @versionClass(version9.class)
    String getAddress();

    // The address is required, together with the mask. Both are plain strings, so this layer does
    // no format check.
    @versionClass(version9.class)
    void setAddress(String value);

    /**
     * MAC address prefix used as a mask.
     **/
    @versionClass(version9.class)
    String getMask();

    // A MAC is matched against the address and this prefix mask. Inverting the match uses the
    // inherited negate flag.
    @versionClass(version9.class)
    void setMask(String value);

}
