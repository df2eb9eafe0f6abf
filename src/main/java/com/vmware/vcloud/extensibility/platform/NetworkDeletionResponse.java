package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NetworkId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Status" type="{}NetworkExtensionOperationStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "networkId", "status" })
@XmlRootElement(name = "NetworkDeletionResponse")
public class NetworkDeletionResponse implements Serializable
{

   private final static long serialVersionUID = 1L;
   // propOrder puts NetworkId before Status, the reverse of the order in NetworkCreationResponse.
   @XmlElement(name = "NetworkId", required = true)
   protected String networkId;
   // Outcome of the deletion. It is null until set or unmarshalled.
   @XmlElement(name = "Status", required = true)
   protected NetworkExtensionOperationStatus status;

   /**
    * Gets the value of the networkId property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getNetworkId()
   {
      return networkId;
   }

   /**
    * Sets the value of the networkId property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setNetworkId(String value)
   {
      this.networkId = value;
   }

   /**
    * Gets the value of the status property.
    * 
    * @return possible object is {@link NetworkExtensionOperationStatus }
    * 
    */
   public NetworkExtensionOperationStatus getStatus()
   {
      return status;
   }

   /**
    * Sets the value of the status property.
    * 
    * @param value allowed object is {@link NetworkExtensionOperationStatus }
    * 
    */
   public void setStatus(NetworkExtensionOperationStatus value)
   {
      this.status = value;
   }

}
