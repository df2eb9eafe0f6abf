/*
 * Holds one side of a firewall rule's match, either the source or the destination. It keeps three
 * lists, for IP address strings, grouping object ids and vnic group ids, along with an exclude
 * flag. FirewallRuleTrinityDto uses this type for both its source and destination fields.
 */
package com.vmware.vshield.edge.Firewall.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "addressFWSourceDestination", description = "Source or Destination for firewall rule. Default is 'any'.")
public class AddressTrinityDto extends IDiffImpl<AddressTrinityDto> implements Serializable {

   /**
    * A fixed serialVersionUID keeps earlier serialized instances readable, and changing it breaks
    * their deserialization.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * The flag is a boxed Boolean, so it can be null as well as true or false.
    */
   @ApiModelProperty(value = "Exclude the specified source or destination.")
   private Boolean exclude;

   /**
    * With XStreamImplicit, each entry is written as its own ipAddress element directly inside the
    * parent, with no wrapping list element. The list starts empty rather than null when the object
    * is built with new.
    */
   @XStreamImplicit(itemFieldName = "ipAddress")
   @ApiModelProperty(value = "List of string. Can specify single IP address, range of IP address, or in CIDR format. Can define multiple.")
   @ValidateIPAddress(allowAny = true, allowCidr = true, allowIpRange = true, allowQuadZero = true, acceptNull = true, 
         allowStandaloneHostMask = true, allowBroadcastAddr = true, allowSubnetMask = true, allowBothIPv4nIPv6 = true)
   private List<String> ipAddress = new ArrayList<String>();

   @XStreamImplicit(itemFieldName = "groupingObjectId")
   @ApiModelProperty(value = "List of string. Id of cluster, datacenter, distributedPortGroup, legacyPortGroup, "
         + "VirtualMachine, vApp, resourcePool, logicalSwitch, IPSet, securityGroup. Can define multiple.")
   @ValidateString(rejectValues = "")
   private List<String> groupingObjectId = new ArrayList<String>();

   @XStreamImplicit(itemFieldName = "vnicGroupId")
   @ApiModelProperty(value = "List of string. Possible values are vnic-index-[1-9], vse, external or internal. Can define multiple.")
   @ValidateString(rejectValues = "")
   private List<String> vnicGroupId = new ArrayList<String>();

}
