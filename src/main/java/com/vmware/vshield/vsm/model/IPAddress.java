/*
 * Single IP address element that validates its text on every set and copies it into both numeric
 * bounds inherited from IPElement, so an address is stored as a one-value range. Equality and
 * hashing use the address text only. Static helpers test IPv4 form and link-local status, and
 * resolve hostnames into instances.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.InvalidFormatException;
import com.vmware.vshield.vsm.utils.IpAddressType;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.persistence.Embeddable;
import javax.persistence.Entity;

import org.apache.http.conn.util.InetAddressUtils;

@Embeddable
@Entity
public class IPAddress extends IPElement implements IPPart {
   private static Logger logger = Logger.getLogger();
   private String address;
   public String getAddress() {
      return address;
   }

   /**
    * Validation runs before assignment, so an invalid string throws InvalidFormatException and
    * leaves the old address and bounds unchanged.
    */
   public void setAddress(String address) {
      validateAddress(address);
      this.address = address;
      populateInt();
   }

   public IPAddress(){};
   
   public IPAddress(String address) {
      setAddress(address);
   }

   /**
    * Both bounds get the same number, so start equals end for an address such as 10.0.0.5. The
    * IPSet queries compare against these bounds.
    */
   public void populateInt() {
      setStartIpInt(IpAddressUtil.convertToNumber(address));
      setEndIpInt(IpAddressUtil.convertToNumber(address));
   }

   public static boolean isIPv4(String value) {
      return InetAddressUtils.isIPv4Address(value);
   }
   
   private void validateAddress(String addr) {
      if (!isValid(addr)) {
         throw new InvalidFormatException(addr, "192.168.1.1");
      }
   }

   
   /**
    * Only IPv4 text can return true; an IPv6 link-local string gives false. Because of the &&
    * short-circuit, getByName only receives an IPv4 literal, so no name lookup is needed. A
    * resolution failure is logged at debug level and reported as false.
    */
   public static boolean isLinkLocalIPv4(String value) {
      boolean isLinkLocal = false;
      try {
         if (InetAddressUtils.isIPv4Address(value) && (InetAddress.getByName(value).isLinkLocalAddress())) {
            return true;
         }
      } catch (UnknownHostException e) {
         logger.debug("IP Address {} cannot be resolved for link local validation.", value);
         isLinkLocal = false;
      }
      return isLinkLocal;
   }
   
   public static boolean isValid(String value) {
      return IpAddressUtil.isValidIPAddress(value);
   }

   @Override
   public final boolean equals(Object obj) {
      // Compares the address text exactly, so different spellings of the same IP are not equal.
      // this.address must already be set.
      if (obj != null && obj instanceof IPAddress
            && this.address.equals(((IPAddress) obj).address))
         return true;
      return false;
   }

   @Override
   public int hashCode() {
      return address == null ? 0 : address.hashCode();
   }

   public int compare(IPAddress val) {
      return 0;
   }

   private void parse(String value) {
   }

   @Override
   public <T extends IPPart> boolean contains(T val) {
      return false;
   }
   
   @Override
   public String toString() {
      return this.address;
   }
   
   @Override
   public IpAddressType getIpType() {
      return IpAddressUtil.getIpAddressType(this.getAddress());
   }
   
   /**
    * Resolves the name with InetAddress and wraps its textual address; a failed lookup propagates
    * as UnknownHostException.
    */
   public static IPAddress fromHostname(String hostname) throws UnknownHostException {
      return new IPAddress(InetAddress.getByName(hostname).getHostAddress());
   }
}
