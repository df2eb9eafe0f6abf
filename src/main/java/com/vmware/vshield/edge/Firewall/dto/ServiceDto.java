/*
 * Describes one service match by protocol, ports and ICMP type, and builds a text key from those
 * three fields.
 */
package com.vmware.vshield.edge.Firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateCustomEnum;
import com.vmware.vshield.edge.constraints.ValidatePort;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

public class ServiceDto extends IDiffImpl<ServiceDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   @ValidateCustomEnum(enumClass = "com.vmware.vshield.vsm.ip.utils.IPProtocol",
         message = "FIREWALL_INVALID_PROTOCOL")
   private String protocol;

   /**
    * The port list starts as null rather than an empty list, so callers must check it before
    * iterating.
    */
   @ValidatePort()
   @XStreamImplicit(itemFieldName = "port")
   private List<String> port;

   @ValidateCustomEnum(
         enumClass = "com.vmware.vshield.edge.enums.IcmpType")
   private String icmpType;

   public String getProtocol() {
      return protocol;
   }

   public void setProtocol(String protocol) {
      this.protocol = protocol;
   }

   public List<String> getPort() {
      return port;
   }

   public void setPort(List<String> port) {
      this.port = port;
   }

   public String getIcmpType() {
      return icmpType;
   }

   public void setIcmpType(String icmpType) {
      this.icmpType = icmpType;
   }

   /**
    * Joins protocol, icmpType and port, each followed by a colon, with null fields becoming empty
    * text. For example, tcp with no ICMP type and ports [80, 443] in an ArrayList gives "tcp::[80,
    * 443]:". Port order changes the key, and a null port gives "tcp:::" while an empty list gives
    * "tcp::[]:".
    */
   @Override
   public String obtainEquivalenceKey() {
      StringBuilder sb = new StringBuilder();
      sb.append(protocol == null ? "" : protocol).append(":");
      sb.append(icmpType == null ? "" : icmpType).append(":");
      sb.append(port == null ? "" : port).append(":");
      return sb.toString();
   }

}
