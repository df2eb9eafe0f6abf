/*
 * Carries one TPM attestation result as a serializable data object: when it was produced, its
 * acceptance status and an optional message. Values come in through the three-argument constructor
 * or the setters, and the getters return them unchanged. toString writes them after the
 * dynamicType and dynamic properties in an indented block.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TpmAttestationInfo;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Data object to convey the TPM attestation.
 */
public class TpmAttestationInfoImpl extends DynamicDataImpl
    implements TpmAttestationInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Held by reference; because Calendar is mutable, changing the passed instance later also
    * changes the time of this entry.
    */
   private Calendar time;

   /**
    * May be null; toString then prints null, otherwise the string form of the enum constant.
    */
   private TpmAttestationInfo.AcceptanceStatus status;

   private LocalizableMessage message;

   public TpmAttestationInfoImpl() {
   }

   public TpmAttestationInfoImpl(
         Calendar time,
         TpmAttestationInfo.AcceptanceStatus status,
         LocalizableMessage message
      ) {
      this.time = time;
      this.status = status;
      this.message = message;
   }

   /**
    * Time at which this entry was generated.
    */
   @Override
   public Calendar getTime() {
      return this.time;
   }

   /**
    * Time at which this entry was generated.
    */
   @Override
   public void setTime(Calendar time) {
      this.time = time;
   }

   /**
    * Indicates acceptance status of this integrity attestation.
    */
   @Override
   public TpmAttestationInfo.AcceptanceStatus getStatus() {
      return this.status;
   }

   /**
    * Indicates acceptance status of this integrity attestation.
    */
   @Override
   public void setStatus(TpmAttestationInfo.AcceptanceStatus status) {
      this.status = status;
   }

   /**
    * Optional human-readable description for this entry.
    */
   @Override
   public LocalizableMessage getMessage() {
      return this.message;
   }

   /**
    * Optional human-readable description for this entry.
    */
   @Override
   public void setMessage(LocalizableMessage message) {
      this.message = message;
   }


   /**
    * Reports a string representation of this data object, including its
    * dynamic properties.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.host.TpmAttestationInfo) {\n");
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
      objString.append("time = ");
      // Appends Calendar's own toString, which lists its internal fields and is not a formatted
      // date.
      objString.append(getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      objString.append(getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("message = ");
      // A null message prints as null; otherwise the string form of the message goes through
      // StringUtil.indent with false, unlike the true used for the array elements above.
      if (getMessage() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +
               getMessage(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }
}
