/*
 * Plain serializable holder, not a JPA entity, pairing a resource pool reference with its
 * hypervisor manager and an id. Its setters store values as given with no checks, so any field may
 * be null.
 */
package com.vmware.vcloud.common.model.vdc;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.VirtualCenterModel;

import java.io.Serializable;

/**
 * A resource pool of the hypervisor manager that backs a provider VDC.
 */
public class ProviderVdcResourcePoolModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;

   private VirtualCenterModel virtualCenter;

   /**
    * Kept apart from ProviderVdcModel's own resourcePoolMoref; nothing here relates the two.
    */
   private String resourcePoolMoref;

   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }

   public VirtualCenterModel getVirtualCenter() {
      return virtualCenter;
   }

   public void setVirtualCenter(VirtualCenterModel virtualCenter) {
      this.virtualCenter = virtualCenter;
   }

   public String getResourcePoolMoref() {
      return resourcePoolMoref;
   }

   public void setResourcePoolMoref(String resourcePoolMoref) {
      this.resourcePoolMoref = resourcePoolMoref;
   }
}
