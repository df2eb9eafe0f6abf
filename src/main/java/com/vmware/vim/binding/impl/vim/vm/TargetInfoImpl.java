/*
 * Stores a name and an array of configuration tags on top of DynamicDataImpl, and SoundInfoImpl
 * extends it without adding fields. Getters and setters read and replace the fields directly, and
 * toString prints them after the inherited dynamic fields.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.TargetInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class TargetInfoImpl
   extends DynamicDataImpl
   implements TargetInfo {

   private static final long serialVersionUID = 1L;


   private String name;
   /**
    * Stored and returned by reference: getConfigurationTag hands back the same array, so a caller
    * that edits it changes this object's state and its printed form.
    */
   private String[] configurationTag;

   
   /**
    * Bean constructor.
    */
   public TargetInfoImpl() {
      super();
   }
   
   /**
    * Full constructor.
    */
   public TargetInfoImpl(
          String name,
          String[] configurationTag) {
      super();
      // No validation happens here; a null name and a null or empty tag array are all accepted and
      // later printed as they are.
      this.name = name;
      this.configurationTag = configurationTag;
   }
   
   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }
   
   public String[] getConfigurationTag() {
      return configurationTag;
   }

   public void setConfigurationTag(String[] configurationTag) {
      this.configurationTag = configurationTag;
   }
   
   /**
    * Returns string representation of the object.
    */
   public String toString() {
      // Subclasses reuse the fields but not this method: SoundInfoImpl and SriovInfoImpl repeat
      // this formatting with their own headers, so a format change made here does not reach them.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.TargetInfo) {\n");
      objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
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
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("configurationTag = ");
         if (getConfigurationTag() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getConfigurationTag().length; i++) {
               objString.append("      ");
               // Tags are appended raw, without quoting or indent, so a tag containing a comma or
               // newline blurs the element boundaries in the output.
               objString.append(getConfigurationTag()[i]);
               if (i < getConfigurationTag().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   "); 
            objString.append("]");
         }
         objString.append("\n}");
      return objString.toString();
   } 

}
