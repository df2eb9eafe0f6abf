/*
 * Mutable DynamicDataImpl subtype holding only a name string, set through the one-argument
 * constructor or the setter. toString prints it after the inherited dynamicType and
 * dynamicProperty.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.LegacyNetworkSwitchInfo;

@SuppressWarnings("all")
public class LegacyNetworkSwitchInfoImpl extends DynamicDataImpl implements LegacyNetworkSwitchInfo {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * No-args Constructor.
    */
   public LegacyNetworkSwitchInfoImpl() {}

   /**
    * Main Constructor.
    */
   public LegacyNetworkSwitchInfoImpl(
         String name) {
      // No check is made, so a null or empty name is stored as given.
      this.name = name;
   }

   private String name;
   public String getName() {
      return this.name;
   }
   public void setName(String name) {
      this.name = name;
   }


   /**
    * {@inheritDoc}
    */
   public String toString() {
      // The builder starts at 120 characters, and a long name or many dynamic properties only make
      // it grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.LegacyNetworkSwitchInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         // Each dynamic property is written on its own line, with a comma after every entry but
         // the last, so a single property gets no comma at all.
         objString.append("(vmodl.DynamicProperty) [\n");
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
      objString.append("name = ");
      // An unset name prints as null before the closing brace.
      objString.append(this.getName());
      objString.append("\n}");
      return objString.toString();
   }
}
