package com.vmware.vcloud.common.persist;

import org.hibernate.HibernateException;
import org.springframework.orm.hibernate5.SessionFactoryUtils;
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

   /**
    * A failure of the commit (e.g. a unique key violated at flush) is thrown as Spring's data
    * access exception, as for the calls of a repository.
    */
   @Override
   protected void doCommit(DefaultTransactionStatus status) {
      try {
         ((Conversation) status.getTransaction()).commitTransaction();
      } catch (HibernateException e) {
         throw SessionFactoryUtils.convertHibernateAccessException(e);
      }
   }

   @Override
   protected void doRollback(DefaultTransactionStatus status) {
      ((Conversation) status.getTransaction()).rollBackTransactionIfActive();
   }

   /**
    * A joined transaction that fails marks the conversation's transaction, so that it rolls back
    * at the outermost commit.
    */
   @Override
   protected void doSetRollbackOnly(DefaultTransactionStatus status) {
      ((Conversation) status.getTransaction()).getSession().getTransaction().markRollbackOnly();
   }

   /**
    * The conversation's session forgets what it read once its transaction ends, so that the
    * thread's next transaction reads what other threads committed meanwhile.
    */
   @Override
   protected void doCleanupAfterCompletion(Object transaction) {
      ((Conversation) transaction).clear();
   }
}
