package com.vmware.vcloud.common.persist;

import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.AbstractPlatformTransactionManager;
import org.springframework.transaction.support.DefaultTransactionStatus;

/**
 * Spring transactions over the calling thread's conversation: a transaction begun here is the
 * conversation's transaction, and one already running in the conversation is joined.
 */
public class ConversationTransactionManager extends AbstractPlatformTransactionManager {

   private static final long serialVersionUID = 1L;

   private final ConversationFactoryInterface conversationFactory;

   public ConversationTransactionManager(ConversationFactoryInterface conversationFactory) {
      this.conversationFactory = conversationFactory;
   }

   @Override
   protected Object doGetTransaction() {
      return conversationFactory.getConversation();
   }

   @Override
   protected boolean isExistingTransaction(Object transaction) {
      return ((Conversation) transaction).isTransactionActive();
   }

   @Override
   protected void doBegin(Object transaction, TransactionDefinition definition) {
      ((Conversation) transaction).beginTransaction();
   }

   @Override
   protected void doCommit(DefaultTransactionStatus status) {
      ((Conversation) status.getTransaction()).commitTransaction();
   }

   @Override
   protected void doRollback(DefaultTransactionStatus status) {
      ((Conversation) status.getTransaction()).rollBackTransactionIfActive();
   }
}
