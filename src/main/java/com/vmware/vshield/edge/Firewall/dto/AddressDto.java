/*
 * Holds the address side of a firewall match as three string lists: literal IPv4 forms, grouping
 * object ids and vNIC group ids. Each is written as repeated elements with no wrapping element,
 * and each starts as an empty ArrayList, so getters return a non-null list unless a setter stored
 * null.
 */
package com.vmware.vshield.edge.Firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressDto extends IDiffImpl<AddressDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Accepts the widest set of forms in this class: any, CIDR, ranges, quad-zero, standalone host
    * masks, subnet masks and broadcast addresses. Null is accepted.
    */
   @XStreamImplicit(itemFieldName = "ipAddress")
   @ValidateIPv4Address(allowAny = true, allowCidr = true, allowIpRange = true,
         allowQuadZero = true, acceptNull = true, allowStandaloneHostMask = true,
         allowBroadcastAddr = true, allowSubnetMask = true)
   private List<String> ipAddress = new ArrayList<String>();

   /**
    * Only grouping object ids are allowed here, because any, CIDR, ranges and quad-zero are all
    * switched off.
    */
   @XStreamImplicit(itemFieldName = "groupingObjectId")
   @ValidateIPv4Address(allowGroupingObjects = true, acceptNull = true, allowAny = false,
         allowCidr = false, allowIpRange = false, allowQuadZero = false)
   private List<String> groupingObjectId = new ArrayList<String>();

   /**
    * An empty-string id fails validation, but the list itself may be empty.
    */
   @ValidateString(rejectValues = {""})
   @XStreamImplicit(itemFieldName = "vnicGroupId")
   private List<String> vnicGroupId = new ArrayList<String>();

   public List<String> getIpAddress() {
      return ipAddress;
   }

   public void setIpAddress(List<String> ipAddress) {
      this.ipAddress = ipAddress;
   }

   public List<String> getGroupingObjectId() {
      return groupingObjectId;
   }

   public void setGroupingObjectId(List<String> groupingObjectId) {
      this.groupingObjectId = groupingObjectId;
   }

   public List<String> getVnicGroupId() {
      return vnicGroupId;
   }

   public void setVnicGroupId(List<String> vnicGroupId) {
      this.vnicGroupId = vnicGroupId;
   }

}
