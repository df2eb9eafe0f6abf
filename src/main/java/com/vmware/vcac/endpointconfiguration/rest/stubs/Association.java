package com.vmware.vcac.endpointconfiguration.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for association complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "association", propOrder = {
    "id"
})
@XmlRootElement(name = "association")
public class Association implements Serializable, Serviceable
{
   /**
    * Id of the element.
    */
   protected String id;
   // Unlike id, this field and the ones after it are written as XML attributes, so propOrder,
   // which orders elements only, lists id alone.
   @XmlAttribute(name = "createdDate")
   @XmlSchemaType(name = "dateTime")
   protected XMLGregorianCalendar createdDate;
   @XmlAttribute(name = "lastUpdated")
   @XmlSchemaType(name = "dateTime")
   protected XMLGregorianCalendar lastUpdated;
   // Boxed Long, so a missing version attribute stays null rather than 0; unboxing it without a
   // check throws.
   @XmlAttribute(name = "version")
   protected Long version;
   /**
    * Id of the association type.
    */
   @XmlAttribute(name = "associationTypeInfoId")
   protected String associationTypeInfoId;
   /**
    * The custom properties associated with this association (JSON structured string).
    */
   @XmlAttribute(name = "customProperties")
   protected String customProperties;
   /**
    * Source endpoint id for the association.
    */
   @XmlAttribute(name = "fromEndpointId")
   protected String fromEndpointId;
   /**
    * Destination endpoint id for the association.
    */
   @XmlAttribute(name = "toEndpointId")
   protected String toEndpointId;
   /**
    * Source endpoint type for the association.
    */
   @XmlAttribute(name = "fromEndpointType")
   protected String fromEndpointType;
   /**
    * Destination endpoint type for the association.
    */
   @XmlAttribute(name = "toEndpointType")
   protected String toEndpointType;

   /**
    * Gets the value of the id property.
    */
   public String getId()
   {
      // The same id field is also the XML element named id.
      return id;
   }

   /**
    * Sets the value of the id property.
    */
   public void setId(String value)
   {
      // Stored as given, with no check; null simply leaves the id element out.
      id = value;
   }

   /**
    * Gets the value of the createdDate property.
    */
   public XMLGregorianCalendar getCreatedDate()
   {
      return createdDate;
   }

   /**
    * Sets the value of the createdDate property.
    */
   public void setCreatedDate(XMLGregorianCalendar value)
   {
      createdDate = value;
   }

   /**
    * Gets the value of the lastUpdated property.
    */
   public XMLGregorianCalendar getLastUpdated()
   {
      return lastUpdated;
   }

   /**
    * Sets the value of the lastUpdated property.
    */
   public void setLastUpdated(XMLGregorianCalendar value)
   {
      lastUpdated = value;
   }

   /**
    * Gets the value of the version property.
    */
   public Long getVersion()
   {
      return version;
   }

   /**
    * Sets the value of the version property.
    */
   public void setVersion(Long value)
   {
      version = value;
   }

   /**
    * Gets the value of the associationTypeInfoId property.
    */
   public String getAssociationTypeInfoId()
   {
      return associationTypeInfoId;
   }

   /**
    * Sets the value of the associationTypeInfoId property.
    */
   public void setAssociationTypeInfoId(String value)
   {
      associationTypeInfoId = value;
   }

   /**
    * Gets the value of the customProperties property.
    */
   public String getCustomProperties()
   {
      return customProperties;
   }

   /**
    * Sets the value of the customProperties property.
    */
   public void setCustomProperties(String value)
   {
      // Kept as the raw JSON text; nothing here parses or validates it, so malformed JSON is
      // stored and sent unchanged.
      customProperties = value;
   }

   /**
    * Gets the value of the fromEndpointId property.
    */
   public String getFromEndpointId()
   {
      return fromEndpointId;
   }

   /**
    * Sets the value of the fromEndpointId property.
    */
   public void setFromEndpointId(String value)
   {
      fromEndpointId = value;
   }

   /**
    * Gets the value of the toEndpointId property.
    */
   public String getToEndpointId()
   {
      return toEndpointId;
   }

   /**
    * Sets the value of the toEndpointId property.
    */
   public void setToEndpointId(String value)
   {
      toEndpointId = value;
   }

   /**
    * Gets the value of the fromEndpointType property.
    */
   public String getFromEndpointType()
   {
      return fromEndpointType;
   }

   /**
    * Sets the value of the fromEndpointType property.
    */
   public void setFromEndpointType(String value)
   {
      fromEndpointType = value;
   }

   /**
    * Gets the value of the toEndpointType property.
    */
   public String getToEndpointType()
   {
      return toEndpointType;
   }

   /**
    * Sets the value of the toEndpointType property.
    */
   public void setToEndpointType(String value)
   {
      toEndpointType = value;
   }

   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
}
