package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records distributed virtual switch rename.
 */
@versionClass(version5.class)
@wsdlName("DvsRenamedEvent")
@data
@propertyOrder({
    "oldName",
    "newName",
})
public interface DvsRenamedEvent extends DvsEvent {

    /**
     * Old name of the distributed virtual switch.
     *
     */
    @versionClass(version5.class)
    public String getOldName();

    /**
     * @see #getOldName()

     */
    @versionClass(version5.class)
    public void setOldName(String oldName);

    /**
     * New name of the distributed virtual switch.
     *
     */
    @versionClass(version5.class)
    public String getNewName();

    /**
     * @see #getNewName()

     */
    @versionClass(version5.class)
    public void setNewName(String newName);

}
