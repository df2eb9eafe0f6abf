package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>ContentLibraryItemInfo</code> contains information about the
 * library item VM.
 */
@versionClass(v7_0.class)
@wsdlName("VirtualMachineContentLibraryItemInfo")
@data
@propertyOrder({
        "contentLibraryItemUuid",
        "contentLibraryItemVersion"
})
public interface ContentLibraryItemInfo extends DynamicData {

    /**
     * The Content Library Item UUID.
     *
     * @return String
     */
    @versionClass(v7_0.class)
    public String getContentLibraryItemUuid();

    // A required UUID; it is not @optional, unlike the item version.
    @versionClass(v7_0.class)
    public void setContentLibraryItemUuid(String contentLibraryItemUuid);

    /**
     * The version of the Content Library Item. The item version is required for
     * deploying a multi-versioned item. For single versioned item, this version
     * is optional.
     *
     * @return String
     */
    @optional
    @versionClass(v7_0.class)
    public String getContentLibraryItemVersion();

    // May be null for a single-versioned item. A multi-versioned item must set it for deploy.
    @optional
    @versionClass(v7_0.class)
    public void setContentLibraryItemVersion(String contentLibraryItemVersion);

}
