package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The <code>TpmAttestationInfo</code> data object type describes the time,
 * status and message of a host attestation.
 */
@versionClass(version12.class)
@wsdlName("HostTpmAttestationInfo")
@data
@propertyOrder({"time","status","message"})
public interface TpmAttestationInfo extends DynamicData {

   /**
    * Time of the attestation.
    */
   @versionClass(version12.class)
   Calendar getTime();

   /**
    * Sets the {@link #getTime} property.
    * @see #getTime
    */
   @versionClass(version12.class)
   void setTime(Calendar time);

   /**
    * Status of the attestation.
    */
   @versionClass(version12.class)
   AcceptanceStatus getStatus();

   /**
    * Sets the {@link #getStatus} property.
    * @see #getStatus
    */
   @versionClass(version12.class)
   void setStatus(AcceptanceStatus status);

   /**
    * Message describing the attestation.
    * @optional
    */
   @optional
   @versionClass(version12.class)
   LocalizableMessage getMessage();

   /**
    * Sets the {@link #getMessage} property.
    * @optional
    * @see #getMessage
    */
   @optional
   @versionClass(version12.class)
   void setMessage(LocalizableMessage message);

   /**
    * Indicates if ESXi Host was succesfully attested by the appraiser
    */
   @versionClass(version12.class)
   @wsdlName("HostTpmAttestationInfoAcceptanceStatus")
   public static enum AcceptanceStatus {

      /**
       * Not accepted.
       */
      notAccepted,

      /**
       * Accepted.
       */
      accepted,
   }
}
