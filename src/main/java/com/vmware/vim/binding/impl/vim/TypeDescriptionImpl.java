package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.TypeDescription;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The managed object type description data object.
 */
public class TypeDescriptionImpl extends DescriptionImpl implements TypeDescription {
    /**
     * Unique identifier for this type.
     */
    private TypeName key;

    /**
     * The default constructor for this class.
     */
    public TypeDescriptionImpl() { }

    /**
     * Parameterized constructor for this class.
     * 
     * This allows setting the properties of this instance in compact syntax.
     * 
     * @param label - initial value for property #label
     * @param summary - initial value for property #summary
     * @param key - initial value for property #key
     */
    public TypeDescriptionImpl(String label,
            String summary,
            TypeName key) {
        // label and summary are held by DescriptionImpl. Java requires the super call to come
        // first, and key is set after it.
        super(label, summary);
        this.key = key;
    }

    /**
     * Gets Unique identifier for this type.
     * 
     * @return current value for #key
     */
    @Override
    public TypeName getKey() {
        return this.key;
    }

    /**
     * Sets Unique identifier for this type.
     * 
     * @param key - new value for #key
     */
    @Override
    public void setKey(final TypeName key) {
        this.key = key;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // 200 is only a starting capacity hint for the builder.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.TypeDescription) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("label = ");
        // label and summary are read through the inherited getters, so the printed values follow
        // whatever DescriptionImpl stores.
        objString.append(getLabel());
        objString.append(",\n");
        objString.append("   ");
        objString.append("summary = ");
        objString.append(getSummary());
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        // key prints through its own toString via append(Object), and a null key prints as "null".
        objString.append(getKey());
        objString.append("\n}");
        return objString.toString();
    }

    /**
     * Fixed at 1L. Changing it breaks deserialization of previously written instances.
     */
    private static final long serialVersionUID = 1L;

}
