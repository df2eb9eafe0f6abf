/*
 * Holds the node and port World Wide Names of an NVMe controller reached over Fibre Channel, each
 * as a long, as a subtype of NvmeTransportParametersImpl. The constructor or the setters fill the
 * two values and the getters return them as stored. toString prints both after the inherited
 * dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.NvmeOverFibreChannelParameters;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>NvmeOverFibreChannelParameters</code> specifies parameter information
 * specific to an NVMe controller that uses the Fibre
 * Channel (FC), World Wide Name (WWN) transport type.
 */
public class NvmeOverFibreChannelParametersImpl extends NvmeTransportParametersImpl implements NvmeOverFibreChannelParameters {

   private static final long serialVersionUID = 1L;

   /**
    * A long holds all 64 bits, but a value with the top bit set reads as negative:
    * 0x8000000000000001L is -9223372036854775807.
    */
   private long nodeWorldWideName;

   private long portWorldWideName;

   /**
    * Leaves both names at zero, which is indistinguishable from a name explicitly set to 0.
    */
   public NvmeOverFibreChannelParametersImpl() {
   }

   public NvmeOverFibreChannelParametersImpl(long nodeWorldWideName,
                                             long portWorldWideName) {
      this.nodeWorldWideName = nodeWorldWideName;

      this.portWorldWideName = portWorldWideName;
   }

   @Override
   public long getNodeWorldWideName() {
      return this.nodeWorldWideName;
   }

   @Override
   public void setNodeWorldWideName(long nodeWorldWideName) {
      this.nodeWorldWideName = nodeWorldWideName;
   }

   @Override
   public long getPortWorldWideName() {
      return this.portWorldWideName;
   }

   @Override
   public void setPortWorldWideName(long portWorldWideName) {
      this.portWorldWideName = portWorldWideName;
   }

   @Override
   public String toString() {
      // 160 is a starting capacity for the two short fields; the builder grows if dynamic
      // properties need more room.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.NvmeOverFibreChannelParameters) {\n");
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
      // append(long) writes signed decimal, not hex, so the example value above prints as
      // -9223372036854775807; use Long.toHexString for a hex view.
      objString.append("   ").append("nodeWorldWideName = ").append(getNodeWorldWideName()).append(",\n");
      objString.append("   ").append("portWorldWideName = ").append(getPortWorldWideName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
