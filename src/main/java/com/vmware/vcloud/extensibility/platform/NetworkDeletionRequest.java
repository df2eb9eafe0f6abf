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
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "networkId" })
@XmlRootElement(name = "NetworkDeletionRequest")
public class NetworkDeletionRequest implements Serializable
{

   // Changing this breaks deserialization of requests serialized before.
   private final static long serialVersionUID = 1L;
   // This is the only child of the NetworkDeletionRequest root element. It is required by the
   // schema, though the setter does not reject null.
   @XmlElement(name = "NetworkId", required = true)
   protected String networkId;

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
