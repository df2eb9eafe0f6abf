package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the reception of a reconfigure task complete update.
 */
@versionClass(version5.class)
@wsdlName("DvsReconfiguredEvent")
@data
@propertyOrder({
    "configSpec",
    "configChanges",
})
public interface DvsReconfiguredEvent extends DvsEvent {

    /**
     * The new configuration.
     *
     */
    @versionClass(version5.class)
    public DistributedVirtualSwitch.ConfigSpec getConfigSpec();

    /**
     * @see #getConfigSpec()

     */
    @versionClass(version5.class)
    public void setConfigSpec(DistributedVirtualSwitch.ConfigSpec configSpec);

    /**
     * Details of changes of a reconfigure event.
     *
     */
    @optional
    @versionClass(version11.class)
    public ChangesInfoEventArgument getConfigChanges();

    /**
     * @see #getConfigChanges()

     */
    @optional
    @versionClass(version11.class)
    public void setConfigChanges(ChangesInfoEventArgument configChanges);

}
