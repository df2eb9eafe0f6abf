package com.vmware.vcac.endpointconfiguration.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The status code of the result.
 */
@XmlType(name = "validationStatusCode")
@XmlEnum
public enum ValidationStatusCode
{
   SUCCESS,
   HOST_NOT_REACHABLE,
   AGENT_NOT_FOUND,
   /**
    * Unknown failure.
    */
   UNKNOWN_FAILURE,
   /**
    * The provided SSL certificate is invalid.
    */
   INVALID_CERTIFICATE,
   /**
    * The provided credentials are invalid.
    */
   INVALID_CREDENTIALS,
   NOT_FOUND,
   TIMEOUT;

   /**
    * The wire value is the constant name itself, for example "HOST_NOT_REACHABLE".
    */
   public String value()
   {
      return name();
   }

   /**
    * Exact, case-sensitive name match; an unknown name throws IllegalArgumentException and null
    * throws NullPointerException.
    */
   public static ValidationStatusCode fromValue(String v)
   {
      return valueOf(v);
   }

}
