/*
 * IP range element parsed from text of the form start-end into two embedded IPAddress objects plus
 * numeric start and end bounds. The string constructor and setValue both run parse, which
 * validates first and then overwrites endpoints and bounds before value is stored, so a rejected
 * string leaves the old state intact. The endpoints can also be replaced one at a time. Each
 * endpoint setter refuses to mix IPv4 with IPv6 against the other endpoint. The end column is
 * renamed to endAddress so the two embedded addresses do not clash.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.vshield.vsm.exceptions.InvalidFormatException;
import com.vmware.vshield.vsm.utils.IpAddressType;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.util.Iterator;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;

@Entity
public class IPRange extends IPElement implements IPPart {
   private String value;
   
   
   @Embedded
   @Column(name="start")
   private IPAddress start;
   
   @Embedded
   @AttributeOverrides({ 
      @AttributeOverride( name="address", column = @Column(name = "endAddress"))
   })
   private IPAddress end;
   
   
   public String getValue() {
      return this.value;
   }

   /**
    * Because parsing runs first, an invalid value throws before any field changes.
    */
   public void setValue(String value) {
      parse(value);
      this.value = value;
   }
   
   public IPAddress getStart() {
      return start;
   }

   public void setStart(IPAddress start) {
      // The family check runs only once the opposite endpoint is set, so the first endpoint of an
      // empty range is accepted as given.
      if (end != null && !checkIPType(start.getAddress(), end.getAddress())) {
         throw new InvalidFormatException(new StringBuilder(String.valueOf(start.getAddress()))
               .append("-").append(end.getAddress()).toString(),
               "192.168.1.1-192.168.1.4");
      }
      this.start = start;
      // Keeps the numeric lower bound in step with the new endpoint.
      setStartIpInt(IpAddressUtil.convertToNumber(this.start.getAddress()));
   }

   public IPAddress getEnd() {
      return end;
   }

   public void setEnd(IPAddress end) {
      if (start != null && !checkIPType(start.getAddress(), end.getAddress())) {
         throw new InvalidFormatException(new StringBuilder(String.valueOf(start.getAddress()))
               .append("-").append(end.getAddress()).toString(),
               "192.168.1.1-192.168.1.4");
      }

      this.end = end;
      // Keeps the numeric upper bound in step with the new endpoint.
      setEndIpInt(IpAddressUtil.convertToNumber(this.end.getAddress()));
   }

   public IPRange(String value) {
      parse(value);
      this.value = value;
   }
   
   public IPRange() {
      super();
   }

   public Iterator<IPAddress> getIterator() {
      return null;
   }

   private void parse(String value) {
      if (!isValid(value)) {
         throw new InvalidFormatException(value, "192.168.1.1-192.168.1.4");
      }
      String[] values = value.split("-");
      this.start = new IPAddress(values[0]);
      this.end = new IPAddress(values[1]);
      this.startIpInt =  IpAddressUtil.convertToNumber(values[0]);
      this.endIpInt = IpAddressUtil.convertToNumber(values[1]);
   }
   
   public static boolean isValid(String value) {
      String[] rangeValues = value.split("-");
      if (rangeValues == null || rangeValues.length != 2) {
         return false;
      }
      String beginAddr = rangeValues[0];
      String endAddr = rangeValues[1];
      // Identical endpoints are rejected, so a single address cannot be written as a range.
      if(beginAddr.equals(endAddr)){
         return false;
      }
     if (!IPAddress.isValid(beginAddr) || !IPAddress.isValid(endAddr)) {
         return false;
      }
      if (!checkIPType(beginAddr, endAddr)) {
         return false;
      }
      return true;
   }
   
   public boolean checkIPRangeValidSubnet() {
      if (startIpInt.compareTo(endIpInt) > 0) {
         return false;
      }
      return true;
   }
   
   private static boolean checkIPType(String beginAddr, String endAddr) {
      if (beginAddr == null || beginAddr.isEmpty()) {
         return true;
      }
      if (endAddr == null || endAddr.isEmpty()) {
         return true;
      }
      boolean isBeginAddrIpv4 = IpAddressUtil.isIPv4Address(beginAddr);
      boolean isEndAddrIpv4 = IpAddressUtil.isIPv4Address(endAddr);
      return isBeginAddrIpv4 == isEndAddrIpv4;
   }

   public <T extends IPPart> boolean contains(T part) {
      return false;
   }

   @Override
   public String toString() {
      return value;
   }

   @Override
   public IpAddressType getIpType() {
      // Reports the family of the start address; isValid has already required both sides to match.
      return IpAddressUtil.getIpAddressType(this.getStart().getAddress());
   }

   @Override
   public void populateInt() {
      setStartIpInt(IpAddressUtil.convertToNumber(this.start.getAddress()));
      setEndIpInt(IpAddressUtil.convertToNumber(this.end.getAddress()));
   }
}
