/*
 * Persistent transport element holding an ICMP type and an optional code for an application
 * protocol. Both value constructors put it at layer 3. It can be built from a registry type and
 * code, or by looking up a subprotocol name in ProtocolRegistry. toString maps the stored type and
 * code back to a name through the same registry.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;

import javax.persistence.Entity;

@Entity
public class ICMPCommand extends TransportElement {
   private Integer icmpType;
   private Integer icmpCode;

   public ICMPCommand(ApplicationProtocol applicationProtocol,
         ProtocolRegistry.IcmpType icmpType, int icmpcode) {
      super(applicationProtocol);
      this.icmpType = icmpType.getType();
      this.icmpCode = icmpcode;
      setLayer(ProtocolRegistry.ApplicationLayers.Layer3.layer());
   }

   public ICMPCommand(ApplicationProtocol applicationProtocol, String value) {
      super(applicationProtocol);
      // A null or blank value leaves both type and code null, which makes toString return the
      // empty string.
      if (value != null && !value.trim().isEmpty()) {
         ProtocolRegistry.BaseIcmpType icmp = ProtocolRegistry.getIcmpTypeByName(
               applicationProtocol, value);
         // An unknown name is rejected with INVALID_PARAMETER instead of storing a partial value.
         if (icmp == null) {
            throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER,
                  "Enter a Valid ICMP Subprotocol");
         }
         icmpType = icmp.getType();
         // The code is stored only when the registry's type-code string differs from the bare type
         // number. For example, type 8 with type-code "8" leaves icmpCode null.
         if (!icmp.getTypeCode().equals(icmpType.toString()))
            icmpCode = icmp.getCode();
      }
      setLayer(ProtocolRegistry.ApplicationLayers.Layer3.layer());
   }

   public ICMPCommand() {
      super();
   }

   public Integer getIcmpType() {
      return icmpType;
   }

   public void setIcmpType(Integer icmpType) {
      this.icmpType = icmpType;
   }

   public Integer getIcmpCode() {
      return icmpCode;
   }

   /**
    * Takes a primitive int, so this setter cannot set the code back to null.
    */
   public void setIcmpCode(int icmpCode) {
      this.icmpCode = icmpCode;
   }

   public String toString() {
      if (this.icmpType != null) {
         return ProtocolRegistry.getIcmpSubprotocolName(getProtocol(), this.icmpType,
               this.icmpCode);
      }
      return "";
   }
}
