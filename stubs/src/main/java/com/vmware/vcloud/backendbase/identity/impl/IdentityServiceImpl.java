/*
 * Stands in for the identity service of the cloud back end (outside code): the users of the cloud,
 * read from the table "usr" in the calling thread's conversation.
 */
package com.vmware.vcloud.backendbase.identity.impl;

import com.vmware.vcloud.backendbase.identity.IdentityService;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.User;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import org.springframework.beans.factory.annotation.Autowired;

public class IdentityServiceImpl implements IdentityService {

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Override
   public User getUser(BaseObjectId userId) {
      return conversationFactory.getConversation().get(User.class, userId);
   }
}
