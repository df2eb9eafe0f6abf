/*
 * Holds a key and value string pair, with getters, setters and a toString. toString prints the
 * inherited dynamic type and dynamic properties before the two strings, and nothing checks either
 * value.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FeatureVersionInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>FeatureVersionInfo</code> data object contains a feature name and
 * its version.
 */
public class FeatureVersionInfoImpl extends DynamicDataImpl implements FeatureVersionInfo {

    private static final long serialVersionUID = 1L;

    private String key;
    private String value;

    /**
     * Both strings stay null until set.
     */
    public FeatureVersionInfoImpl() {
    }

    /**
     * Stores key and value as given. Both are String, so swapped arguments compile without error.
     */
    public FeatureVersionInfoImpl(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Name of the feature.
     */
    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Version of the feature associated with the key property.
     */
    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.FeatureVersionInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Prints null for a missing dynamic property array. Otherwise it lists each element on its
        // own line, with commas between elements only.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" +
                        getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        // value is the last field, so it ends with a newline rather than a comma.
        objString.append("   ").append("value = ").append(getValue()).append("\n");
        objString.append("}");
        return objString.toString();
    }


}
