/*
 * Wraps a nested data class that records two health flags, one for storage and one for network.
 * The flags are set through the constructor or the setters and read through isIsStorageHealthy and
 * isIsNetworkHealthy. toString prints the inherited dynamic fields and then both flags as true or
 * false.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FaultToleranceManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultToleranceManager_Impl {
   public static class ComponentHealthInfoImpl extends DynamicDataImpl implements FaultToleranceManager.ComponentHealthInfo {

      private static final long serialVersionUID = 1L;

      /**
       * Both flags are primitives and are never null. The no-argument constructor leaves them
       * false, so a freshly built instance reports both components as not healthy.
       */
      private boolean isStorageHealthy;
      private boolean isNetworkHealthy;

      ////////////////////////////
      // Ctors
      ////////////////////////////

      public ComponentHealthInfoImpl() {
      }

      public ComponentHealthInfoImpl(boolean isStorageHealthy, boolean isNetworkHealthy) {
         this.isStorageHealthy = isStorageHealthy;
         this.isNetworkHealthy = isNetworkHealthy;
      }

      ////////////////////////////
      // Properties
      ////////////////////////////

      @Override
      public boolean isIsStorageHealthy() {
         return isStorageHealthy;
      }

      @Override
      public void setIsStorageHealthy(boolean value) {
         this.isStorageHealthy = value;
      }

      @Override
      public boolean isIsNetworkHealthy() {
         return isNetworkHealthy;
      }

      @Override
      public void setIsNetworkHealthy(boolean value) {
         this.isNetworkHealthy = value;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         // 160 is a starting capacity; the builder grows when the dynamicProperty list is long.
         StringBuilder objString = new StringBuilder(160);

         objString.append("(vim.host.ComponentHealthInfo) {\n");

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
         objString.append("isStorageHealthy = ");
         // A boolean appends as the literal text true or false, so no null check is needed here.
         objString.append(this.isIsStorageHealthy());
         objString.append(",\n");

         objString.append("   ");
         objString.append("isNetworkHealthy = ");
         objString.append(this.isIsNetworkHealthy());
         // isNetworkHealthy is the last field, so its line ends without a comma before the closing
         // brace.
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }

   }
}
