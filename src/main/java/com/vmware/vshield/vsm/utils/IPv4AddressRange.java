/*
 * Holds a pair of BigInteger bounds, iterates the addresses between them through
 * IpAddressIterator, and orders ranges by start, then end. equals and hashCode use the same two
 * bounds and tolerate null bounds, while compareTo throws NullPointerException on a null bound.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.ipam.util.IpAddressIterator;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.Objects;

public class IPv4AddressRange implements Comparable<IPv4AddressRange>, Iterable<BigInteger> {

   private BigInteger rangeStart;
   private BigInteger rangeEnd;

   public IPv4AddressRange(BigInteger rangeStart, BigInteger rangeEnd) {
      this.rangeStart = rangeStart;
      this.rangeEnd = rangeEnd;
   }

   public Iterator<BigInteger> iterator() {
      return new IpAddressIterator(rangeStart, rangeEnd);
   }

   public BigInteger getRangeStart() {
      return rangeStart;
   }

   public BigInteger getRangeEnd() {
      return rangeEnd;
   }

   @Override
   public int compareTo(IPv4AddressRange other) {
      // Example: [10, 20] against [10, 30] gives equal starts, so the end comparison decides, and
      // the result is negative.
      int result = getRangeStart().compareTo(other.getRangeStart());
      if (result == 0) {
         result = getRangeEnd().compareTo(other.getRangeEnd());
      }
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      IPv4AddressRange other = (IPv4AddressRange)obj;
      if (!Objects.equals(getRangeEnd(), other.getRangeEnd()))
         return false;
      if (!Objects.equals(getRangeStart(), other.getRangeStart()))
         return false;
      return true;
   }

   @Override
   public int hashCode() {
      int result = 1;
      // Uses the same two fields as equals, so equal ranges always hash alike.
      result = 31 * result + (rangeEnd == null ? 0 : rangeEnd.hashCode());
      result = 31 * result + (rangeStart == null ? 0 : rangeStart.hashCode());
      return result;
   }


}
