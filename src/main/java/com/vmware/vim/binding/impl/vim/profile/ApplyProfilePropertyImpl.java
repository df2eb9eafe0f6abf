/*
 * Describes one named property of an apply profile: a name, an array flag and an array of nested
 * ApplyProfile objects. Since ApplyProfileImpl in turn holds an array of these properties, the two
 * types form a tree. toString walks that tree by calling toString on each nested profile, which
 * prints its own properties, so the output grows with the nesting depth. The references must not
 * form a cycle for toString to finish.
 */
package com.vmware.vim.binding.impl.vim.profile;

public class ApplyProfilePropertyImpl extends
   com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.profile.ApplyProfileProperty {
   private static final long serialVersionUID = 1L;

   /**
    * May be null; it is printed as is and never checked for uniqueness among sibling properties.
    */
   private String propertyName;
   
   /** Whether or not the property is of array type.  */
   private boolean array;
   
   /** ApplyProfile elements included in this property.  */
   private com.vmware.vim.binding.vim.profile.ApplyProfile[] profile;
   
   /**
    * Default constructor for ApplyProfilePropertyImpl. Sets all fields to default values.
    */
   public ApplyProfilePropertyImpl() {
   }

   /**
    * Fully-initializing constructor for ApplyProfilePropertyImpl.
    * 
    * @param propertyName Name of the property.
    * @param array Whether or not the property is of array type.
    * @param profile ApplyProfile elements included in this property.
    */
   public ApplyProfilePropertyImpl(
         String propertyName,
         boolean array,
         com.vmware.vim.binding.vim.profile.ApplyProfile[] profile) {
      // Stores all three values as given. The profile array is kept by reference, and nothing
      // checks the array flag against how many profiles it holds.
      this.propertyName = propertyName;
      this.array = array;
      this.profile = profile;
   }
   
   @Override
   public String getPropertyName() {
      return propertyName;
   }
   
   @Override
   public void setPropertyName(final String propertyName) {
      this.propertyName = propertyName;
   }

   /**
    * Returns only the stored flag. It can be false while the profile array holds several entries,
    * because the two are never compared.
    */
   @Override
   public boolean isArray() {
      return array;
   }

   @Override
   public void setArray(final boolean array) {
      this.array = array;
   }

   /**
    * Returns the stored array itself, so writing into it changes this object's contents.
    */
   @Override
   public com.vmware.vim.binding.vim.profile.ApplyProfile[] getProfile() {
      return profile;
   }

   @Override
   public void setProfile(final com.vmware.vim.binding.vim.profile.ApplyProfile[] profile) {
      this.profile = profile;
   }


   /**
    * Build an easily-readable representation of this object.
    *
    * @return String in an easily-readable format
    */
   @Override
   public String toString() {
      // 200 is only a starting capacity; nested profiles usually make the text longer, and the
      // builder grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.profile.ApplyProfileProperty) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [");
         objString.append("\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("propertyName = ").append(getPropertyName()).append(",\n");
      objString.append("   ").append("array = ").append(isArray()).append(",\n");
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ApplyProfile) [");
         objString.append("\n");
         // Each nested profile's toString prints its own properties and their profiles in turn, so
         // one call renders the whole subtree below this property.
         for (int i = 0; i < getProfile().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getProfile()[i], true));
            if (i < getProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // profile is the last field, so the closing brace follows with no comma.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
