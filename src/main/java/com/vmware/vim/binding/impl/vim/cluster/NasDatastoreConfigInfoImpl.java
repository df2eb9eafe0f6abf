/*
 * Holds NAS datastore configuration data for a cluster: a boxed version number, an array of
 * NasVolume.Specification values and a boxed flag saying whether the configuration can change.
 * Values are set through the all-fields constructor or the setters and returned as stored, with
 * nothing copied or checked, so each may be null. The flag has two readers, isCanConfigChange and
 * getCanConfigChange, and both return the same field. toString renders the inherited dynamic
 * fields and then all three values as one nested text block.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.NasDatastoreConfigInfo;
import com.vmware.vim.binding.vim.host.NasVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>NasDatastoreConfigInfoImpl</code> class provides the implementation
 * of the {@link NasDatastoreConfigInfo} interface
 */
public class NasDatastoreConfigInfoImpl extends DynamicDataImpl implements NasDatastoreConfigInfo {

    /**
     * Fixed explicitly so Java serialization does not derive a value from the class structure;
     * altering it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public NasDatastoreConfigInfoImpl() {
    }

    /**
     * Constructor setting all fields
     *
     * @param currentVersion
     * @param nasVolSpec
     * @param canConfigChange
     */
    public NasDatastoreConfigInfoImpl(final Integer currentVersion,
            final NasVolume.Specification[] nasVolSpec,
            final Boolean canConfigChange) {
        this.currentVersion = currentVersion;
        this.nasVolSpec = nasVolSpec;
        this.canConfigChange = canConfigChange;
    }

    /**
     * Boxed Integer, so an unset version reads as null, and unboxing it into an int at the caller
     * would throw NullPointerException.
     */
    private Integer currentVersion;

    /** @see NasDatastoreConfigInfo#getCurrentVersion */
    @Override
    public Integer getCurrentVersion() {
        return this.currentVersion;
    }

    /** @see NasDatastoreConfigInfo#setCurrentVersion */
    @Override
    public void setCurrentVersion(Integer currentVersion) {
        this.currentVersion = currentVersion;
    }

    /**
     * The array reference is kept as given. A caller who edits that array after passing it in
     * changes what the getter and toString see.
     */
    private NasVolume.Specification[] nasVolSpec;

    /** @see NasDatastoreConfigInfo#getNasVolSpec */
    @Override
    public NasVolume.Specification[] getNasVolSpec() {
        return this.nasVolSpec;
    }

    /** @see NasDatastoreConfigInfo#setNasVolSpec */
    @Override
    public void setNasVolSpec(NasVolume.Specification[] nasVolSpec) {
        this.nasVolSpec = nasVolSpec;
    }

    /**
     * Boxed Boolean, so it has three states: true, false, and null when it was never set.
     */
    private Boolean canConfigChange;

    /** @see NasDatastoreConfigInfo#isCanConfigChange */
    @Override
    public Boolean isCanConfigChange() {
        return this.canConfigChange;
    }

    /** @see NasDatastoreConfigInfo#getCanConfigChange */
    @Override
    public Boolean getCanConfigChange() {
        return this.canConfigChange;
    }

    /** @see NasDatastoreConfigInfo#setCanConfigChange */
    @Override
    public void setCanConfigChange(Boolean canConfigChange) {
        this.canConfigChange = canConfigChange;
    }

    /**
     * The builder starts with room for 200 characters. Entries appear in a fixed order:
     * dynamicType, dynamicProperty, currentVersion, nasVolSpec, canConfigChange. Each entry's line
     * ends in a comma except the last.
     */
    @Override
    public String toString() {
       StringBuilder objString = new StringBuilder(200);
       objString.append("(vim.cluster.NasDatastoreConfigInfo) {\n");
       objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                   objString.append("      ");
                   // "" + element turns a null element into the text null, so a null entry inside
                   // the array prints rather than throwing.
                   objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                   if (i < this.getDynamicProperty().length - 1) {
                      objString.append(",");
                   }
                   objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
       // StringBuilder.append writes null for a null Integer, so no null check is needed here,
       // unlike the array entries.
       objString.append("   ").append("currentVersion = ").append(this.getCurrentVersion()).append(",\n");
       objString.append("   ").append("nasVolSpec = ");
            if (this.getNasVolSpec() == null) {
               objString.append("null");
            } else {
               // Array entries follow the same layout as dynamic properties: six spaces of lead,
               // the element text run through StringUtil.indent with true, and commas between
               // entries. For three specifications, commas follow only the first two.
               objString.append("(vim.host.Specification) [\n");
               for (int i = 0; i < this.getNasVolSpec().length; i++) {
                   objString.append("      ");
                   objString.append(StringUtil.indent("" + this.getNasVolSpec()[i], true));
                   if (i < this.getNasVolSpec().length - 1) {
                      objString.append(",");
                   }
                   objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
       // The flag is read through isCanConfigChange; a null value prints as null. As the last
       // entry, its line ends without a comma.
       objString.append("   ").append("canConfigChange = ").append(this.isCanConfigChange()).append("\n");
       objString.append("}");
       return objString.toString();
    }

}
