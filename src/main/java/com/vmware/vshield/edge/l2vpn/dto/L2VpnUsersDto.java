/*
 * Wraps the users of a server site, serialized as l2VpnUsers with each user written directly
 * inside it.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotEmpty;

@XStreamAlias("l2VpnUsers")
public class L2VpnUsersDto extends IDiffImpl<L2VpnUsersDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   @Valid
   @XStreamImplicit()
   @NotEmpty(message = "L2VPN_NO_USER_CONFIGURED")
   @Size(max = 1, message = "L2VPN_MULTIPLE_USERS_NOT_SUPPORTED")
   private List<L2VpnUserDto> l2VpnUsers;

   /**
    * @return the l2VpnUsers
    */
   public List<L2VpnUserDto> getL2VpnUsers() {
      return l2VpnUsers;
   }

   /**
    * @param l2VpnUsers
    *           the l2VpnUsers to set
    */
   public void setL2VpnUsers(final List<L2VpnUserDto> l2VpnUsers) {
      this.l2VpnUsers = l2VpnUsers;
   }
}
