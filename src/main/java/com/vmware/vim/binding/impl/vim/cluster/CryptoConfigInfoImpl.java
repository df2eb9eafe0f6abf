/*
 * Holds one cryptoMode string as dynamic data and renders it, with the inherited dynamicType and
 * dynamicProperty values, as an indented multi-line text block. Values come in through either
 * constructor or the setter and are read back unchanged by the getter and by toString.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.CryptoConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Vim Type Implementation for CryptoConfigInfo
 **/
public class CryptoConfigInfoImpl extends DynamicDataImpl implements CryptoConfigInfo {

    private static final long serialVersionUID = 1L;

    /**
     * May be null; the default constructor leaves it so, and toString then prints the word null
     * for it.
     */
    private String cryptoMode;

    /**
     * Default constructor
     **/
    public CryptoConfigInfoImpl(){
    }

    /**
     * Constructor accepting all properties
     **/
    public CryptoConfigInfoImpl(
        String cryptoMode){
        this.cryptoMode = cryptoMode;
    }

    /**
     * Getter for property cryptoMode
     **/
    @Override
    public String getCryptoMode(){
        return cryptoMode;
    }

    /**
     * Setter for property cryptoMode
     **/
    @Override
    public void setCryptoMode(
        String cryptoMode){
        this.cryptoMode = cryptoMode;
    }

    @Override
    public String toString() {
        // 120 is only a starting capacity; the builder grows if the dynamic properties make the
        // text longer.
        StringBuilder objString = new StringBuilder(120);

        objString.append("(vim.cluster.CryptoConfigInfo) {\n");

        objString.append("   "); // indent
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   "); // indent
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element goes on its own line after six spaces, and a comma follows every
            // element except the last, so two elements print as "a," then "b" before the closing
            // bracket line; an empty array prints only the opening and closing bracket lines.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   "); // indent
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   "); // indent
        objString.append("cryptoMode = ");
        objString.append(getCryptoMode());
        objString.append("\n}");

        return objString.toString();
    }
}
