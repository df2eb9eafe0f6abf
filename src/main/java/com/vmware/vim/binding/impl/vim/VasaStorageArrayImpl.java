/*
 * A mutable data holder, built on DynamicDataImpl, that describes one record made of four strings
 * plus an array of discovery service entries. Each discovery entry holds two strings and one
 * reference to each of two transport records. One transport record holds two strings for a Fibre
 * Channel path and the other holds two strings for an IP path. Every class stores and returns
 * references exactly as they were passed, with no validation or copying. Each toString produces a
 * brace-delimited, multi-line block. The outer block embeds each entry's block, and each entry's
 * block embeds its transport blocks, so the whole tree prints in one call.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.VasaStorageArray;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * All four string fields are optional from this class's point of view: none is checked for null,
 * emptiness or format.
 */
public class VasaStorageArrayImpl extends DynamicDataImpl
                                  implements VasaStorageArray {

   private static final long serialVersionUID = 1L;
   private String            name;
   private String            uuid;
   private String            vendorId;
   private String            modelId;
   /**
    * Typed by the interface, so elements need not be DiscoverySvcInfoImpl; toString relies only on
    * each element's own string form.
    */
   private com.vmware.vim.binding.vim.VasaStorageArray.DiscoverySvcInfo[] discoverySvcInfo;


   /**
    * Public constructor
    */
   public VasaStorageArrayImpl() {
   }


   /**
    * Public constructor
    * @param name
    * @param uuid
    * @param vendorId
    * @param modelId
    * @param discoverySvcInfo
    */
   public VasaStorageArrayImpl(
         String name,
         String uuid,
         String vendorId,
         String modelId,
         com.vmware.vim.binding.vim.VasaStorageArray.DiscoverySvcInfo[] discoverySvcInfo
   ) {
      super();
      this.name = name;
      this.uuid = uuid;
      this.vendorId = vendorId;
      this.modelId = modelId;
      // The array reference is kept as passed, so a caller that later edits its array changes this
      // object too.
      this.discoverySvcInfo = discoverySvcInfo;
   }

   /**
    * Static nested class with no reference to an enclosing array record, so entries can be created
    * independently and then supplied through setDiscoverySvcInfo.
    */
   public static class DiscoverySvcInfoImpl extends DynamicDataImpl
                                            implements com.vmware.vim.binding.vim.VasaStorageArray.DiscoverySvcInfo {

      private static final long serialVersionUID = 1L;
      private String            portType;
      private String            svcNqn;
      /**
       * ipInfo and fcInfo are independent fields; nothing requires exactly one of them to be set,
       * so both, either or neither may be present.
       */
      private com.vmware.vim.binding.vim.VasaStorageArray.DiscoveryIpTransport  ipInfo;
      /**
       * Left null by the no-argument constructor until setFcInfo is called, and printed as null in
       * that case.
       */
      private com.vmware.vim.binding.vim.VasaStorageArray.DiscoveryFcTransport  fcInfo;


      /**
       * Public constructor
       */
      public DiscoverySvcInfoImpl() {
      }


      /**
       * Public constructor
       * @param portType
       * @param svcNqn
       * @param ipInfo
       * @param fcInfo
       */
      public DiscoverySvcInfoImpl(
            String portType,
            String svcNqn,
            com.vmware.vim.binding.vim.VasaStorageArray.DiscoveryIpTransport  ipInfo,
            com.vmware.vim.binding.vim.VasaStorageArray.DiscoveryFcTransport  fcInfo
      ) {
         super();
         this.portType = portType;
         this.svcNqn = svcNqn;
         this.ipInfo = ipInfo;
         this.fcInfo = fcInfo;
      }

      /**
       * @return String
       */
      public String getPortType() {
         return this.portType;
      }

      /**
       * @param portType
       */
      public void setPortType(String portType) {
         this.portType = portType;
      }

      /**
       * @return String
       */
      public String getSvcNqn() {
         return this.svcNqn;
      }

      /**
       * @param svcNqn
       */
      public void setSvcNqn(String svcNqn) {
         this.svcNqn = svcNqn;
      }

      /**
       * @return DiscoveryIpTransport
       */
      public com.vmware.vim.binding.vim.VasaStorageArray.DiscoveryIpTransport getIpInfo() {
         return this.ipInfo;
      }

      /**
       * @param ipInfo
       */
      public void setIpInfo(com.vmware.vim.binding.vim.VasaStorageArray.DiscoveryIpTransport ipInfo) {
         this.ipInfo = ipInfo;
      }

      /**
       * @return DiscoveryFcTransport
       */
      public com.vmware.vim.binding.vim.VasaStorageArray.DiscoveryFcTransport getFcInfo() {
         return this.fcInfo;
      }

      /**
       * @param fcInfo
       */
      public void setFcInfo(com.vmware.vim.binding.vim.VasaStorageArray.DiscoveryFcTransport fcInfo) {
         this.fcInfo = fcInfo;
      }

      @Override
      public String toString() {
         // 240 is just an initial capacity; nested transport text beyond it makes the builder
         // grow.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.DiscoverySvcInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic property array prints the word null, while an empty array prints an
         // opening bracket line directly followed by the closing bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // The "" prefix makes a null element print as null rather than throw.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // StringBuilder.append of a null String writes the text null, so unset strings need no
         // separate check.
         objString.append("   ").append("portType = ")
                  .append(getPortType()).append(",\n");
         objString.append("   ").append("svcNqn = ")
                  .append(getSvcNqn()).append(",\n");
         // Nested transport objects are null-checked explicitly and otherwise rendered through
         // their own toString, then passed to StringUtil.indent with false, which single values
         // use in place of the true used for array elements.
         objString.append("   ").append("ipInfo = ")
                  .append(getIpInfo() == null ? "null" : StringUtil.indent("" + getIpInfo(), false)).append(",\n");
         // As the last field, fcInfo ends with a bare newline instead of a comma; a field added
         // after it needs this separator changed.
         objString.append("   ").append("fcInfo = ")
                  .append(getFcInfo() == null ? "null" : StringUtil.indent("" + getFcInfo(), false)).append("\n");
            objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Stores two strings as given, with no format or length check on either value.
    */
   public static class DiscoveryFcTransportImpl extends DynamicDataImpl
                                                implements com.vmware.vim.binding.vim.VasaStorageArray.DiscoveryFcTransport {

      private static final long serialVersionUID = 1L;
      private String            nodeWwn;
      private String            portWwn;


      /**
       * Public constructor
       */
      public DiscoveryFcTransportImpl() {
      }


      /**
       * Public constructor
       * @param nodeWwn
       * @param portWwn
       */
      public DiscoveryFcTransportImpl(
            String nodeWwn,
            String portWwn
      ) {
         super();
         this.nodeWwn = nodeWwn;
         this.portWwn = portWwn;
      }

      /**
       * @return String
       */
      public String getNodeWwn() {
         return this.nodeWwn;
      }

      /**
       * @param nodeWwn
       */
      public void setNodeWwn(String nodeWwn) {
         this.nodeWwn = nodeWwn;
      }

      /**
       * @return String
       */
      public String getPortWwn() {
         return this.portWwn;
      }

      /**
       * @param portWwn
       */
      public void setPortWwn(String portWwn) {
         this.portWwn = portWwn;
      }

      @Override
      public String toString() {
         // Only two string fields follow the inherited part, so 160 characters usually covers the
         // output without regrowth.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.DiscoveryFcTransport) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("nodeWwn = ")
                  .append(getNodeWwn()).append(",\n");
         // Closing field without a trailing comma, matching the pattern used by every toString in
         // these classes.
         objString.append("   ").append("portWwn = ")
                  .append(getPortWwn()).append("\n");
            objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Both values are kept as strings; portNumber is not parsed or range-checked, so any text,
    * including an empty one, is accepted.
    */
   public static class DiscoveryIpTransportImpl extends DynamicDataImpl
                                                implements com.vmware.vim.binding.vim.VasaStorageArray.DiscoveryIpTransport {

      private static final long serialVersionUID = 1L;
      private String            ipAddress;
      private String            portNumber;


      /**
       * Public constructor
       */
      public DiscoveryIpTransportImpl() {
      }


      /**
       * Public constructor
       * @param ipAddress
       * @param portNumber
       */
      public DiscoveryIpTransportImpl(
            String ipAddress,
            String portNumber
      ) {
         super();
         this.ipAddress = ipAddress;
         this.portNumber = portNumber;
      }

      /**
       * @return String
       */
      public String getIpAddress() {
         return this.ipAddress;
      }

      /**
       * @param ipAddress
       */
      public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
      }

      /**
       * @return String
       */
      public String getPortNumber() {
         return this.portNumber;
      }

      /**
       * @param portNumber
       */
      public void setPortNumber(String portNumber) {
         this.portNumber = portNumber;
      }

      @Override
      public String toString() {
         // Same layout as the Fibre Channel transport: inherited fields first, then ipAddress and
         // portNumber with a comma only between them.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.DiscoveryIpTransport) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("ipAddress = ")
                  .append(getIpAddress()).append(",\n");
         objString.append("   ").append("portNumber = ")
                  .append(getPortNumber()).append("\n");
            objString.append("}");
         return objString.toString();
      }

   }



   /**
    * @return String
    */
   public String getName() {
      return this.name;
   }

   /**
    * @param name
    */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @return String
    */
   public String getUuid() {
      return this.uuid;
   }

   /**
    * @param uuid
    */
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * @return String
    */
   public String getVendorId() {
      return this.vendorId;
   }

   /**
    * @param vendorId
    */
   public void setVendorId(String vendorId) {
      this.vendorId = vendorId;
   }

   /**
    * @return String
    */
   public String getModelId() {
      return this.modelId;
   }

   /**
    * @param modelId
    */
   public void setModelId(String modelId) {
      this.modelId = modelId;
   }

   /**
    * @return DiscoverySvcInfo
    */
   public com.vmware.vim.binding.vim.VasaStorageArray.DiscoverySvcInfo[] getDiscoverySvcInfo() {
      // Returns the stored array itself rather than a copy, so element changes made through it
      // change this object.
      return this.discoverySvcInfo;
   }

   /**
    * @param discoverySvcInfo
    */
   public void setDiscoverySvcInfo(com.vmware.vim.binding.vim.VasaStorageArray.DiscoverySvcInfo[] discoverySvcInfo) {
      // Replaces the array reference wholesale; passing null makes toString print discoverySvcInfo
      // = null.
      this.discoverySvcInfo = discoverySvcInfo;
   }

   @Override
   public String toString() {
      // 280 reflects the larger field count, but the builder still grows as needed once nested
      // entries are appended.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.VasaStorageArray) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Example: three dynamic properties print three indented lines, where the first two end
         // with a comma and the third, at index length - 1, does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ")
               .append(getName()).append(",\n");
      objString.append("   ").append("uuid = ")
               .append(getUuid()).append(",\n");
      objString.append("   ").append("vendorId = ")
               .append(getVendorId()).append(",\n");
      objString.append("   ").append("modelId = ")
               .append(getModelId()).append(",\n");
      objString.append("   ").append("discoverySvcInfo = ");
      // A null array prints null, and an empty array prints an opening bracket line followed
      // immediately by the closing bracket.
      if (getDiscoverySvcInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.DiscoverySvcInfo) [\n");
         for (int i = 0; i < getDiscoverySvcInfo().length; i++) {
            // Each entry's block carries its own nested transport blocks, so the indent call here
            // applies to an already nested text.
            objString.append("      ").append(StringUtil.indent("" + getDiscoverySvcInfo()[i], true));
            if (i < getDiscoverySvcInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The list is the final field, so only a newline precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
