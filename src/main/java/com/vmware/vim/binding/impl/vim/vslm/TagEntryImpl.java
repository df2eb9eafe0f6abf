/*
 * Pairs a tag's name with the name of its parent category as a simple value holder with a text
 * rendering. Both strings are stored exactly as given, null included, and no method checks that
 * the tag actually belongs to the category.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.TagEntry;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tag name, category name of the tag attached to VSLM object.
 */
public class TagEntryImpl extends DynamicDataImpl implements TagEntry {
   private static final long serialVersionUID = 1L;
   private String tagName;
   private String parentCategoryName;

   public TagEntryImpl() { }
   /**
    * The tag name comes first and the category second; swapping them compiles, because both
    * parameters are String.
    */
   public TagEntryImpl(String tagName, String parentCategoryName) { this.tagName = tagName; this.parentCategoryName = parentCategoryName; }

   /**
    * Tag name
    */
   @Override
   public String getTagName() { return tagName; }
   @Override
   public void setTagName(String tagName) { this.tagName = tagName; }

   /**
    * Category name of the tag.
    */
   @Override
   public String getParentCategoryName() { return parentCategoryName; }
   @Override
   public void setParentCategoryName(String parentCategoryName) { this.parentCategoryName = parentCategoryName; }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vslm.TagEntry) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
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
      objString.append("   ").append("tagName = ");
      // Strings are appended raw, without quotes or StringUtil.indent, so a null value prints as
      // the text null.
      objString.append(getTagName());
      objString.append(",\n");
      objString.append("   ").append("parentCategoryName = ");
      // Since the value is not indented, any line breaks inside a category name leave its later
      // lines starting at the left margin.
      objString.append(getParentCategoryName());
      objString.append("\n}");
      return objString.toString();
   }
}
