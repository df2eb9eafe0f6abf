/*
 * Pairs a name, stored by EntityEventArgumentImpl, with a ManagedObjectReference kept in its own
 * dvs field, and prints both under the label vim.event.DvsEventArgument. The event classes here
 * take this type as their dvs argument and embed its text in their own output.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DvsEventArgumentImpl extends EntityEventArgumentImpl implements DvsEventArgument {
    private final static long serialVersionUID = 1L;

    public DvsEventArgumentImpl() {
    }

    /**
     * The name goes to the superclass. The reference is stored as passed, so the caller and this
     * object share one instance.
     */
    public DvsEventArgumentImpl(String name, ManagedObjectReference dvs) {
        super(name);
        this.dvs = dvs;
    }

    /**
     * May be null: neither the constructor nor the setter rejects it, and toString prints null for
     * it.
     */
    private ManagedObjectReference dvs;

    @Override
    public ManagedObjectReference getDvs() {
        return this.dvs;
    }

    @Override
    public void setDvs(ManagedObjectReference dvs) {
        this.dvs = dvs;
    }

    @Override
    public String toString() {
        // The capacity is smaller than in the event classes because only four entries are written.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.event.DvsEventArgument) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int langArrayIdx = 0; langArrayIdx < this.getDynamicProperty().length; langArrayIdx++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[langArrayIdx], true));
                if (langArrayIdx < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ").append(this.getName()).append(",\n");
        // The reference is indented like the nested arguments of the event dumps, and is guarded
        // the same way against null.
        objString.append("   ").append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        // dvs is the final entry, so only a newline follows it.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
