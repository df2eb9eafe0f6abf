/*
 * Holds a pair of strings, an item identifier and an item version string, that can be set together
 * through the constructor or one at a time through the setters. Neither value is checked or
 * parsed. toString writes the superclass dynamic values followed by both strings, and it prints
 * "null" for any value that is unset.
 */
package com.vmware.vim.binding.impl.vim.vm;

/**
 * Implementation of ContentLibraryItemInfo
 */
@SuppressWarnings("all")
public
class ContentLibraryItemInfoImpl
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
   implements com.vmware.vim.binding.vim.vm.ContentLibraryItemInfo
{
   private static final long serialVersionUID = 1L;

   private String contentLibraryItemUuid;
   private String contentLibraryItemVersion;

   public
   ContentLibraryItemInfoImpl() {
   }

   /**
    * Both strings are stored as given; empty or null values are accepted without any check.
    */
   public
   ContentLibraryItemInfoImpl(String contentLibraryItemUuid, String contentLibraryItemVersion) {
      this.contentLibraryItemUuid = contentLibraryItemUuid;
      this.contentLibraryItemVersion = contentLibraryItemVersion;
   }

   public
   String
   getContentLibraryItemUuid()
   {
      return this.contentLibraryItemUuid;
   }

   public
   void
   setContentLibraryItemUuid(String contentLibraryItemUuid)
   {
      this.contentLibraryItemUuid = contentLibraryItemUuid;
   }

   public
   String
   getContentLibraryItemVersion()
   {
      return this.contentLibraryItemVersion;
   }

   public
   void
   setContentLibraryItemVersion(String contentLibraryItemVersion)
   {
      this.contentLibraryItemVersion = contentLibraryItemVersion;
   }

   /**
    * The output has the same shape as the other data objects: a type header, the dynamicType and
    * dynamicProperty values from the superclass, then the two fields, separated by commas.
    */
   public
   String
   toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.ContentLibraryItemInfo) {\n");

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
         for (int i0 = 0; i0 < this.getDynamicProperty().length; ++i0) {
            objString.append("      ");
            // A null entry in the dynamic property array becomes the text "null" through the "" +
            // concatenation before it is indented.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i0], true));
            if (i0 < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("contentLibraryItemUuid = ");
      objString.append(this.getContentLibraryItemUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("contentLibraryItemVersion = ");
      objString.append(this.getContentLibraryItemVersion());
      // The version is the last field, so "\n}" replaces the comma separator here.
      objString.append("\n}");

      return objString.toString();
   }
}
