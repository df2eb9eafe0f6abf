package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root response to a merge. It echoes the target pool and zone ids, and the Status element follows
 * them in the order set by propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "targetNetworkPoolId", "targetTransportZoneId", "status" })
@XmlRootElement(name = "MergeTransportZonesResponse")
public class MergeTransportZonesResponse implements Serializable
{

   // Keep this fixed, or previously serialized responses no longer deserialize.
   private final static long serialVersionUID = 1L;
   @XmlElement(name = "TargetNetworkPoolId", required = true)
   protected String targetNetworkPoolId;
   @XmlElement(name = "TargetTransportZoneId", required = true)
   protected String targetTransportZoneId;
   // Outcome of the merge. It is null until set or unmarshalled, so check it before reading its
   // Success flag.
   @XmlElement(name = "Status", required = true)
   protected NetworkExtensionOperationStatus status;

   /**
    * Gets the value of the targetNetworkPoolId property.
    *
    * @return possible object is {@link String }
    */
   public String getTargetNetworkPoolId()
   {
      return targetNetworkPoolId;
   }

   /**
    * Sets the value of the targetNetworkPoolId property.
    *
    * @param value allowed object is {@link String }
    */
   public void setTargetNetworkPoolId(String value)
   {
      this.targetNetworkPoolId = value;
   }

   /**
    * Gets the value of the targetTransportZoneId property.
    *
    * @return possible object is {@link String }
    */
   public String getTargetTransportZoneId()
   {
      return targetTransportZoneId;
   }

   /**
    * Sets the value of the targetTransportZoneId property.
    *
    * @param value allowed object is {@link String }
    */
   public void setTargetTransportZoneId(String value)
   {
      this.targetTransportZoneId = value;
   }

   /**
    * Gets the value of the status property.
    *
    * @return possible object is {@link NetworkExtensionOperationStatus }
    */
   public NetworkExtensionOperationStatus getStatus()
   {
      return status;
   }

   /**
    * Sets the value of the status property.
    *
    * @param value allowed object is {@link NetworkExtensionOperationStatus }
    */
   public void setStatus(NetworkExtensionOperationStatus value)
   {
      this.status = value;
   }

}
