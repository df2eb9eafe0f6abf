package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.ServiceLocator;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/** Specifies the target resources and other parameters affecting the relocation */
@versionClass(version1.class)
@wsdlName("VirtualMachineRelocateSpec")
@data
@propertyOrder({
    "service",
    "folder",
    "datastore",
    "diskMoveType",
    "pool",
    "host",
    "disk",
    "transform",
    "deviceChange",
    "profile",
    "cryptoSpec",
})
public interface RelocateSpec extends DynamicData {

    /**
     * Specifies the vCenter Server in the Enhanced Linked Mode group   on which the resources (datastore,
     * folder, pool, host) are picked by the server up front. Cannot be used   in combination with any of the other resources,
     * i.e., must be used on its   own, without specifying any individual resources like datastore,
     * folder,   pool, or host.
     *
     */
    @optional
    @versionClass(version10.class)
    ServiceLocator getService();

    /**
     * Specifies the vCenter Server in the Enhanced Linked Mode group   on which the resources (datastore,
     * folder, pool, host) are picked by the server up front. Cannot be used   in combination with any of the other resources,
     * i.e., must be used on its   own, without specifying any individual resources like datastore,
     * folder,   pool, or host.
     *
     */
    @optional
    @versionClass(version10.class)
    void setService(ServiceLocator service);

    /**
     * The target folder. Use this resource specification to move the VM from one   folder to another within the same vCenter Server.
     * Using this resource specification   is only valid if the VM is not migrated to a different vCenter Server.
     * Specify the   target folder using a folder MoRef. To move the VM to another vCenter Server, specify the   folder using a ServiceLocator
     * object.
     *
     */
    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @optional
    @versionClass(version10.class)
    ManagedObjectReference getFolder();

    /**
     * The target folder. Use this resource specification to move the VM from one   folder to another within the same vCenter Server.
     * Using this resource specification   is only valid if the VM is not migrated to a different vCenter Server.
     * Specify the   target folder using a folder MoRef. To move the VM to another vCenter Server, specify the   folder using a ServiceLocator
     * object.
     *
     */
    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @optional
    @versionClass(version10.class)
    void setFolder(ManagedObjectReference folder);

    /**
     * The target datastore.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(version1.class)
    ManagedObjectReference getDatastore();

    /**
     * The target datastore.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(version1.class)
    void setDatastore(ManagedObjectReference datastore);

    /**
     * Determines how backings of virtual disks from the source vm are handled above   and beyond what their target datastores
     * are going to be.
     *
     * <p>This value does not affect what datastore the files are moved to. Each
     * disk location can be individually set to the datastore by specifying
     * RelocateSpec.disk.
     * The possible values are listed in {@link DiskMoveOptions}.
     * </p>
     */
    @optional
    @versionClass(version5.class)
    String getDiskMoveType();

    /**
     * Determines how backings of virtual disks from the source vm are handled above   and beyond what their target datastores
     * are going to be.
     *
     * <p>This value does not affect what datastore the files are moved to. Each
     * disk location can be individually set to the datastore by specifying
     * RelocateSpec.disk.
     * The possible values are listed in {@link DiskMoveOptions}.
     * </p>
     */
    @optional
    @versionClass(version5.class)
    void setDiskMoveType(String diskMoveType);

    /**
     * Target resource pool for the virtual machine. If a pool is not
     * specified, the  current pool is used.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @optional
    @versionClass(version1.class)
    ManagedObjectReference getPool();

    /**
     * Target resource pool for the virtual machine. If a pool is not
     * specified, the  current pool is used.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @optional
    @versionClass(version1.class)
    void setPool(ManagedObjectReference pool);

    /**
     * Target host for the virtual machine. If this is not specified, then the
     * host is deduced from pool or vSphere DRS chooses a host
     * automatically.
     *
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version1.class)
    ManagedObjectReference getHost();

    /**
     * Target host for the virtual machine. If this is not specified, then the
     * host is deduced from pool or vSphere DRS chooses a host
     * automatically.
     *
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version1.class)
    void setHost(ManagedObjectReference host);

    /**
     * Specifies the locations of individual virtual disks.
     */
    @list
    @optional
    @versionClass(version1.class)
    DiskLocator[] getDisk();

