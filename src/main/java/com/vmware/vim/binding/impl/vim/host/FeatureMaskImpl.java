/*
 * Holds one capability mask as three strings: a key, a feature name and a value. It has getters,
 * setters and a toString, and matches FeatureCapabilityImpl field for field; only the type label
 * in toString differs. No setter validates its argument, so null or empty strings are stored and
 * printed as given.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A data object that is used to mask a capability on the host.
 */
public class FeatureMaskImpl extends DynamicDataImpl implements FeatureMask {

    private static final long serialVersionUID = 1L;

    private String key;
    private String featureName;
    private String value;

    /**
     * All three strings stay null until set, and toString then shows each as null.
     */
    public FeatureMaskImpl() {
    }

    /**
     * Stores the key, feature name and value in that order, without checks. Swapping two arguments
     * still compiles, because all three are String.
     */
    public FeatureMaskImpl(String key, String featureName, String value) {
        this.key = key;
        this.featureName = featureName;
        this.value = value;
    }

    /**
     * Key that names the capability that this object masks.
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
     * The value of the capability that this object masks.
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
        objString.append("(vim.host.FeatureMask) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A missing dynamic property array prints as null. A present one is listed one element per
        // line, with a comma after all but the last, so two elements give one comma.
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
        // The three mask fields are read through their getters. value comes last and closes with a
        // newline, not a comma, before the brace.
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("featureName = ").append(getFeatureName()).append(",\n");
        objString.append("   ").append("value = ").append(getValue()).append("\n");
        objString.append("}");
        return objString.toString();
    }


}
