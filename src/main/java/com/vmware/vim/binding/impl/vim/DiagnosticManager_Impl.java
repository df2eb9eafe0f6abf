/*
 * Groups four value classes, each extending DynamicDataImpl. The first holds five strings and a
 * Description, the second two line numbers with an array of text, the third a
 * ManagedObjectReference with a url string, and the fourth an array of record strings with a
 * next-token string. Each class stores exactly what its constructor or setters receive, with no
 * checks or copies. Each toString starts with the inherited dynamicType and dynamicProperty, then
 * lists the class's own fields in declaration order. Nested objects go through StringUtil.indent,
 * and string arrays are printed element by element inside brackets.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.DiagnosticManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no fields or methods of its own; the nested static classes carry all the data and need no
 * instance of this class to be created.
 */
public class DiagnosticManager_Impl {
   /**
    * Holds six references that are set either all at once by the full constructor or one by one
    * through setters; none of the string fields is checked for format or content.
    */
   public static class LogDescriptorImpl extends DynamicDataImpl implements DiagnosticManager.LogDescriptor {
      private static final long serialVersionUID = 1L;
      private String key;
      private String fileName;
      private String creator;
      private String format;
      private String mimeType;
      private Description info;

      public LogDescriptorImpl() {
      }

      /**
       * Arguments map one to one onto fields in declaration order. Swapping two of the five
       * adjacent String parameters still compiles, so callers must keep the order key, fileName,
       * creator, format, mimeType.
       */
      public LogDescriptorImpl(String key, String fileName, String creator, String format, String mimeType, Description info) {
         this.key = key;
         this.fileName = fileName;
         this.creator = creator;
         this.format = format;
         this.mimeType = mimeType;
         this.info = info;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getFileName() {
         return this.fileName;
      }

      public void setFileName(String fileName) {
         this.fileName = fileName;
      }

      public String getCreator() {
         return this.creator;
      }

      public void setCreator(String creator) {
         this.creator = creator;
      }

      public String getFormat() {
         return this.format;
      }

      public void setFormat(String format) {
         this.format = format;
      }

      public String getMimeType() {
         return this.mimeType;
      }

      public void setMimeType(String mimeType) {
         this.mimeType = mimeType;
      }

      public Description getInfo() {
         return this.info;
      }

      public void setInfo(Description info) {
         this.info = info;
      }

      /**
       * Strings are appended directly, so null ones print as null. info, a nested Description, is
       * indented with false like other single embedded objects. The 320 starting capacity only
       * sizes the buffer.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.LogDescriptor) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
         objString.append("   ").append("fileName = ").append(this.getFileName()).append(",\n");
         objString.append("   ").append("creator = ").append(this.getCreator()).append(",\n");
         objString.append("   ").append("format = ").append(this.getFormat()).append(",\n");
         objString.append("   ").append("mimeType = ").append(this.getMimeType()).append(",\n");
         objString.append("   ").append("info = ");
         if (this.getInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getInfo(), false));
         }
         // info is the last field, so it ends with a bare newline instead of the comma that every
         // earlier field line gets.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds two int line numbers and an array of text. Nothing ties lineEnd to lineStart or to the
    * array's length; all three values are kept exactly as given.
    */
   public static class LogHeaderImpl extends DynamicDataImpl implements DiagnosticManager.LogHeader {
      private static final long serialVersionUID = 1L;
      /**
       * Primitive ints default to 0 under the no-argument constructor, so an unset header reports
       * 0 for both numbers rather than the null an unset reference field reports.
       */
      private int lineStart;
      private int lineEnd;
      private String[] lineText;

      public LogHeaderImpl() {
      }

      public LogHeaderImpl(int lineStart, int lineEnd, String[] lineText) {
         this.lineStart = lineStart;
         this.lineEnd = lineEnd;
         this.lineText = lineText;
      }

      public int getLineStart() {
         return this.lineStart;
      }

      public void setLineStart(int lineStart) {
         this.lineStart = lineStart;
      }

      public int getLineEnd() {
         return this.lineEnd;
      }

      public void setLineEnd(int lineEnd) {
         this.lineEnd = lineEnd;
      }

      public String[] getLineText() {
         return this.lineText;
      }

      public void setLineText(String[] lineText) {
         this.lineText = lineText;
      }

      /**
       * Unlike the other toString methods here, two of its fields are ints, appended as decimal
       * text, so they can never print as null.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.LogHeader) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("lineStart = ").append(this.getLineStart()).append(",\n");
         objString.append("   ").append("lineEnd = ").append(this.getLineEnd()).append(",\n");
         objString.append("   ").append("lineText = ");
         if (this.getLineText() == null) {
            objString.append("null");
         } else {
            // String elements are appended raw after six spaces, not passed through
            // StringUtil.indent as object elements are. A null element prints as null, and a
            // multi-line string keeps its own line breaks without extra indentation.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getLineText().length; i++) {
               objString.append("      ").append(this.getLineText()[i]);
               if (i < this.getLineText().length - 1) {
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

   /**
    * Pairs a ManagedObjectReference with a url string; toString embeds the reference's own text
    * output, not just a key.
    */
   public static class BundleInfoImpl extends DynamicDataImpl implements DiagnosticManager.BundleInfo {
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference system;
      private String url;

      public BundleInfoImpl() {
      }

      public BundleInfoImpl(ManagedObjectReference system, String url) {
         this.system = system;
         this.url = url;
      }

      public ManagedObjectReference getSystem() {
         return this.system;
      }

      public void setSystem(ManagedObjectReference system) {
         this.system = system;
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.BundleInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("system = ");
         if (this.getSystem() == null) {
            objString.append("null");
         } else {
            // The reference's toString output is passed to StringUtil.indent with false, the same
            // treatment the other classes give single nested values.
            objString.append(StringUtil.indent("" + this.getSystem(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("url = ").append(this.getUrl()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds an array of record strings plus a nextToken string, both stored as given. An empty
    * array and a null one print differently: an empty bracket pair versus the text null.
    */
   public static class AuditRecordResultImpl extends DynamicDataImpl implements DiagnosticManager.AuditRecordResult {
      private static final long serialVersionUID = 1L;
      private String[] records;
      private String nextToken;

      public AuditRecordResultImpl() {
      }

      public AuditRecordResultImpl(String[] records, String nextToken) {
         this.records = records;
         // The array is kept by reference, so the caller and this object share it after
         // construction.
         this.nextToken = nextToken;
      }

      public String[] getRecords() {
         return this.records;
      }

      public void setRecords(String[] records) {
         this.records = records;
      }

      public String getNextToken() {
         return this.nextToken;
      }

      public void setNextToken(String nextToken) {
         this.nextToken = nextToken;
      }

      /**
       * Record strings are printed like LogHeaderImpl's lineText: raw, with a six-space prefix and
       * a comma after all but the last. For example, with records a and b, the section shows the
       * (STRING) [ opener, then a followed by a comma, then b, then the closing bracket, and
       * finally nextToken on its own line.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.AuditRecordResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("records = ");
         if (this.getRecords() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getRecords().length; i++) {
               objString.append("      ").append(this.getRecords()[i]);
               if (i < this.getRecords().length - 1) {
                 objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // nextToken is the last field, so its line ends with a bare newline; a null token prints
         // as null.
         objString.append("   ").append("nextToken = ").append(this.getNextToken()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
