/*
 * Carries one virtual machine's Storage DRS settings: a reference to the machine, an enabled flag,
 * a behavior string, an intra-VM affinity flag, an anti-affinity rule spec and an array of disk
 * rule specs. Values come in through the all-field constructor or the single setters and are kept
 * as given, with no checks or copies. The flags are Boolean wrappers, so each may be TRUE, FALSE
 * or null. toString prints the inherited dynamic fields, then every own field in declaration
 * order, and nests the toString text of each referenced object into one multi-line string.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.VirtualDiskAntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.storageDrs.VirtualDiskRuleSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Virtual machine specific configuration for Storage DRS.
 */
public class VmConfigInfoImpl extends DynamicDataImpl implements VmConfigInfo {
    private static final long            serialVersionUID = 1L;

    /**
     * A managed object reference. This class does not check what kind of object it points to, and
     * null is allowed.
     */
    private ManagedObjectReference       vm;
    private Boolean                      enabled;
    private String                       behavior;
    private Boolean                      intraVmAffinity;
    private VirtualDiskAntiAffinityRuleSpec intraVmAntiAffinity;
    /**
     * The array reference is stored as given, and its entries may be any VirtualDiskRuleSpec
     * implementation. toString prints each entry through that entry's own toString.
     */
    private VirtualDiskRuleSpec[]        virtualDiskRules;

    public VmConfigInfoImpl() {
        super();
    }

    public VmConfigInfoImpl(
        ManagedObjectReference vm,
        Boolean enabled,
        String behavior,
        Boolean intraVmAffinity,
        VirtualDiskAntiAffinityRuleSpec intraVmAntiAffinity,
        VirtualDiskRuleSpec[] virtualDiskRules
    ) {
        // The inherited dynamic fields are not taken here. Only the six own fields are set by this
        // constructor.
        super();

        this.vm = vm;
        this.enabled = enabled;
        this.behavior = behavior;
        this.intraVmAffinity = intraVmAffinity;
        this.intraVmAntiAffinity = intraVmAntiAffinity;
        this.virtualDiskRules = virtualDiskRules;
    }

    @Override
    public ManagedObjectReference getVm() {
        return vm;
    }

    @Override
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * isEnabled and getEnabled read the same field, so both see what setEnabled stored. The result
     * may be null, and unboxing it to boolean without a check throws NullPointerException.
     */
    @Override
    public Boolean isEnabled() {
        return enabled;
    }

    @Override
    public Boolean getEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getBehavior() {
        return behavior;
    }

    @Override
    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    /**
     * As with enabled, both accessors for intraVmAffinity return the one field and may return
     * null.
     */
    @Override
    public Boolean isIntraVmAffinity() {
        return intraVmAffinity;
    }

    @Override
    public Boolean getIntraVmAffinity() {
        return intraVmAffinity;
    }

    @Override
    public void setIntraVmAffinity(Boolean intraVmAffinity) {
        this.intraVmAffinity = intraVmAffinity;
    }

    @Override
    public VirtualDiskAntiAffinityRuleSpec getIntraVmAntiAffinity() {
        return intraVmAntiAffinity;
    }

    @Override
    public void setIntraVmAntiAffinity(VirtualDiskAntiAffinityRuleSpec intraVmAntiAffinity) {
        this.intraVmAntiAffinity = intraVmAntiAffinity;
    }

    /**
     * The stored array itself is returned, not a copy, so changing its entries changes this
     * object.
     */
    @Override
    public VirtualDiskRuleSpec[] getVirtualDiskRules() {
        return virtualDiskRules;
    }

    @Override
    public void setVirtualDiskRules(VirtualDiskRuleSpec[] virtualDiskRules) {
        this.virtualDiskRules = virtualDiskRules;
    }

    @Override
    public String toString() {
        // 320 is only a starting capacity, and the builder grows when the text runs longer.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.storageDrs.VmConfigInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // With two dynamic properties, the output is the header line, two indented entries
            // with a comma after only the first, then "   ]".
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ")
                         .append(
                             StringUtil.indent(
                                 "" + getDynamicProperty()[i], true))
                         .append(i < getDynamicProperty().length - 1 ? "," : "")
                         .append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        // Single object fields are checked for null first, so StringUtil.indent is only called on
        // text from a non-null value. These single values pass false as the flag, while array
        // elements below pass true.
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        // A null Boolean is appended through StringBuilder.append(Object), so an unset flag prints
        // as "null" rather than false.
        objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
        objString.append("   ").append("behavior = ").append(getBehavior()).append(",\n");
        objString.append("   ").append("intraVmAffinity = ").append(isIntraVmAffinity()).append(",\n");
        objString.append("   ").append("intraVmAntiAffinity = ");
        if (getIntraVmAntiAffinity() == null) {
            objString.append("null");
        } else {
            // The anti-affinity spec's full toString text is nested here, so its own fields appear
            // inside this block.
            objString.append(StringUtil.indent("" + getIntraVmAntiAffinity(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("virtualDiskRules = ");
        // A null array prints "null". An empty array prints the
        // "(vim.storageDrs.VirtualDiskRuleSpec) [" header and the closing bracket with nothing
        // between.
        if (getVirtualDiskRules() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.storageDrs.VirtualDiskRuleSpec) [\n");
            // Each disk rule's own multi-line text is nested as one entry. All entries but the
            // last are followed by a comma.
            for (int i = 0; i < getVirtualDiskRules().length; i++) {
                objString.append("      ")
                         .append(
                             StringUtil.indent(
                                 "" + getVirtualDiskRules()[i], true))
                         .append(i < getVirtualDiskRules().length - 1 ? "," : "")
                         .append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last field gets no trailing comma, and the closing brace goes on its own line.
        objString.append("\n}");
        return objString.toString();
    }
}
