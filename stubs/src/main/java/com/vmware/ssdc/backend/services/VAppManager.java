/*
 * Stands in for the vApp manager of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.services;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.vapp.VAppSpec;
import com.vmware.vcloud.common.model.VAppModel;
import java.util.Collection;

public interface VAppManager {

   boolean hasMemoryState(EntityRef vAppRef);

   VAppModel getVAppModel(EntityRef templateRef);

   /**
    * The vApp or vApp template of the model, with its VMs.
    */
   VAppSpec loadVAppSpec(VAppModel vAppModel);

   Collection<EntityRef> getVAppAndVmEntityRefs(EntityRef templateRef);

   Collection<EntityRef> getVmEntityRefsForVApp(EntityRef templateRef);

   void deleteVAppFromDb(EntityRef backingRef);

   void finalizeVappOnError(EntityRef entityRef);
}
