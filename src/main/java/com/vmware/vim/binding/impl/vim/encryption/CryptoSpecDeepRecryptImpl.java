/*
 * Holds the settings of a deep recrypt crypto spec: a new key id and a boxed inPlace flag. Both
 * can be set through the two-argument constructor or the setters, and each getter returns the
 * stored value unchanged. The class extends CryptoSpecImpl, which supplies the inherited
 * dynamicType and dynamicProperty values through DynamicDataImpl. toString prints those two
 * inherited values first and then the two fields of this class as one brace-delimited block of
 * text.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.encryption.CryptoSpecDeepRecrypt;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CryptoSpecDeepRecryptImpl extends CryptoSpecImpl implements CryptoSpecDeepRecrypt {
    private static final long serialVersionUID = 1L;

    private CryptoKeyId newKeyId;

    /**
     * A boxed Boolean, so null is a third state besides true and false; after the no-argument
     * constructor it stays null.
     */
    private Boolean inPlace;


    public CryptoSpecDeepRecryptImpl() {
    }

    public CryptoSpecDeepRecryptImpl(CryptoKeyId newKeyId, Boolean inPlace) {
        this.newKeyId = newKeyId;
        this.inPlace = inPlace;
    }


    public CryptoKeyId getNewKeyId() {
        return this.newKeyId;
    }

    public void setNewKeyId(CryptoKeyId newKeyId) {
        this.newKeyId = newKeyId;
    }

    /**
     * Reads the same field as getInPlace and may return null, so a caller that unboxes the result
     * into a boolean must check for null first.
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
     * Every entry line ends with a comma and a newline except the last one, inPlace, which ends
     * with a bare newline before the closing brace. Example with no dynamic properties, a null key
     * and inPlace true: the lines read dynamicProperty = null, newKeyId = null, inPlace = true.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.encryption.CryptoSpecDeepRecrypt) {\n");

        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // Each element goes through StringUtil.indent, and a comma follows every element but
            // the last, so a two-element array prints one comma. An empty array prints the opening
            // bracket line directly followed by the closing bracket.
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
            // Reached only for a non-null key; its text is indented with the flag false, unlike
            // the array elements above, which pass true.
            objString.append(StringUtil.indent("" + this.getNewKeyId(), false));
        }

        objString.append(",\n");

        objString.append("   ").append("inPlace = ").append(this.isInPlace()).append("\n");

        objString.append("}");

        return objString.toString();
    }
}
