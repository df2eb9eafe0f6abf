package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Base class of the network profile types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "networkProfile", propOrder = {
    "id",
    "name",
    "description",
    "createdDate",
    "lastModifiedDate",
    "isHidden",
    "definedRanges",
    "definedAddresses",
    "reclaimedAddresses",
    "profileType",
    "ipamEndpointId",
    "ipamEndpointName",
    "addressSpaceExternalId",
    "tenantId"
})
@XmlSeeAlso({
    // Lets a JAXB context built for this abstract base also bind the listed subclasses. A new
    // subclass must be added here and to JsonSubTypes below.
    ExternalNetworkProfile.class,
    NATNetworkProfile.class,
    PrivateNetworkProfile.class,
    RoutedNetworkProfile.class
})
@JsonSubTypes({
   // Jackson chooses the concrete class from the "@type" property, which carries the subclass's
   // @JsonTypeName, for example "PrivateNetworkProfile". An unlisted name cannot be deserialised,
   // since this class is abstract.
   @JsonSubTypes.Type(ExternalNetworkProfile.class),
   @JsonSubTypes.Type(NATNetworkProfile.class),
   @JsonSubTypes.Type(PrivateNetworkProfile.class),
   @JsonSubTypes.Type(RoutedNetworkProfile.class)
})
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "@type")
@XmlRootElement(name = "networkProfile")
public abstract class NetworkProfile implements Serializable, Serviceable
{
   // Written as the plain element id, first in propOrder; the getter carries no @Override, unlike
   // the other stubs.
   protected String id;
   /**
    * name of the network profile
    */
   @XmlElement(required = true)
   protected String name;
   /**
    * short description of the network profile
    */
   protected String description;
   /**
    * the date of profile creation
    */
   @XmlSchemaType(name = "dateTime")
   protected Date createdDate;
   /**
    * the date of last profile modification
    */
   @XmlSchemaType(name = "dateTime")
   protected Date lastModifiedDate;
   /**
    * whether the profile is hidden
    */
   protected boolean isHidden;
   /**
    * network profile range(IPv4)
    */
   @XmlElement(nillable = true)
   protected List<StaticIPv4Range> definedRanges;
   /**
    * user defined IP address list(IPv4)
    */
   @XmlElement(nillable = true)
   protected List<StaticIPv4Address> definedAddresses;
   /**
    * reclaimed IP address list(IPv4)
    */
   @XmlElement(nillable = true)
   protected List<StaticIPv4Address> reclaimedAddresses;
   // Set independently of the concrete subclass; nothing in this class keeps profileType and the
   // Java type in step.
   @XmlSchemaType(name = "string")
   protected NetworkProfileType profileType;
   /**
    * IPAM endpoint id
    */
   @XmlElement(name = "IPAMEndpointId")
   protected String ipamEndpointId;
   /**
    * display name for the external IPAM endpoint
    */
   @XmlElement(name = "IPAMEndpointName")
   protected String ipamEndpointName;
   /**
    * id of the external address space where addresses and ranges are stored
    */
   protected String addressSpaceExternalId;
   protected String tenantId;

   /**
    * Gets the value of the id property.
    */
   public String getId()
   {
      return id;
   }

   /**
    * Sets the value of the id property.
    */
   public void setId(String value)
   {
      id = value;
   }

   /**
    * Gets the value of the name property.
    */
   public String getName()
   {
      return name;
   }

   /**
    * Sets the value of the name property.
    */
   public void setName(String value)
   {
      name = value;
   }

   /**
    * Gets the value of the description property.
    */
   public String getDescription()
   {
      return description;
   }

   /**
    * Sets the value of the description property.
    */
   public void setDescription(String value)
   {
      description = value;
   }

   /**
    * Gets the value of the createdDate property.
    */
   public Date getCreatedDate()
   {
      // Returns the stored Date object itself, so changing it through this reference changes the
      // profile.
      return createdDate;
   }

   /**
    * Sets the value of the createdDate property.
    */
   public void setCreatedDate(Date value)
   {
      createdDate = value;
   }

   /**
    * Gets the value of the lastModifiedDate property.
    */
   public Date getLastModifiedDate()
   {
      return lastModifiedDate;
   }

   /**
    * Sets the value of the lastModifiedDate property.
    */
   public void setLastModifiedDate(Date value)
   {
      lastModifiedDate = value;
   }

   /**
    * Gets the value of the isHidden property.
    */
   public boolean isIsHidden()
   {
      // Primitive boolean, so a missing element reads as false; the doubled "Is" comes from the
      // field being named isHidden.
      return isHidden;
   }

   /**
    * Sets the value of the isHidden property.
    */
   public void setIsHidden(boolean value)
   {
      isHidden = value;
   }

   /**
    * Gets the value of the definedRanges property. Objects of the following type(s) are allowed in the list {@link
    * StaticIPv4Range }
    */
   public List<StaticIPv4Range> getDefinedRanges()
   {
      // Never returns null. The list is created on first call and returned live, with no setter,
      // so callers add to it directly; calling this on an unset profile mutates it.
      if (definedRanges == null)
      {
         definedRanges = new ArrayList<StaticIPv4Range>();
      }
      return definedRanges;
   }

   /**
    * Gets the value of the definedAddresses property. Objects of the following type(s) are allowed in the list {@link
    * StaticIPv4Address }
    */
   public List<StaticIPv4Address> getDefinedAddresses()
   {
      // Same lazy, live-list rule as getDefinedRanges.
      if (definedAddresses == null)
      {
         definedAddresses = new ArrayList<StaticIPv4Address>();
      }
      return definedAddresses;
   }

   /**
    * Gets the value of the reclaimedAddresses property. Objects of the following type(s) are allowed in the list
    * {@link StaticIPv4Address }
    */
   public List<StaticIPv4Address> getReclaimedAddresses()
   {
      // Same lazy, live-list rule as getDefinedRanges.
      if (reclaimedAddresses == null)
      {
         reclaimedAddresses = new ArrayList<StaticIPv4Address>();
      }
      return reclaimedAddresses;
   }

   /**
    * Gets the value of the profileType property.
    */
   public NetworkProfileType getProfileType()
   {
      return profileType;
   }

   /**
    * Sets the value of the profileType property.
    */
   public void setProfileType(NetworkProfileType value)
   {
      profileType = value;
   }

   /**
    * Gets the value of the ipamEndpointId property.
    */
   public String getIPAMEndpointId()
   {
      // Bound to the XML element "IPAMEndpointId", not to the field name ipamEndpointId.
      return ipamEndpointId;
   }

   /**
    * Sets the value of the ipamEndpointId property.
    */
   public void setIPAMEndpointId(String value)
   {
      ipamEndpointId = value;
   }

   /**
    * Gets the value of the ipamEndpointName property.
    */
   public String getIPAMEndpointName()
   {
      return ipamEndpointName;
   }

   /**
    * Sets the value of the ipamEndpointName property.
    */
   public void setIPAMEndpointName(String value)
   {
      ipamEndpointName = value;
   }

   /**
    * Gets the value of the addressSpaceExternalId property.
    */
   public String getAddressSpaceExternalId()
   {
      return addressSpaceExternalId;
   }

   /**
    * Sets the value of the addressSpaceExternalId property.
    */
   public void setAddressSpaceExternalId(String value)
   {
      addressSpaceExternalId = value;
   }

   /**
    * Gets the value of the tenantId property.
    */
   public String getTenantId()
   {
      return tenantId;
   }

   /**
    * Sets the value of the tenantId property.
    */
   public void setTenantId(String value)
   {
      tenantId = value;
   }

   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
}
