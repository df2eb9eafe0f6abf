/*
 * Pairs an HBA name with one set of NVMe transport parameters. The parameters are typed as the
 * base NvmeTransportParameters, so the opaque, Fibre Channel, RDMA or TCP variant can be held.
 * Both values are stored and returned as given. toString embeds the nested parameters' own
 * toString output after the HBA name.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NvmeSpec;
import com.vmware.vim.binding.vim.host.NvmeTransportParameters;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>NvmeSpec</code> references an HBA and the fabric transport parameters
 * specific to an NVMe controller.
 */
public class NvmeSpecImpl extends DynamicDataImpl implements NvmeSpec {

   private static final long serialVersionUID = 1L;

   private java.lang.String hbaName;

   /**
    * Typed as the base interface, so callers must check or cast to reach the fields of a
    * particular transport variant.
    */
   private NvmeTransportParameters transportParameters;

   public NvmeSpecImpl() {
   }

   /**
    * Stores the transport parameters object itself, so later setter calls on that object change
    * what this spec reports.
    */
   public NvmeSpecImpl(java.lang.String hbaName,
                       NvmeTransportParameters transportParameters) {
      this.hbaName = hbaName;

      this.transportParameters = transportParameters;
   }

   @Override
   public java.lang.String getHbaName() {
      return this.hbaName;
   }

   @Override
   public void setHbaName(java.lang.String hbaName) {
      this.hbaName = hbaName;
   }

   @Override
   public NvmeTransportParameters getTransportParameters() {
      return this.transportParameters;
   }

   @Override
   public void setTransportParameters(NvmeTransportParameters transportParameters) {
      this.transportParameters = transportParameters;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.NvmeSpec) {\n");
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
      objString.append("   ").append("hbaName = ").append(getHbaName()).append(",\n");
      objString.append("   ").append("transportParameters = ");
      // A null value prints "null" without calling StringUtil.indent; otherwise the nested text is
      // built below.
      if (getTransportParameters() == null) {
         objString.append("null");
      } else {
         // "" + getTransportParameters() calls the runtime object's toString, so a
         // NvmeOverTcpParametersImpl prints its own header and fields here. The nested text is
         // passed to StringUtil.indent with false, whereas array elements elsewhere pass true.
         objString.append(StringUtil.indent("" + getTransportParameters(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
