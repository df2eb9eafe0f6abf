/*
 * Holds relay server targets as three independent string lists: grouping object ids, IP addresses
 * and host names. XStream writes each entry as a repeated child element named groupingObjectId,
 * ipAddress or fqdn, with no wrapper element around the list. The class has no logic beyond its
 * accessors.
 */
package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateAsHostName;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("relayServer")
@XStreamAliasNamespace("edgeTrinity")
public class RelayServerDto extends IDiffImpl<RelayServerDto> implements Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * Uses the same IPv4 validator as ipAddresses and differs only in allowGroupingObjects=true,
   * where ipAddresses sets it to false.
   */
  private @XStreamImplicit(itemFieldName="groupingObjectId") @ValidateIPv4Address(allowGroupingObjects=true, acceptNull=true) List<String> groupingObjectIds;
  
  private @XStreamImplicit(itemFieldName="ipAddress") @ValidateIPv4Address(allowGroupingObjects=false, acceptNull=true) List<String> ipAddresses;
  
  private @XStreamImplicit(itemFieldName="fqdn") @ValidateAsHostName(acceptNull=true) List<String> fqdns;

  public List<String> getGroupingObjectIds() {
    return groupingObjectIds;
  }

  public void setGroupingObjectIds(List<String> groupingObjectIds) {
    this.groupingObjectIds = groupingObjectIds;
  }

  public List<String> getIpAddresses() {
    return ipAddresses;
  }

  public void setIpAddresses(List<String> ipAddresses) {
    this.ipAddresses = ipAddresses;
  }

  public List<String> getFqdns() {
    return fqdns;
  }

  public void setFqdns(List<String> fqdns) {
    this.fqdns = fqdns;
  }
  
}
