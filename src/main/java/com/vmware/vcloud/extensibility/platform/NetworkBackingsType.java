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
 * Java class for NetworkBackingsType complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="NetworkBackingsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NetworkBacking" type="{}NetworkBackingType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkBackingsType", propOrder = { "networkBacking" })
public class NetworkBackingsType implements Serializable
{

   private final static long serialVersionUID = 1L;
   // One NetworkBacking element is written per list entry, in list order. The schema expects at
   // least one entry.
   @XmlElement(name = "NetworkBacking", required = true)
   protected List<NetworkBackingType> networkBacking;

   /**
    * Gets the value of the networkBacking property.
    * <p>
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the networkBacking
    * property.
    * <p>
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getNetworkBacking().add(newItem);
    * </pre>
    * <p>
    * <p>
    * Objects of the following type(s) are allowed in the list {@link NetworkBackingType }
    * 
    * 
    */
   public List<NetworkBackingType> getNetworkBacking()
   {
      // Lazily created so the getter never returns null. The list is live, and with no setter,
      // callers add backings through it.
      if (networkBacking == null) {
         networkBacking = new ArrayList<NetworkBackingType>();
      }
      return this.networkBacking;
   }

}
