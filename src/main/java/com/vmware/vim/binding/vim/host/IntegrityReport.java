/*
 * Data-binding interfaces for a host integrity report, whose members carry wire names, versions
 * and property order through their annotations. The report holds one required QuoteData plus, from
 * a later version, optional TPM log events and a log-reliability flag. QuoteData in turn groups
 * the PCR digest array, a QuoteInfo header and a signature, so a reader walks report, then quote
 * data, then its three parts.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Integrity report information obtained when attestation is performed.
 * <p>
 * A report contains the host's PCR values and a quote signed by
 * the host's TPM device.
 */
@internal
@versionClass(version5.class)
@wsdlName("HostIntegrityReport")
@data
@propertyOrder({ "quoteData", "tpmEvents", "tpmLogReliable" })
public interface IntegrityReport extends DynamicData {
   /**
    * TPM quote data.
    */
   @versionClass(version5.class)
   public QuoteData getQuoteData();

   // Unlike the two later members, quoteData is not marked optional, so a complete report is
   // expected to carry it.
   @versionClass(version5.class)
   public void setQuoteData(QuoteData quoteData);

   /**
    * The events from the TPM log.
    */
   @optional
   @versionClass(version8.class)
   @list
   public TpmEventLogEntry[] getTpmEvents();

   /**
    * @see IntegrityReport#getTpmEvents
    */
   @optional
   @versionClass(version8.class)
   @list
   public void setTpmEvents(TpmEventLogEntry[] tpmEvents);

   /**
    * Whether the TPM log is deemed reliable.
    */
   @optional
   @versionClass(version8.class)
   @Deprecated
   public Boolean isTpmLogReliable();

   // Boxed Boolean, so an unset optional flag can be told apart from false; it reads the same
   // property as the deprecated isTpmLogReliable.
   @optional
   @versionClass(version8.class)
   public Boolean getTpmLogReliable();

   /**
    * @see IntegrityReport#isTpmLogReliable
    */
   @optional
   @versionClass(version8.class)
   public void setTpmLogReliable(Boolean tpmLogReliable);



   /**
    * The quote info.
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostIntegrityReportQuoteInfo")
   @data
   @propertyOrder({ "versionMajor", "versionMinor", "versionRevMajor", "versionRevMinor", "fixed", "digestValue",
         "externalData" })
   public interface QuoteInfo extends DynamicData {
      // Java bytes are signed, so a version part above 127 reads back negative; mask with 0xFF to
      // get the unsigned value.
      @versionClass(version5.class)
      public byte getVersionMajor();

      @versionClass(version5.class)
      public void setVersionMajor(byte versionMajor);

      @versionClass(version5.class)
      public byte getVersionMinor();

      @versionClass(version5.class)
      public void setVersionMinor(byte versionMinor);

      @versionClass(version5.class)
      public byte getVersionRevMajor();

      @versionClass(version5.class)
      public void setVersionRevMajor(byte versionRevMajor);

      @versionClass(version5.class)
      public byte getVersionRevMinor();

      @versionClass(version5.class)
      public void setVersionRevMinor(byte versionRevMinor);

      // Kept as a String rather than bytes, unlike the digest and external data fields below.
      @versionClass(version5.class)
      public String getFixed();

      @versionClass(version5.class)
      public void setFixed(String fixed);

      // A byte array annotated as a list, so it is carried as a sequence of bytes; it is not
      // marked optional.
      @versionClass(version5.class)
      @list
      public byte[] getDigestValue();

      @versionClass(version5.class)
      @list
      public void setDigestValue(byte[] digestValue);

      // Same list-of-bytes form as digestValue and likewise required.
      @versionClass(version5.class)
      @list
      public byte[] getExternalData();

      @versionClass(version5.class)
      @list
      public void setExternalData(byte[] externalData);
   }



   /**
    * The quote data.
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostIntegrityReportQuoteData")
   @data
   @propertyOrder({ "pcrValues", "quoteInfo", "tpmSignature" })
   public interface QuoteData extends DynamicData {
      /**
       * Array of PCR values.
       */
      @versionClass(version5.class)
      @list
      public TpmDigestInfo[] getPcrValues();

      // Required list, unlike the optional TPM events on the outer report.
      @versionClass(version5.class)
      @list
      public void setPcrValues(TpmDigestInfo[] pcrValues);

      // Header of the quote; its byte and list fields are all required.
      @versionClass(version5.class)
      public QuoteInfo getQuoteInfo();

      @versionClass(version5.class)
      public void setQuoteInfo(QuoteInfo quoteInfo);

      // Required member; the signature sits alongside the PCR values and quote header it belongs
      // to.
      @versionClass(version5.class)
      public SignatureInfo getTpmSignature();

      @versionClass(version5.class)
      public void setTpmSignature(SignatureInfo tpmSignature);
   }
}
