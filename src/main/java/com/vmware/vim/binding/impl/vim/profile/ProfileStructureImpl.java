/*
 * Holds a profile type name together with an array of ProfileStructureProperty children and an
 * array of ProfileMapping entries. Each ProfileStructureProperty can in turn hold a
 * ProfileStructure, so instances can nest into a tree. toString goes down that tree by calling
 * each child's toString. The arrays are stored and returned by reference, so the caller and this
 * object share them.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ProfileMapping;
import com.vmware.vim.binding.vim.profile.ProfileStructure;
import com.vmware.vim.binding.vim.profile.ProfileStructureProperty;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfileStructureImpl extends DynamicDataImpl
                                  implements ProfileStructure {

   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;

   private String profileTypeName;
   /**
    * Children may each carry a nested ProfileStructure element, which is how deeper levels of the
    * structure are reached.
    */
   private ProfileStructureProperty[] child;
   private ProfileMapping[] mapping;

   public ProfileStructureImpl() {
   }

   /**
    * Arrays are kept as passed, with no copy or null check; a null child or mapping array prints
    * as "null".
    */
   public ProfileStructureImpl(String profileTypeName,
                               ProfileStructureProperty[] child,
                               ProfileMapping[] mapping) {
      this.profileTypeName = profileTypeName;
      this.child = child;
      this.mapping = mapping;
   }

   @Override
   public String getProfileTypeName() {
      return this.profileTypeName;
   }

   @Override
   public void setProfileTypeName(String profileTypeName) {
      this.profileTypeName = profileTypeName;
   }

   @Override
   public ProfileStructureProperty[] getChild() {
      return this.child;
   }

   @Override
   public void setChild(ProfileStructureProperty[] child) {
      this.child = child;
   }

   @Override
   public ProfileMapping[] getMapping() {
      return this.mapping;
   }

   @Override
   public void setMapping(ProfileMapping[] mapping) {
      this.mapping = mapping;
   }

   @Override
   public String toString() {
      // 200 is only an initial capacity; nested children can make the text much longer, and the
      // builder grows to fit.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.profile.ProfileStructure) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profileTypeName = ").append(getProfileTypeName()).append(",\n");
      objString.append("   ").append("child = ");
      if (getChild() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ProfileStructureProperty) [\n");
         for (int i = 0; i < getChild().length; i++) {
            // Each child's own multi-line toString, including any nested structure, is passed
            // through StringUtil.indent before being placed after six spaces.
            objString.append("      ").append(StringUtil.indent("" + getChild()[i], true));
            // A comma separates elements: with three children, the first two lines end in "," and
            // the third does not.
            if (i < getChild().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("mapping = ");
      // A null mapping array prints "null", while an empty one prints the header and a closing "
      // ]" with nothing between.
      if (getMapping() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ProfileMapping) [\n");
         for (int i = 0; i < getMapping().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getMapping()[i], true));
            if (i < getMapping().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // mapping is the last field, so a newline and brace close the text and no trailing comma
      // follows.
      objString.append("\n}");
      return objString.toString();
   }
}
