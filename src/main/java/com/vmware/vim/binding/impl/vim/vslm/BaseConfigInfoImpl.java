/*
 * Holds the configuration record of a storage object as a mutable bean: an identifier, a name, a
 * creation time, four optional Boolean flags, a backing description, key-value metadata, a vclock
 * value and a list of iofilter names. The backing is typed as the BackingInfo interface and is
 * filled by one of the nested classes, which build on each other: BackingInfoImpl carries only a
 * datastore reference, FileBackingInfoImpl adds file and disk details, and DiskFileBackingInfoImpl
 * and RawDiskMappingBackingInfoImpl each add their own fields on top. Every class is built either
 * empty, with all fields null, or from a full constructor, and may then be changed through
 * setters; no method here checks or copies its input. Each toString writes an indented, labelled
 * listing of every field and nests the listing of any child object inside its own.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.BaseConfigInfo;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.VClockInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Extends DynamicDataImpl, which supplies getDynamicType and getDynamicProperty; every toString in
 * this file prints those two values first, before its own fields.
 */
public class BaseConfigInfoImpl extends DynamicDataImpl implements BaseConfigInfo {
    //
    // Constructors and Attributes
    //

    /** For Serializable interface **/
    private static final long serialVersionUID = 1L;

    /** vim.vslm.BaseConfigInfo **/
    private ID id;
    /**
     * These fields hold the record's values exactly as given, and any of them may be null. For the
     * Boolean flags, null means no value was set, which is distinct from false. The two arrays are
     * stored by reference, so a caller that later changes an element of metadata or iofilter
     * changes this object too.
     */
    private java.lang.String name;
    private java.util.Calendar createTime;
    private java.lang.Boolean keepAfterDeleteVm;
    private java.lang.Boolean relocationDisabled;
    private java.lang.Boolean nativeSnapshotSupported;
    private java.lang.Boolean changedBlockTrackingEnabled;
    private BaseConfigInfo.BackingInfo backing;
    private com.vmware.vim.binding.vim.KeyValue[] metadata;
    private VClockInfo vclock;
    private java.lang.String[] iofilter;

    /**
     * Leaves every field null, so each getter returns null until its setter is called.
     */
    public BaseConfigInfoImpl() {
        super();
    }

    /**
     * Assigns each argument to the field of the same name, without copying or checking it. Passing
     * null for any argument is the same as leaving that field unset.
     */
    public BaseConfigInfoImpl(
            ID id,
            java.lang.String name,
            java.util.Calendar createTime,
            java.lang.Boolean keepAfterDeleteVm,
            java.lang.Boolean relocationDisabled,
            java.lang.Boolean nativeSnapshotSupported,
            java.lang.Boolean changedBlockTrackingEnabled,
            BaseConfigInfo.BackingInfo backing,
            com.vmware.vim.binding.vim.KeyValue[] metadata,
            VClockInfo vclock,
            java.lang.String[] iofilter) {
        super();
        this.id = id;
        this.name = name;
        this.createTime = createTime;
        this.keepAfterDeleteVm = keepAfterDeleteVm;
        this.relocationDisabled = relocationDisabled;
        this.nativeSnapshotSupported = nativeSnapshotSupported;
        this.changedBlockTrackingEnabled = changedBlockTrackingEnabled;
        this.backing = backing;
        this.metadata = metadata;
        this.vclock = vclock;
        this.iofilter = iofilter;
    }

    /** vim.vslm.BackingInfo **/
    public static class BackingInfoImpl extends DynamicDataImpl implements BaseConfigInfo.BackingInfo {
        //
        // Constructors and Attributes
        //

        /** For Serializable interface **/
        private static final long serialVersionUID = 1L;

        /** vim.vslm.BackingInfo **/
        private ManagedObjectReference datastore;

        /**
         * Base of the backing hierarchy. It holds only the datastore reference, which each
         * subclass receives through its chain of super constructor calls. This no-argument form
         * leaves datastore null.
         */
        public BackingInfoImpl() {
            super();
        }

