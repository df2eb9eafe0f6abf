/*
 * Holds one data object, IpAllocationImpl, as a static nested class pairing an ipAddress string
 * with an allocationId string. Both are set through the constructor or setters, stored without any
 * parsing or format check, and read back unchanged. toString prints the inherited dynamicType and
 * dynamicProperty, then the two strings.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.IpPoolManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpPoolManager_Impl {

   public static class IpAllocationImpl extends DynamicDataImpl implements IpPoolManager.IpAllocation {
      private static final long serialVersionUID = 1L;

      /**
       * Kept as plain text; nothing here checks its format, so any string, empty or null, is
       * accepted.
       */
      private String ipAddress;

      private String allocationId;

      /**
       * Leaves both strings null until the setters run.
       */
      public IpAllocationImpl() {
      }

      public IpAllocationImpl(String ipAddress, String allocationId) {
         this.ipAddress = ipAddress;
         this.allocationId = allocationId;
      }

      public String getIpAddress() {
         return this.ipAddress;
      }

      public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
      }

      public String getAllocationId() {
         return this.allocationId;
      }

      public void setAllocationId(String allocationId) {
         this.allocationId = allocationId;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.IpAllocation) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         // getDynamicType and getDynamicProperty come from DynamicDataImpl and are printed first,
         // as in the other toString methods here.
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("ipAddress = ");
         // Strings append as they are; a null one appends as null.
         objString.append(getIpAddress());
         objString.append(",\n");
         objString.append("   ");
         objString.append("allocationId = ");
         objString.append(getAllocationId());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
