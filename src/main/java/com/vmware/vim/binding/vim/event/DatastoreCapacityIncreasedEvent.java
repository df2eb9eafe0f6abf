/*
 * Event data recording a datastore's capacity before and after it grew, as two long values on top
 * of DatastoreEvent, all tagged version5.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DatastoreCapacityIncreasedEvent")
@data
@propertyOrder({ "oldCapacity", "newCapacity" })
public interface DatastoreCapacityIncreasedEvent extends DatastoreEvent {
    // The return type is a primitive long, so an unset value cannot be told apart from zero.
    @versionClass(version5.class)
    long getOldCapacity();
    @versionClass(version5.class)
    void setOldCapacity(long oldCapacity);
    @versionClass(version5.class)
    long getNewCapacity();
    @versionClass(version5.class)
    void setNewCapacity(long newCapacity);
}
