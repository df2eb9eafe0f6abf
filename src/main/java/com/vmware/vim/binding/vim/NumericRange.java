package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>NumericRange</code> specifies a numeric range.
 **/
@versionClass(version5.class)
@wsdlName("NumericRange")
@data
@propertyOrder({"start", "end"})
public interface NumericRange extends DynamicData {

    /**
     * The start of the range.
     **/
    @versionClass(version5.class)
    int getStart();

    // Start is a plain int, so it is never null. Nothing here checks that start does not exceed
    // end.
    @versionClass(version5.class)
    void setStart(int value);

    /**
     * The end of the range.
     **/
    @versionClass(version5.class)
    int getEnd();

    // Neither field is optional. A range such as start 10, end 20 needs both setters called.
    @versionClass(version5.class)
    void setEnd(int value);

}
