/*
 * Extends the apply-profile data object with one extra string key, adding a getter, a setter and a
 * toString that prints every inherited field followed by the key. The full constructor passes the
 * eleven inherited values up to ApplyProfileImpl and then sets the key. toString reads every value
 * through the inherited getters rather than through fields, so any subclass override of those
 * getters also changes the printed text.
 */
package com.vmware.vim.binding.impl.vim.profile;

public class ApplyProfileElementImpl extends ApplyProfileImpl implements com.vmware.vim.binding.vim.profile.ApplyProfileElement {
   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-argument constructor until setKey or the full constructor sets it; toString
    * then prints it as null.
    */
   private String key;

   /**
    * Default constructor for ApplyProfileElementImpl. Sets all fields to default values.
    */
   public ApplyProfileElementImpl() {
   }

   /**
    * Fully-initializing constructor for ApplyProfileElementImpl.
    */
   public ApplyProfileElementImpl(
         boolean enabled,
         com.vmware.vim.binding.vim.profile.Policy[] policy,
         String profileTypeName,
         String profileVersion,
         com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
         Boolean favorite,
         Boolean toBeMerged,
         Boolean toReplaceWith,
         Boolean toBeDeleted,
         Boolean copyEnableStatus,
         Boolean hidden,
         String key) {
      // Java requires the super call first, so the inherited fields are set before key. The
      // arguments must stay in the same order as ApplyProfileImpl's constructor, because several
      // neighbouring parameters share the Boolean type and a swap would still compile.
      super(
            enabled,
            policy,
            profileTypeName,
            profileVersion,
            property,
            favorite,
            toBeMerged,
            toReplaceWith,
            toBeDeleted,
            copyEnableStatus,
            hidden);
      this.key = key;
   }
   
   @Override
   public String getKey() {
      return key;
   }

   @Override
   public void setKey(final String key) {
      // Stores the reference as given with no check, so null or an empty string are both accepted.
      this.key = key;
   }


   /**
    * Build an easily-readable representation of this object.
    *
    * @return String in an easily-readable format
    */
   @Override
   public String toString() {
      // 560 is only the starting capacity; the builder grows by itself once the text is longer, so
      // a large policy or property array costs only extra copying.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.profile.ApplyProfileElement) {\n");
      // append(Object) writes the word null when the dynamic type is unset, so the line always
      // appears.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [");
         objString.append("\n");
         // With two entries this emits "[", a newline, six spaces plus the first indented entry
         // and a comma, a newline, six spaces plus the second entry with no comma, a newline, then
         // "   ]". An empty array prints only the bracket lines.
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
      // enabled is a primitive, so this prints true or false and never null.
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("policy = ");
      if (getPolicy() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.Policy) [");
         objString.append("\n");
         for (int i = 0; i < getPolicy().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getPolicy()[i], true));
            if (i < getPolicy().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profileTypeName = ").append(getProfileTypeName()).append(",\n");
      objString.append("   ").append("profileVersion = ").append(getProfileVersion()).append(",\n");
      objString.append("   ").append("property = ");
      if (getProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ApplyProfileProperty) [");
         objString.append("\n");
         for (int i = 0; i < getProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getProperty()[i], true));
            if (i < getProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // These flags are Boolean objects, so an unset flag prints as null rather than false.
      objString.append("   ").append("favorite = ").append(isFavorite()).append(",\n");
      objString.append("   ").append("toBeMerged = ").append(isToBeMerged()).append(",\n");
      objString.append("   ").append("toReplaceWith = ").append(isToReplaceWith()).append(",\n");
      objString.append("   ").append("toBeDeleted = ").append(isToBeDeleted()).append(",\n");
      objString.append("   ").append("copyEnableStatus = ").append(isCopyEnableStatus()).append(",\n");
      objString.append("   ").append("hidden = ").append(isHidden()).append(",\n");
      // key is the last field, so it gets no trailing comma and is followed by the closing brace
      // on its own line.
      objString.append("   ").append("key = ").append(getKey());
      objString.append("\n").append("}");
      return objString.toString();
   }

}
