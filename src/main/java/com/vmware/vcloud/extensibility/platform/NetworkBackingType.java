package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NetworkBackingType complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="NetworkBackingType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NetworkId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="VirtualWireId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DvpgMoRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkBackingType", propOrder = { "networkId", "virtualWireId", "dvpgMoRef" })
public class NetworkBackingType implements Serializable
{

   // Changing this breaks deserialization of instances serialized before the change.
   private final static long serialVersionUID = 1L;
   // This named type has no root element, so it appears only nested, for example as NetworkBacking
   // inside NetworkBackingsType. All three ids are required by the schema and are written in the
   // order NetworkId, VirtualWireId, DvpgMoRef when set. The setters still accept null.
   @XmlElement(name = "NetworkId", required = true)
   protected String networkId;
   @XmlElement(name = "VirtualWireId", required = true)
   protected String virtualWireId;
   @XmlElement(name = "DvpgMoRef", required = true)
   protected String dvpgMoRef;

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
    * Gets the value of the virtualWireId property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getVirtualWireId()
   {
      return virtualWireId;
   }

   /**
    * Sets the value of the virtualWireId property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setVirtualWireId(String value)
   {
      this.virtualWireId = value;
   }

   /**
    * Gets the value of the dvpgMoRef property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getDvpgMoRef()
   {
      return dvpgMoRef;
   }

   /**
    * Sets the value of the dvpgMoRef property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setDvpgMoRef(String value)
   {
      this.dvpgMoRef = value;
   }

}
