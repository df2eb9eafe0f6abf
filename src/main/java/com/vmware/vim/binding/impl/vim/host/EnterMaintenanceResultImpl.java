/*
 * Carries two fault lists, an array of FaultsByVM and an array of FaultsByHost, as a mutable data
 * object. Both arrays come in through the two-argument constructor or the setters. The getters
 * hand them back as the same references, with no copying or validation. toString writes the
 * inherited dynamicType and dynamicProperty first and then each fault array, printing null for a
 * missing array and each element on its own line.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.FaultsByHost;
import com.vmware.vim.binding.vim.FaultsByVM;
import com.vmware.vim.binding.vim.host.EnterMaintenanceResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class EnterMaintenanceResultImpl extends DynamicDataImpl implements EnterMaintenanceResult {

   private static final long serialVersionUID = 1L;

   /**
    * Either array may be null, which toString reports as null; an empty array instead prints an
    * empty bracketed list.
    */
   private FaultsByVM[] vmFaults;
   private FaultsByHost[] hostFaults;

   ////////////////////////////
   // Ctors
   ////////////////////////////

   public EnterMaintenanceResultImpl() {
   }

   public EnterMaintenanceResultImpl(FaultsByVM[] vmFaults, FaultsByHost[] hostFaults) {
      this.vmFaults = vmFaults;
      this.hostFaults = hostFaults;
   }

   ////////////////////////////
   // Properties
   ////////////////////////////

   @Override
   public FaultsByVM[] getVmFaults() {
      return vmFaults;
   }

   @Override
   public void setVmFaults(FaultsByVM[] value) {
      this.vmFaults = value;
   }

   @Override
   public FaultsByHost[] getHostFaults() {
      return hostFaults;
   }

   @Override
   public void setHostFaults(FaultsByHost[] value) {
      this.hostFaults = value;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // Initial capacity only; the builder expands as needed for long fault lists.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.EnterMaintenanceResult) {\n");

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
      objString.append("vmFaults = ");
      if (this.getVmFaults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.FaultsByVM) [\n");
         for (int i = 0; i < this.getVmFaults().length; i++) {
            objString.append("      ");
            // Each fault object's toString output is obtained by concatenation, so a null element
            // prints as null. That text is then run through StringUtil.indent and placed after the
            // six-space prefix.
            objString.append(StringUtil.indent("" + this.getVmFaults()[i], true));
            // With three faults, the first two lines end in a comma and the third does not.
            if (i < this.getVmFaults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostFaults = ");
      if (this.getHostFaults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.FaultsByHost) [\n");
         for (int i = 0; i < this.getHostFaults().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getHostFaults()[i], true));
            if (i < this.getHostFaults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // hostFaults is the last field, so it closes with a plain newline before the brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
