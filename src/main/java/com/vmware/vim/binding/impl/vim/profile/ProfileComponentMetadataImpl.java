/*
 * Carries metadata for one profile component: an ExtendedElementDescription id, the category name
 * as a string, and two string arrays of profile type names and profile paths. Every field is held
 * by reference through plain getters and setters, with nothing tying the category name or the two
 * arrays together, so the arrays' lengths need not match. toString prints the inherited dynamic
 * type and properties, then the four fields in declaration order.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ProfileComponentMetadata;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfileComponentMetadataImpl extends DynamicDataImpl implements ProfileComponentMetadata {
   private static final long serialVersionUID = 1L;
   private ExtendedElementDescription                   id;
   /**
    * A plain string, not an object reference; toString appends it directly, so null shows as null.
    */
   private String                                       profileCategory;
   /**
    * Held by reference; edits to the caller's array show through getProfileTypeNames and in
    * toString.
    */
   private String[]                                     profileTypeNames;
   /**
    * Printed under the label (PROPPATH) rather than (STRING), but stored as ordinary strings with
    * no format check.
    */
   private String[]                                     profilePaths;

   /**
    * Leaves all four fields null until the setters are called.
    */
   public
      ProfileComponentMetadataImpl() {
   }

   /**
    * Arguments map one-to-one onto the four fields, in declaration order; the two String arrays
    * are easy to swap since both have the same type.
    */
   public
      ProfileComponentMetadataImpl(
         ExtendedElementDescription    id,    String    profileCategory,    String[]    profileTypeNames,    String[]    profilePaths) {
      this.id    = id;
      this.profileCategory    = profileCategory;
      this.profileTypeNames    = profileTypeNames;
      this.profilePaths    = profilePaths;
   }

   public ExtendedElementDescription getId() {
      return id;
   }

   public void setId(ExtendedElementDescription value) {
      this.id = value;
   }

   public String getProfileCategory() {
      return profileCategory;
   }

   public void setProfileCategory(String value) {
      this.profileCategory = value;
   }

   public String[] getProfileTypeNames() {
      return profileTypeNames;
   }

   public void setProfileTypeNames(String[] value) {
      this.profileTypeNames = value;
   }

   public String[] getProfilePaths() {
      return profilePaths;
   }

   public void setProfilePaths(String[] value) {
      this.profilePaths = value;
   }

   public String toString() {
      // 240 is a starting capacity only; longer output grows the builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.profile.ProfileComponentMetadata) {\n");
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
         if ((getId() == null)) {
             objString.append("null");
         } else {
             // Non-null id text passes through StringUtil.indent with the flag false, as for other
             // single nested objects.
             objString.append(StringUtil.indent("" + getId(),false));
 	    }
 	    objString.append(",\n");
      // No null check is needed, since StringBuilder.append writes null for a null String.
      objString
         .append("   ")
         .append("profileCategory = ")
         .append(
             getProfileCategory())
         .append(",\n");
      objString
         .append("   ")
         .append("profileTypeNames = ");
         if ((getProfileTypeNames() == null)) {
             objString.append("null");
         } else {
             // Example: type names {"a","b"} print "(STRING) [", then "      a," and "      b",
             // then "   ]".
             objString.append("(STRING) [\n");
             for (int i = 0; i < getProfileTypeNames().length; i++) {
                 objString.append("      ").append(getProfileTypeNames()[i]);
                 if (i < getProfileTypeNames().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
 	    }
 	    objString.append(",\n");
      objString
         .append("   ")
         .append("profilePaths = ");
         if ((getProfilePaths() == null)) {
             objString.append("null");
         } else {
             // Same bracket layout as the type names, differing only in its label.
             objString.append("(PROPPATH) [\n");
             for (int i = 0; i < getProfilePaths().length; i++) {
                 objString.append("      ").append(getProfilePaths()[i]);
                 if (i < getProfilePaths().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
 	    }
 	    // The last field ends without a comma before the closing brace.
 	    objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
