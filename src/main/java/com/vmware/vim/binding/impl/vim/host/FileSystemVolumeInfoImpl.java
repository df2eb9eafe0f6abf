/*
 * Carries a host's file system volume data: a list of file system type names and an array of mount
 * descriptions. Both are set through the constructor or the setters, and the getters hand back the
 * very same array references. toString renders the inherited dynamic type and dynamic properties,
 * then both arrays, as one nested text block. In that block a missing array prints as null and
 * each element sits on its own indented line.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FileSystemMountInfo;
import com.vmware.vim.binding.vim.host.FileSystemVolumeInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information about a list of volumes.
 * Implementation of vim.host.FileSystemVolumeInfo
 */
public class FileSystemVolumeInfoImpl extends DynamicDataImpl implements FileSystemVolumeInfo {

    /**
    * vim.host.FileSystemVolumeInfo.serialVersionUID
    */
    private static final long serialVersionUID = 1L;

    /**
     * Type names are plain strings; the field may be null, which toString prints as null rather
     * than as an empty list.
     */
    private String[] volumeTypeList;
    private FileSystemMountInfo[] mountInfo;

    /**
     * Constructor for deserialization.
     */
    public FileSystemVolumeInfoImpl() {
    }

    /**
     * Constructor for FileSystemVolumeInfoImpl.
     * @param volumeTypeList
     * @param mountInfo
     */
    public FileSystemVolumeInfoImpl(final String[] volumeTypeList,
        final FileSystemMountInfo[] mountInfo) {
        // Both arrays are stored by reference, so later edits to the caller's arrays show through
        // the getters and toString.
        this.volumeTypeList = volumeTypeList;
        this.mountInfo = mountInfo;
    }

    /**
     * @return Fully qualified file system types.
     */
    public String[] getVolumeTypeList() {
        return this.volumeTypeList;
    }

    /**
     * @param volumeTypeList Fully qualified file system types.
     */
    public void setVolumeTypeList(final String[] volumeTypeList) {
        this.volumeTypeList = volumeTypeList;
    }

    /**
     * @return specification of the file system volume.
     */
    public FileSystemMountInfo[] getMountInfo() {
        return this.mountInfo;
    }

    /**
     * @param mountInfo specification of the file system volume.
     */
    public void setMountInfo(final FileSystemMountInfo[] mountInfo) {
        this.mountInfo = mountInfo;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity; the builder grows as needed when the arrays are long.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.FileSystemVolumeInfo) {\n   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Each dynamic property is turned into text with "" + value, so a null element
                // prints as null instead of throwing, and a comma follows every element but the
                // last.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n   ");
        objString.append("volumeTypeList = ");
        if (getVolumeTypeList() == null) {
            objString.append("null");
        } else {
            // An empty array still prints this header and the closing bracket, giving (STRING) [
            // followed by an indented ] on the next line.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getVolumeTypeList().length; i++) {
                objString.append("      ");
                // Strings are appended raw, without indent, so {"a", "b"} renders as the lines "
                // a," and "      b" before the closing bracket; a null entry prints as null.
                objString.append(getVolumeTypeList()[i]);
                if (i < getVolumeTypeList().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n   ");
        objString.append("mountInfo = ");
        if (getMountInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.FileSystemMountInfo) [\n");
            for (int i = 0; i < getMountInfo().length; i++) {
                objString.append("      ");
                // Unlike the type names, mount entries are converted with "" + entry and passed
                // through StringUtil.indent, and the conversion turns a null entry into the text
                // null.
                objString.append(StringUtil.indent("" + getMountInfo()[i], true));
                if (i < getMountInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The closing brace goes on its own line after the last field, with no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
