/*
 * Holds an attestation outcome made of a status string, a service id, two Calendar timestamps
 * bounding the attested period, and an array of localizable messages. Either the five-argument
 * constructor or the no-argument constructor plus setters fills the fields. Values are stored and
 * returned by reference with no checks, so the caller and this object share the same Calendar and
 * array instances. toString prints the inherited dynamic fields first and then these five in
 * declaration order, nesting each message in an indented list.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TrustAuthorityAttestationInfo;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 *  Trust Authority attestation information of the host.
 */
public class TrustAuthorityAttestationInfoImpl extends DynamicDataImpl implements TrustAuthorityAttestationInfo {

   private static final long serialVersionUID = 1L;

   private String attestationStatus;
   private String serviceId;
   private Calendar attestedAt;
   private Calendar attestedUntil;
   private LocalizableMessage[] messages;

   public TrustAuthorityAttestationInfoImpl() {
   }
   
   /**
    * Calendar and array references are kept as passed, so if the caller later mutates a Calendar
    * or replaces an array element, the getters show the change. No check ties attestedAt to
    * attestedUntil.
    */
   public TrustAuthorityAttestationInfoImpl(String attestationStatus, String serviceId, Calendar attestedAt, Calendar attestedUntil, LocalizableMessage[] messages) {
      this.attestationStatus = attestationStatus;
      this.serviceId = serviceId;
      this.attestedAt = attestedAt;
      this.attestedUntil = attestedUntil;
      this.messages = messages;
   }

   @Override
   public String getAttestationStatus() {
      return this.attestationStatus;
   }

   @Override
   public void setAttestationStatus(String attestationStatus) {
      this.attestationStatus = attestationStatus;
   }

   @Override
   public String getServiceId() {
      return this.serviceId;
   }

   @Override
   public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
   }

   @Override
   public Calendar getAttestedAt() {
      return this.attestedAt;
   }

   @Override
   public void setAttestedAt(Calendar attestedAt) {
      this.attestedAt = attestedAt;
   }

   @Override
   public Calendar getAttestedUntil() {
      return this.attestedUntil;
   }

   @Override
   public void setAttestedUntil(Calendar attestedUntil) {
      this.attestedUntil = attestedUntil;
   }

   @Override
   public LocalizableMessage[] getMessages() {
      return this.messages;
   }

   @Override
   public void setMessages(LocalizableMessage[] messages) {
      // Stores the array itself, so a null array and an empty array stay distinct, and toString
      // prints them differently.
      this.messages = messages;
   }

   @Override
   public String toString() {
      // 280 only presizes the builder; longer output simply grows it.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.TrustAuthorityAttestationInfo) {\n");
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
      objString.append("   ").append("attestationStatus = ").append(getAttestationStatus()).append(",\n");
      objString.append("   ").append("serviceId = ").append(getServiceId()).append(",\n");
      // Each Calendar is appended through its own toString, which lists the calendar's internal
      // fields rather than a formatted date; a null timestamp prints as null.
      objString.append("   ").append("attestedAt = ").append(getAttestedAt()).append(",\n");
      objString.append("   ").append("attestedUntil = ").append(getAttestedUntil()).append(",\n");
      objString.append("   ").append("messages = ");
      // A null array prints null. An empty array prints the "(vmodl.LocalizableMessage) [" header
      // and the closing bracket with nothing between. Each present message is turned into text via
      // its toString and passed through StringUtil.indent, with a comma after every entry but the
      // last.
      if (getMessages() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getMessages().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getMessages()[i], true));
            if (i < getMessages().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // messages is the final field, so it ends with a bare newline and no comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
