package com.vmware.vcloud.common.persist;

import java.io.Serializable;

import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.LockOptions;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.query.Query;

/**
 * A unit of work with the database: one Hibernate session and at most one transaction on it at a
 * time. A transaction begun while one is active joins it: its commit leaves the work to the
 * outermost commit, and its failure (a rollback before its commit) rolls the whole transaction back.
 */
public class Conversation {

   private final Session session;

   private Transaction transaction;

   /** Levels begun on the active transaction and not yet committed or rolled back */
   private int depth;

   /** Joined levels that committed, whose closing rollBackTransactionIfActive has yet to come */
   private int committedLevels;

   public Conversation(Session session) {
      this.session = session;
   }

   public Session getSession() {
      return session;
   }

   public void beginTransaction() {
      if (!isTransactionActive()) {
         transaction = session.beginTransaction();
         depth = 0;
         committedLevels = 0;
      }
      depth++;
   }

   /**
    * @throws IllegalStateException if no transaction is active
    */
   public void commitTransaction() {
      if (!isTransactionActive()) {
         throw new IllegalStateException("No transaction is active");
      }
      if (depth > 1) {
         depth--;
         committedLevels++;
         return;
      }
      depth = 0;
      transaction.commit();
   }

   public void rollBackTransactionIfActive() {
      if (committedLevels > 0) {
         committedLevels--;
         return;
      }
      if (isTransactionActive()) {
         depth = 0;
         transaction.rollback();
      }
   }

   public boolean isTransactionActive() {
      return transaction != null && transaction.isActive();
   }

   public <T> T get(Class<T> type, Serializable id) {
      return session.get(type, id);
   }

   public Serializable save(Object entity) {
      return session.save(entity);
   }

   public void update(Object entity) {
      session.update(entity);
   }

   public void saveOrUpdate(Object entity) {
      session.saveOrUpdate(entity);
   }

   public void delete(Object entity) {
      session.delete(entity);
   }

   /**
    * Writes the pending changes to the database.
    */
   public void flush() {
      session.flush();
   }

   /**
    * Forgets the loaded objects and the pending changes.
    */
   public void clear() {
      session.clear();
   }

   public void refresh(Object entity) {
      session.refresh(entity);
   }

   /**
    * Raises the version of a versioned entity at flush even if none of its fields changed, so that
    * a concurrent writer of the same entity fails.
    */
   public void incrementVersion(Object entity) {
      session.buildLockRequest(new LockOptions(LockMode.OPTIMISTIC_FORCE_INCREMENT)).lock(entity);
   }

   @SuppressWarnings("deprecation")
   public Criteria createCriteria(Class<?> type) {
      return session.createCriteria(type);
   }

   @SuppressWarnings("rawtypes")
   public Query createQuery(String hql) {
      return session.createQuery(hql);
   }

   /**
    * Ends the conversation, rolling back a transaction left open.
    */
   public void close() {
      rollBackTransactionIfActive();
      session.close();
   }
}
