/*
 * Mutable DynamicDataImpl subtype holding two independent strings, gmmFile and gmmAppliance. They
 * are filled by the two-argument constructor or by their setters with no validation. toString
 * renders them after the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.GuestMonitoringModeInfo;

@SuppressWarnings("all")
public class GuestMonitoringModeInfoImpl extends DynamicDataImpl implements GuestMonitoringModeInfo {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * No-args Constructor.
    */
   public GuestMonitoringModeInfoImpl() {}

   /**
    * Main Constructor.
    */
   public GuestMonitoringModeInfoImpl(
         String gmmFile,
         String gmmAppliance) {
      // The arguments are stored in declaration order with no checks, so either string may be null
      // or empty, and the no-arg constructor leaves both null.
      this.gmmFile = gmmFile;
      this.gmmAppliance = gmmAppliance;
   }

   private String gmmFile;
   public String getGmmFile() {
      return this.gmmFile;
   }
   public void setGmmFile(String gmmFile) {
      this.gmmFile = gmmFile;
   }

   private String gmmAppliance;
   public String getGmmAppliance() {
      return this.gmmAppliance;
   }
   public void setGmmAppliance(String gmmAppliance) {
      this.gmmAppliance = gmmAppliance;
   }


   /**
    * {@inheritDoc}
    */
   public String toString() {
      // Every printed line but the last ends in a comma and a newline, while the final value is
      // followed only by a newline and the closing brace. Adding a field therefore means moving
      // that closing sequence to the new last line.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.GuestMonitoringModeInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // For an array of three dynamic properties, indices 0 and 1 get a trailing comma and
         // index 2 does not, because the test is i < length - 1.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("gmmFile = ");
      objString.append(this.getGmmFile());
      objString.append(",\n");
      objString.append("   ");
      objString.append("gmmAppliance = ");
      objString.append(this.getGmmAppliance());
      objString.append("\n}");
      return objString.toString();
   }
}
