package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Records the changes of the port configuration.
 */
@versionClass(version5.class)
@wsdlName("DvsPortReconfiguredEvent")
@data
@propertyOrder({
    "portKey",
    "configChanges",
})
public interface DvsPortReconfiguredEvent extends DvsEvent {

    /**
     * A list of port identifiers.
     *
     */
    @map
    @versionClass(version5.class)
    public String[] getPortKey();

    /**
     * @see #getPortKey()

     */
    @map
    @versionClass(version5.class)
    public void setPortKey(String[] portKey);

    /**
     * Details of changes of a reconfigure event.
     *
     */
    @list
    @optional
    @versionClass(version11.class)
    public ChangesInfoEventArgument[] getConfigChanges();

    /**
     * @see #getConfigChanges()

     */
    @list
    @optional
    @versionClass(version11.class)
    public void setConfigChanges(ChangesInfoEventArgument[] configChanges);

}
