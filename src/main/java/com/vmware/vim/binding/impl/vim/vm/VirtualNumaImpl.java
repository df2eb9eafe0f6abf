/*
 * Holds one optional integer, the cores per virtual NUMA node, set through the constructor or the
 * setter and rendered by toString as an indented block after the inherited dynamic fields.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.VirtualNuma;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Virtual NUMA placement policy.
 */
public class VirtualNumaImpl extends DynamicDataImpl implements VirtualNuma {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so null means no value was supplied; unboxing it into an int without a check
     * would throw NullPointerException.
     */
    private Integer coresPerNumaNode;

    public VirtualNumaImpl() {
        // No-arg constructor
    }

    public VirtualNumaImpl(
        Integer coresPerNumaNode) {
        // Stored as given; null is accepted.
        this.coresPerNumaNode = coresPerNumaNode;
    }

    /**
     * @return Number of cores (CPUs) for each virtual NUMA node.
     */
    @Override
    public Integer getCoresPerNumaNode() {
        return this.coresPerNumaNode;
    }

    @Override
    public void setCoresPerNumaNode(Integer coresPerNumaNode) {
        this.coresPerNumaNode = coresPerNumaNode;
    }

    /**
     * @return String a formatted string of this data object.
     */
    @Override
    public String toString() {
        // Starting capacity only; the builder grows as needed.
        StringBuilder objString = new StringBuilder(120);

        objString.append("(vim.vm.VirtualNuma) {\n");

        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");

        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append(",\n");
        // Appended directly, so a null value prints as null; no trailing comma follows because it
        // is the only property after the dynamic ones.
        objString.append("   ").append("coresPerNumaNode = ").append(this.getCoresPerNumaNode());
        objString.append("\n}");

        return objString.toString();
    }
}
