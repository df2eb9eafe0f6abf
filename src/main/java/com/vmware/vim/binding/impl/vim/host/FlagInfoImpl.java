/*
 * Holds one optional option flag for a host, background snapshot enablement, as a boxed Boolean
 * that can be true, false or unset (null). Getters in both is and get style return the same field.
 * toString prints the inherited dynamic type and properties followed by the flag's value.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FlagInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information about various option flags.
 * Implementation of vim.host.FlagInfo
 */
public class FlagInfoImpl extends DynamicDataImpl implements FlagInfo {

    /**
    * vim.host.FlagInfo.serialVersionUID
    */
    private static final long serialVersionUID = 1L;

    /**
     * Null means the flag was never set; it is neither defaulted nor unboxed anywhere in this
     * class.
     */
    private Boolean backgroundSnapshotsEnabled;

    /**
     * Constructor for deserialization.
     */
    public FlagInfoImpl() {
    }

    /**
     * Constructor for FlagInfoImpl.
     * @param backgroundSnapshotsEnabled enables background snapshots.
     */
    public FlagInfoImpl(final Boolean backgroundSnapshotsEnabled) {
        // Stored as given, so passing null leaves the flag unset.
        this.backgroundSnapshotsEnabled = backgroundSnapshotsEnabled;
    }

    /**
     * @return enables background snapshots.
     */
    public Boolean isBackgroundSnapshotsEnabled() {
        return this.backgroundSnapshotsEnabled;
    }

    /**
     * @return enables background snapshots.
     */
    public Boolean getBackgroundSnapshotsEnabled() {
        // Returns the same value as isBackgroundSnapshotsEnabled, offered under the get naming as
        // well.
        return this.backgroundSnapshotsEnabled;
    }

    /**
     * @param backgroundSnapshotsEnabled enables background snapshots.
     */
    public void setBackgroundSnapshotsEnabled(final Boolean backgroundSnapshotsEnabled) {
        this.backgroundSnapshotsEnabled = backgroundSnapshotsEnabled;
    }

    @Override
    public String toString() {
        // 120 is only a starting capacity, sized for the single flag plus header; the builder
        // grows if there are many dynamic properties.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.host.FlagInfo) {\n   ");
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
        objString.append("backgroundSnapshotsEnabled = ");
        // Appended as an object, so an unset flag prints null instead of failing on unboxing.
        objString.append(isBackgroundSnapshotsEnabled());
        objString.append("\n}");
        return objString.toString();
    }
}
