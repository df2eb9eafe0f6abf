package com.vmware.vcloud.vimproxy.services.impl;

import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.vimproxy.services.InventoryLookupService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Looks a hypervisor manager's VM up where the cloud keeps it: the vApp VM whose stored VM (table
 * "vm") is that VM of that manager.
 */
public class InventoryLookupServiceImpl implements InventoryLookupService {

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Override
   public BaseObjectId getVcdVmId(final BaseObjectId vcInstanceUuid, final String vmMoId) {
      return conversationFactory.executeIsolated(new RunnableContext<BaseObjectId>() {
         @Override
         public BaseObjectId run() {
            return (BaseObjectId) conversationFactory.getConversation().getSession()
                  .createQuery("select avm.id from VAppVmModel avm, VmModel vm where avm.svmId = vm.id"
                        + " and vm.vcId = :vcId and vm.moref = :moref")
                  .setParameter("vcId", vcInstanceUuid).setParameter("moref", vmMoId).uniqueResult();
         }
      });
   }
}
