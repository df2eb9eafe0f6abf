/*
 * Serves as the base type for NVMe transport parameters, with no fields beyond the inherited
 * dynamic type and dynamic properties. The opaque, Fibre Channel, RDMA and TCP parameter classes
 * extend it and each supplies its own toString. An instance created directly prints only the
 * inherited data.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NvmeTransportParameters;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>NvmeTransportParameters</code> is the base data object type for
 * transport parameter information specific to an NVMe controller.
 */
public class NvmeTransportParametersImpl extends DynamicDataImpl implements NvmeTransportParameters {

   private static final long serialVersionUID = 1L;

   /**
    * Subclass constructors call this implicitly; it sets nothing itself.
    */
   public NvmeTransportParametersImpl() {
   }

   @Override
   public String toString() {
      // The capacity is smaller than in the subclasses because only the two inherited entries are
      // printed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.host.NvmeTransportParameters) {\n");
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
      // Ends the dynamicProperty entry with a bare newline, unlike the subclasses, which follow it
      // with ",\n" before their own fields.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
