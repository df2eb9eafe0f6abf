/*
 * Holds a no-op crypto spec that adds no fields to CryptoSpecImpl, so its state is only the
 * inherited dynamicType and dynamicProperty. CryptoSpecRegisterImpl extends this class, and its
 * own toString replaces the one here.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.binding.vim.encryption.CryptoSpecNoOp;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CryptoSpecNoOpImpl extends CryptoSpecImpl implements CryptoSpecNoOp {
    private static final long serialVersionUID = 1L;



    public CryptoSpecNoOpImpl() {
    }



    /**
     * Matches the parent's output except for the type label at the top; dynamicProperty is the
     * final entry, so no comma follows it.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.encryption.CryptoSpecNoOp) {\n");

        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // A comma follows every element except the last, and each element's text is indented
            // before it is appended.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ").append("]");
        }

        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
