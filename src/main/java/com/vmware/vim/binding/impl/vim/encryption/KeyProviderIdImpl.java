/*
 * Holds a key provider id as a single string, set through the constructor or setId and returned as
 * stored. It extends DynamicDataImpl directly rather than the crypto spec base.
 * KmipClusterInfoImpl uses this type for its clusterId, and its toString embeds the text built
 * here as an indented block.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.KeyProviderId;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class KeyProviderIdImpl extends DynamicDataImpl implements KeyProviderId {
    private static final long serialVersionUID = 1L;

    /**
     * No check on content or length is made here; null, the default after the no-argument
     * constructor, is kept as is.
     */
    private String id;


    public KeyProviderIdImpl() {
    }

    public KeyProviderIdImpl(String id) {
        this.id = id;
    }


    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Prints the inherited dynamic values and then id as the last entry.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.encryption.KeyProviderId) {\n");

        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // A comma follows each element except the last, and every element is indented before
            // it is appended.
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

        // Appended without a null check; StringBuilder.append turns a null id into the text null.
        objString.append("   ").append("id = ").append(this.getId()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
