/*
 * Carries a PCI passthrough setting for one device as a mutable data object: an id, a required
 * enabled flag, an optional applyNow flag and an optional hardware label. Values are set through
 * the constructor or setters and printed by toString after the inherited dynamic type and
 * properties.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.PciPassthruConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PciPassthruConfigImpl extends DynamicDataImpl implements PciPassthruConfig {
   private static final long serialVersionUID = 1L;
   private String id;
   /**
    * Primitive, so it is false until set and can never be null, unlike applyNow.
    */
   private boolean passthruEnabled;
   /**
    * Boxed Boolean so that an unset value stays null, distinct from false.
    */
   private Boolean applyNow;
   private String hardwareLabel;

   public
   PciPassthruConfigImpl() {

   }

   /**
    * Stores each argument as given; a null applyNow stays null.
    */
   public
   PciPassthruConfigImpl(String id, boolean passthruEnabled, Boolean applyNow, String hardwareLabel) {
      this.id = id;
      this.passthruEnabled = passthruEnabled;
      this.applyNow = applyNow;
      this.hardwareLabel = hardwareLabel;
   }

   public String
   getId() {
      return this.id;
   }

   public void
   setId(String id) {
      this.id = id;
   }

   public boolean
   isPassthruEnabled() {
      return this.passthruEnabled;
   }

   public void
   setPassthruEnabled(boolean passthruEnabled) {
      this.passthruEnabled = passthruEnabled;
   }

   /**
    * isApplyNow and getApplyNow both return the same field, so both yield null when it is unset,
    * and auto-unboxing that null into a boolean throws NullPointerException.
    */
   public Boolean
   isApplyNow() {
      return this.applyNow;
   }

   public Boolean
   getApplyNow() {
      return this.applyNow;
   }

   public void
   setApplyNow(Boolean applyNow) {
      this.applyNow = applyNow;
   }

   public String
   getHardwareLabel() {
      return this.hardwareLabel;
   }

   public void
   setHardwareLabel(String hardwareLabel) {
      this.hardwareLabel = hardwareLabel;
   }

   /**
    * Uses the same layout as the other records: type tag, dynamic data, then one "name = value"
    * line per field, with commas between entries but none after the last.
    */
   @Override
   public String
   toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.PciPassthruConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints null; otherwise each entry is indented and every entry except
      // the last gets a trailing comma.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("passthruEnabled = ");
      objString.append(this.isPassthruEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("applyNow = ");
      // Prints null when applyNow was never set, and true or false otherwise.
      objString.append(this.isApplyNow());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hardwareLabel = ");
      objString.append(this.getHardwareLabel());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
