/*
 * Holds three strings, a name, a version and an instance UUID, as a mutable value object on top of
 * DynamicDataImpl. It is filled either through the three-argument constructor or, after the
 * no-argument one, through the setters. The getters return exactly what was stored, and toString
 * writes each field on its own line before appending the inherited text.
 */
package com.vmware.vim.binding.impl.pbm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.AboutInfo;

public class AboutInfoImpl extends DynamicDataImpl implements AboutInfo {
    private static final long serialVersionUID = 1L;

    private String name;
    private String version;
    private String instanceUuid;

    /**
     * Leaves every field null; callers fill them afterwards through the setters.
     */
    public AboutInfoImpl() {
    }

    public AboutInfoImpl(String name, String version, String instanceUuid) {
        this.name = name;
        this.version = version;
        this.instanceUuid = instanceUuid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getInstanceUuid() {
        return this.instanceUuid;
    }

    public void setInstanceUuid(String instanceUuid) {
        this.instanceUuid = instanceUuid;
    }

    public String toString() {
        // 0x78 (120) is only an initial capacity; the builder grows if the fields are longer, and
        // a null field is appended as the text null.
        StringBuilder objString = new StringBuilder(0x78);
        objString.append("com.vmware.vim.binding.impl.pbm.AboutInfoImpl");
        objString.append(":\n");
        objString.append("name");
        objString.append(" = ");
        objString.append(this.name);
        objString.append(",\n");
        objString.append("version");
        objString.append(" = ");
        objString.append(this.version);
        objString.append(",\n");
        objString.append("instanceUuid");
        objString.append(" = ");
        objString.append(this.instanceUuid);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
