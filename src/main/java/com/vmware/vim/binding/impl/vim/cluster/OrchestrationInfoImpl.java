/*
 * Carries a single VmReadiness value, defaultVmReadiness, set through the one-argument constructor
 * or the setter and returned unchanged by the getter, with null allowed. toString renders the
 * inherited dynamic fields and this value as a nested text block.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.OrchestrationInfo;
import com.vmware.vim.binding.vim.cluster.VmReadiness;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>OrchestrationInfoImpl</code> class provides the implementation of
 * the {@link OrchestrationInfo} interface
 */
public class OrchestrationInfoImpl extends DynamicDataImpl implements OrchestrationInfo {

    /**
     * Explicit so Java serialization does not compute its own value from the class structure;
     * changing it breaks reading older serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public OrchestrationInfoImpl() {
    }

    /**
     * Constructor setting all fields
     */
    public OrchestrationInfoImpl(final VmReadiness defaultVmReadiness) {
        this.defaultVmReadiness = defaultVmReadiness;
    }

    /**
     * Held by reference and never checked, so callers must handle null when no readiness has been
     * set.
     */
    private VmReadiness defaultVmReadiness;

    /** @see OrchestrationInfo#getDefaultVmReadiness */
    @Override
    public VmReadiness getDefaultVmReadiness() {
        return this.defaultVmReadiness;
    }

    /** @see OrchestrationInfo#setDefaultVmReadiness */
    @Override
    public void setDefaultVmReadiness(VmReadiness defaultVmReadiness) {
        this.defaultVmReadiness = defaultVmReadiness;
    }

    /**
     * The builder starts with room for 120 characters, the smallest here because only one field of
     * its own is printed. The dynamic fields come first, then defaultVmReadiness as the last
     * entry, with no trailing comma.
     */
    @Override
    public String toString() {
       StringBuilder objString = new StringBuilder(120);
       objString.append("(vim.cluster.OrchestrationInfo) {\n");
       objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
            // A null array prints as null. An empty array prints its header and then "   ]". Each
            // element after the first is separated from the one before by a comma.
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                   objString.append("      ");
                   objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                   if (i < this.getDynamicProperty().length - 1) {
                      objString.append(",");
                   }
                   objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
       objString.append("   ").append("defaultVmReadiness = ");
            // A null value prints as null and is not passed to StringUtil.indent. Otherwise the
            // value's own toString is indented with the false flag, unlike array elements, which
            // use true.
            if (this.getDefaultVmReadiness() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getDefaultVmReadiness(), false));
            }
            objString.append("\n");
            objString.append("}");
       return objString.toString();
    }

}