        /**
         * Sets only datastore. FileBackingInfoImpl's full constructor passes its first argument
         * here, so datastore is the first parameter at every level below.
         */
        public BackingInfoImpl(
                ManagedObjectReference datastore) {
            super();
            this.datastore = datastore;
        }

        //
        // Property Accessors
        //

        /**
         *
         * @return vim.vslm.BackingInfo.datastore
         **/
        @Override
        public ManagedObjectReference getDatastore() {
            // Returns the stored reference, not a copy.
            return datastore;
        }

        @Override
        public void setDatastore(ManagedObjectReference datastore) {
            this.datastore = datastore;
        }

        //
        // Utility Methods
        //

        /**
         * Builds String representation for a <code>BackingInfo</code> instance.
         *
         * @return String representation of the object.
         */
        @Override
        public String toString() {
            // This is only an initial capacity. The builder grows if the text runs longer, so the
            // figure never limits the output. Each field line starts with three spaces and ends
            // with a comma and newline; the last line ends with a bare newline before the closing
            // brace.
            StringBuilder objString = new StringBuilder(120);
            objString.append("(vim.vslm.BackingInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null dynamicProperty array prints as the word null. An empty array prints the
            // opening bracket line followed straight by the closing bracket, because the loop runs
            // zero times.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                // Worked example: with two dynamic properties p0 and p1, the loop writes six
                // spaces, the indented p0, a comma and a newline. It then writes six spaces, p1
                // and a newline with no comma, because only indices below length minus one get a
                // separator.
                for (int i = 0; i < this.getDynamicProperty().length; i += 1) {
                    objString.append("      ");
                    // The empty-string concatenation turns the element into text through its own
                    // toString. The flag is true for array elements here, while single nested
                    // values further down pass false.
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("datastore = ");
            // This null check makes indent run only on a real object's text; when the value is
            // null, the bare word null is written instead.
            if (this.getDatastore() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getDatastore(), false));
            }
            // datastore is the last field in this class, so its line ends with a bare newline and
            // no comma.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /** vim.vslm.FileBackingInfo **/
    public static class FileBackingInfoImpl extends BaseConfigInfoImpl.BackingInfoImpl implements BaseConfigInfo.FileBackingInfo {
        //
        // Constructors and Attributes
        //

        /** For Serializable interface **/
        private static final long serialVersionUID = 1L;

        /** vim.vslm.FileBackingInfo **/
        private java.lang.String filePath;
        /**
         * These fields are added on top of the inherited datastore. parent is itself a
         * FileBackingInfo, so one file backing can point to another. deltaSizeInMB is a boxed
         * Long, so it can be null when no size was given.
         */
        private java.lang.String backingObjectId;
        private BaseConfigInfo.FileBackingInfo parent;
        private java.lang.Long deltaSizeInMB;
        private java.lang.String virtualDiskFormat;
        private com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId;

        /**
         * Calls the BackingInfoImpl no-argument constructor, so datastore and every field here
         * start out null.
         */
        public FileBackingInfoImpl() {
            super();
        }

        public FileBackingInfoImpl(
                ManagedObjectReference datastore,
                java.lang.String filePath,
                java.lang.String backingObjectId,
                BaseConfigInfo.FileBackingInfo parent,
                java.lang.Long deltaSizeInMB,
                java.lang.String virtualDiskFormat,
                com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId) {
            // Hands datastore up to BackingInfoImpl, and Java requires this call to come before
            // the fields here are set. The remaining six arguments are then stored unchanged.
            super(
                datastore);
            this.filePath = filePath;
            this.backingObjectId = backingObjectId;
            this.parent = parent;
            this.deltaSizeInMB = deltaSizeInMB;
            this.virtualDiskFormat = virtualDiskFormat;
            this.keyId = keyId;
        }

        //
        // Property Accessors
        //

        /**
         *
         * @return vim.vslm.FileBackingInfo.filePath
         **/
        @Override
        public java.lang.String getFilePath() {
            return filePath;
        }

        @Override
        public void setFilePath(java.lang.String filePath) {
            this.filePath = filePath;
        }

        /**
         *
         * @return vim.vslm.FileBackingInfo.backingObjectId
         **/
        @Override
        public java.lang.String getBackingObjectId() {
            return backingObjectId;
        }

        @Override
        public void setBackingObjectId(java.lang.String backingObjectId) {
            this.backingObjectId = backingObjectId;
        }

        /**
         *
         * @return vim.vslm.FileBackingInfo.parent
         **/
        @Override
        public BaseConfigInfo.FileBackingInfo getParent() {
            // Returns the parent backing as stored. When it is null, toString prints null for it,
            // and the nested listing stops at that level.
            return parent;
        }

        @Override
        public void setParent(BaseConfigInfo.FileBackingInfo parent) {
            this.parent = parent;
        }

        /**
         *
         * @return vim.vslm.FileBackingInfo.deltaSizeInMB
         **/
        @Override
        public java.lang.Long getDeltaSizeInMB() {
            return deltaSizeInMB;
        }

        @Override
        public void setDeltaSizeInMB(java.lang.Long deltaSizeInMB) {
            this.deltaSizeInMB = deltaSizeInMB;
        }

        /**
         *
         * @return vim.vslm.FileBackingInfo.virtualDiskFormat
         **/
        @Override
        public java.lang.String getVirtualDiskFormat() {
            return virtualDiskFormat;
        }

        @Override
        public void setVirtualDiskFormat(java.lang.String virtualDiskFormat) {
            this.virtualDiskFormat = virtualDiskFormat;
        }

        /**
         *
         * @return vim.vslm.FileBackingInfo.keyId
         **/
        @Override
        public com.vmware.vim.binding.vim.encryption.CryptoKeyId getKeyId() {
            return keyId;
        }

        @Override
        public void setKeyId(com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId) {
            this.keyId = keyId;
        }

        //
        // Utility Methods
        //

        /**
         * Builds String representation for a <code>FileBackingInfo</code> instance.
         *
         * @return String representation of the object.
         */
        @Override
        public String toString() {
            // Repeats the base class layout in full instead of calling super.toString. A field
            // added to BackingInfoImpl must therefore also be added here and in both subclasses
            // before it appears in their output.
            StringBuilder objString = new StringBuilder(360);
            objString.append("(vim.vslm.FileBackingInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i += 1) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("datastore = ");
            if (this.getDatastore() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getDatastore(), false));
            }
            // Unlike in BackingInfoImpl, datastore is not the last field here, so its line ends
            // with a comma.
            objString.append(",\n");
            objString.append("   ");
            objString.append("filePath = ");
            // filePath and backingObjectId are Strings appended directly. StringBuilder writes the
            // word null for a null String, so these need no check, unlike the object fields that
            // go through indent.
            objString.append(this.getFilePath());
            objString.append(",\n");
            objString.append("   ");
            objString.append("backingObjectId = ");
            objString.append(this.getBackingObjectId());
            objString.append(",\n");
            objString.append("   ");
            objString.append("parent = ");
            if (this.getParent() == null) {
                objString.append("null");
            } else {
                // The parent's own toString runs here through dynamic dispatch. A parent that is a
                // DiskFileBackingInfoImpl prints in that class's layout, and each level of a
                // parent chain appears indented inside the one before it.
                objString.append(StringUtil.indent("" + this.getParent(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("deltaSizeInMB = ");
            // deltaSizeInMB is appended as an Object, giving its decimal digits or null. For
            // example, a value of 2048 prints as deltaSizeInMB = 2048.
            objString.append(this.getDeltaSizeInMB());
            objString.append(",\n");
            objString.append("   ");
            objString.append("virtualDiskFormat = ");
            objString.append(this.getVirtualDiskFormat());
            objString.append(",\n");
            objString.append("   ");
            objString.append("keyId = ");
            // keyId is a nested object, so it gets the same null check and non-array indent call
            // as datastore and parent.
            if (this.getKeyId() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getKeyId(), false));
            }
            // keyId is the last field at this level, so its line closes with a bare newline.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /** vim.vslm.DiskFileBackingInfo **/
    public static class DiskFileBackingInfoImpl extends BaseConfigInfoImpl.FileBackingInfoImpl implements BaseConfigInfo.DiskFileBackingInfo {
        //
        // Constructors and Attributes
        //

        /** For Serializable interface **/
        private static final long serialVersionUID = 1L;

        /** vim.vslm.DiskFileBackingInfo **/
        private java.lang.String provisioningType;

        /**
         * Adds only provisioningType to the file backing fields. This no-argument form leaves that
         * field and every inherited field null.
         */
        public DiskFileBackingInfoImpl() {
            super();
        }

        public DiskFileBackingInfoImpl(
                ManagedObjectReference datastore,
                java.lang.String filePath,
                java.lang.String backingObjectId,
                BaseConfigInfo.FileBackingInfo parent,
                java.lang.Long deltaSizeInMB,
                java.lang.String virtualDiskFormat,
                com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId,
                java.lang.String provisioningType) {
            // Passes the seven inherited values to FileBackingInfoImpl in its parameter order, and
            // that class in turn passes datastore to BackingInfoImpl. filePath, backingObjectId
            // and virtualDiskFormat are all Strings, so swapping two of them here would still
            // compile but would store them in the wrong fields.
            super(
                datastore,
                filePath,
                backingObjectId,
                parent,
                deltaSizeInMB,
                virtualDiskFormat,
                keyId);
            // provisioningType is stored only after the super call has filled every inherited
            // field.
            this.provisioningType = provisioningType;
        }

        //
        // Property Accessors
        //

        /**
         *
         * @return vim.vslm.DiskFileBackingInfo.provisioningType
         **/
        @Override
        public java.lang.String getProvisioningType() {
            return provisioningType;
        }

        @Override
        public void setProvisioningType(java.lang.String provisioningType) {
            this.provisioningType = provisioningType;
        }

        //
        // Utility Methods
        //

        /**
         * Builds String representation for a <code>DiskFileBackingInfo</code> instance.
         *
         * @return String representation of the object.
         */
        @Override
        public String toString() {
            // The capacity is larger than FileBackingInfoImpl's 360 because one more field is
            // printed. The text follows the parent layout, with the keyId line now ending in a
            // comma and provisioningType added last.
            StringBuilder objString = new StringBuilder(400);
            objString.append("(vim.vslm.DiskFileBackingInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i += 1) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("datastore = ");
            if (this.getDatastore() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getDatastore(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("filePath = ");
            objString.append(this.getFilePath());
            objString.append(",\n");
            objString.append("   ");
            objString.append("backingObjectId = ");
            objString.append(this.getBackingObjectId());
            objString.append(",\n");
            objString.append("   ");
            objString.append("parent = ");
            if (this.getParent() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getParent(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("deltaSizeInMB = ");
            objString.append(this.getDeltaSizeInMB());
            objString.append(",\n");
            objString.append("   ");
            objString.append("virtualDiskFormat = ");
            objString.append(this.getVirtualDiskFormat());
            objString.append(",\n");
            objString.append("   ");
            objString.append("keyId = ");
            if (this.getKeyId() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getKeyId(), false));
            }
            // keyId is no longer the last field, so its line gets a comma before provisioningType.
            objString.append(",\n");
            objString.append("   ");
            objString.append("provisioningType = ");
            // provisioningType is a String and prints as null when unset, without a check.
            objString.append(this.getProvisioningType());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /** vim.vslm.RawDiskMappingBackingInfo **/
    public static class RawDiskMappingBackingInfoImpl extends BaseConfigInfoImpl.FileBackingInfoImpl implements BaseConfigInfo.RawDiskMappingBackingInfo {
        //
        // Constructors and Attributes
        //

        /** For Serializable interface **/
        private static final long serialVersionUID = 1L;

        /** vim.vslm.RawDiskMappingBackingInfo **/
        private java.lang.String lunUuid;
        /**
         * lunUuid and compatibilityMode are plain Strings stored as given; no method here checks
         * their format.
         */
        private java.lang.String compatibilityMode;

        /**
         * Calls FileBackingInfoImpl's no-argument constructor, so all seven inherited fields and
         * both raw mapping fields start out null.
         */
        public RawDiskMappingBackingInfoImpl() {
            super();
        }

        public RawDiskMappingBackingInfoImpl(
                ManagedObjectReference datastore,
                java.lang.String filePath,
                java.lang.String backingObjectId,
                BaseConfigInfo.FileBackingInfo parent,
                java.lang.Long deltaSizeInMB,
                java.lang.String virtualDiskFormat,
                com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId,
                java.lang.String lunUuid,
                java.lang.String compatibilityMode) {
            // Uses the same argument order as the FileBackingInfoImpl constructor, and the two raw
            // mapping Strings are set only after it returns. lunUuid and compatibilityMode are
            // adjacent Strings, so their order at call sites must match the parameter list.
            super(
                datastore,
                filePath,
                backingObjectId,
                parent,
                deltaSizeInMB,
                virtualDiskFormat,
                keyId);
            this.lunUuid = lunUuid;
            this.compatibilityMode = compatibilityMode;
        }

        //
        // Property Accessors
        //

        /**
         *
         * @return vim.vslm.RawDiskMappingBackingInfo.lunUuid
         **/
        @Override
        public java.lang.String getLunUuid() {
            return lunUuid;
        }

        @Override
        public void setLunUuid(java.lang.String lunUuid) {
            this.lunUuid = lunUuid;
        }

        /**
         *
         * @return vim.vslm.RawDiskMappingBackingInfo.compatibilityMode
         **/
        @Override
        public java.lang.String getCompatibilityMode() {
            return compatibilityMode;
        }

        @Override
        public void setCompatibilityMode(java.lang.String compatibilityMode) {
            this.compatibilityMode = compatibilityMode;
        }

        //
        // Utility Methods
        //

        /**
         * Builds String representation for a <code>RawDiskMappingBackingInfo</code> instance.
         *
         * @return String representation of the object.
         */
        @Override
        public String toString() {
            // Starts from a larger capacity than the disk variant because two fields follow keyId
            // instead of one. Otherwise, the lines up to keyId match FileBackingInfoImpl's output
            // exactly.
            StringBuilder objString = new StringBuilder(440);
            objString.append("(vim.vslm.RawDiskMappingBackingInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i += 1) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("datastore = ");
            if (this.getDatastore() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getDatastore(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("filePath = ");
            objString.append(this.getFilePath());
            objString.append(",\n");
            objString.append("   ");
            objString.append("backingObjectId = ");
            objString.append(this.getBackingObjectId());
            objString.append(",\n");
            objString.append("   ");
            objString.append("parent = ");
            if (this.getParent() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getParent(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("deltaSizeInMB = ");
            objString.append(this.getDeltaSizeInMB());
            objString.append(",\n");
            objString.append("   ");
            objString.append("virtualDiskFormat = ");
            objString.append(this.getVirtualDiskFormat());
            objString.append(",\n");
            objString.append("   ");
            objString.append("keyId = ");
            if (this.getKeyId() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getKeyId(), false));
            }
            // keyId gets a comma here because lunUuid and compatibilityMode follow it.
            objString.append(",\n");
            objString.append("   ");
            objString.append("lunUuid = ");
            objString.append(this.getLunUuid());
            objString.append(",\n");
            objString.append("   ");
            objString.append("compatibilityMode = ");
            // compatibilityMode is the last field, so its line ends with a bare newline before the
            // closing brace.
            objString.append(this.getCompatibilityMode());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    //
    // Property Accessors
    //

    /**
     *
     * @return vim.vslm.BaseConfigInfo.id
     **/
    @Override
    public ID getId() {
        // Returns the stored ID object, not a copy.
        return id;
    }

    @Override
    public void setId(ID id) {
        this.id = id;
    }

    /**
     *
     * @return vim.vslm.BaseConfigInfo.name
     **/
    @Override
    public java.lang.String getName() {
        return name;
    }

    @Override
    public void setName(java.lang.String name) {
        this.name = name;
    }

    /**
     *
     * @return vim.vslm.BaseConfigInfo.createTime
     **/
    @Override
    public java.util.Calendar getCreateTime() {
        return createTime;
    }

    @Override
    public void setCreateTime(java.util.Calendar createTime) {
        // Stores the Calendar reference itself, so a caller who later changes that Calendar also
        // changes this record's createTime.
        this.createTime = createTime;
    }

    /**
     *
     * @return vim.vslm.BaseConfigInfo.keepAfterDeleteVm
     **/
    @Override
    public java.lang.Boolean isKeepAfterDeleteVm() {
        // isKeepAfterDeleteVm and getKeepAfterDeleteVm read the same field, and both override
        // interface methods. Both return null when the flag is unset, so unboxing the result into
        // a boolean without a null check would throw NullPointerException.
        return keepAfterDeleteVm;
    }

    @Override
    public java.lang.Boolean getKeepAfterDeleteVm() {
        return keepAfterDeleteVm;
    }

    @Override
    public void setKeepAfterDeleteVm(java.lang.Boolean keepAfterDeleteVm) {
        this.keepAfterDeleteVm = keepAfterDeleteVm;
    }

    /**
     *
     * @return vim.vslm.BaseConfigInfo.relocationDisabled
     **/
    @Override
    public java.lang.Boolean isRelocationDisabled() {
        return relocationDisabled;
    }

    /**
     * Same field as isRelocationDisabled; the two accessors can never disagree.
     */
    @Override
    public java.lang.Boolean getRelocationDisabled() {
        return relocationDisabled;
    }

    @Override
    public void setRelocationDisabled(java.lang.Boolean relocationDisabled) {
        this.relocationDisabled = relocationDisabled;
    }

    /**
     *
     * @return vim.vslm.BaseConfigInfo.nativeSnapshotSupported
     **/
    @Override
    public java.lang.Boolean isNativeSnapshotSupported() {
        return nativeSnapshotSupported;
    }

    /**
     * Returns the same field as isNativeSnapshotSupported, including null when unset.
     */
    @Override
    public java.lang.Boolean getNativeSnapshotSupported() {
        return nativeSnapshotSupported;
    }

    @Override
    public void setNativeSnapshotSupported(java.lang.Boolean nativeSnapshotSupported) {
        this.nativeSnapshotSupported = nativeSnapshotSupported;
    }

    /**
     *
     * @return vim.vslm.BaseConfigInfo.changedBlockTrackingEnabled
     **/
    @Override
    public java.lang.Boolean isChangedBlockTrackingEnabled() {
        return changedBlockTrackingEnabled;
    }

    /**
     * Reads the same field as isChangedBlockTrackingEnabled, so a setter call shows through both
     * accessors.
     */
    @Override
    public java.lang.Boolean getChangedBlockTrackingEnabled() {
        return changedBlockTrackingEnabled;
    }

    @Override
    public void setChangedBlockTrackingEnabled(java.lang.Boolean changedBlockTrackingEnabled) {
        this.changedBlockTrackingEnabled = changedBlockTrackingEnabled;
    }

    /**
     *
     * @return vim.vslm.BaseConfigInfo.backing
     **/
    @Override
    public BaseConfigInfo.BackingInfo getBacking() {
        // May hold any of the backing classes above. toString calls the held object's own
        // toString, so the printed layout follows its runtime class.
        return backing;
    }

    @Override
    public void setBacking(BaseConfigInfo.BackingInfo backing) {
        this.backing = backing;
    }

    /**
     *
     * @return vim.vslm.BaseConfigInfo.metadata
     **/
    @Override
    public com.vmware.vim.binding.vim.KeyValue[] getMetadata() {
        // Returns the stored array itself, so a caller that writes into it changes this object's
        // metadata.
        return metadata;
    }

    @Override
    public void setMetadata(com.vmware.vim.binding.vim.KeyValue[] metadata) {
        this.metadata = metadata;
    }

    /**
     *
     * @return vim.vslm.BaseConfigInfo.vclock
     **/
    @Override
    public VClockInfo getVclock() {
        return vclock;
    }

    @Override
    public void setVclock(VClockInfo vclock) {
        this.vclock = vclock;
    }

    /**
     *
     * @return vim.vslm.BaseConfigInfo.iofilter
     **/
    @Override
    public java.lang.String[] getIofilter() {
        // Returns the stored array itself, so any change to its elements through the caller also
        // changes this record.
        return iofilter;
    }

    @Override
    public void setIofilter(java.lang.String[] iofilter) {
        this.iofilter = iofilter;
    }

    //
    // Utility Methods
    //

    /**
     * Builds String representation for a <code>BaseConfigInfo</code> instance.
     *
     * @return String representation of the object.
     */
    @Override
    public String toString() {
        // Follows the same layout as the nested classes: dynamic fields first, then this record's
        // fields in declaration order, with one comma-terminated line each except the last.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(vim.vslm.BaseConfigInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i += 1) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("id = ");
        // id is a nested object, so it is null-checked and indented as a single value, not as an
        // array element.
        if (this.getId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getId(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(this.getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("createTime = ");
        // createTime is appended through Calendar's own toString, not as a formatted date, and
        // prints as null when unset.
        objString.append(this.getCreateTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("keepAfterDeleteVm = ");
        // Uses the is form of each flag accessor. A null flag prints as null, so true, false and
        // unset all show as different text.
        objString.append(this.isKeepAfterDeleteVm());
        objString.append(",\n");
        objString.append("   ");
        objString.append("relocationDisabled = ");
        objString.append(this.isRelocationDisabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("nativeSnapshotSupported = ");
        objString.append(this.isNativeSnapshotSupported());
        objString.append(",\n");
        objString.append("   ");
        objString.append("changedBlockTrackingEnabled = ");
        objString.append(this.isChangedBlockTrackingEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("backing = ");
        // The backing's full nested listing is indented under this line, and that listing may
        // itself contain a parent chain.
        if (this.getBacking() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getBacking(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("metadata = ");
        if (this.getMetadata() == null) {
            objString.append("null");
        } else {
            // Worked example: metadata with entries k1 and k2 prints the (vim.KeyValue) [ header.
            // It then prints six spaces, the indented k1 and a comma, then six spaces and the
            // indented k2, and finally three spaces and the closing bracket.
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < this.getMetadata().length; i += 1) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getMetadata()[i], true));
                if (i < this.getMetadata().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vclock = ");
        if (this.getVclock() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVclock(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("iofilter = ");
        if (this.getIofilter() == null) {
            objString.append("null");
        } else {
            // iofilter elements are Strings written as they are, without indent, unlike the
            // metadata entries. For example, filters a and b give the header line, then six spaces
            // and a comma after a, six spaces and b, and three spaces before the closing bracket.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getIofilter().length; i += 1) {
                objString.append("      ");
                objString.append(this.getIofilter()[i]);
                if (i < this.getIofilter().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // iofilter is the last field, so its line ends with a bare newline, and the closing brace
        // finishes the listing.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
