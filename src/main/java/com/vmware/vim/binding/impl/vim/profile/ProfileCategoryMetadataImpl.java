/*
 * Describes a profile category by an ExtendedElementDescription id and an array of component name
 * strings, stored and returned by reference with no checks. toString lists the inherited dynamic
 * type and properties and then both fields, the strings one per line inside a bracket block.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfileCategoryMetadataImpl extends DynamicDataImpl implements ProfileCategoryMetadata {
   private static final long serialVersionUID = 1L;
   private ExtendedElementDescription                   id;
   /**
    * Plain strings, so toString appends them as they are, without the indent step used for nested
    * objects.
    */
   private String[]                                     profileComponents;

   public
      ProfileCategoryMetadataImpl() {
   }

   /**
    * Stores both arguments as given; the array is not copied.
    */
   public
      ProfileCategoryMetadataImpl(
         ExtendedElementDescription    id,    String[]    profileComponents) {
      this.id    = id;
      this.profileComponents    = profileComponents;
   }

   public ExtendedElementDescription getId() {
      return id;
   }

   public void setId(ExtendedElementDescription value) {
      this.id = value;
   }

   /**
    * Returns the stored array itself, so changes made through it show in this object and in
    * toString.
    */
   public String[] getProfileComponents() {
      return profileComponents;
   }

   public void setProfileComponents(String[] value) {
      this.profileComponents = value;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.profile.ProfileCategoryMetadata) {\n");
      objString
         .append("   ")
         .append("dynamicType = ")
         .append(
             getDynamicType())
         .append(",\n");
      objString
         .append("   ")
         .append("dynamicProperty = ");
         if ((getDynamicProperty() == null)) {
             objString.append("null");
         } else {
             objString.append("(vmodl.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],true));
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
 	    }
 	    objString.append(",\n");
      objString
         .append("   ")
         .append("id = ");
         // A null id prints as null; otherwise its own toString output is embedded.
         if ((getId() == null)) {
             objString.append("null");
         } else {
             objString.append(StringUtil.indent("" + getId(),false));
 	    }
 	    objString.append(",\n");
      objString
         .append("   ")
         .append("profileComponents = ");
         if ((getProfileComponents() == null)) {
             objString.append("null");
         } else {
             // Labelled (STRING) rather than with a type name; a null element prints as null
             // because StringBuilder.append writes that word for a null String.
             objString.append("(STRING) [\n");
             for (int i = 0; i < getProfileComponents().length; i++) {
                 // No StringUtil.indent here, so a component string containing line breaks is
                 // printed as is and its later lines lack the six-space lead.
                 objString.append("      ").append(getProfileComponents()[i]);
                 if (i < getProfileComponents().length - 1) {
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
