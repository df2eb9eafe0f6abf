/*
 * Stands in for the vApp manager of the cloud back end (outside code): vApps and vApp templates
 * are read from, marked failed in and deleted from the tables "vapp" and "vapp_vm" in the calling
 * thread's conversation. A vApp's spec holds its name, description, VDC and VMs by name. Which vApps
 * hold a suspended VM's memory state is kept in memory (no hypervisor manager is reached here).
 */
package com.vmware.ssdc.backend.services.impl;

import com.vmware.ssdc.backend.services.VAppManager;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.vapp.VAppSpec;
import com.vmware.vcloud.api.presentation.entity.vapp.VAppTemplateSpec;
import com.vmware.vcloud.api.presentation.entity.vapp.VmSpec;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.VAppCreationStatus;
import com.vmware.vcloud.common.model.VAppModel;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;

public class HibernateVAppManager implements VAppManager {

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   private final Set<String> vAppsWithMemoryState = ConcurrentHashMap.newKeySet();

   @Override
   public boolean hasMemoryState(EntityRef vAppRef) {
      return vAppsWithMemoryState.contains(vAppRef.getId());
   }

   @Override
   public VAppModel getVAppModel(EntityRef templateRef) {
      return conversationFactory.getConversation().get(VAppModel.class, BaseObjectId.from(templateRef));
   }

   @Override
   public VAppSpec loadVAppSpec(VAppModel vAppModel) {
      VAppTemplateSpec spec = new VAppTemplateSpec(vAppModel.getName(), vAppModel.getDescription(),
            vAppModel.getOrgVdc() == null ? null : vAppModel.getOrgVdc().createEntityRef());
      spec.setEntityRef(vAppModel.createEntityRef("com.vmware.vcloud.entity.vapptemplate"));
      for (VAppVmModel vm : vAppModel.getVAppVms()) {
         spec.getVmSection().getVms().add(new VmSpec(vm.getName()));
      }
      return spec;
   }

   @Override
   public Collection<EntityRef> getVAppAndVmEntityRefs(EntityRef templateRef) {
      List<EntityRef> refs = new ArrayList<>();
      refs.add(templateRef);
      refs.addAll(getVmEntityRefsForVApp(templateRef));
      return refs;
   }

   @Override
   public Collection<EntityRef> getVmEntityRefsForVApp(EntityRef templateRef) {
      List<EntityRef> refs = new ArrayList<>();
      VAppModel vApp = getVAppModel(templateRef);
      if (vApp != null) {
         for (VAppVmModel vm : vApp.getVAppVms()) {
            refs.add(vm.createEntityRef());
         }
      }
      return refs;
   }

   @Override
   public void deleteVAppFromDb(EntityRef backingRef) {
      VAppModel vApp = getVAppModel(backingRef);
      if (vApp != null) {
         conversationFactory.getConversation().delete(vApp);
      }
   }

   @Override
   public void finalizeVappOnError(EntityRef entityRef) {
      VAppModel vApp = getVAppModel(entityRef);
      if (vApp != null) {
         vApp.setCreationStatus(VAppCreationStatus.ERROR);
         conversationFactory.getConversation().update(vApp);
      }
   }
}
