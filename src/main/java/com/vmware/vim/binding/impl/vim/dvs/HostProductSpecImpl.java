package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds two free-form strings, a product line id and a version. Neither is parsed or checked here,
 * so any text, including null, is kept as given.
 */
@SuppressWarnings("all")
public
class HostProductSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
                implements com.vmware.vim.binding.vim.dvs.HostProductSpec {
   private static final long serialVersionUID = 1L;

   private String productLineId;
   private String version;

   /** Default constructor */
   public HostProductSpecImpl() {
   }

   /** Constructor with all parameters */
   public HostProductSpecImpl(String productLineId, String version) {
      this.productLineId     = productLineId;
      this.version           = version;
   }

   /**
    * Get the value of the <code>productLineId</code> property.
    *
    * @return a value of type <code>String</code>
    */
   public String getProductLineId() {
      return this.productLineId;
   }

   /**
    * Set the <code>productLineId</code> property.
    *
    * @param productLineId the value to set. 
    */
   public void setProductLineId(String productLineId) {
      this.productLineId = productLineId;
   }

   /**
    * Get the value of the <code>version</code> property.
    *
    * @return a value of type <code>String</code>
    */
   public String getVersion() {
      return this.version;
   }

   /**
    * Set the <code>version</code> property.
    *
    * @param version the value to set. 
    */
   public void setVersion(String version) {
      this.version = version;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.dvs.HostProductSpec) {\n");
      // Base-class fields always come first, then this type's own fields in declaration order.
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
      // StringBuilder appends a null String as the text "null", so missing values need no guard.
      objString.append("   ").append("productLineId = ").append(getProductLineId()).append(",\n");
      // The last field ends with a bare newline rather than ",\n", so no trailing comma comes
      // before "}".
      objString.append("   ").append("version = ").append(getVersion()).append('\n');
      objString.append("}");
      return objString.toString();
   }
}
