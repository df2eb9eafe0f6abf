/*
 * Extends GeneralEvent with three properties: an event type id string, a reference typed as a
 * vmodl ManagedObject, and an optional array of string pairs declared by the nested Pair type.
 * eventTypeId and managedObject are not marked @optional, while data is.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records a generic event.
 */
@versionClass(version2.class)
@wsdlName("ExtendedEvent")
@data
@propertyOrder({ "eventTypeId", "managedObject", "data" })
public interface ExtendedEvent extends GeneralEvent {
    @versionClass(version2.class)
    String getEventTypeId();
    @versionClass(version2.class)
    void setEventTypeId(String eventTypeId);

    // The reference is typed only as ManagedObjectReference; the annotation names ManagedObject as
    // its target type.
    @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
    @versionClass(version2.class)
    ManagedObjectReference getManagedObject();
    @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
    @versionClass(version2.class)
    void setManagedObject(ManagedObjectReference managedObject);

    // The data property is marked @map. Nothing in these declarations stops two Pair entries from
    // sharing a key.
    @map
    @optional
    @versionClass(version2.class)
    Pair[] getData();
    @map
    @optional
    @versionClass(version2.class)
    void setData(Pair[] data);

    // Key and value are both plain strings, and neither is marked @optional.
    @wsdlName("ExtendedEventPair")
    @versionClass(version2.class)
    @data
    @propertyOrder({ "key", "value" })
    interface Pair extends DynamicData {
        @versionClass(version2.class)
        String getKey();
        @versionClass(version2.class)
        void setKey(String key);

        @versionClass(version2.class)
        String getValue();
        @versionClass(version2.class)
        void setValue(String value);
    }
}
