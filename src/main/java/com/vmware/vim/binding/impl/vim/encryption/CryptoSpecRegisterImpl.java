/*
 * Holds a register crypto spec that carries a single crypto key id. It extends CryptoSpecNoOpImpl
 * rather than CryptoSpecImpl, so it is also treated as a no-op spec. The key is set through the
 * one-argument constructor or setCryptoKeyId and returned unchanged by the getter. toString prints
 * the inherited dynamic values and then the key.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.encryption.CryptoSpecRegister;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CryptoSpecRegisterImpl extends CryptoSpecNoOpImpl implements CryptoSpecRegister {
    private static final long serialVersionUID = 1L;

    /**
     * Stays null after the no-argument constructor, and toString prints null for it in that case.
     */
    private CryptoKeyId cryptoKeyId;


    public CryptoSpecRegisterImpl() {
    }

    public CryptoSpecRegisterImpl(CryptoKeyId cryptoKeyId) {
        this.cryptoKeyId = cryptoKeyId;
    }


    public CryptoKeyId getCryptoKeyId() {
        return this.cryptoKeyId;
    }

    public void setCryptoKeyId(CryptoKeyId cryptoKeyId) {
        this.cryptoKeyId = cryptoKeyId;
    }

    /**
     * Overrides the no-op parent's output completely: it starts with its own type label and puts a
     * comma after dynamicProperty so that cryptoKeyId can follow as the final entry.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.encryption.CryptoSpecRegister) {\n");

        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // For each element, the indented text is followed by a comma unless it is the last
            // element, so a one-element array prints no comma at all.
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

        objString.append("   ").append("cryptoKeyId = ");
        if (this.getCryptoKeyId() == null) {
            objString.append("null");
        }
        else {
            // The key's text is indented with the flag false, as in the other single-value
            // entries, while array elements use true.
            objString.append(StringUtil.indent("" + this.getCryptoKeyId(), false));
        }

        // cryptoKeyId is the last entry, so it ends with a bare newline before the closing brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
