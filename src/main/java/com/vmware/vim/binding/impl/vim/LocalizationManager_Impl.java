/*
 * Describes one localized message catalog as a flat, mutable record: module and catalog names,
 * locale, location URI, modification time, checksum text and version. The class extends
 * DynamicDataImpl, and every field is set through the full constructor or an individual setter
 * with no checks. toString lists all seven fields in declaration order after the inherited dynamic
 * fields.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.LocalizationManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Serves only as the enclosing scope for the nested catalog class.
 */
public class LocalizationManager_Impl {

   /**
    * Each field is independent and may be null; nothing ties the locale, URI or checksum to one
    * another.
    */
   public static class MessageCatalogImpl
   extends
   DynamicDataImpl
   implements
   LocalizationManager.MessageCatalog
   {

      private static final long serialVersionUID = 1L;
      private String moduleName;
      private String catalogName;
      private String locale;
      private String catalogUri;
      /**
       * Held as a mutable Calendar reference, so a caller changing the Calendar it passed in also
       * changes the value this object reports.
       */
      private Calendar lastModified;
      /**
       * Stored as plain text; no code here computes or verifies a checksum against the catalog.
       */
      private String md5sum;
      private String version;

      public MessageCatalogImpl() {
      }

      /**
       * Arguments are assigned in the same order they are declared. Swapping two string arguments
       * at a call site compiles silently because six of them share the String type.
       */
      public MessageCatalogImpl(String moduleName,
                                String catalogName,
                                String locale,
                                String catalogUri,
                                Calendar lastModified,
                                String md5sum,
                                String version) {
         this.moduleName = moduleName;
         this.catalogName = catalogName;
         this.locale = locale;
         this.catalogUri = catalogUri;
         this.lastModified = lastModified;
         this.md5sum = md5sum;
         this.version = version;
      }


      @Override
      public String getModuleName() {
         return moduleName;
      }

      @Override
      public void setModuleName(String moduleName) {
         this.moduleName = moduleName;
      }

      @Override
      public String getCatalogName() {
         return catalogName;
      }

      @Override
      public void setCatalogName(String catalogName) {
         this.catalogName = catalogName;
      }

      @Override
      public String getLocale() {
         return locale;
      }

      @Override
      public void setLocale(String locale) {
         this.locale = locale;
      }

      @Override
      public String getCatalogUri() {
         return catalogUri;
      }

      @Override
      public void setCatalogUri(String catalogUri) {
         this.catalogUri = catalogUri;
      }

      @Override
      public Calendar getLastModified() {
         return lastModified;
      }

      @Override
      public void setLastModified(Calendar lastModified) {
         this.lastModified = lastModified;
      }

      @Override
      public String getMd5sum() {
         return md5sum;
      }

      @Override
      public void setMd5sum(String md5sum) {
         this.md5sum = md5sum;
      }

      @Override
      public String getVersion() {
         return version;
      }

      @Override
      public void setVersion(String version) {
         this.version = version;
      }

      @Override
      public String toString() {
         // Starts at 360 characters because seven fields are printed; the builder still grows as
         // needed.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.MessageCatalog) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
               if (i < getDynamicProperty().length - 1)
               objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("moduleName = ").append(getModuleName()).append(",\n");
         objString.append("   ").append("catalogName = ").append(getCatalogName()).append(",\n");
         objString.append("   ").append("locale = ").append(getLocale()).append(",\n");
         objString.append("   ").append("catalogUri = ").append(getCatalogUri()).append(",\n");
         // Appends Calendar's own toString, which is a long field dump rather than a formatted
         // date; a null value prints null.
         objString.append("   ").append("lastModified = ").append(getLastModified()).append(",\n");
         objString.append("   ").append("md5sum = ").append(getMd5sum()).append(",\n");
         objString.append("   ").append("version = ").append(getVersion()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

}
