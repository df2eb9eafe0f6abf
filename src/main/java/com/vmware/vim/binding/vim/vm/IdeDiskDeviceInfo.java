/*
 * Extends the disk device description with an optional partition table. Each table entry is a
 * nested data object that gives one partition's id and capacity as plain ints. The nested type
 * carries its own wire name and property order, separate from the outer type.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class) @wsdlName("VirtualMachineIdeDiskDeviceInfo") @data @propertyOrder({"partitionTable"})
public interface IdeDiskDeviceInfo extends DiskDeviceInfo {
    // This array is marked as an optional list, so the whole table may be absent.
    @list @optional @versionClass(version1.class) PartitionInfo[] getPartitionTable();
    @list @optional @versionClass(version1.class) void setPartitionTable(PartitionInfo[] partitionTable);

    @versionClass(version1.class) @wsdlName("VirtualMachineIdeDiskDevicePartitionInfo") @data @propertyOrder({"id", "capacity"})
    public interface PartitionInfo extends DynamicData {
        // The primitive int means id and capacity can never be null, unlike the optional table
        // that holds them.
        @versionClass(version1.class) int getId();
        @versionClass(version1.class) void setId(int id);
        @versionClass(version1.class) int getCapacity();
        @versionClass(version1.class) void setCapacity(int capacity);
    }
}
