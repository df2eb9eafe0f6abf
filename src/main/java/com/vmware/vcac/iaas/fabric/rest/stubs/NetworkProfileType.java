/*
 * Lists the four network profile kinds; value() and fromValue() use the bare constant name, so
 * "NAT" round-trips and "nat" throws IllegalArgumentException.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * the type of profile
 */
@XmlType(name = "networkProfileType")
@XmlEnum
public enum NetworkProfileType
{
   PRIVATE,
   EXTERNAL,
   NAT,
   ROUTED;

   public String value()
   {
      return name();
   }

   public static NetworkProfileType fromValue(String v)
   {
      return valueOf(v);
   }

}
