/*
 * Polls a library item until it leaves its transfer states, then returns the item URI. A single
 * phase reads the item and finishes if it is already READY or FAILED. Otherwise it asks
 * checkItemStatus whether the item has reached either of those states; if not, it sleeps two
 * seconds and schedules itself again. The loop has no time limit of its own.
 */
package com.vmware.cl.activities;

import com.vmware.cl.LibraryItem;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.cl.impl.LibraryItemServiceImpl;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Wait for the library item status.
 *
 */
public class WaitForLibraryItemActivity extends AbstractActivity<URI> {

   /**
    * Wait interval in milliseconds while looking for the item status.
    */
   private static long WAIT_INTERVAL = 2000;

   /**
    * Parameters used in this activity.
    *
    */
   private enum Parameters {
      /**
       * The only parameter, set by the State constructor and read on every run of the phase.
       */
      LIBRARY_ITEM_ID
   }

   @Autowired
   private LibraryItemServiceImpl libraryItemService;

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
      }

   }

   /**
    * Wait for library item status.
    *
    */
   public class WaitForLibraryItemPhase extends AbstractToolkitActivity.BasePhase {

      /**
       * Constructor.
       */
      public WaitForLibraryItemPhase() {
         // Passes the enclosing activity, which lets this inner phase read its parameters and
         // finish it.
         super(WaitForLibraryItemActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         final URI libraryItemUri = getParameter(Parameters.LIBRARY_ITEM_ID);
         LibraryItem item = libraryItemService.get(libraryItemUri);
         assert (item.getStatus().isOneOf(LibraryItem.Status.WAIT_FOR_TRANSFER, LibraryItem.Status.READY,
                  LibraryItem.Status.FAILED, LibraryItem.Status.TRANSFERRING));
         // A pending transfer leads to a status re-check and a possible sleep instead of
         // finishing.
         if (item.getStatus().isOneOf(LibraryItem.Status.WAIT_FOR_TRANSFER, LibraryItem.Status.TRANSFERRING)) {
            // still waiting for the transfer state
            return waitForStatus(item);
         }
         // Finishes with the URI whether the item is READY or FAILED, so callers must read the
         // status to tell the two apart.
         return finish(item.getId());
      }

      /**
       * Wait for status.
       *
       * @param item the library item
       *
       * @return next phase
       */
      private ActivityPhase waitForStatus(LibraryItem item) {
         URI itemUri = item.getId();
         // The second check uses checkItemStatus with both end states, so the phase can finish
         // without sleeping.
         if (libraryItemService.checkItemStatus(itemUri, LibraryItem.Status.FAILED, LibraryItem.Status.READY)) {
            return finish(item.getId());
         }

         try {
            // Blocks the executing thread for 2000 ms, and the nextPhase call below then re-enters
            // this same phase to read the item again.
            Thread.sleep(WAIT_INTERVAL);
         } catch (InterruptedException e) {
            getLogger().error("Wait for item status on {0} has been interrupted", itemUri);
            // An interruption ends the activity with a wrapped exception instead of another poll.
            throw new ContentLibraryException(e);
         }
         return nextPhase(WaitForLibraryItemPhase.class);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
      // The activity has only one phase, and it loops on itself.
      return WaitForLibraryItemPhase.class;
   }

}
