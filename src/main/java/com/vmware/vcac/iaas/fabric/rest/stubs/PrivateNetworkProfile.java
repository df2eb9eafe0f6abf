package com.vmware.vcac.iaas.fabric.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

/**
 * Private network profile fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "privateNetworkProfile", propOrder = {
    "subnetMask",
    "gatewayAddress",
    "primaryDnsAddress",
    "secondaryDnsAddress",
    "dnsSuffix",
    "dnsSearchSuffix",
    "primaryWinsAddress",
    "secondaryWinsAddress"
})
@JsonTypeName("PrivateNetworkProfile")
@XmlRootElement(name = "privateNetworkProfile")
public class PrivateNetworkProfile extends NetworkProfile implements Serializable
{
   /**
    * Subnet mask, in format of "255.255.0.0". Required.
    */
   @XmlElement(required = true)
   protected String subnetMask;
   /**
    * Gateway IP, in format of IPv4 address. Optional.
    */
   protected String gatewayAddress;
   /**
    * Primary DNS IP address, in format of IPv4 address. Optional.
    */
   protected String primaryDnsAddress;
   /**
    * Secondary DNS IP address, in format of IPv4 address. Optional.
    */
   protected String secondaryDnsAddress;
   /**
    * Primary DNS suffix. e.g. "example.com". Optional.
    */
   protected String dnsSuffix;
   /**
    * DNS search suffix. Optional.
    */
   protected String dnsSearchSuffix;
   /**
    * Primary WINS Server IP address, in format of IPv4 address. Optional.
    */
   protected String primaryWinsAddress;
   /**
    * Secondary WINS Server IP address. Optional.
    */
   protected String secondaryWinsAddress;

   /**
    * Gets the value of the subnetMask property.
    */
   public String getSubnetMask()
   {
      // JAXB writes the inherited NetworkProfile elements before these; propOrder here orders only
      // this subclass's own fields, starting with subnetMask.
      return subnetMask;
   }

   /**
    * Sets the value of the subnetMask property.
    */
   public void setSubnetMask(String value)
   {
      subnetMask = value;
   }

   /**
    * Gets the value of the gatewayAddress property.
    */
   public String getGatewayAddress()
   {
      return gatewayAddress;
   }

   /**
    * Sets the value of the gatewayAddress property.
    */
   public void setGatewayAddress(String value)
   {
      // Stored as plain text with no IPv4 parsing; the same applies to every address setter in
      // this class.
      gatewayAddress = value;
   }

   /**
    * Gets the value of the primaryDnsAddress property.
    */
   public String getPrimaryDnsAddress()
   {
      return primaryDnsAddress;
   }

   /**
    * Sets the value of the primaryDnsAddress property.
    */
   public void setPrimaryDnsAddress(String value)
   {
      primaryDnsAddress = value;
   }

   /**
    * Gets the value of the secondaryDnsAddress property.
    */
   public String getSecondaryDnsAddress()
   {
      return secondaryDnsAddress;
   }

   /**
    * Sets the value of the secondaryDnsAddress property.
    */
   public void setSecondaryDnsAddress(String value)
   {
      secondaryDnsAddress = value;
   }

   /**
    * Gets the value of the dnsSuffix property.
    */
   public String getDnsSuffix()
   {
      return dnsSuffix;
   }

   /**
    * Sets the value of the dnsSuffix property.
    */
   public void setDnsSuffix(String value)
   {
      // Separate from dnsSearchSuffix; setting one leaves the other unchanged.
      dnsSuffix = value;
   }

   /**
    * Gets the value of the dnsSearchSuffix property.
    */
   public String getDnsSearchSuffix()
   {
      return dnsSearchSuffix;
   }

   /**
    * Sets the value of the dnsSearchSuffix property.
    */
   public void setDnsSearchSuffix(String value)
   {
      dnsSearchSuffix = value;
   }

   /**
    * Gets the value of the primaryWinsAddress property.
    */
   public String getPrimaryWinsAddress()
   {
      return primaryWinsAddress;
   }

   /**
    * Sets the value of the primaryWinsAddress property.
    */
   public void setPrimaryWinsAddress(String value)
   {
      primaryWinsAddress = value;
   }

   /**
    * Gets the value of the secondaryWinsAddress property.
    */
   public String getSecondaryWinsAddress()
   {
      return secondaryWinsAddress;
   }

   /**
    * Sets the value of the secondaryWinsAddress property.
    */
   public void setSecondaryWinsAddress(String value)
   {
      secondaryWinsAddress = value;
   }

   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
}
