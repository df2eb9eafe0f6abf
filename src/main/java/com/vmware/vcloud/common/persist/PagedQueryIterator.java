package com.vmware.vcloud.common.persist;

import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.Function;

import org.hibernate.Criteria;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;

/**
 * Iterates one page of the results of a query: the page starts at the current page index (the
 * number of results before it) and holds at most the page size. The page is read, in a
 * conversation of its own, when it is first iterated.
 *
 * @param <T> the type of the elements given out
 */
public class PagedQueryIterator<T> implements Iterator<T> {

   private final ConversationFactoryInterface conversationFactory;

   private final Class<?> modelClass;

   private final Criterion criterion;

   private final Function<Object, T> converter;

   private int currentPageIndex;

   private int pageSize = 100;

   private Iterator<T> page;

   private PagedQueryIterator(ConversationFactoryInterface conversationFactory, Class<?> modelClass,
         Criterion criterion, Function<Object, T> converter) {
      this.conversationFactory = conversationFactory;
      this.modelClass = modelClass;
      this.criterion = criterion;
      this.converter = converter;
   }

   /**
    * For a subclass that reads its pages elsewhere ({@link #readPage(int, int)}).
    */
   protected PagedQueryIterator() {
      this(null, null, null, null);
   }

   /**
    * Iterates the ids, as URIs, of the models of the class that meet the criterion, in id order.
    */
   public static PagedQueryIterator<java.net.URI> createPagedQueryIteratorBaseObjectIdToUri(
         ConversationFactoryInterface conversationFactory, Class<?> modelClass, Criterion criterion) {
      return new PagedQueryIterator<java.net.URI>(conversationFactory, modelClass, criterion,
            id -> ((BaseObjectId) id).toURI());
   }

   public void setCurrentPageIndex(int currentPageIndex) {
      this.currentPageIndex = currentPageIndex;
      this.page = null;
   }

   public void setPageSize(int pageSize) {
      this.pageSize = pageSize;
      this.page = null;
   }

   @Override
   public boolean hasNext() {
      return page().hasNext();
   }

   @Override
   public T next() {
      if (!hasNext()) {
         throw new NoSuchElementException();
      }
      return page.next();
   }

   private Iterator<T> page() {
      if (page == null) {
         page = readPage(currentPageIndex, pageSize).iterator();
      }
      return page;
   }

   /**
    * Reads the page of at most maxResults elements that starts after the first firstResult ones.
    */
   protected List<T> readPage(final int firstResult, final int maxResults) {
      return conversationFactory.executeIsolated(new RunnableContext<List<T>>() {
         @Override
         @SuppressWarnings("unchecked")
         public List<T> run() {
            Criteria criteria = conversationFactory.getConversation().createCriteria(modelClass);
            criteria.add(criterion);
            criteria.setProjection(Projections.id());
            criteria.addOrder(Order.asc("id"));
            criteria.setFirstResult(firstResult);
            criteria.setMaxResults(maxResults);
            List<Object> ids = criteria.list();
            return ids.stream().map(converter).collect(java.util.stream.Collectors.toList());
         }
      });
   }
}