    /**
     * Specifies the locations of individual virtual disks.
     */
    @list
    @optional
    @versionClass(version1.class)
    void setDisk(DiskLocator[] disk);

    /**
     * The virtual disk transformation
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    Transformation getTransform();

    /**
     * The virtual disk transformation
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    void setTransform(Transformation transform);

    /**
     * Specifies any additional configuration changes that should
     * be performed on the virtual platform.
     */
    @list
    @optional
    @versionClass(version9.class)
    VirtualDeviceSpec[] getDeviceChange();

    /**
     * Specifies any additional configuration changes that should
     * be performed on the virtual platform.
     */
    @list
    @optional
    @versionClass(version9.class)
    void setDeviceChange(VirtualDeviceSpec[] deviceChange);

    /**
     * Specifies the storage profile for the virtual machine relocate.
     *
     * <p>The specified storage profile is used in selecting
     * a target datastore.  The datastore is selected
     * if the profile is compliant with the target datastore.
     * </p>
     */
    @list
    @optional
    @versionClass(version9.class)
    ProfileSpec[] getProfile();

    /**
     * Specifies the storage profile for the virtual machine relocate.
     *
     * <p>The specified storage profile is used in selecting
     * a target datastore.  The datastore is selected
     * if the profile is compliant with the target datastore.
     * </p>
     */
    @list
    @optional
    @versionClass(version9.class)
    void setProfile(ProfileSpec[] profile);

    /**
     * Specifies the crypto related operations to be performed during
     * relocation.
     * Applies only to encrypted VMs.
     * Optional.
     * If this is not set, the original crypto state of the VM is retained
     * during relocation.
     */
    @optional
    @versionClass(v7_0.class)
    CryptoSpec getCryptoSpec();

    /**
     * Specifies the crypto related operations to be performed during
     * relocation.
     * Applies only to encrypted VMs.
     * Optional.
     * If this is not set, the original crypto state of the VM is retained
     * during relocation.
     */
    @optional
    @versionClass(v7_0.class)
    void setCryptoSpec(CryptoSpec cryptoSpec);

    // Deprecated together with the getTransform and setTransform accessors that use it; transform
    // is optional, so new code can leave it null instead of picking a constant.
    @versionClass(version1.class)
    @wsdlName("VirtualMachineRelocateTransformation")
    @Deprecated
    public static enum Transformation {
        flat,
        sparse,
    }

    /**
     * Specifies the location of an individual disk.
     */
    @versionClass(version1.class)
    @wsdlName("VirtualMachineRelocateSpecDiskLocator")
    @data
    @propertyOrder({
        "diskId",
        "datastore",
        "diskMoveType",
        "diskBackingInfo",
        "profile",
        "backing",
        "filterSpec",
    })
    public static interface DiskLocator extends DynamicData {

        /**
         * Id for the existing disk.
         */
        @versionClass(version1.class)
        int getDiskId();

        /**
         * Id for the existing disk.
         */
        @versionClass(version1.class)
        void setDiskId(int diskId);

        /**
         * The target datastore.
         *
         */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(version1.class)
        ManagedObjectReference getDatastore();

        /**
         * The target datastore.
         *
         */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(version1.class)
        void setDatastore(ManagedObjectReference datastore);

        /**
         * Determines how backings of virtual disks from the source vm are handled above   and beyond what their target datastores
         * are going to be.
         *
         * <p>This attribute offers the same functionality for per-disk settings as
         * RelocateSpec.diskMoveType.
         * The possible values are listed in {@link RelocateSpec.DiskMoveOptions}.
         * </p>
         * @see RelocateSpec
         */
        @optional
        @versionClass(version5.class)
        String getDiskMoveType();

        /**
         * Determines how backings of virtual disks from the source vm are handled above   and beyond what their target datastores
         * are going to be.
         *
         * <p>This attribute offers the same functionality for per-disk settings as
         * RelocateSpec.diskMoveType.
         * The possible values are listed in {@link RelocateSpec.DiskMoveOptions}.
         * </p>
         * @see RelocateSpec
         */
        @optional
        @versionClass(version5.class)
        void setDiskMoveType(String diskMoveType);

        /**
         * Specifies the backing info of the virtual disk at the migration destination.
         */
        @optional
        @versionClass(version7.class)
        VirtualDevice.BackingInfo getDiskBackingInfo();

