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
 *         &lt;element name="Status" type="{}NetworkExtensionOperationStatus"/>
 *         &lt;element name="NetworkId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status", "networkId" })
@XmlRootElement(name = "NetworkCreationResponse")
public class NetworkCreationResponse implements Serializable
{

   private final static long serialVersionUID = 1L;
   // Status is required and comes first in the element order.
   @XmlElement(name = "Status", required = true)
   protected NetworkExtensionOperationStatus status;
   // Optional in the schema, so this stays null when no NetworkId element arrives. Check Status
   // before relying on it.
   @XmlElement(name = "NetworkId")
   protected String networkId;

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

}
