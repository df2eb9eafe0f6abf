package com.vmware.vcloud.common.persist;

/**
 * The cell's conversations, for code that is not given a {@link ConversationFactoryInterface}.
 */
public final class ConversationFactory {

   private static volatile ConversationFactoryInterface instance;

   private ConversationFactory() {
   }

   public static void setInstance(ConversationFactoryInterface conversationFactory) {
      instance = conversationFactory;
   }

   /**
    * @return the calling thread's conversation
    * @throws IllegalStateException if no conversation factory is set up
    */
   public static Conversation getConversation() {
      return getInstance().getConversation();
   }

   /**
    * @throws IllegalStateException if no conversation factory is set up
    */
   public static ConversationFactoryInterface getInstance() {
      ConversationFactoryInterface current = instance;
      if (current == null) {
         throw new IllegalStateException("No conversation factory is set up");
      }
      return current;
   }
}
