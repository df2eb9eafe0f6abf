/*
 * Shared set logic for IPv6 objects, built on the IPv6Address type of the com.googlecode.ipv6
 * library. Containment and overlap rest on the range predicates containsRange and
 * overlapsWithRange, which implementing classes supply; collections are handled by walking their
 * members or by handing the call to the collection. intersection and minus compare library
 * addresses with compareTo and build results through createObject. Objects that are not IPv6 are
 * never contained or overlapping, and minus returns this unchanged for them.
 */
package com.vmware.vshield.vsm.ip.utils;

import com.googlecode.ipv6.IPv6Network;
import com.vmware.nsx.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractIPv6Object implements IPv6Object, Comparable<IPv6Object> {
   /**
    * Well-known address constants: the lowest and highest IPv6 addresses, the multicast,
    * site-local and link-local prefixes, and ff02::1. IPAny reuses the first two as its bounds.
    */
   public static final com.googlecode.ipv6.IPv6Address IPV6_ADDR_ZERO = com.googlecode.ipv6.IPv6Address.fromString("::");
   public static final com.googlecode.ipv6.IPv6Address IPV6_ADDR_MAX = com.googlecode.ipv6.IPv6Address.fromString("ffff:ffff:ffff:ffff:ffff:ffff:ffff:ffff");
   public static final IPv6Network IPV6_MULTICAST = IPv6Network.fromString("ff00::/8");
   public static final IPv6Network IPV6_SITE_LOCAL_PREFIX = IPv6Network.fromString("fec0::/10");
   public static final IPv6Network IPV6_LINK_LOCAL_PREFIX = IPv6Network.fromString("fe80::/10");
   public static final com.googlecode.ipv6.IPv6Address IPV6_BROADCAST = com.googlecode.ipv6.IPv6Address.fromString("ff02::1");

   static final Logger logger = Logger.getLogger();

   @Override
   public boolean equals(
      String ipObjectString)
   {
      // Only RuntimeException from parsing is turned into false; the other string overloads let it
      // propagate.
      try {
         IPv6Object ip = IPv6ObjectFactory.create(ipObjectString);
         return this.equals(ip);
      }
      catch (RuntimeException e) {
         return false;
      }
   }

   @Override
   public boolean containsIps(
      String ipObjectString)
   {
      IPv6Object ip = IPv6ObjectFactory.create(ipObjectString);
      return this.containsIps(ip);
   }

   @Override
   public boolean containsIps(
      IPObject ipObject)
   {
      if (!(ipObject instanceof IPv6Object)) {
         return false;
      }

      IPv6Object ipv6 = (IPv6Object) ipObject;
      if (ipv6 instanceof Iterable<?>) {
         Iterable<IPv6Object> i = (Iterable<IPv6Object>) ipv6;
         // An empty collection counts as not contained. Otherwise every member's range must fit
         // inside this object.
         if (!i.iterator().hasNext()) {
            return false;
         }
         for (IPv6Object o : i) {
            if (!containsRange(o.getStartAddress(), o.getEndAddress())) {
               return false;
            }
         }
         return true;
      }

      return containsRange(ipv6.getStartAddress(), ipv6.getEndAddress());
   }

   @Override
   public boolean overlapsWith(
      String ipObjectString)
   {
      IPv6Object ip = IPv6ObjectFactory.create(ipObjectString);
      return this.overlapsWith(ip);
   }

   @Override
   public boolean overlapsWith(
      IPObject ipObject)
   {
      if ( this.findOverlappingObject(ipObject) != null) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public String findOverlappingObject(
      String ipObjectString)
   {
      IPObject overlappingIp = IPv6ObjectFactory.create(ipObjectString);
      overlappingIp = this.findOverlappingObject(overlappingIp);

      return overlappingIp == null ? null : overlappingIp.toString();
   }

   @Override
   public IPObject findOverlappingObject(
      IPObject ipObject)
   {
      if (ipObject instanceof IPv6Object) {
         IPv6Object ipv6o = (IPv6Object)ipObject;
         // With a collection, the call is reversed so the collection can test this against each
         // member and report the result.
         if (ipv6o instanceof Iterable<?>) {
            return ipv6o.findOverlappingObject(this);
         }

         // The other object decides whether it overlaps this object's address span; this is
         // returned as the overlapping object.
         if (ipv6o.overlapsWithRange(this.getStartAddress(), this.getEndAddress())) {
            return this;
         }
      }

      return null;
   }

   @Override
   public IPObject intersection(
      IPObject rhs)
   {
      if (!(rhs instanceof IPv6Object)) {
         return null;
      }

      IPv6Object ipv6Object = (IPv6Object) rhs;

      if (ipv6Object.containsIps(this)) {
         return this;
      }

      if (this.containsIps(ipv6Object)) {
         return ipv6Object;
      }

      if (!this.overlapsWith(ipv6Object)) {
         return null;
      }

      if (ipv6Object instanceof Iterable) {
         return ipv6Object.intersection(this);
      }

      // The later start and earlier end bound the overlap, compared by address order: ::10 to ::20
      // with ::15 to ::30 gives ::15 to ::20.
      com.googlecode.ipv6.IPv6Address intersectionStartIp = (this.getStartAddress().compareTo(ipv6Object.getStartAddress()) > 0) ?
         this.getStartAddress() : ipv6Object.getStartAddress();

      com.googlecode.ipv6.IPv6Address intersectionEndIp = (this.getEndAddress().compareTo(ipv6Object.getEndAddress()) > 0) ?
         ipv6Object.getEndAddress() : this.getEndAddress();

      return createObject(intersectionStartIp, intersectionEndIp);
   }

   private IPv6Object createObject(
      com.googlecode.ipv6.IPv6Address startIp, com.googlecode.ipv6.IPv6Address endIp)
   {
      // Equal bounds produce a single address; otherwise a range.
      if (startIp.equals(endIp)) {
         return new IPv6Address(startIp);
      }

      return new IPv6Range(startIp, endIp);
   }

   @Override
   public IPObject minus(
      IPObject rhs)
   {
      if (!(rhs instanceof IPv6Object)) {
         return this;
      }

      IPv6Object ipv6Object = (IPv6Object) rhs;

      // Full containment removes everything, and null stands for the empty result.
      if (ipv6Object.containsIps(this)) {
         return null;
      }

      if (!this.overlapsWith(ipv6Object)) {
         return this;
      }

      if (ipv6Object instanceof Iterable) {
         Iterable<IPv6Object> iterableObj = (Iterable<IPv6Object>) ipv6Object;
         IPObject result = this;
         for (IPv6Object o : iterableObj) {
            if (result.overlapsWith(o)) {
               result = result.minus(o);
            }
         }

         return result;
      }

      List<IPv6Object> res = new ArrayList<IPv6Object>();

      // A part is kept on each side where this extends past rhs: ::10 to ::20 minus ::13 to ::15
      // keeps ::10 to ::12 and ::16 to ::20.
      if (this.getStartAddress().compareTo(ipv6Object.getStartAddress()) < 0) {
         res.add(createObject(this.getStartAddress(), ipv6Object.getStartAddress().subtract(1)));
      }

      if (this.getEndAddress().compareTo(ipv6Object.getEndAddress()) > 0) {
         res.add((createObject(ipv6Object.getEndAddress().add(1), this.getEndAddress())));
      }

      // One surviving part is returned alone; two are wrapped in an IPv6ObjectList.
      if (res.size() == 1) {
         return res.get(0);
      } else {
         return new IPv6ObjectList(res);
      }
   }
}
