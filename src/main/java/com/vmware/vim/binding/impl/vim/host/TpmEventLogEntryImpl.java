/*
 * Pairs a PCR index with the details of one TPM event, forming one log entry. The details field is
 * typed by the TpmEventDetails interface, so any of its implementations can be stored. toString
 * prints whichever one is held by calling that object's own toString, so the subclass's type label
 * and fields appear nested inside this entry. The index is a plain int with no bounds check.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TpmEventDetails;
import com.vmware.vim.binding.vim.host.TpmEventLogEntry;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TpmEventLogEntryImpl
   extends DynamicDataImpl
   implements TpmEventLogEntry {

   private static final long serialVersionUID = 1L;

   private int pcrIndex;

   /**
    * May be null; the getter and setter pass the reference through unchanged.
    */
   private TpmEventDetails eventDetails;

   public TpmEventLogEntryImpl() {
   }

   public TpmEventLogEntryImpl(
      int pcrIndex,
      TpmEventDetails eventDetails) {
      this.pcrIndex = pcrIndex;
      this.eventDetails = eventDetails;
   }

   @Override
   public int getPcrIndex() {
      return this.pcrIndex;
   }

   @Override
   public void setPcrIndex(int pcrIndex) {
      this.pcrIndex = pcrIndex;
   }

   @Override
   public TpmEventDetails getEventDetails() {
      return this.eventDetails;
   }

   @Override
   public void setEventDetails(TpmEventDetails eventDetails) {
      this.eventDetails = eventDetails;
   }

   @Override
   public String toString() {
      // Starting capacity only; a large nested details dump simply makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.TpmEventLogEntry) {\n");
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
      objString.append("   ").append("pcrIndex = ").append(getPcrIndex()).append(",\n");
      objString.append("   ").append("eventDetails = ");
      if (getEventDetails() == null) {
         objString.append("null");
      } else {
         // The held object's own toString supplies the text, which is passed to StringUtil.indent
         // with false, unlike the true used for each dynamic property element above.
         objString.append(StringUtil.indent("" + getEventDetails(), false));
      }
      // eventDetails is the last field, so only a newline comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
