/*
 * Holds a shallow recrypt crypto spec that carries only a new key id and no inPlace flag, unlike
 * the deep recrypt spec. The key is set through the constructor or setNewKeyId and returned
 * unchanged by getNewKeyId. toString prints the inherited dynamic values and then the key.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.encryption.CryptoSpecShallowRecrypt;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CryptoSpecShallowRecryptImpl extends CryptoSpecImpl implements CryptoSpecShallowRecrypt {
    private static final long serialVersionUID = 1L;

    /**
     * Null after the no-argument constructor; toString prints it as the literal text null.
     */
    private CryptoKeyId newKeyId;


    public CryptoSpecShallowRecryptImpl() {
    }

    public CryptoSpecShallowRecryptImpl(CryptoKeyId newKeyId) {
        this.newKeyId = newKeyId;
    }


    public CryptoKeyId getNewKeyId() {
        return this.newKeyId;
    }

    public void setNewKeyId(CryptoKeyId newKeyId) {
        this.newKeyId = newKeyId;
    }

    /**
     * The format matches the deep recrypt spec without its inPlace line, so newKeyId becomes the
     * final entry.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.encryption.CryptoSpecShallowRecrypt) {\n");

        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // Each element is indented, and a comma is placed after every element except the last.
            // A null array prints null, and an empty array prints an empty bracketed pair.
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

        objString.append("   ").append("newKeyId = ");
        if (this.getNewKeyId() == null) {
            objString.append("null");
        }
        else {
            // Reached only for a non-null key, whose text is indented with the flag false.
            objString.append(StringUtil.indent("" + this.getNewKeyId(), false));
        }

        // A bare newline with no comma, because newKeyId is the last field.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
