/*
 * Defines two data objects for an opaque network. SummaryImpl extends Network_Impl.SummaryImpl:
 * its constructor passes the five inherited summary values up to the parent and keeps an id and a
 * type string of its own. CapabilityImpl holds a single flag about network reservation support.
 * Each toString walks its getters to build an indented text block; the summary's version writes
 * out every inherited field itself rather than calling the parent's toString, so a field added to
 * the parent appears here only if it is also added to this method.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class OpaqueNetwork_Impl {

   public static class SummaryImpl
            extends Network_Impl.SummaryImpl
            implements OpaqueNetwork.Summary {
      /**
       * This serialization id is separate from the parent's, so each class's serialized form is
       * versioned on its own.
       */
      private static final long serialVersionUID = 1L;
      private String opaqueNetworkId;
      private String opaqueNetworkType;

      /**
       * Fields here and in the parent stay null, or false for accessible, until they are set.
       */
      public SummaryImpl() {

      }

      public SummaryImpl(
                    ManagedObjectReference network,
                    String name,
                    boolean accessible,
                    String ipPoolName,
                    Integer ipPoolId,
                    String opaqueNetworkId,
                    String opaqueNetworkType) {
         // The parent's constructor sets the inherited fields; only the two opaque fields are
         // assigned here.
         super(network,
         name,
         accessible,
         ipPoolName,
         ipPoolId);
         this.opaqueNetworkId = opaqueNetworkId;
         this.opaqueNetworkType = opaqueNetworkType;
      }

      public String getOpaqueNetworkId() {
         return this.opaqueNetworkId;
      }

      /**
       * Stores the string as given; null is allowed and is printed as null.
       */
      public void setOpaqueNetworkId(String opaqueNetworkId) {
         this.opaqueNetworkId  = opaqueNetworkId;
      }

      public String getOpaqueNetworkType() {
         return this.opaqueNetworkType;
      }

      public void setOpaqueNetworkType(String opaqueNetworkType) {
         this.opaqueNetworkType  = opaqueNetworkType;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(360);
         // The header text matches the parent's; the opaqueNetworkId and opaqueNetworkType lines
         // are what set this output apart.
         objString.append("(vim.Summary) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (null == this.getDynamicProperty()) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // A comma follows each property but the last; for example, two properties give one
            // comma.
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("network = ");
         if (null == this.getNetwork()) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getNetwork(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(this.getName()).append(",\n");
         objString.append("   ").append("accessible = ").append(this.isAccessible()).append(",\n");
         objString.append("   ").append("ipPoolName = ").append(this.getIpPoolName()).append(",\n");
         // Unlike the parent's output, ipPoolId ends with a comma here because two more fields
         // follow it.
         objString.append("   ").append("ipPoolId = ").append(this.getIpPoolId()).append(",\n");
         objString.append("   ").append("opaqueNetworkId = ").append(this.getOpaqueNetworkId()).append(",\n");
         objString.append("   ").append("opaqueNetworkType = ").append(this.getOpaqueNetworkType()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds a single primitive flag, so an instance built with the no-argument constructor reports
    * false.
    */
   public static class CapabilityImpl extends DynamicDataImpl implements OpaqueNetwork.Capability {
      private static final long serialVersionUID = 1L;
      private boolean networkReservationSupported;

      public CapabilityImpl() {

      }

      public CapabilityImpl(
                    boolean networkReservationSupported) {
         super();
         this.networkReservationSupported = networkReservationSupported;
      }

      public boolean isNetworkReservationSupported() {
         return this.networkReservationSupported;
      }

      public void setNetworkReservationSupported(boolean networkReservationSupported) {
         this.networkReservationSupported  = networkReservationSupported;
      }

      @Override
      public String toString() {
         // 120 is only the builder's starting capacity.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.Capability) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (null == this.getDynamicProperty()) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The flag is the only field, so it ends with a newline and no comma.
         objString.append("   ").append("networkReservationSupported = ").append(this.isNetworkReservationSupported()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
