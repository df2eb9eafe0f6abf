package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Key/value pair with the operation specifying how to edit the value.
 */
@internal
@versionClass(v7_0.class)
@wsdlName("DVSKeyValueOp")
@data
@propertyOrder({ "operation" })
public interface KeyValueOp extends KeyValue {
    // A plain String, not typed by any enum shown here. It is required, and the key and value it
    // applies to come from KeyValue.
    @versionClass(v7_0.class)
    public String getOperation();

    /**
     * Setter for property: {@link #getOperation}
     * 
     * @param operation
     * @see #getOperation
     */
    @versionClass(v7_0.class)
    public void setOperation(String operation);
}
