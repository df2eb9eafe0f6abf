/*
 * Names the integration types; value() returns the constant name and fromValue() uses valueOf, so
 * "KVM" maps back to KVM but "kvm" throws IllegalArgumentException.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the type of integration.
 */
@XmlType(name = "interfaceType")
@XmlEnum
public enum InterfaceType
{
   KVM,
   VSPHERE,
   SCVMM;

   public String value()
   {
      return name();
   }

   public static InterfaceType fromValue(String v)
   {
      return valueOf(v);
   }

}
