/*
 * Bundles a TPM attestation report: PCR digest entries, the ordered list of event log entries and
 * a flag for the state of the log. The constructor and setters keep the given arrays by reference,
 * and the getters hand back those same arrays, so callers share them with this object. toString
 * prints each array element by element, in the same bracketed layout used for dynamic properties,
 * and prints the flag as true or false.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TpmAttestationReport;
import com.vmware.vim.binding.vim.host.TpmDigestInfo;
import com.vmware.vim.binding.vim.host.TpmEventLogEntry;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * TPM attestation data object.
 */
public class TpmAttestationReportImpl extends DynamicDataImpl
    implements TpmAttestationReport {
   private static final long serialVersionUID = 1L;

   private TpmDigestInfo[] tpmPcrValues;

   /**
    * Order is kept as stored; nothing here sorts or checks the entries, so the caller that builds
    * the array sets the event order.
    */
   private TpmEventLogEntry[] tpmEvents;

   /**
    * A primitive, so it is false after the no-argument constructor rather than unset.
    */
   private boolean tpmLogReliable;

   public TpmAttestationReportImpl() {
   }

   public TpmAttestationReportImpl(
         TpmDigestInfo[] tpmPcrValues,
         TpmEventLogEntry[] tpmEvents,
         boolean tpmLogReliable
      ) {
      // Neither array is copied or checked for null; null elements are accepted and print as null.
      this.tpmPcrValues = tpmPcrValues;
      this.tpmEvents = tpmEvents;
      this.tpmLogReliable = tpmLogReliable;
   }

   /**
    * List of PCR values and their numbers.
    */
   @Override
   public TpmDigestInfo[] getTpmPcrValues() {
      return this.tpmPcrValues;
   }

   /**
    * List of PCR values and their numbers.
    */
   @Override
   public void setTpmPcrValues(TpmDigestInfo[] tpmPcrValues) {
      this.tpmPcrValues = tpmPcrValues;
   }

   /**
    * Ordered array of events recorded in the TPM event log.
    */
   @Override
   public TpmEventLogEntry[] getTpmEvents() {
      return this.tpmEvents;
   }

   /**
    * Ordered array of events recorded in the TPM event log.
    */
   @Override
   public void setTpmEvents(TpmEventLogEntry[] tpmEvents) {
      this.tpmEvents = tpmEvents;
   }

   /**
    * Indicates current state of TPM event log.
    */
   @Override
   public boolean isTpmLogReliable() {
      return this.tpmLogReliable;
   }

   /**
    * Indicates current state of TPM event log.
    */
   @Override
   public void setTpmLogReliable(boolean tpmLogReliable) {
      this.tpmLogReliable = tpmLogReliable;
   }


   /**
    * Reports a string representation of this data object, including its
    * dynamic properties.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.host.TpmAttestationReport) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("tpmPcrValues = ");
      // A null array prints as null and an empty one as a header line followed by a closing
      // bracket, so the two cases stay distinguishable in the output.
      if (getTpmPcrValues() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.TpmDigestInfo) [\n");
         for (int i = 0; i < getTpmPcrValues().length; i++) {
            objString.append("      ");
            // For two digest entries the output is the header line, the first entry followed by a
            // comma, the second without one, then the closing bracket on a line indented three
            // spaces.
            objString.append(StringUtil.indent("" +
                  getTpmPcrValues()[i], true));

            if (i < getTpmPcrValues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("tpmEvents = ");
      if (getTpmEvents() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.TpmEventLogEntry) [\n");
         for (int i = 0; i < getTpmEvents().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  getTpmEvents()[i], true));

            if (i < getTpmEvents().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("tpmLogReliable = ");
      // append(boolean) writes the literal true or false.
      objString.append(isTpmLogReliable());
      objString.append("\n}");

      return objString.toString();
   }
}
