/*
 * Holds the base crypto spec, which has no fields of its own; its state is the dynamicType and
 * dynamicProperty inherited from DynamicDataImpl. The other crypto spec classes here extend it,
 * directly or through CryptoSpecNoOpImpl, and override toString with their own type label and
 * fields.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CryptoSpecImpl extends DynamicDataImpl implements CryptoSpec {
    private static final long serialVersionUID = 1L;



    public CryptoSpecImpl() {
    }



    /**
     * Only the inherited values are printed, so dynamicProperty is the last entry and ends with a
     * bare newline instead of a comma.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.encryption.CryptoSpec) {\n");

        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // Separates elements with commas, none after the last, and indents each element with
            // StringUtil.indent. For three properties this gives two commas.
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
