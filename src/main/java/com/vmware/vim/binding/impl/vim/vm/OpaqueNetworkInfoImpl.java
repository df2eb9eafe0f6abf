package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.vm.OpaqueNetworkInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>OpaqueNetworkInfo</code> data object type provides information
 * about an opaque network as a target.
 */
public class OpaqueNetworkInfoImpl extends TargetInfoImpl
   implements OpaqueNetworkInfo {
   /**
    * Fixed at 1 so serialized instances stay readable. Changing it makes previously serialized
    * objects fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private OpaqueNetwork.Summary network;
   private Boolean networkReservationSupported;

   /**
    * Default constructor.
    */
   public OpaqueNetworkInfoImpl() {}

   /**
    * Compact constructor which initializes all fields.
    */
   public OpaqueNetworkInfoImpl(
         String name,
         String[] configurationTag,
         OpaqueNetwork.Summary network,
         Boolean networkReservationSupported) {
      // Java requires the superclass constructor to run first. name and configurationTag are read
      // back through getName and getConfigurationTag.
      super(name, configurationTag);
      this.network = network;
      this.networkReservationSupported = networkReservationSupported;
   }

   /**
    * @return the network summary of the OpaqueNetwork
    */
   @Override
   public OpaqueNetwork.Summary getNetwork() {
      return this.network;
   }

   /**
    * @param network the network summary of the OpaqueNetwork
    */
   @Override
   public void setNetwork(OpaqueNetwork.Summary network) {
      this.network = network;
   }

   /**
    * Returns whether network reservation is supported.
    * @return a boolean value which is 'true' if network reservation is supported
    */
   @Override
   public Boolean isNetworkReservationSupported() {
      // Same field as getNetworkReservationSupported. A null field unboxed into boolean throws
      // NullPointerException.
      return this.networkReservationSupported;
   }

   /**
    * Returns whether network reservation is supported.
    * @return a boolean value which is 'true' if network reservation is supported
    */
   @Override
   public Boolean getNetworkReservationSupported() {
      return this.networkReservationSupported;
   }

   /**
    * Sets whether network reservation is supported.
    * @param networkReservationSupported a boolean value which is 'true' if
    * network reservation is supported
    */
   @Override
   public void setNetworkReservationSupported(
         Boolean networkReservationSupported) {
      this.networkReservationSupported = networkReservationSupported;
   }

   /**
    * Returns a string representation.
    *
    * @return the string form of this object
    */
   @Override
   public String toString() {
      // 240 is only a starting capacity, and the builder grows when the text runs longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.OpaqueNetworkInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("configurationTag = ");
      // A null array prints "null", while an empty one prints just the header and bracket.
      if (this.getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getConfigurationTag().length; i++) {
            objString.append("      ");
            // Tag strings are appended without indenting, and a null element prints as null.
            objString.append(this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("network = ");
      // Null prints "null" directly rather than passing through StringUtil.indent.
      if (this.getNetwork() == null) {
         objString.append("null");
      } else {
         // The nested summary goes through StringUtil.indent with false, while list elements above
         // pass true.
         objString.append(StringUtil.indent("" + this.getNetwork(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("networkReservationSupported = ");
      // Printed through isNetworkReservationSupported, which returns the same field as the get
      // form.
      objString.append(this.isNetworkReservationSupported());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
