package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An entity to associate with a key some value and to specify if to add or remove the said entity.
 */
@SuppressWarnings("all")
public
class KeyValueOpImpl extends com.vmware.vim.binding.impl.vim.KeyValueImpl
                implements com.vmware.vim.binding.vim.dvs.KeyValueOp {
   private static final long serialVersionUID = 1L;

   /**
    * This is free text that is not checked against any fixed set, so any string, or null, is kept
    * and printed as is.
    */
   private String operation;

   /** Default constructor */
   public KeyValueOpImpl() {
   }

   /** Constructor with all parameters */
   public KeyValueOpImpl(String key, String value, String operation) {
      // key and value belong to the KeyValue base, and only the operation is added here.
      super(key, value);
      this.operation         = operation;
   }

   /**
    * Get the value of the <code>operation</code> property.
    *
    * @return a value of type <code>String</code>
    */
   public String getOperation() {
      return this.operation;
   }

   /**
    * Set the <code>operation</code> property.
    *
    * @param operation the value to set. 
    */
   public void setOperation(String operation) {
      this.operation = operation;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.dvs.KeyValueOp) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("value = ").append(getValue()).append(",\n");
      // Field order is key, value, operation, and the last one ends with a newline instead of a
      // comma.
      objString.append("   ").append("operation = ").append(getOperation()).append('\n');
      objString.append("}");
      return objString.toString();
   }
}
