/*
 * Tracks a newly created library item until its backing content is ready or has failed, and
 * returns the item URI as the activity result. The State records the item URI and a start time.
 * The first phase polls the catalog item once a second inside an isolated conversation until it
 * has an entity, and fails once ten minutes have passed since that start time. The second phase
 * reads the item status; if a transfer is pending, it blocks on the backing operation future, then
 * writes READY or FAILED with bounded retries before finishing.
 */
package com.vmware.cl.activities;

import com.vmware.cl.LibraryItem;
import com.vmware.cl.dao.CatalogItemDao;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.cl.impl.LibraryItemServiceImpl;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CatalogItemModel;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.valc.VAlcService;

import java.net.URI;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Waits for the backing objects of a library item to be created and updates the item status accordingly.
 *
 */
public class CreateLibraryItemActivity extends AbstractActivity<URI> {

   /**
    * Parameters used in this activity.
    *
    */
   private enum Parameters {
      LIBRARY_ITEM_ID,
      /**
       * Set only once, in the State constructor, so the ten-minute limit is measured from when the
       * state was built, not from each phase retry.
       */
      START_TIME
   }

   @Autowired
   private LibraryItemServiceImpl libraryItemService;
   @Autowired
   private VAlcService valcService;
   @Autowired
   private CatalogItemDao catalogItemDao;
   @Autowired
   private ConversationFactoryInterface conversationFactory;

   /**
    * Wait time between retries in milliseconds.
    */
   private static final int RETRY_WAIT_TIME_IN_MILLISECONDS = 1000;

   /**
    * Maximum wait time in milliseconds.
    */
   private static final long MAX_WAIT_TIME_IN_MILLISECONDS = 600000;

   /**
    * Maximum number of retries while updating an item.
    */
   private static final int ITEM_UPDATE_MAX_RETRY_COUNT = 5;

   /**
    * Activity state.
    */
   public static final class State extends ClientActivityState {

      /**
       * Serial version id.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Constructor.
       *
       * @param libraryItemUri URI of library item.
       */
      public State(final URI libraryItemUri) {
         super(libraryItemUri, libraryItemUri);

         addInitialParameter(Parameters.LIBRARY_ITEM_ID, libraryItemUri);
         // Stored as epoch milliseconds; each run of the first phase subtracts it from the current
         // time.
         addInitialParameter(Parameters.START_TIME, System.currentTimeMillis());
      }
   }

   /**
    * Wait for backing object creation.
    *
    */
   public class WaitForVAlcObjectCreationPhase extends AbstractToolkitActivity.BasePhase {

      /**
       * Constructor.
       */
      public WaitForVAlcObjectCreationPhase() {
         // Passes the enclosing activity instance, which is why the phases are inner rather than
         // static classes.
         super(CreateLibraryItemActivity.this);
      }

      @Override
      public ActivityPhase invoke() {

         final URI libraryItemUri = getParameter(Parameters.LIBRARY_ITEM_ID);
         final BaseObjectId itemId = BaseObjectId.from(libraryItemUri);
         final Long startTime = getParameter(Parameters.START_TIME);
         // A strict comparison: with a start at t=0, a poll at t=600000 still goes ahead, while a
         // poll at t=600001 finishes with the no-backing-object error.
         if ((System.currentTimeMillis() - startTime.longValue()) > MAX_WAIT_TIME_IN_MILLISECONDS) {
            // Waiting for VAlc object creation even after the max wait time.
            return finish(new ContentLibraryException(null,
               MessageId.CREATE_LIB_ITEM_FAILED_NO_BACKING_OBJ, libraryItemUri));
         }

         // The DAO read is wrapped in a RunnableContext and run through executeIsolated, and the
         // context's return value becomes itemModel.
         CatalogItemModel itemModel = conversationFactory.executeIsolated(new RunnableContext<CatalogItemModel>() {

            /**
             * {@inheritDoc}
             */
            @Override
            public CatalogItemModel run() {
               return catalogItemDao.get(itemId);
            }
         });

         // A missing model or entity means the item is not there yet, so the phase reruns after
         // 1000 ms; that allows about 600 polls before the deadline.
         if (itemModel == null || itemModel.getEntity() == null) {
            return retryPhase(RETRY_WAIT_TIME_IN_MILLISECONDS, TimeUnit.MILLISECONDS);
         }

         // Only reached once the catalog item has an entity.
         return nextPhase(WaitForBackingPhase.class);
      }
   }

   /**
    * Waits for library item backing objects to be created.
    *
    */
   public class WaitForBackingPhase extends AbstractToolkitActivity.BasePhase {

