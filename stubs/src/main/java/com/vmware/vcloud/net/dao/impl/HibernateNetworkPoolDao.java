/*
 * Stands in for the network pool DAO implementation of the cell's network layer (outside code):
 * network pools read from the table "network_pool" in the calling thread's conversation.
 */
package com.vmware.vcloud.net.dao.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.net.NetworkPoolModel;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.net.dao.NetworkPoolDao;

import org.springframework.beans.factory.annotation.Autowired;

public class HibernateNetworkPoolDao implements NetworkPoolDao {

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Override
   public NetworkPoolModel get(BaseObjectId id) {
      return conversationFactory.getConversation().get(NetworkPoolModel.class, id);
   }
}
