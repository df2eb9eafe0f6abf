/*
 * Data holders for a three-layer report. The outer report holds a QuoteData, an array of
 * TpmEventLogEntry values and a Boolean flag. QuoteData holds an array of TpmDigestInfo values, a
 * QuoteInfo and a SignatureInfo, and QuoteInfo holds four version bytes, a string and two byte
 * arrays. Each layer is filled through its all-field constructor or its setters and keeps arrays
 * and objects by reference, without checks or copies. Each toString prints its own fields and
 * embeds the toString output of the objects it holds, so a report built from these classes prints
 * every layer.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IntegrityReport;
import com.vmware.vim.binding.vim.host.SignatureInfo;
import com.vmware.vim.binding.vim.host.TpmDigestInfo;
import com.vmware.vim.binding.vim.host.TpmEventLogEntry;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IntegrityReportImpl
       extends     DynamicDataImpl
       implements  IntegrityReport {

   private static final long serialVersionUID = 1L;
   /**
    * Typed as the interface, so any QuoteData implementation can be stored, not only
    * QuoteDataImpl.
    */
   private IntegrityReport.QuoteData quoteData;
   private TpmEventLogEntry[] tpmEvents;
   /**
    * Boxed Boolean with three states: true, false, and null for unset.
    */
   private Boolean tpmLogReliable;

   public IntegrityReportImpl() {
   }

   /**
    * Stores all three values as given; the event array is kept by reference.
    */
   public IntegrityReportImpl(
      IntegrityReport.QuoteData quoteData,
      TpmEventLogEntry[] tpmEvents,
      Boolean tpmLogReliable
   ) {
      this.quoteData = quoteData;
      this.tpmEvents = tpmEvents;
      this.tpmLogReliable = tpmLogReliable;
   }

   /**
    * Static nested class whose four version fields are primitive bytes, so with the no-argument
    * constructor they start at 0 while the other fields start at null.
    */
   static public class QuoteInfoImpl
          extends     DynamicDataImpl
          implements  QuoteInfo {

      private static final long serialVersionUID = 1L;
      private byte versionMajor;
      private byte versionMinor;
      private byte versionRevMajor;
      private byte versionRevMinor;
      private String fixed;
      /**
       * The byte arrays are stored and returned as the same array objects, so a caller that
       * changes a returned array changes this object's data.
       */
      private byte[] digestValue;
      private byte[] externalData;

      public QuoteInfoImpl() {
      }

      /**
       * No length or range checks are made on any argument.
       */
      public QuoteInfoImpl(
         byte versionMajor,
         byte versionMinor,
         byte versionRevMajor,
         byte versionRevMinor,
         String fixed,
         byte[] digestValue,
         byte[] externalData
      ) {
         this.versionMajor = versionMajor;
         this.versionMinor = versionMinor;
         this.versionRevMajor = versionRevMajor;
         this.versionRevMinor = versionRevMinor;
         this.fixed = fixed;
         this.digestValue = digestValue;
         this.externalData = externalData;
      }

      public byte getVersionMajor() {
         return this.versionMajor;
      }

      public void setVersionMajor(byte versionMajor) {
         this.versionMajor = versionMajor;
      }

      public byte getVersionMinor() {
         return this.versionMinor;
      }

      public void setVersionMinor(byte versionMinor) {
         this.versionMinor = versionMinor;
      }

      public byte getVersionRevMajor() {
         return this.versionRevMajor;
      }

      public void setVersionRevMajor(byte versionRevMajor) {
         this.versionRevMajor = versionRevMajor;
      }

      public byte getVersionRevMinor() {
         return this.versionRevMinor;
      }

      public void setVersionRevMinor(byte versionRevMinor) {
         this.versionRevMinor = versionRevMinor;
      }

      public String getFixed() {
         return this.fixed;
      }

      public void setFixed(String fixed) {
         this.fixed = fixed;
      }

      public byte[] getDigestValue() {
         return this.digestValue;
      }

      public void setDigestValue(byte[] digestValue) {
         this.digestValue = digestValue;
      }

      public byte[] getExternalData() {
         return this.externalData;
      }

      public void setExternalData(byte[] externalData) {
         this.externalData = externalData;
      }

      /**
       * 360 is only a starting capacity; the builder grows if the digest and external data arrays
       * make the text longer.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.host.QuoteInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(","); objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [").append("\n");
            for (int i = 0;
                 i < this.getDynamicProperty().length;
                 ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         // A byte is appended as its signed decimal value, so a byte with the high bit set prints
         // as negative; for example, (byte) 200 prints as -56.
         objString.append("   ").append("versionMajor = ").append(this.getVersionMajor()).append(","); objString.append("\n");
         objString.append("   ").append("versionMinor = ").append(this.getVersionMinor()).append(","); objString.append("\n");
         objString.append("   ").append("versionRevMajor = ").append(this.getVersionRevMajor()).append(","); objString.append("\n");
         objString.append("   ").append("versionRevMinor = ").append(this.getVersionRevMinor()).append(","); objString.append("\n");
         objString.append("   ").append("fixed = ").append(this.getFixed()).append(","); objString.append("\n");
         objString.append("   ").append("digestValue = ");
         if (this.getDigestValue() == null) {
            objString.append("null");
         }
         else {
            // Each byte goes on its own line with a comma after all but the last; an empty array
            // prints only the two bracket lines, and a null array prints null.
            objString.append("(BYTE) [").append("\n");
            for (int i = 0;
                 i < this.getDigestValue().length;
                 ++i) {
               // Bytes are appended directly as numbers; unlike object elements, they do not pass
               // through StringUtil.indent.
               objString.append("      ").append(this.getDigestValue()[i]);
               if (i < this.getDigestValue().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("externalData = ");
         if (this.getExternalData() == null) {
            objString.append("null");
         }
         else {
            objString.append("(BYTE) [").append("\n");
            for (int i = 0;
                 i < this.getExternalData().length;
                 ++i) {
               objString.append("      ").append(this.getExternalData()[i]);
               if (i < this.getExternalData().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // externalData is the last field, so only a newline follows it.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Static nested class that holds references to the digest array, the QuoteInfo and the
    * signature, and runs no cross-checks between them.
    */
   static public class QuoteDataImpl
          extends     DynamicDataImpl
          implements  QuoteData {

      private static final long serialVersionUID = 1L;
      /**
       * Array held by reference, exactly as given to the constructor or setter.
       */
      private TpmDigestInfo[] pcrValues;
      private IntegrityReport.QuoteInfo quoteInfo;
      private SignatureInfo tpmSignature;

      public QuoteDataImpl() {
      }

      public QuoteDataImpl(
         TpmDigestInfo[] pcrValues,
         IntegrityReport.QuoteInfo quoteInfo,
         SignatureInfo tpmSignature
      ) {
         this.pcrValues = pcrValues;
         this.quoteInfo = quoteInfo;
         this.tpmSignature = tpmSignature;
      }

      public TpmDigestInfo[] getPcrValues() {
         return this.pcrValues;
      }

      public void setPcrValues(TpmDigestInfo[] pcrValues) {
         this.pcrValues = pcrValues;
      }

      public IntegrityReport.QuoteInfo getQuoteInfo() {
         return this.quoteInfo;
      }

      public void setQuoteInfo(IntegrityReport.QuoteInfo quoteInfo) {
         this.quoteInfo = quoteInfo;
      }

      public SignatureInfo getTpmSignature() {
         return this.tpmSignature;
      }

      public void setTpmSignature(SignatureInfo tpmSignature) {
         this.tpmSignature = tpmSignature;
      }

      /**
       * Same layout as the other toString methods: a header, comma-terminated field lines with no
       * comma after the last field, and a closing brace.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.QuoteData) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(","); objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [").append("\n");
            for (int i = 0;
                 i < this.getDynamicProperty().length;
                 ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("pcrValues = ");
         if (this.getPcrValues() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.host.TpmDigestInfo) [").append("\n");
            for (int i = 0;
                 i < this.getPcrValues().length;
                 ++i) {
               // String concatenation renders a null digest element as null rather than throwing.
               objString.append("      ").append(StringUtil.indent("" + this.getPcrValues()[i], true));
               if (i < this.getPcrValues().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("quoteInfo = ");
         // Single nested objects pass false as the second argument to StringUtil.indent, whereas
         // array elements pass true.
         if (this.getQuoteInfo() == null) objString.append("null");
         else
         objString.append(StringUtil.indent("" + this.getQuoteInfo(), false));
         objString.append(",").append("\n");
         objString.append("   ").append("tpmSignature = ");
         if (this.getTpmSignature() == null) objString.append("null");
         else
         objString.append(StringUtil.indent("" + this.getTpmSignature(), false));
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   public IntegrityReport.QuoteData getQuoteData() {
      return this.quoteData;
   }

   public void setQuoteData(IntegrityReport.QuoteData quoteData) {
      this.quoteData = quoteData;
   }

   public TpmEventLogEntry[] getTpmEvents() {
      return this.tpmEvents;
   }

   public void setTpmEvents(TpmEventLogEntry[] tpmEvents) {
      this.tpmEvents = tpmEvents;
   }

   /**
    * Returns the same field as getTpmLogReliable; an unset flag comes back as null, not false, so
    * unboxing it into a boolean throws NullPointerException.
    */
   public Boolean isTpmLogReliable() {
      return this.tpmLogReliable;
   }

   public Boolean getTpmLogReliable() {
      return this.tpmLogReliable;
   }

   public void setTpmLogReliable(Boolean tpmLogReliable) {
      this.tpmLogReliable = tpmLogReliable;
   }

   /**
    * Prints the report and, through their own toString methods, the QuoteData and each event
    * entry; 200 is only the starting buffer capacity.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.IntegrityReport) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(","); objString.append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0;
              i < this.getDynamicProperty().length;
              ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("quoteData = ");
      if (this.getQuoteData() == null) objString.append("null");
      else
      objString.append(StringUtil.indent("" + this.getQuoteData(), false));
      objString.append(",").append("\n");
      objString.append("   ").append("tpmEvents = ");
      // A null event array prints null, and an empty one prints only the opening and closing
      // bracket lines.
      if (this.getTpmEvents() == null) objString.append("null");
      else
      {
         objString.append("(vim.host.TpmEventLogEntry) [").append("\n");
         for (int i = 0;
              i < this.getTpmEvents().length;
              ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getTpmEvents()[i], true));
            if (i < this.getTpmEvents().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // A null flag prints as null, and no comma follows this last field.
      objString.append("   ").append("tpmLogReliable = ").append(this.isTpmLogReliable()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
