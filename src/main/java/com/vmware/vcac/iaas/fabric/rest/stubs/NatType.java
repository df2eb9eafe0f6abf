/*
 * Gives the two NAT kinds; the wire string is the constant name, so fromValue("ONETOONE") returns
 * ONETOONE and any other spelling throws.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * NAT type - 1:N or 1:1.
 */
@XmlType(name = "natType")
@XmlEnum
public enum NatType
{
   ONETOMANY,
   ONETOONE;

   public String value()
   {
      return name();
   }

   public static NatType fromValue(String v)
   {
      return valueOf(v);
   }

}
