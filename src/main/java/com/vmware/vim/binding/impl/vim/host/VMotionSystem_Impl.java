/*
 * Wraps a nested value class for the NetConfig type of VMotionSystem, which holds a list of
 * candidate virtual NICs and the name of the chosen one. The outer class has no members and serves
 * only as a holder. Values come in through the constructor or setters and go out through the
 * getters unchanged, and toString renders them as an indented block headed "(vim.host.NetConfig)".
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VMotionSystem;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VMotionSystem_Impl {
   /**
    * Static, so instances are created without any outer VMotionSystem_Impl object.
    */
   public static class NetConfigImpl extends DynamicDataImpl implements VMotionSystem.NetConfig {
      private static final long serialVersionUID = 1L;
      /**
       * Stored by reference and kept separate from selectedVnic, which is a plain string; the
       * class does not link the two.
       */
      private VirtualNic[] candidateVnic;
      private String selectedVnic;

      public NetConfigImpl() {
      }

      public NetConfigImpl(VirtualNic[] candidateVnic, String selectedVnic) {
         this.candidateVnic = candidateVnic;
         this.selectedVnic = selectedVnic;
      }

      public VirtualNic[] getCandidateVnic() {
         return this.candidateVnic;
      }

      public void setCandidateVnic(VirtualNic[] candidateVnic) {
         this.candidateVnic = candidateVnic;
      }

      public String getSelectedVnic() {
         return this.selectedVnic;
      }

      public void setSelectedVnic(String selectedVnic) {
         this.selectedVnic = selectedVnic;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.NetConfig) {\n");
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

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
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
         objString.append("candidateVnic = ");
         // Null prints null; otherwise each VirtualNic is rendered by its own toString, indented,
         // and comma-separated, so with three NICs the commas follow only the first two.
         if (this.getCandidateVnic() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.VirtualNic) [\n");

            for(int i = 0; i < this.getCandidateVnic().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getCandidateVnic()[i], true));
               if (i < this.getCandidateVnic().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("selectedVnic = ");
         if (this.getSelectedVnic() == null) {
            objString.append("null");
         } else {
            // The selected NIC is a String yet still goes through StringUtil.indent with flag
            // false, the same way single nested objects are printed.
            objString.append(StringUtil.indent("" + this.getSelectedVnic(), false));
         }

         // Closes with a newline and a brace, with no trailing comma after the last field.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
