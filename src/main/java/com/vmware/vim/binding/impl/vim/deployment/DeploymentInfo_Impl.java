/*
 * Groups one nested data class, ServiceInfoImpl, under an outer class that has no members of its
 * own. ServiceInfoImpl keeps four independent string fields for a service, its host, its owner and
 * its version. Each field has a plain getter and setter with no checks. toString lists the
 * inherited dynamic members, then the four strings, one per line.
 */
package com.vmware.vim.binding.impl.vim.deployment;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.deployment.DeploymentInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Declares no fields or methods of its own; it serves only as the enclosing scope for
 * ServiceInfoImpl.
 */
public class DeploymentInfo_Impl {
   /**
    * Static, so it can be created without an enclosing DeploymentInfo_Impl instance.
    */
   public static class ServiceInfoImpl extends DynamicDataImpl implements DeploymentInfo.ServiceInfo {
      private static final long serialVersionUID = 1L;

      private String serviceId;
      private String hostId;
      private String ownerId;
      private String version;

      /**
       * All four strings start as null.
       */
      public ServiceInfoImpl() {
      }

      /**
       * The argument order is serviceId, hostId, ownerId, version. Because all four share one
       * type, swapping two of them still compiles, so callers must match positions exactly.
       */
      public ServiceInfoImpl(String serviceId, String hostId, String ownerId, String version) {
         this.serviceId = serviceId;
         this.hostId = hostId;
         this.ownerId = ownerId;
         this.version = version;
      }

      @Override
      public String getServiceId() {
         return serviceId;
      }

      @Override
      public void setServiceId(String serviceId) {
         this.serviceId = serviceId;
      }

      @Override
      public String getHostId() {
         return hostId;
      }

      @Override
      public void setHostId(String hostId) {
         this.hostId = hostId;
      }

      @Override
      public String getOwnerId() {
         return ownerId;
      }

      @Override
      public void setOwnerId(String ownerId) {
         this.ownerId = ownerId;
      }

      @Override
      public String getVersion() {
         return version;
      }

      @Override
      public void setVersion(String version) {
         this.version = version;
      }

      @Override
      public String toString() {
         // 240 is a starting capacity covering four string fields plus the dynamic members; larger
         // content simply grows the buffer.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.deployment.ServiceInfo) {\n");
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
               // With three dynamic properties, commas follow elements 0 and 1 but not element 2.
               if (i < this.getDynamicProperty().length - 1)  {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("serviceId = ");
         // StringBuilder appends a null string as the text null, so these string fields need no
         // null branch, unlike the array fields.
         objString.append(getServiceId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("hostId = ");
         objString.append(getHostId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("ownerId = ");
         objString.append(getOwnerId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("version = ");
         objString.append(getVersion());
         // version is the last field, so its line closes without a comma.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
