/*
 * Holds two IP stack tables: neighbor entries as NetToMedia, each pairing an IP address with a
 * physical address, a device and a type string, and default routers with their device, lifetime
 * and preference. Both lists are marked @list and @optional. Two enums, EntryType and Preference,
 * list named values, while NetToMedia.type and DefaultRouter.preference hold plain strings.
 */
package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The IpStackInfo encapsulates IP (Internet Protocol) stack dependent
 * configuration information.
 */
@versionClass(version6.class)
@wsdlName("NetIpStackInfo")
@data
@propertyOrder({ "neighbor", "defaultRouter" })
public interface IpStackInfo extends DynamicData {
   /**
    * Neighbor cache configuration information.
    */
   @list
   @optional
   @versionClass(version6.class)
   IpStackInfo.NetToMedia[] getNeighbor();

   @list
   @optional
   @versionClass(version6.class)
   void setNeighbor(IpStackInfo.NetToMedia[] neighbor);

   /**
    * Default routers.
    */
   @list
   @optional
   @versionClass(version6.class)
   IpStackInfo.DefaultRouter[] getDefaultRouter();

   @list
   @optional
   @versionClass(version6.class)
   void setDefaultRouter(IpStackInfo.DefaultRouter[] defaultRouter);

   @versionClass(version6.class)
   @wsdlName("NetIpStackInfoEntryType")
   public static enum EntryType {
      /**
       * Declaration order fixes ordinal(): other 0, invalid 1, dynamic 2, manual 3; inserting a
       * constant in the middle changes every later ordinal.
       */
      other, invalid, dynamic, manual
   }

   @versionClass(version6.class)
   @wsdlName("NetIpStackInfoPreference")
   public static enum Preference {
      /**
       * Constants run from reserved (ordinal 0) to high (ordinal 3), so high.compareTo(low) is
       * positive; reordering them would invert such comparisons.
       */
      reserved, low, medium, high
   }

   @versionClass(version6.class)
   @wsdlName("NetIpStackInfoNetToMedia")
   @data
   @propertyOrder({ "ipAddress", "physicalAddress", "device", "type" })
   public static interface NetToMedia extends DynamicData {
      // None of the four NetToMedia properties is marked @optional.
      @versionClass(version6.class)
      String getIpAddress();

      @versionClass(version6.class)
      void setIpAddress(String ipAddress);

      @versionClass(version6.class)
      String getPhysicalAddress();

      @versionClass(version6.class)
      void setPhysicalAddress(String physicalAddress);

      @versionClass(version6.class)
      String getDevice();

      @versionClass(version6.class)
      void setDevice(String device);

      // type is a String; EntryType.manual.name() gives "manual", one way to set it from the enum.
      @versionClass(version6.class)
      String getType();

      @versionClass(version6.class)
      void setType(String type);

   }

   @versionClass(version6.class)
   @wsdlName("NetIpStackInfoDefaultRouter")
   @data
   @propertyOrder({ "ipAddress", "device", "lifetime", "preference" })
   public static interface DefaultRouter extends DynamicData {
      /**
       * IP address of the default router.
       */
      @versionClass(version6.class)
      String getIpAddress();

      @versionClass(version6.class)
      void setIpAddress(String ipAddress);

      /**
       * Egress interface of the default router.
       */
      @versionClass(version6.class)
      String getDevice();

      @versionClass(version6.class)
      void setDevice(String device);

      /**
       * Lifetime of the route.
       */
      @versionClass(version6.class)
      Calendar getLifetime();

      // lifetime here is a Calendar not marked @optional, whereas IpConfigInfo.IpAddress marks its
      // lifetime @optional.
      @versionClass(version6.class)
      void setLifetime(Calendar lifetime);

      /**
       * Route preference for this default router.
       */
      @versionClass(version6.class)
      String getPreference();

      // preference is a String, so comparing routers by enum order first needs a conversion such
      // as Preference.valueOf(preference), which throws IllegalArgumentException for text matching
      // no constant, for example "urgent".
      @versionClass(version6.class)
      void setPreference(String preference);

   }

}
