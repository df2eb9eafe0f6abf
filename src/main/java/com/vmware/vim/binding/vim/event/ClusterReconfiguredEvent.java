/*
 * Declares a cluster event data type with one optional property, configChanges, of type
 * ChangesInfoEventArgument, read and written through a getter and setter pair.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@propertyOrder({
    "configChanges"
})
@wsdlName("ClusterReconfiguredEvent")
@data
@versionClass(version1.class)
public interface ClusterReconfiguredEvent extends ClusterEvent {
    
    // Both accessors are tagged optional and carry version11, while the interface itself carries
    // version1, so the property has its own version class.
    @optional
    @versionClass(version11.class)
    ChangesInfoEventArgument getConfigChanges();
    
    @optional
    @versionClass(version11.class)
    void setConfigChanges(ChangesInfoEventArgument configChanges);

}
