/*
 * Describes one policy: an identifying ExtendedElementDescription and the array of options that
 * may be chosen for it. It is a plain holder on DynamicDataImpl whose constructor and setters keep
 * references unchanged. toString prints the inherited dynamic fields, the id's nested dump, then
 * each possible option's dump in a bracketed list.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.PolicyOptionMetadata;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PolicyMetadataImpl
   extends DynamicDataImpl
   implements PolicyMetadata
{
   private static final long serialVersionUID = 1L;

   private ExtendedElementDescription id;
   private PolicyOptionMetadata[] possibleOption;

   public PolicyMetadataImpl()
   {
   }

   /**
    * The possibleOption array is kept by reference, not copied, so later changes by the caller are
    * visible here.
    */
   public PolicyMetadataImpl(
      ExtendedElementDescription id,
      PolicyOptionMetadata[] possibleOption)
   {
      this.id = id;
      this.possibleOption = possibleOption;
   }

   public ExtendedElementDescription getId()
   {
      return this.id;
   }

   public void setId(ExtendedElementDescription id)
   {
      this.id = id;
   }
    
   public PolicyOptionMetadata[] getPossibleOption()
   {
      return this.possibleOption;
   }

   public void setPossibleOption(PolicyOptionMetadata[] possibleOption)
   {
      this.possibleOption = possibleOption;
   }
    

   /**
    * The initial capacity of 160 is only a sizing hint, and output with many options grows past
    * it.
    */
   public String toString() {
       final StringBuilder objString = new StringBuilder(
               160);
       objString.append("(vim.profile.PolicyMetadata) {\n");
       objString.append("   ").append("dynamicType = ");
       objString.append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(
                       StringUtil.indent(
                               "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("id = ");
       // id is an object, so it is nested through StringUtil.indent with false rather than
       // appended directly as the string ids of the sibling classes are.
       if (getId() == null) {
           objString.append("null");
       } else {
           objString.append(
                   StringUtil.indent("" + getId(),
                   false));
       }
       objString.append(",\n");
       objString.append("   ").append("possibleOption = ");
       if (getPossibleOption() == null) {
           objString.append("null");
       } else {
           objString.append("(vim.profile.PolicyOptionMetadata) [\n");
           // Each option's own toString is indented with true and placed on its own line, with
           // commas between elements but none after the last; two options give a comma after index
           // 0 only.
           for (int i = 0; i < getPossibleOption().length; i++) {
               objString.append("      ").append(
                       StringUtil.indent(
                               "" + getPossibleOption()[i], true));
               if (i < getPossibleOption().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append("\n");
       objString.append("}");
       return objString.toString();
   }
   
}