        /**
         * Specifies the backing info of the virtual disk at the migration destination.
         */
        @optional
        @versionClass(version7.class)
        void setDiskBackingInfo(
                VirtualDevice.BackingInfo diskBackingInfo);

        /**
         * Specifies the storage profile of this disk.
         *
         */
        @list
        @optional
        @versionClass(version9.class)
        ProfileSpec[] getProfile();

        /**
         * Specifies the storage profile of this disk.
         *
         */
        @list
        @optional
        @versionClass(version9.class)
        void setProfile(ProfileSpec[] profile);

        /**
         * <p>Specifies the backing change of the disk, with its
         * encryption related operations.</p>
         *
         */
        @optional
        @versionClass(v7_0.class)
        BackingSpec getBacking();

        /**
         * <p>Specifies the backing change of the disk, with its
         * encryption related operations.</p>
         *
         */
        @optional
        @versionClass(v7_0.class)
        void setBacking(BackingSpec backing);

        /**
         * Disk filters to be configured on a virtual disk.
         */
        @list
        @optional
        @versionClass(v7_0_2_1.class)
        BaseIndependentFilterSpec[] getFilterSpec();

        /**
         * Disk filters to be configured on a virtual disk.
         */
        @list
        @optional
        @versionClass(v7_0_2_1.class)
        void setFilterSpec(BaseIndependentFilterSpec[] filterSpec);

        /**
         * <p>Backing change specification containing backing info and encryption related information.</p>
         */
        @versionClass(v7_0.class)
        @wsdlName("VirtualMachineRelocateSpecDiskLocatorBackingSpec")
        @data
        @propertyOrder({
            "parent",
            "crypto",
        })
        public static interface BackingSpec extends DynamicData {

            /**
             * Specify backing info for the disk associated with a disk chain on the source VM
             * or for the disk associated with Linked Clone of an encrypted VM.
             * In the former case, parent diskBacking linked list must match.
             * In the latter case, parent must be absent.
             */
            @optional
            @versionClass(v7_0.class)
            BackingSpec getParent();

            /**
             * Specify backing info for the disk associated with a disk chain on the source VM
             * or for the disk associated with Linked Clone of an encrypted VM.
             * In the former case, parent diskBacking linked list must match.
             * In the latter case, parent must be absent.
             */
            @optional
            @versionClass(v7_0.class)
            void setParent(BackingSpec parent);

            /**
             * <p>Optional.  Applies to encrypted Virtual machines</p>
             * <ul>
             *   <li>If this is not set, the crypto state of the VM and its disks remain
             *     unchanged.</li>
             *   <li>For plaintext VMs, this may be used to encrypt with
             *     initializeNew, cloneNew and reconCrypto.</li>
             * </ul>
             *
             */
            @optional
            @versionClass(v7_0.class)
            CryptoSpec getCrypto();

            /**
             * <p>Optional.  Applies to encrypted Virtual machines</p>
             * <ul>
             *   <li>If this is not set, the crypto state of the VM and its disks remain
             *     unchanged.</li>
             *   <li>For plaintext VMs, this may be used to encrypt with
             *     initializeNew, cloneNew and reconCrypto.</li>
             * </ul>
             *
             */
            @optional
            @versionClass(v7_0.class)
            void setCrypto(CryptoSpec crypto);
        }
    }

    /**
     * Possible values of <code>diskMoveType</code> attribute of <code>VirtualMacheRelocateSpec</code>
     */
    @versionClass(version5.class)
    @wsdlName("VirtualMachineRelocateDiskMoveOptions")
    public static enum DiskMoveOptions {
        /**
         * diskMoveType on RelocateSpec and on DiskLocator is a plain String, so callers pass these
         * constant names, for example through name(). The field type does not reject other
         * strings. Both fields are optional and may be null. A DiskLocator value applies only to
         * the disk with that diskId, while RelocateSpec.diskMoveType is given once for the whole
         * relocate. Renaming a constant changes the string callers produce.
         */
        moveAllDiskBackingsAndAllowSharing,
        moveAllDiskBackingsAndDisallowSharing,
        moveChildMostDiskBacking,
        createNewChildDiskBacking,
        moveAllDiskBackingsAndConsolidate,
    }
}
