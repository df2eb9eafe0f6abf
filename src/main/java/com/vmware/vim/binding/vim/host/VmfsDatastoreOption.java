package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This class defines the information required to create or extend a VMFS
 * datastore.
 *
 */
@versionClass(version1.class)
@wsdlName("VmfsDatastoreOption")
@data
@propertyOrder({"info", "spec"})
public interface VmfsDatastoreOption extends DynamicData {
    /**
     * The <b>info</b> property provides details informations that are necessary
     * to define a datastore hosted on a given HostDiskDimensionsLba. This
     * information cannot be changed.
     *
     * @return
     */
    @versionClass(version1.class)
    public Info getInfo();
    /**
     * The <b>info</b> property provides details informations that are necessary
     * to define a datastore hosted on a given HostDiskDimensionsLba. This
     * information cannot be changed.
     *
     * @param value
     */
    @versionClass(version1.class)
    public void setInfo(Info value);

    /**
     * The <b>create/extendSpec<b> provides the spec to be used to create a VMFS
     * datastore hosted on a HostDiskPartitionInfo the extent to create a VMFS
     * datastore hosted on a HostDiskPartionInfo to extend an existing VMFS
     * datastore
     *
     * @return
     */
    @versionClass(version1.class)
    public VmfsDatastoreSpec getSpec();
    /**
     * The <b>create/extendSpec<b> provides the spec to be used to create a VMFS
     * datastore hosted on a HostDiskPartitionInfo the extent to create a VMFS
     * datastore hosted on a HostDiskPartionInfo to extend an existing VMFS
     * datastore
     *
     * @param value
     */
    @versionClass(version1.class)
    public void setSpec(VmfsDatastoreSpec value);

    // Known on the wire as VmfsDatastoreBaseOption. getInfo returns this base type, and the
    // concrete subtype (SingleExtentInfo, AllExtentInfo or MultipleExtentInfo) carries the extent
    // data, so callers must test for the subtype. partitionFormatChange exists only from version7
    // and is a Boolean, so null is a possible third value.
    @versionClass(version1.class)
    @wsdlName("VmfsDatastoreBaseOption")
    @data
    @propertyOrder({"layout", "partitionFormatChange"})
    public interface Info extends DynamicData {
        /**
         * This layout describes the current partition information laid out on the
         * disk.
         *
         * @return
         */
        @versionClass(version1.class)
        public DiskPartitionInfo.Layout getLayout();
        /**
         * This layout describes the current partition information laid out on the
         * disk.
         *
         * @param value
         */
        @versionClass(version1.class)
        public void setLayout(DiskPartitionInfo.Layout value);

        // Deprecated is-form accessor named for the same partitionFormatChange property as
        // getPartitionFormatChange below, and it has no matching setter. It returns a Boolean, so
        // unboxing it into a boolean throws NullPointerException when the value is absent.
        @optional
        @versionClass(version7.class)
        @Deprecated
        public Boolean isPartitionFormatChange();

        /**
         * If it's true, the partition doesn't have room for partition table entry,
         * and there'll be a change in partition format. Otherwise, there'll be no
         * change in partition format, and the new partition(s) created from this
         * option will be compatible with VMFS semantics.
         *
         * @return
         */
        @optional
        @versionClass(version7.class)
        public Boolean getPartitionFormatChange();
        /**
         * If it's true, the partition doesn't have room for partition table entry,
         * and there'll be a change in partition format. Otherwise, there'll be no
         * change in partition format, and the new partition(s) created from this
         * option will be compatible with VMFS semantics.
         *
         * @param value
         */
        @optional
        @versionClass(version7.class)
        public void setPartitionFormatChange(Boolean value);
    }

    // vmfsExtent here is a single BlockRange. MultipleExtentInfo uses the same property name as an
    // array and does not extend this type, so code handling both cannot treat one as the other.
    // AllExtentInfo extends this type without adding properties.
    @versionClass(version1.class)
    @wsdlName("VmfsDatastoreSingleExtentOption")
    @data
    @propertyOrder({"vmfsExtent"})
    public interface SingleExtentInfo extends Info {
        /**
         * This property represents the setup for using the entire storage space
         * available in the underlying disk partition.
         *
         * @return
         */
        @versionClass(version1.class)
        public DiskPartitionInfo.BlockRange getVmfsExtent();
        /**
         * This property represents the setup for using the entire storage space
         * available in the underlying disk partition.
         *
         * @param value
         */
        @versionClass(version1.class)
        public void setVmfsExtent(DiskPartitionInfo.BlockRange value);
    }

    /**
     * This class represents a VMFS datastore spanning all the available space on a
     * disk.
     *
     */
    @versionClass(version1.class)
    @wsdlName("VmfsDatastoreAllExtentOption")
    @data
    public interface AllExtentInfo extends SingleExtentInfo {
    }

    /**
     * This class represents a VMFS datastore spanning multiple physical partitions.
     *
     */
    @versionClass(version1.class)
    @wsdlName("VmfsDatastoreMultipleExtentOption")
    @data
    @propertyOrder({"vmfsExtent"})
    public interface MultipleExtentInfo extends Info {
        /**
         * This property represents the list of disk partitions being used for a VMFS
         * datastore spanning only a subset of the available extent.
         *
         * @see DiskPartitionInfo
         * @return
         */
        @list
        @versionClass(version1.class)
        public DiskPartitionInfo.BlockRange[] getVmfsExtent();
        /**
         * This property represents the list of disk partitions being used for a VMFS
         * datastore spanning only a subset of the available extent.
         *
         * @see DiskPartitionInfo
         * @param value
         */
        @list
        @versionClass(version1.class)
        public void setVmfsExtent(DiskPartitionInfo.BlockRange[] value);
    }
}
