package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NetworkIdType complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="NetworkIdType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NetworkId" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkIdType", propOrder = { "networkId" })
public class NetworkIdType implements Serializable
{

   private final static long serialVersionUID = 1L;
   // One NetworkId element is written per entry, in list order. The schema requires at least one.
   @XmlElement(name = "NetworkId", required = true)
   protected List<String> networkId;

   /**
    * Gets the value of the networkId property.
    * <p>
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the networkId
    * property.
    * <p>
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getNetworkId().add(newItem);
    * </pre>
    * <p>
    * <p>
    * Objects of the following type(s) are allowed in the list {@link String }
    * 
    * 
    */
   public List<String> getNetworkId()
   {
      // Lazy creation keeps the getter from returning null. Callers add ids through the live list,
      // since no setter exists.
      if (networkId == null) {
         networkId = new ArrayList<String>();
      }
      return this.networkId;
   }

}
