package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.linkable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This class defines the VMFS datastore specific information.
 */
@versionClass(version1.class)
@wsdlName("VmfsDatastoreInfo")
@data
@propertyOrder({"maxPhysicalRDMFileSize", "maxVirtualRDMFileSize", "vmfs", "lun"})
public interface VmfsDatastoreInfo extends Datastore.Info {
    /**
     * This property provides maximum allowed file size of physical RDM
     *
     * @return
     */
    @optional
    @versionClass(version8.class)
    public Long getMaxPhysicalRDMFileSize();
    /**
     * This property provides maximum allowed file size of physical RDM
     *
     * @param value
     */
    @optional
    @versionClass(version8.class)
    public void setMaxPhysicalRDMFileSize(Long value);

    /**
     * This property provides maximum allowed file size of virtual RDM
     *
     * @return
     */
    @optional
    @versionClass(version8.class)
    public Long getMaxVirtualRDMFileSize();
    /**
     * This property provides maximum allowed file size of virtual RDM
     *
     * @param value
     */
    @optional
    @versionClass(version8.class)
    public void setMaxVirtualRDMFileSize(Long value);

    /**
     * This property provides attributes specific to a VMFS volume
     *
     * @return
     */
    @optional
    @versionClass(version1.class)
    public VmfsVolume getVmfs();
    /**
     * This property provides attributes specific to a VMFS volume
     *
     * @param value
     */
    @optional
    @versionClass(version1.class)
    public void setVmfs(VmfsVolume value);

    /**
     * This property provides a list of SCSI LUN hosting the VMFS volume. It only
     * supports extents in the case of the VMFS datastore. null for other types
     * of datastore (such as NAS). If the datastore spans multiple extents, each
     * mapped by a corresponding LUN.
     *
     * @return
     */
    @linkable
    @map
    @optional
    @versionClass(disabled.class)
    public ScsiLunInfo[] getLun();
    /**
     * This property provides a list of SCSI LUN hosting the VMFS volume. It only
     * supports extents in the case of the VMFS datastore. null for other types
     * of datastore (such as NAS). If the datastore spans multiple extents, each
     * mapped by a corresponding LUN.
     *
     * @param value
     */
    @linkable
    @map
    @optional
    @versionClass(disabled.class)
    public void setLun(ScsiLunInfo[] value);

    // Shape of each entry in lun. This type and the lun property both carry the disabled version
    // class, while the other VmfsDatastoreInfo properties use version1 or version8. key refers to
    // a ScsiLun. canonicalName and uuid are documented as null for NAS volumes, so code reading an
    // entry must allow null for both.
    @versionClass(disabled.class)
    @wsdlName("VmfsDatastoreInfoScsiLunInfo")
    @data
    @propertyOrder({"key", "canonicalName", "uuid"})
    public interface ScsiLunInfo extends DynamicData {
        /**
         * This property defines the key of the associated SCSI LUN used as an extent
         * for the VMFS volume.
         *
         * @see ScsiLun
         * @return
         */
        @versionClass(disabled.class)
        public String getKey();
        /**
         * This property defines the key of the associated SCSI LUN used as an extent
         * for the VMFS volume.
         *
         * @see ScsiLun
         * @param value
         */
        @versionClass(disabled.class)
        public void setKey(String value);

        /**
         * This property provides the canonical name of the associated SCSI LUN. For
         * a NAS volume (filesystemType == "NAS"), this property is null.
         *
         * @see ScsiLun
         * @return
         */
        @versionClass(disabled.class)
        public String getCanonicalName();
        /**
         * This property provides the canonical name of the associated SCSI LUN. For
         * a NAS volume (filesystemType == "NAS"), this property is null.
         *
         * @see ScsiLun
         * @param value
         */
        @versionClass(disabled.class)
        public void setCanonicalName(String value);

        /**
         * This property provides the uuid for the vmfs partition on the associated
         * SCSI LUN used as an extent for the VMFS volume. For a NAS volume
         * (filesystemType == "NAS"), this property is null.
         *
         * @see ScsiLun
         * @return
         */
        @versionClass(disabled.class)
        public String getUuid();
        /**
         * This property provides the uuid for the vmfs partition on the associated
         * SCSI LUN used as an extent for the VMFS volume. For a NAS volume
         * (filesystemType == "NAS"), this property is null.
         *
         * @see ScsiLun
         * @param value
         */
        @versionClass(disabled.class)
        public void setUuid(String value);
    }
}