      /**
       * Constructor.
       */
      public WaitForBackingPhase() {
         super(CreateLibraryItemActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         final URI libraryItemUri = getParameter(Parameters.LIBRARY_ITEM_ID);
         LibraryItem item = libraryItemService.get(libraryItemUri);
         // This check runs only when assertions are enabled; otherwise any other status falls
         // through to finish below.
         assert (item.getStatus().isOneOf(LibraryItem.Status.WAIT_FOR_TRANSFER, LibraryItem.Status.READY,
                  LibraryItem.Status.FAILED, LibraryItem.Status.TRANSFERRING));
         // READY and FAILED both finish straight away with the item URI, so a FAILED item ends the
         // activity without an exception here.
         if (item.getStatus().isOneOf(LibraryItem.Status.WAIT_FOR_TRANSFER, LibraryItem.Status.TRANSFERRING)) {
            // transfer pending
            return waitForTransfer(item);
         }
         return finish(item.getId());
      }

      /**
       * Wait for transfer.
       *
       * @param item the library item
       *
       * @return next phase
       */
      private ActivityPhase waitForTransfer(LibraryItem item) {
         URI itemUri = item.getId();
         Future<Boolean> operationFuture = null;

         // VAPP_TEMPLATE items wait on the template operation, while MEDIA and OTHER share the
         // media operation future.
         switch (item.getContentType()) {
            case VAPP_TEMPLATE:
               operationFuture = valcService.getVAppTemplateOperationFuture(item.getContent());
               break;
            case MEDIA:
            case OTHER:
               operationFuture = valcService.getMediaOperationFuture(item.getContent());
               break;
         }
         try {
            // get() has no timeout, so this phase blocks until the backing operation completes or
            // throws.
            Boolean creationResult = operationFuture.get();
            // Only an explicit FALSE counts as failure; both TRUE and null go on to mark the item
            // READY.
            if (Boolean.FALSE.equals(creationResult)) {
               updateLibraryItem(itemUri, LibraryItem.Status.FAILED, item.getName());
               getLogger().debug("Unable to create catalog item {0}, failure in creating backing objects",
                        item.getName());
               return finish(new ContentLibraryException(null, MessageId.CREATE_LIB_ITEM_FAILED_BACKING_FAILURES,
                        item.getName()));
            }
            // The status is written before finishing, so the item already reads READY when the
            // activity completes.
            updateLibraryItem(itemUri, LibraryItem.Status.READY, item.getName());
            getLogger().debug("Backing items creation succeeded for item {0}", item.getName());
            return finish(item.getId());
         } catch (Exception e) {
            // This also catches a ContentLibraryException thrown by updateLibraryItem above, in
            // which case a FAILED update is tried after a failed READY or FAILED write.
            updateLibraryItem(itemUri, LibraryItem.Status.FAILED, item.getName());
            getLogger().error(e, "Exception in creating catalog item {0}", item.getName());
            return finish(new ContentLibraryException(e, MessageId.UNABLE_CREATE_LIB_ITEM, item.getName()));
         }
      }

      /**
       * Update status of library item.
       *
       * @param libraryItemUri library item uri
       * @param status library item status
       * @param itemName library item name
       */
      private void updateLibraryItem(final URI libraryItemUri, final LibraryItem.Status status, String itemName) {
         // Failures at counts 1 through 5 are retried with no delay between them, and the sixth
         // failed attempt throws, so there are at most six attempts in all.
         int retryCount = 1;
         while (true) {
            try {
               getLogger().trace("Start updating library item {0} status to {1}, retry count {2}", itemName, status,
                  retryCount);
               libraryItemService.updateLibraryItemStatus(libraryItemUri, status);
               getLogger().trace("Successfully updated library item {0} status to {1}", itemName, status);
               break;
            } catch (Exception e) {
               if (retryCount <= ITEM_UPDATE_MAX_RETRY_COUNT) {
                  getLogger().debug("Retry count {0} for updating library item {1} status to {2}", retryCount, itemName,
                     status);
                  getLogger().warn(e, "Exception in updating library item, retrying..");
                  retryCount++;
               } else {
                  getLogger().error("Failed to update library item {0} status to {1}", itemName, status);
                  throw new ContentLibraryException(e, MessageId.UNABLE_CREATE_LIB_ITEM, itemName);
               }
            }
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
      // Every run starts by waiting for the catalog item before checking the transfer.
      return WaitForVAlcObjectCreationPhase.class;
   }

}
