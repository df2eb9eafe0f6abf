/*
 * Holds an RDMA device record as a plain mutable bean: four string fields plus three nested
 * objects for backing, connection info and capability, each with a getter and setter that read or
 * replace the field directly. The nested static classes implement those three parts, and
 * PnicBackingImpl adds a paired uplink string on top of BackingImpl. Each class reads dynamicType
 * and dynamicProperty through inherited getters and builds a multi-line toString that prints those
 * two first and then its own fields. The outer toString embeds each nested object's own text,
 * passed through StringUtil.indent. No value is validated, so any field may be null or zero.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.RdmaDevice;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fields are plain instance fields with no locking or volatile, so an instance shared between
 * threads has no built-in coordination.
 */
public
class RdmaDeviceImpl
   extends
      DynamicDataImpl
   implements
      RdmaDevice {

   /**
    * Leaves every field null; toString still works on such an instance and prints null for each
    * field.
    */
   public
   RdmaDeviceImpl() {
   }

   /**
    * Takes all seven fields in declaration order and stores each reference as given, with no
    * copying or null checks, so the nested objects stay shared with the caller and later changes
    * to them show through this instance.
    */
   public
   RdmaDeviceImpl(
         String key,
         String device,
         String driver,
         String description,
         RdmaDevice.Backing backing,
         RdmaDevice.ConnectionInfo connectionInfo,
         RdmaDevice.Capability capability) {
      this.key = key;
      this.device = device;
      this.driver = driver;
      this.description = description;
      this.backing = backing;
      this.connectionInfo = connectionInfo;
      this.capability = capability;
   }
   /**
    * Base backing type with no fields of its own and only the implicit no-argument constructor;
    * its toString shows just the inherited dynamic fields.
    */
   public static
   class BackingImpl
      extends
         DynamicDataImpl
      implements
         RdmaDevice.Backing {

      @Override
      public
      String toString() {
         // 80 is only the builder's starting capacity; the builder grows if the text runs longer.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.host.Backing) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         // A null property array prints as null, while a zero-length array prints the opening
         // bracket line followed directly by the closing bracket, so the two cases give different
         // text.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               // Concatenating with the empty string turns each element into text through its own
               // toString and yields null for a null element instead of throwing.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element but the last; with two properties a and b the list
               // reads a, then b, each on its own line.
               if (i < getDynamicProperty().length- 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;
   }

   /**
    * Backing variant adding one string, pairedUplink; its toString does not call the parent's, so
    * it repeats the dynamic-field formatting and then appends pairedUplink.
    */
   public static
   class PnicBackingImpl
      extends
         BackingImpl
      implements
         RdmaDevice.PnicBacking {

      public
      PnicBackingImpl() {
      }

      public
      PnicBackingImpl(
            String pairedUplink) {
         this.pairedUplink = pairedUplink;
      }


      @Override
      public
      String getPairedUplink() {
         return this.pairedUplink;
      }

      @Override
      public
      void setPairedUplink(
               String pairedUplink) {
         this.pairedUplink = pairedUplink;
      }

      @Override
      public
      String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.PnicBacking) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length- 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // This comma separates the dynamic fields from pairedUplink; the parent's version closes
         // the brace at this point instead.
         objString.append(",\n");

         objString.append("   ").append("pairedUplink = ");
         // Checked for null explicitly because a non-null value goes through StringUtil.indent
         // rather than straight to the builder.
         if (getPairedUplink() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getPairedUplink(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

      private String pairedUplink;
      private static final long serialVersionUID = 1L;
   }

   /**
    * Connection details as a state string and two ints; the no-argument constructor leaves state
    * null and both ints at zero, and the setters accept any int, negatives included, without
    * checks.
    */
   public static
   class ConnectionInfoImpl
      extends
         DynamicDataImpl
      implements
         RdmaDevice.ConnectionInfo {

      public
      ConnectionInfoImpl() {
      }

      public
      ConnectionInfoImpl(
            String state,
            int mtu,
            int speedInMbps) {
         this.state = state;
         this.mtu = mtu;
         this.speedInMbps = speedInMbps;
      }


      @Override
      public
      String getState() {
         return this.state;
      }

      @Override
      public
      void setState(
               String state) {
         this.state = state;
      }

      @Override
      public
      int getMtu() {
         return this.mtu;
      }

      @Override
      public
      void setMtu(
               int mtu) {
         this.mtu = mtu;
      }

      @Override
      public
      int getSpeedInMbps() {
         return this.speedInMbps;
      }

      @Override
      public
      void setSpeedInMbps(
               int speedInMbps) {
         this.speedInMbps = speedInMbps;
      }

      @Override
      public
      String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.ConnectionInfo) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length- 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // Strings and ints go straight to the builder, which writes a null string as null, so no
         // explicit null check is needed here as it is for object fields.
         objString.append("   ").append("state = ").append(getState()).append(",\n");

         objString.append("   ").append("mtu = ").append(getMtu()).append(",\n");

         objString.append("   ").append("speedInMbps = ").append(getSpeedInMbps()).append("\n}");
         return objString.toString();
      }

      private String state;
      private int mtu;
      private int speedInMbps;
      private static final long serialVersionUID = 1L;
   }

   /**
    * Three independent capability flags; the no-argument constructor leaves all of them false, and
    * nothing stops any combination from being set.
    */
   public static
   class CapabilityImpl
      extends
         DynamicDataImpl
      implements
         RdmaDevice.Capability {

      public
      CapabilityImpl() {
      }

      public
      CapabilityImpl(
            boolean roceV1Capable,
            boolean roceV2Capable,
            boolean iWarpCapable) {
         this.roceV1Capable = roceV1Capable;
         this.roceV2Capable = roceV2Capable;
         this.iWarpCapable = iWarpCapable;
      }


      @Override
      public
      boolean isRoceV1Capable() {
         return this.roceV1Capable;
      }

      @Override
      public
      void setRoceV1Capable(
               boolean roceV1Capable) {
         this.roceV1Capable = roceV1Capable;
      }

      @Override
      public
      boolean isRoceV2Capable() {
         return this.roceV2Capable;
      }

      @Override
      public
      void setRoceV2Capable(
               boolean roceV2Capable) {
         this.roceV2Capable = roceV2Capable;
      }

      @Override
      public
      boolean isIWarpCapable() {
         return this.iWarpCapable;
      }

      @Override
      public
      void setIWarpCapable(
               boolean iWarpCapable) {
         this.iWarpCapable = iWarpCapable;
      }

      @Override
      public
      String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.Capability) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length- 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("roceV1Capable = ").append(isRoceV1Capable()).append(",\n");

         objString.append("   ").append("roceV2Capable = ").append(isRoceV2Capable()).append(",\n");

         // The last field ends with a newline and the closing brace instead of a comma.
         objString.append("   ").append("iWarpCapable = ").append(isIWarpCapable()).append("\n}");
         return objString.toString();
      }

      private boolean roceV1Capable;
      private boolean roceV2Capable;
      private boolean iWarpCapable;
      private static final long serialVersionUID = 1L;
   }


   /**
    * Getters here return the stored reference itself, so mutating a returned nested object changes
    * this device's data.
    */
   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public void setKey(
      String key) {
      this.key = key;
   }

   @Override
   public String getDevice() {
      return this.device;
   }

   @Override
   public void setDevice(
      String device) {
      this.device = device;
   }

   @Override
   public String getDriver() {
      return this.driver;
   }

   @Override
   public void setDriver(
      String driver) {
      this.driver = driver;
   }

   @Override
   public String getDescription() {
      return this.description;
   }

   @Override
   public void setDescription(
      String description) {
      this.description = description;
   }

   @Override
   public RdmaDevice.Backing getBacking() {
      return this.backing;
   }

   /**
    * Accepts any Backing implementation, PnicBackingImpl included, and toString then shows
    * whatever that object's own toString produces.
    */
   @Override
   public void setBacking(
      RdmaDevice.Backing backing) {
      this.backing = backing;
   }

   @Override
   public RdmaDevice.ConnectionInfo getConnectionInfo() {
      return this.connectionInfo;
   }

   @Override
   public void setConnectionInfo(
      RdmaDevice.ConnectionInfo connectionInfo) {
      this.connectionInfo = connectionInfo;
   }

   @Override
   public RdmaDevice.Capability getCapability() {
      return this.capability;
   }

   @Override
   public void setCapability(
      RdmaDevice.Capability capability) {
      this.capability = capability;
   }

   @Override
   public
   String toString() {
      // Starting capacity only; the nested objects' text usually makes the result longer and the
      // builder grows as needed.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.host.RdmaDevice) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length- 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // The four string fields are written without null checks because StringBuilder renders a
      // null string as the word null.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");

      objString.append("   ").append("device = ").append(getDevice()).append(",\n");

      objString.append("   ").append("driver = ").append(getDriver()).append(",\n");

      objString.append("   ").append("description = ").append(getDescription()).append(",\n");

      objString.append("   ").append("backing = ");
      // Each nested object is checked for null and otherwise converted through its own toString
      // and passed through StringUtil.indent before being appended.
      if (getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBacking(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("connectionInfo = ");
      if (getConnectionInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectionInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("capability = ");
      if (getCapability() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCapability(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

   //
   // Private.
   //
   private String key;
   private String device;
   private String driver;
   private String description;
   private RdmaDevice.Backing backing;
   private RdmaDevice.ConnectionInfo connectionInfo;
   private RdmaDevice.Capability capability;
   /**
    * Serialization version for the outer class; each nested class declares its own, all set to 1L.
    */
   private static final long serialVersionUID = 1L;
}
