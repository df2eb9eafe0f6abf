/*
 * Mutable DynamicDataImpl subtype bundling a clone name, a RelocateSpec location, an array of
 * OptionValue settings and a biosUuid string. All four are set by the four-argument constructor or
 * by setters, without any checks. Objects passed in are kept by reference, so a RelocateSpec or
 * OptionValue array changed after being stored shows the change here too. toString prints each
 * value after the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.InstantCloneSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;

@SuppressWarnings("all")
public class InstantCloneSpecImpl extends DynamicDataImpl implements InstantCloneSpec {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * No-args Constructor.
    */
   public InstantCloneSpecImpl() {}

   /**
    * Main Constructor.
    */
   public InstantCloneSpecImpl(
         String name,
         RelocateSpec location,
         OptionValue[] config,
         String biosUuid) {
      // Values are stored as given: nothing requires name or location to be present, and the
      // no-arg constructor leaves all four null.
      this.name = name;
      this.location = location;
      this.config = config;
      this.biosUuid = biosUuid;
   }

   private String name;
   public String getName() {
      return this.name;
   }
   public void setName(String name) {
      this.name = name;
   }

   private RelocateSpec location;
   public RelocateSpec getLocation() {
      return this.location;
   }
   public void setLocation(RelocateSpec location) {
      this.location = location;
   }

   /**
    * The getter returns this same array, and the setter keeps the caller's array rather than
    * copying it.
    */
   private OptionValue[] config;
   public OptionValue[] getConfig() {
      return this.config;
   }
   public void setConfig(OptionValue[] config) {
      this.config = config;
   }

   private String biosUuid;
   public String getBiosUuid() {
      return this.biosUuid;
   }
   public void setBiosUuid(String biosUuid) {
      this.biosUuid = biosUuid;
   }


   /**
    * {@inheritDoc}
    */
   public String toString() {
      // 240 is only a starting size, and long option lists simply make the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.InstantCloneSpec) {\n");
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
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("location = ");
      // The single location object goes through the indent helper with false, unlike the array
      // elements, which use true. A null location writes the word null and skips the helper.
      if (this.getLocation() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getLocation(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("config = ");
      if (this.getConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.option.OptionValue) [\n");
         // Each option value goes on its own indented line, with a comma after all but the last,
         // so for two options the first line ends in a comma and the second does not.
         for (int i = 0; i < this.getConfig().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getConfig()[i], true));
            if (i < this.getConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("biosUuid = ");
      // biosUuid is appended as a plain string, so an unset value prints as null.
      objString.append(this.getBiosUuid());
      objString.append("\n}");
      return objString.toString();
   }
}
