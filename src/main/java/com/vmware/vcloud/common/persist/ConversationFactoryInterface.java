package com.vmware.vcloud.common.persist;

import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.common.RunnableContextException;

/**
 * Gives each thread its conversation with the database, and runs work in a conversation of its
 * own.
 */
public interface ConversationFactoryInterface {

   /**
    * @return the conversation of the calling thread, opened at the first call
    */
   Conversation getConversation();

   /**
    * @return whether the calling thread's conversation has an active transaction
    */
   boolean isTransactionActive();

   /**
    * Runs the work in the calling thread's conversation, in a transaction: the running one, or
    * else a new one that commits when the work returns and rolls back when it throws.
    */
   <T> T executeTransaction(RunnableContext<T> context);

   /**
    * Runs the work in a new conversation of its own, which the work begins and commits
    * transactions in; one left open is rolled back when the work ends. The calling thread's
    * conversation is left as it was.
    */
   <T> T executeIsolated(RunnableContext<T> context);

   /**
    * As {@link #executeIsolated(RunnableContext)}, for work that may throw a checked exception.
    */
   <T, E extends Exception> T executeIsolated(RunnableContextException<T, E> context) throws E;
}
