package com.vmware.vcloud.common.model.net;

import java.io.Serializable;

/**
 * An IP address given to a network interface.
 */
public class IpAddressModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private String address;

   public String getAddress() {
      return address;
   }

   public void setAddress(String address) {
      this.address = address;
   }
}
