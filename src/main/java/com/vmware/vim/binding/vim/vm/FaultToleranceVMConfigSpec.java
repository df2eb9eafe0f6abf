package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The configuration information that will be used for carrying
 * out the recovery of a fault tolerant virtual machine.
 */
@wsdlName("FaultToleranceVMConfigSpec")
@versionClass(version10.class)
@data
@propertyOrder({ "vmConfig", "disks" })
public interface FaultToleranceVMConfigSpec
    extends
        DynamicData {

    // One disk to relocate during recovery: the device and the Datastore it should end up on.
    // Unlike vmConfig and disks in the enclosing spec, neither property here is marked optional,
    // so each entry in disks is expected to carry both. The datastore accessors take a plain
    // ManagedObjectReference, and only the managedObjectType annotation ties it to a Datastore;
    // nothing in this type stops a reference of another kind being set. Its wire name is flat,
    // with no prefix from the enclosing type.
    @versionClass(version10.class)
    @wsdlName("FaultToleranceDiskSpec")
    @data
    @propertyOrder({ "disk", "datastore" })
    public interface FaultToleranceDiskSpec
        extends
            DynamicData {

        /**
         * The virtual disk.
         */
        @versionClass(version10.class)
        VirtualDevice getDisk();

        /**
         * The virtual disk.
         */
        @versionClass(version10.class)
        void setDisk(VirtualDevice disk);

        /**
         * The datastore on which the disk will be migrated.
         */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(version10.class)
        ManagedObjectReference getDatastore();

        /**
         * The datastore on which the disk will be migrated.
         */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(version10.class)
        void setDatastore(ManagedObjectReference datastore);
    }

    /**
     * The config directory as a datastore object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(version10.class)
    ManagedObjectReference getVmConfig();

    /**
     * The config directory as a datastore object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(version10.class)
    void setVmConfig(ManagedObjectReference vmConfig);

    /**
     * An optional list of {@link com.vmware.vim.binding.vim.vm.FaultToleranceVMConfigSpec.FaultToleranceDiskSpec}
     * that describe the disks of a virtual machine that need to be migrated
     * onto a different datastore as part of the recovery.
     */
    @list
    @optional
    @versionClass(version10.class)
    FaultToleranceDiskSpec[] getDisks();

    /**
     * An optional list of {@link com.vmware.vim.binding.vim.vm.FaultToleranceVMConfigSpec.FaultToleranceDiskSpec}
     * that describe the disks of a virtual machine that need to be migrated
     * onto a different datastore as part of the recovery.
     */
    @list
    @optional
    @versionClass(version10.class)
    void setDisks(FaultToleranceDiskSpec[] disks);
}
