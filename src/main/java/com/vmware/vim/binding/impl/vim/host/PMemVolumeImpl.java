/*
 * Extends the file system volume type with two string properties, a uuid and a version, each with
 * a plain getter and setter. The five-argument constructor hands type, name and capacity to the
 * base class before storing the two strings, and the empty constructor leaves both null. toString
 * prints the inherited properties and then these two, in a fixed order, through their getters.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.PMemVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PMemVolumeImpl extends FileSystemVolumeImpl implements PMemVolume {

    private static final long serialVersionUID = 1;

    /**
     * Stored exactly as given, with no format or null check in this class.
     */
    private String uuid;

    private String version;

    public PMemVolumeImpl() {
        super();

    }

    /**
     * Constructor that initializes all required properties
     * 
     */
    public PMemVolumeImpl(String type, String name, long capacity, String uuid, String version) {
        // The superclass constructor sets type, name and capacity. Only uuid and version are
        // assigned here, and null strings are accepted.
        super(type, name, capacity);
        this.uuid = uuid;
        this.version = version;
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    /*
     * Returns string representation of the object
     */
    @Override
    public String toString() {
        // 280 is a sizing hint only, and longer output simply makes the builder grow.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.host.PMemVolume) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null, and an empty array prints only the opening header and the
        // closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with an empty string turns a null element into the text null, and
                // the comma check leaves the last element without a trailing comma.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("type = ");
        objString.append(getType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("capacity = ");
        objString.append(getCapacity());
        objString.append(",\n");

        objString.append("   ");
        objString.append("uuid = ");
        objString.append(getUuid());
        objString.append(",\n");

        objString.append("   ");
        objString.append("version = ");
        // version is the final property, so its line closes with a plain newline and no comma.
        objString.append(getVersion());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
