package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request for merging transport zones. The type is anonymous (name ""), so it is bound only
 * through this root element. Field access means JAXB reads and writes the fields directly and
 * bypasses these accessors. propOrder fixes the child order and must list the field names exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "targetNetworkPoolId", "targetTransportZoneId", "sourceTransportZones" })
@XmlRootElement(name = "MergeTransportZonesRequest")
public class MergeTransportZonesRequest implements Serializable
{

   // Changing this value makes instances serialized earlier fail to deserialize.
   private final static long serialVersionUID = 1L;
   // required only marks the element as mandatory in the schema. The setter still accepts null,
   // and nothing here rejects it.
   @XmlElement(name = "TargetNetworkPoolId", required = true)
   protected String targetNetworkPoolId;
   @XmlElement(name = "TargetTransportZoneId", required = true)
   protected String targetTransportZoneId;
   // Wrapper whose children are the source zone ids. It stays null until it is set or
   // unmarshalled, and creating the request does not create it.
   @XmlElement(name = "SourceTransportZones", required = true)
   protected MergeTransportZonesRequest.SourceTransportZones sourceTransportZones;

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
    * Gets the value of the sourceTransportZones property.
    *
    * @return possible object is {@link MergeTransportZonesRequest.SourceTransportZones }
    */
   public MergeTransportZonesRequest.SourceTransportZones getSourceTransportZones()
   {
      return sourceTransportZones;
   }

   /**
    * Sets the value of the sourceTransportZones property.
    *
    * @param value allowed object is {@link MergeTransportZonesRequest.SourceTransportZones }
    */
   public void setSourceTransportZones(MergeTransportZonesRequest.SourceTransportZones value)
   {
      this.sourceTransportZones = value;
   }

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
    *         &lt;element ref="{}SourceTransportZoneId" maxOccurs="unbounded"/>
    *       &lt;/sequence>
    *     &lt;/restriction>
    *   &lt;/complexContent>
    * &lt;/complexType>
    * </pre>
    */
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(name = "", propOrder = { "sourceTransportZoneId" })
   public static class SourceTransportZones implements Serializable
   {

      private final static long serialVersionUID = 1L;
      // Each entry becomes one repeated SourceTransportZoneId element, in list order. The schema
      // expects at least one, but an empty list is not rejected here.
      @XmlElement(name = "SourceTransportZoneId", required = true)
      protected List<String> sourceTransportZoneId;

      /**
       * Gets the value of the sourceTransportZoneId property.
       * <p>
       * <p>
       * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
       * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
       * sourceTransportZoneId property.
       * <p>
       * <p>
       * For example, to add a new item, do as follows:
       * 
       * <pre>
       * getSourceTransportZoneId().add(newItem);
       * </pre>
       * <p>
       * <p>
       * Objects of the following type(s) are allowed in the list {@link String }
       */
      public List<String> getSourceTransportZoneId()
      {
         // Created lazily so callers never get null. With field access, an absent element leaves
         // the field null until this getter runs. The list is live, so adding to it changes what
         // is marshalled.
         if (sourceTransportZoneId == null) {
            sourceTransportZoneId = new ArrayList<String>();
         }
         return this.sourceTransportZoneId;
      }

   }

}
