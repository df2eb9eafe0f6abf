/*
 * Describes one property, the key, and the properties related to it, as a serializable data
 * object; both are DynamicProperty values, and the annotations fix the key-then-relations order.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version12.class)
@wsdlName("VirtualMachinePropertyRelation")
@data
@propertyOrder({
    "key",
    "relations",
})
public interface PropertyRelation extends DynamicData {

    // The key has no optional marker, so it is the required part of the relation.
    @versionClass(version12.class)
    DynamicProperty getKey();

    @versionClass(version12.class)
    void setKey(DynamicProperty key);

    // The relations are marked optional, so they may be absent; when present they form a list.
    @list
    @optional
    @versionClass(version12.class)
    DynamicProperty[] getRelations();

    @list
    @optional
    @versionClass(version12.class)
    void setRelations(DynamicProperty[] relations);
}
