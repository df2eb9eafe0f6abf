/*
 * Holds three strings for one host capability: a key, a feature name and a value. It has plain
 * getters and setters, and a toString that prints the inherited dynamic type and dynamic
 * properties followed by those three fields. None of the values is checked, so any of them may be
 * null or empty.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FeatureCapability;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A data object that represents a capability of the host.
 */
public class FeatureCapabilityImpl extends DynamicDataImpl implements FeatureCapability {

    private static final long serialVersionUID = 1L;

    private String key;
    private String featureName;
    private String value;

    /**
     * Leaves key, featureName and value null until the setters fill them.
     */
    public FeatureCapabilityImpl() {
    }

    /**
     * Stores the three strings as given, without checks. Nothing ties the key to the feature name.
     */
    public FeatureCapabilityImpl(String key, String featureName, String value) {
        this.key = key;
        this.featureName = featureName;
        this.value = value;
    }

    /**
     * Key that names the capability.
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
     * Name of the feature.
     */
    @Override
    public String getFeatureName() {
        return this.featureName;
    }

    @Override
    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    /**
     * Capability value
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
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.host.FeatureCapability) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic property array prints as null. Otherwise each element is written on its
        // own line, with a comma after all but the last.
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
        // Null strings print as the text null, since StringBuilder.append writes null that way.
        // value is last, so it ends with a newline instead of a comma.
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("featureName = ").append(getFeatureName()).append(",\n");
        objString.append("   ").append("value = ").append(getValue()).append("\n");
        objString.append("}");
        return objString.toString();
    }


}
