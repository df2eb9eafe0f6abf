/*
 * Stands in for the provider VDC DAO implementation of the cloud back end (outside code): provider
 * VDCs read from the table "provider_vdc" in the calling thread's conversation.
 */
package com.vmware.ssdc.backend.dao.impl;

import com.vmware.ssdc.backend.dao.ProviderVdcDao;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import org.springframework.beans.factory.annotation.Autowired;

public class HibernateProviderVdcDao implements ProviderVdcDao {

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Override
   public ProviderVdcModel get(BaseObjectId id) {
      return conversationFactory.getConversation().get(ProviderVdcModel.class, id);
   }
}
