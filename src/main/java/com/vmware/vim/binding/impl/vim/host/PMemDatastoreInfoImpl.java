/*
 * Holds datastore information plus one PMem volume value: it extends the shared datastore info
 * base and adds a single reference field. The full constructor passes every inherited property to
 * the base constructor first, then stores the volume. The no-argument constructor leaves the
 * volume null until setPmem is called. toString reads every value through the getters, so an
 * overriding getter changes the printed text, and it builds a brace-enclosed listing with
 * three-space indents, passing nested values through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vim.Datastore_Impl;
import com.vmware.vim.binding.vim.host.PMemDatastoreInfo;
import com.vmware.vim.binding.vim.host.PMemVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class PMemDatastoreInfoImpl extends Datastore_Impl.InfoImpl implements PMemDatastoreInfo {

    /**
     * Fixed serialization version: if it is changed, standard Java deserialization rejects
     * instances serialized with the old value.
     */
    private static final long serialVersionUID = 1;

    /**
     * The volume reference is stored as given, so it may be null; toString prints a null volume as
     * the word null.
     */
    private PMemVolume pmem;

    public PMemDatastoreInfoImpl() {
        super();

    }

    /**
     * The argument order must match the base constructor's twelve parameters, and pmem is the only
     * value kept in this class. The boxed Long and Integer arguments may be null, while the
     * primitive long arguments cannot be.
     */
    public PMemDatastoreInfoImpl(String name, String url, long freeSpace, long maxFileSize, Long maxVirtualDiskCapacity, long maxMemoryFileSize, Calendar timestamp, String containerId, String aliasOf, String datastoreFormat, Integer logicalSectorSize, Integer physicalSectorSize, PMemVolume pmem) {
        super(name, url, freeSpace, maxFileSize, maxVirtualDiskCapacity, maxMemoryFileSize, timestamp, containerId, aliasOf, datastoreFormat, logicalSectorSize, physicalSectorSize);
        this.pmem = pmem;
    }

    @Override
    public PMemVolume getPmem() {
        return this.pmem;
    }

    @Override
    public void setPmem(PMemVolume pmem) {
        this.pmem = pmem;
    }

    /*
     * Returns string representation of the object
     */
    @Override
    public String toString() {
        // 600 is only an initial capacity hint, and the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.host.PMemDatastoreInfo) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null. An empty array prints the bracket header and then the closing
        // bracket, because the loop body never runs, giving "(vmodl.DynamicProperty) [" then a
        // newline then "   ]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element is concatenated with an empty string, so a null element prints as null
            // instead of throwing. A comma follows every element except the last, so two elements
            // give a first line ending in a comma and a second line without one.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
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
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("url = ");
        objString.append(getUrl());
        objString.append(",\n");

        objString.append("   ");
        objString.append("freeSpace = ");
        objString.append(getFreeSpace());
        objString.append(",\n");

        objString.append("   ");
        objString.append("maxFileSize = ");
        objString.append(getMaxFileSize());
        objString.append(",\n");

        objString.append("   ");
        objString.append("maxVirtualDiskCapacity = ");
        objString.append(getMaxVirtualDiskCapacity());
        objString.append(",\n");

        objString.append("   ");
        objString.append("maxMemoryFileSize = ");
        objString.append(getMaxMemoryFileSize());
        objString.append(",\n");

        objString.append("   ");
        objString.append("timestamp = ");
        objString.append(getTimestamp());
        objString.append(",\n");

        objString.append("   ");
        objString.append("containerId = ");
        objString.append(getContainerId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("aliasOf = ");
        objString.append(getAliasOf());
        objString.append(",\n");

        objString.append("   ");
        objString.append("datastoreFormat = ");
        objString.append(getDatastoreFormat());
        objString.append(",\n");

        objString.append("   ");
        objString.append("logicalSectorSize = ");
        objString.append(getLogicalSectorSize());
        objString.append(",\n");

        objString.append("   ");
        objString.append("physicalSectorSize = ");
        objString.append(getPhysicalSectorSize());
        objString.append(",\n");

        objString.append("   ");
        objString.append("pmem = ");
        // Unlike the dynamic property elements, the volume text is passed to indent with false as
        // the second argument.
        if (getPmem() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getPmem(), false));
        }
        // pmem is the last property, so its line ends with a bare newline and no comma before the
        // closing brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
