/*
 * Builds a Hibernate session and transaction from dynamic proxies and wraps the session in a
 * Conversation that a proxy factory returns on every call. It runs one TransactionTemplate call
 * inside another, both over a ConversationTransactionManager. The transaction proxy records the
 * name of every method called on it except isActive, so the test can check the exact calls the
 * manager made.
 */
package com.vmware.vcloud.common.persist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Test;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * A transaction that joins the conversation's running transaction and fails marks it for
 * rollback, and its caller sees its own exception.
 */
public class ConversationTransactionManagerTest {

   @Test
   public void aFailedJoinedTransactionMarksTheConversationsTransactionForRollback() {
      final List<String> calls = new ArrayList<>();
      final Transaction tx = (Transaction) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { Transaction.class }, (p, m, a) -> {
               if (m.getName().equals("isActive")) {
                  // Reports active until commit has been recorded, so the manager sees a running
                  // transaction during the outer call.
                  return !calls.contains("commit");
               }
               calls.add(m.getName());
               return null;
            });
      // Any Session method whose name ends in Transaction returns the one recorded transaction;
      // every other method returns null.
      final Session session = (Session) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { Session.class },
            (p, m, a) -> m.getName().endsWith("Transaction") ? tx : null);
      final Conversation conversation = new Conversation(session);
      // Every factory call returns the same conversation, so the inner template call joins the
      // outer call's transaction.
      final ConversationFactoryInterface factory = (ConversationFactoryInterface) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] { ConversationFactoryInterface.class },
            (p, m, a) -> conversation);
      final TransactionTemplate template = new TransactionTemplate(new ConversationTransactionManager(factory));
      final IllegalArgumentException failure = new IllegalArgumentException("joined");
      final List<Exception> caught = new ArrayList<>();

      template.execute(outer -> {
         try {
            // The inner failure is caught inside the outer callback, so the outer callback returns
            // normally and its template goes on to commit.
            template.execute(joined -> {
               throw failure;
            });
         } catch (IllegalArgumentException e) {
            caught.add(e);
         }
         return null;
      });

      assertSame(failure, caught.get(0));
      // The joined failure only marks the shared transaction rollback-only, and the outer template
      // then calls commit once; no other method is recorded.
      assertEquals(Arrays.asList("markRollbackOnly", "commit"), calls);
   }
}
