/*
 * Keeps one conversation per thread in a ThreadLocal and opens its Hibernate session only when
 * getConversation first finds none for that thread. closeConversation discards the thread's
 * conversation. executeTransaction works on that same conversation, and begins and ends a
 * transaction only when none is active, so nested calls run inside the outer one. executeIsolated
 * puts a fresh conversation in the ThreadLocal while the work runs, so every getConversation call
 * inside it gets the new one; afterwards it closes that conversation and restores the caller's.
 */
package com.vmware.vcloud.common.persist;

import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.common.RunnableContextException;

import org.hibernate.SessionFactory;

/**
 * Conversations over the sessions of one Hibernate session factory, one per thread. The factory
 * made last is the one {@link ConversationFactory} gives to static callers.
 */
public class HibernateConversationFactory implements ConversationFactoryInterface {

   private final SessionFactory sessionFactory;

   /**
    * Empty for a thread until its first getConversation, and after closeConversation;
    * executeIsolated replaces it only while its work runs.
    */
   private final ThreadLocal<Conversation> current = new ThreadLocal<>();

   public HibernateConversationFactory(SessionFactory sessionFactory) {
      this.sessionFactory = sessionFactory;
      // The session factory is assigned first, so a static caller that reaches this instance
      // through ConversationFactory finds it ready.
      ConversationFactory.setInstance(this);
   }

   @Override
   public Conversation getConversation() {
      Conversation conversation = current.get();
      if (conversation == null) {
         conversation = new Conversation(sessionFactory.openSession());
         current.set(conversation);
      }
      return conversation;
   }

   @Override
   public boolean isTransactionActive() {
      // Unlike getConversation, this never opens a session: a thread with no conversation reports
      // false.
      Conversation conversation = current.get();
      return conversation != null && conversation.isTransactionActive();
   }

   /**
    * Closes the calling thread's conversation, if it has one.
    */
   public void closeConversation() {
      Conversation conversation = current.get();
      // The entry is removed before close, so the thread is left without a conversation even if
      // close throws.
      current.remove();
      if (conversation != null) {
         conversation.close();
      }
   }

   @Override
   public <T> T executeTransaction(RunnableContext<T> context) {
      Conversation conversation = getConversation();
      if (conversation.isTransactionActive()) {
         // The transaction is joined, so its owner commits or rolls it back, and an exception from
         // the work passes to that owner untouched.
         return context.run();
      }
      conversation.beginTransaction();
      try {
         T result = context.run();
         conversation.commitTransaction();
         return result;
      } finally {
         // Reached also when the work or the commit throws; a transaction still active then is
         // rolled back before the exception propagates.
         conversation.rollBackTransactionIfActive();
      }
   }

   @Override
   public <T> T executeIsolated(RunnableContext<T> context) {
      return executeIsolated((RunnableContextException<T, RuntimeException>) context);
   }

   @Override
   public <T, E extends Exception> T executeIsolated(RunnableContextException<T, E> context) throws E {
      // May be null when the thread has never opened a conversation; the finally block restores
      // that state as well.
      Conversation outer = current.get();
      Conversation isolated = new Conversation(sessionFactory.openSession());
      current.set(isolated);
      try {
         return context.run();
      } finally {
         isolated.close();
         if (outer == null) {
            // Removing the entry, rather than leaving the closed isolated conversation in place,
            // means the thread's next getConversation opens a fresh session.
            current.remove();
         } else {
            current.set(outer);
         }
      }
   }
}
