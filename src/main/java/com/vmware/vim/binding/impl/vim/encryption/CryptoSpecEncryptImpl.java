/*
 * Holds the settings of an encrypt crypto spec: a crypto key id and a boxed inPlace flag, set
 * through the constructor or the setters and returned unchanged by the getters. The class extends
 * CryptoSpecImpl and inherits its dynamicType and dynamicProperty values. toString repeats the
 * parent's printing of those inherited values rather than calling super, then appends cryptoKeyId
 * and inPlace.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.encryption.CryptoSpecEncrypt;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CryptoSpecEncryptImpl extends CryptoSpecImpl implements CryptoSpecEncrypt {
    private static final long serialVersionUID = 1L;

    private CryptoKeyId cryptoKeyId;

    /**
     * Can be null, which is separate from false; the no-argument constructor leaves it null.
     */
    private Boolean inPlace;


    public CryptoSpecEncryptImpl() {
    }

    public CryptoSpecEncryptImpl(CryptoKeyId cryptoKeyId, Boolean inPlace) {
        this.cryptoKeyId = cryptoKeyId;
        this.inPlace = inPlace;
    }


    public CryptoKeyId getCryptoKeyId() {
        return this.cryptoKeyId;
    }

    public void setCryptoKeyId(CryptoKeyId cryptoKeyId) {
        this.cryptoKeyId = cryptoKeyId;
    }

    /**
     * Returns the same field as getInPlace; either may yield null.
     */
    public Boolean isInPlace() {
        return this.inPlace;
    }

    public Boolean getInPlace() {
        return this.inPlace;
    }

    public void setInPlace(Boolean inPlace) {
        this.inPlace = inPlace;
    }

    /**
     * The layout matches the other crypto spec classes. Only the last entry, inPlace, omits the
     * trailing comma. Example with a key set and inPlace false: the lines are cryptoKeyId =
     * followed by the key's indented text, then inPlace = false, then a closing brace.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.encryption.CryptoSpecEncrypt) {\n");

        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // The comma goes after each element except the last, and every element is indented
            // with the flag true. A null array prints null instead, while an empty array prints an
            // empty bracketed pair.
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
        // The null check avoids passing the key to indent; a missing key prints the literal text
        // null.
        if (this.getCryptoKeyId() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getCryptoKeyId(), false));
        }

        objString.append(",\n");

        objString.append("   ").append("inPlace = ").append(this.isInPlace()).append("\n");

        objString.append("}");

        return objString.toString();
    }
}
