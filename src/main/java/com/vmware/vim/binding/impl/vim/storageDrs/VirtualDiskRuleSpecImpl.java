/*
 * Holds a Storage DRS disk rule: a disk rule type string and an array of disk ids, added to the
 * general cluster rule fields it inherits from RuleInfoImpl. The full constructor hands the eight
 * inherited values to the superclass and then stores the two fields of its own. The setters
 * replace one field at a time and do no checks. toString prints the inherited dynamic fields, then
 * the inherited rule fields, then diskRuleType and diskId, as one multi-line bracketed text.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vim.cluster.RuleInfoImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.storageDrs.VirtualDiskRuleSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Rule for VMDK placement.
 */
public class VirtualDiskRuleSpecImpl extends RuleInfoImpl implements VirtualDiskRuleSpec {
    private static final long serialVersionUID = 1L;

    private String            diskRuleType;
    /**
     * The array is kept as passed to the constructor or setter, so later edits to the caller's
     * array show up in getDiskId and toString. Null is allowed and prints as "null".
     */
    private int[]             diskId;

    public VirtualDiskRuleSpecImpl() {
        super();
    }

    public VirtualDiskRuleSpecImpl(
        Integer key,
        ManagedEntity.Status status,
        Boolean enabled,
        String name,
        Boolean mandatory,
        Boolean userCreated,
        Boolean inCompliance,
        String ruleUuid,
        String diskRuleType,
        int[] diskId
    ) {
        // The eight inherited rule fields can only be set through the superclass constructor, so
        // this constructor assigns just diskRuleType and diskId itself.
        super(key, status, enabled, name, mandatory, userCreated, inCompliance, ruleUuid);

        this.diskRuleType = diskRuleType;
        this.diskId = diskId;
    }

    @Override
    public String getDiskRuleType() {
        return diskRuleType;
    }

    @Override
    public void setDiskRuleType(String diskRuleType) {
        this.diskRuleType = diskRuleType;
    }

    @Override
    public int[] getDiskId() {
        return diskId;
    }

    @Override
    public void setDiskId(int[] diskId) {
        this.diskId = diskId;
    }

    @Override
    public String toString() {
        // 480 is only the starting capacity, and the builder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(480);
        objString.append("(vim.storageDrs.VirtualDiskRuleSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each dynamic property is turned into text through its own toString by string
            // concatenation. That text is passed to StringUtil.indent before it is appended.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // A comma follows every element except the last. With three properties, elements 0
                // and 1 get a comma and element 2 does not.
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
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("status = ").append(getStatus()).append(",\n");
        objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        objString.append("   ").append("mandatory = ").append(isMandatory()).append(",\n");
        objString.append("   ").append("userCreated = ").append(isUserCreated()).append(",\n");
        objString.append("   ").append("inCompliance = ").append(isInCompliance()).append(",\n");
        objString.append("   ").append("ruleUuid = ").append(getRuleUuid()).append(",\n");
        // A null diskRuleType appends the text "null", as StringBuilder does for any null String.
        objString.append("   ").append("diskRuleType = ").append(getDiskRuleType()).append(",\n");
        objString.append("   ").append("diskId = ");
        // Null and empty arrays print differently. Null gives "null", while an empty array gives
        // the "(INT) [" header line and then "   ]" with nothing between.
        if (getDiskId() == null) {
            objString.append("null");
        } else {
            objString.append("(INT) [\n");
            // Disk ids are plain ints, so each is concatenated straight into the text without
            // StringUtil.indent. The same last-element comma rule applies.
            for (int i = 0; i < getDiskId().length; i++) {
                objString.append("      ")
                         .append(
                             "" + getDiskId()[i])
                         .append(i < getDiskId().length - 1 ? "," : "")
                         .append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
