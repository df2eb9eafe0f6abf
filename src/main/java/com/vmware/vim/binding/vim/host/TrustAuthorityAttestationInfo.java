/*
 * Declares a data object that reports a Trust Authority attestation: a status string, an optional
 * service identifier, an optional validity window and optional localizable messages. The status is
 * held as a plain String rather than as the nested AttestationStatus enum, so nothing in this
 * interface limits it to the enum's three names. The propertyOrder annotation fixes the order in
 * which the five properties are serialized.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Defines the attestation status and details for a Trust Authority
 * attestation service.
 */
@data
@wsdlName("HostTrustAuthorityAttestationInfo")
@versionClass(v7_0_1_0.class)
@propertyOrder(value = {"attestationStatus", "serviceId", "attestedAt", "attestedUntil", "messages"})
public interface TrustAuthorityAttestationInfo extends DynamicData {
   // This is the only property here not marked optional, so a status is expected on each instance.
   @versionClass(v7_0_1_0.class)
   java.lang.String getAttestationStatus();

   @versionClass(v7_0_1_0.class)
   void setAttestationStatus(java.lang.String attestationStatus);

   /**
    * Opaque identifier of the attestation service.
    */
   @optional
   @versionClass(v7_0_1_0.class)
   java.lang.String getServiceId();

   /**
    * Opaque identifier of the attestation service.
    */
   @optional
   @versionClass(v7_0_1_0.class)
   void setServiceId(java.lang.String serviceId);

   // Optional start of the attestation window. attestedUntil gives its end, and either one may be
   // null.
   @optional
   @versionClass(v7_0_1_0.class)
   java.util.Calendar getAttestedAt();

   @optional
   @versionClass(v7_0_1_0.class)
   void setAttestedAt(java.util.Calendar attestedAt);

   @optional
   @versionClass(v7_0_1_0.class)
   java.util.Calendar getAttestedUntil();

   @optional
   @versionClass(v7_0_1_0.class)
   void setAttestedUntil(java.util.Calendar attestedUntil);

   // Optional, so the message array may be null rather than empty.
   @map
   @optional
   @versionClass(v7_0_1_0.class)
   com.vmware.vim.binding.vmodl.LocalizableMessage [] getMessages();

   @map
   @optional
   @versionClass(v7_0_1_0.class)
   void setMessages(com.vmware.vim.binding.vmodl.LocalizableMessage [] messages);

   @versionClass(v7_0_1_0.class)
   @wsdlName("HostTrustAuthorityAttestationInfoAttestationStatus")
   public enum AttestationStatus {
      attested,
      notAttested,
      unknown,
   }

}
