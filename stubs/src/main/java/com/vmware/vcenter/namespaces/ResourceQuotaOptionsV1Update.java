/*
 * Stands in for the resource limits of a supervisor namespace of the hypervisor manager's vAPI
 * bindings (outside code): CPU in MHz, memory in MB.
 */
package com.vmware.vcenter.namespaces;

import java.io.Serializable;

public class ResourceQuotaOptionsV1Update implements Serializable {

   private static final long serialVersionUID = 1L;

   private Long cpuLimit;
   private Long memoryLimit;

   public Long getCpuLimit() {
      return cpuLimit;
   }

   public void setCpuLimit(Long cpuLimit) {
      this.cpuLimit = cpuLimit;
   }

   public Long getMemoryLimit() {
      return memoryLimit;
   }

   public void setMemoryLimit(Long memoryLimit) {
      this.memoryLimit = memoryLimit;
   }
}
