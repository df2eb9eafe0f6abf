/*
 * Pairs a resource type string with a boxed integer value, set through the all-fields constructor
 * or the setters and returned unchanged by the getters. No checks are made, so either may be null.
 * toString renders the inherited dynamic fields, then resourceType and value, as a nested text
 * block.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.PerResourceValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PerResourceValueImpl</code> class provides the implementation of
 * the {@link PerResourceValue} interface
 */
public class PerResourceValueImpl extends DynamicDataImpl implements PerResourceValue {

    /**
     * Kept fixed so Java serialization does not derive a value from the class structure.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public PerResourceValueImpl() {
    }

    /**
     * Constructor setting all fields
     *
     * @param resourceType
     * @param value
     */
    public PerResourceValueImpl(final String resourceType,
            final Integer value) {
        this.resourceType = resourceType;
        this.value = value;
    }

    /**
     * Free-form text. Nothing here restricts which strings are accepted, including empty or null.
     */
    private String resourceType;

    /** @see PerResourceValue#getResourceType */
    @Override
    public String getResourceType() {
        return this.resourceType;
    }

    /** @see PerResourceValue#setResourceType */
    @Override
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Boxed Integer, so getValue returns null when unset, and unboxing that into an int at the
     * caller throws NullPointerException.
     */
    private Integer value;

    /** @see PerResourceValue#getValue */
    @Override
    public Integer getValue() {
        return this.value;
    }

    /** @see PerResourceValue#setValue */
    @Override
    public void setValue(Integer value) {
        this.value = value;
    }

    /**
     * The builder starts with room for 160 characters. Both of this class's own fields are plain
     * values appended directly, so neither needs a null branch, unlike the object and array fields
     * elsewhere.
     */
    @Override
    public String toString() {
       StringBuilder objString = new StringBuilder(160);
       objString.append("(vim.cluster.PerResourceValue) {\n");
       objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
            // A null array prints as null. An empty array prints its header and then "   ]".
            // Commas separate elements but do not follow the last one.
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                   objString.append("      ");
                   objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                   if (i < this.getDynamicProperty().length - 1) {
                      objString.append(",");
                   }
                   objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
       // StringBuilder.append writes null for a null String or Integer. value is the final entry,
       // so its line ends without a comma.
       objString.append("   ").append("resourceType = ").append(this.getResourceType()).append(",\n");
       objString.append("   ").append("value = ").append(this.getValue()).append("\n");
       objString.append("}");
       return objString.toString();
    }

}
