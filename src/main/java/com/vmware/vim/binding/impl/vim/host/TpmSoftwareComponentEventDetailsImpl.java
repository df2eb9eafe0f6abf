/*
 * Holds a component name and three VIB strings for a TPM software component event, layered on the
 * data hash and hash method that the parent TpmEventDetailsImpl keeps. The full constructor passes
 * the two hash values up to the superclass and then stores the four strings. The no-argument
 * constructor leaves every field null for the setters to fill later. No accessor validates or
 * copies anything, and toString renders inherited and own fields as an indented, brace-delimited
 * block.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TpmSoftwareComponentEventDetails;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  Event details for a TPM software component event, naming the component
 *  and the VIB it belongs to.
 */
public class TpmSoftwareComponentEventDetailsImpl extends TpmEventDetailsImpl implements TpmSoftwareComponentEventDetails {

   /**
    * Java serialization compares this stamp when reading instances back, so changing it makes
    * previously serialized objects unreadable.
    */
   private static final long serialVersionUID = 1L;

   private String componentName;
   private String vibName;
   private String vibVersion;
   private String vibVendor;

   public TpmSoftwareComponentEventDetailsImpl() {
   }
   
   public TpmSoftwareComponentEventDetailsImpl(byte[] dataHash, String dataHashMethod, String componentName, String vibName, String vibVersion, String vibVendor) {
      // The hash fields are owned by the superclass, so they must go through its constructor,
      // which must run first; the four strings are then stored exactly as given, nulls included.
      super(dataHash, dataHashMethod);
      this.componentName = componentName;
      this.vibName = vibName;
      this.vibVersion = vibVersion;
      this.vibVendor = vibVendor;
   }

   @Override
   public String getComponentName() {
      return this.componentName;
   }

   @Override
   public void setComponentName(String componentName) {
      this.componentName = componentName;
   }

   @Override
   public String getVibName() {
      return this.vibName;
   }

   @Override
   public void setVibName(String vibName) {
      this.vibName = vibName;
   }

   @Override
   public String getVibVersion() {
      return this.vibVersion;
   }

   @Override
   public void setVibVersion(String vibVersion) {
      this.vibVersion = vibVersion;
   }

   @Override
   public String getVibVendor() {
      return this.vibVendor;
   }

   @Override
   public void setVibVendor(String vibVendor) {
      this.vibVendor = vibVendor;
   }

   @Override
   public String toString() {
      // 320 is only a starting capacity, and the builder grows if the rendered text is longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.TpmSoftwareComponentEventDetails) {\n");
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
      objString.append("   ").append("dataHash = ");
      if (getDataHash() == null) {
         objString.append("null");
      } else {
         // Each byte is promoted to int when appended, so it prints as a signed decimal, one per
         // line: bytes 0x0A and 0xFF show as "10," then "-1". An empty array yields only the
         // header and closing bracket, with no entries.
         objString.append("(BYTE) [\n");
         for (int i = 0; i < getDataHash().length; i++) {
            objString.append("      ").append(getDataHash()[i]);
            if (i < getDataHash().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dataHashMethod = ").append(getDataHashMethod()).append(",\n");
      objString.append("   ").append("componentName = ").append(getComponentName()).append(",\n");
      objString.append("   ").append("vibName = ").append(getVibName()).append(",\n");
      objString.append("   ").append("vibVersion = ").append(getVibVersion()).append(",\n");
      // The last field ends with a bare newline rather than ",\n", so no comma comes before the
      // closing brace, and a null string prints as the word null.
      objString.append("   ").append("vibVendor = ").append(getVibVendor()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
