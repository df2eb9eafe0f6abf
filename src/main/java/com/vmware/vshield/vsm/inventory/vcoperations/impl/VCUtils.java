/*
 * Blocks the calling thread until a vCenter task or HTTP NFC lease reaches a final state, and
 * builds managed object references from inventory ids. The waiting path starts in waitForTask or
 * waitForHttpNfcLease, which pick the allowed state sets and a lazy error lookup. It then goes
 * through waitForVcUpdates, which registers a single-property collector filter via prepareFilter,
 * runs the waitForUpdates loop in waitForCompletion and destroys the filter afterwards.
 * waitForCreation waits differently, through a handler on the data change channel. The only
 * mutable shared state is the lazily cached InventoryService.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.HttpNfcLease;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.RequestCanceled;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.HttpNfcLeaseFailedException;
import com.vmware.vshield.vsm.inventory.vcoperations.PropertyCollectorCreateFilterException;
import com.vmware.vshield.vsm.inventory.vcoperations.PropertyCollectorWaitFailedException;
import com.vmware.vshield.vsm.inventory.vcoperations.UnknownStateException;
import com.vmware.vshield.vsm.inventory.vcoperations.VcTaskFailureException;
import com.vmware.vshield.vsm.inventory.vcoperations.WaitTimedOutException;
import com.vmware.vshield.vsm.inventory.vcoperations.handlers.ManagedEntityCreationHandler;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.net.SocketTimeoutException;
import java.util.EnumSet;

public class VCUtils {

   private static final Logger    logger                        = Logger.getLogger();
   /**
    * Property path watched on a Task; waitForCompletion matches change names with endsWith, so a
    * change named info.state qualifies.
    */
   private static final String    TASK_STATE_PROPERTY           = "info.state";
   private static final String    HTTP_NFC_LEASE_STATE_PROPERTY = "state";
   /**
    * The limit comes from the ServiceUtil.maxWaitTimeSecs system property, given in seconds and
    * read once at class load; the default 7200 becomes 7,200,000 ms, two hours.
    */
   private static final long      MAX_WAIT_TIME_MILLIS          = Long.getLong(
                                                                      "ServiceUtil.maxWaitTimeSecs",
                                                                      7200L) * 1000;
   /**
    * Filled on first use by getInventoryService from the Spring application context, then reused
    * by every later call.
    */
   private static InventoryService inventoryService;

   /**
    * Supplies the exception to throw once the watched value enters an error state; it is invoked
    * only at that moment, so the error is read from the server after the failure is reported.
    */
   private interface ErrorExtractor {
      Exception getException();
   }

   private static InventoryService getInventoryService() {
      if (inventoryService == null) {
         inventoryService = ApplicationContextProvider.getApplicationContext().getBean(
               InventoryService.class);
      }
      return inventoryService;
   }

   /**
    * Registers a filter that watches only filterProp on the single object moref and returns the
    * filter moref, which the caller owns and must destroy.
    */
   private static ManagedObjectReference prepareFilter(String filterProp,
         ManagedObjectReference moref, PropertyCollector propertyCollector) {
      if (null == moref)
         throw new IllegalArgumentException("moref must be specified.");
      if (null == propertyCollector)
         throw new IllegalArgumentException("propertyCollector must be specified.");
      // Arrange - Arrange our filter spec to specify only the properties that
      // we
      // care about (The value of filterProp)
      PropertyCollector.FilterSpec propertyFilterSpec = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.FilterSpecImpl();
      propertyFilterSpec.setObjectSet(new PropertyCollector.ObjectSpec[] { new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.ObjectSpecImpl() });
      propertyFilterSpec.getObjectSet()[0].setObj(moref);
      propertyFilterSpec.setPropSet(new PropertyCollector.PropertySpec[] { new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.PropertySpecImpl() });
      propertyFilterSpec.getPropSet()[0].setPathSet(new String[] { filterProp });
      // The type is resolved from the moref's type string, so moref.getType() must name a type
      // known to the VMODL type map.
      propertyFilterSpec.getPropSet()[0].setType(new TypeNameImpl(
            VmodlTypeMap.Factory.getTypeMap().getVmodlType(moref.getType())));
      // With no select specs nothing is traversed to other objects, and skip false keeps moref
      // itself in the results, so updates concern only this object.
      propertyFilterSpec.getObjectSet()[0].setSelectSet(null);
      propertyFilterSpec.getObjectSet()[0].setSkip(Boolean.FALSE);
      ManagedObjectReference filterMoref = null;
      try {
         filterMoref = propertyCollector.createFilter(propertyFilterSpec, false);
      } catch (Exception ex) {
         logger.error(ex, "Failed to create property collector filter.");
         // Any failure to register the filter is logged and rethrown as
         // PropertyCollectorCreateFilterException with the original as cause.
         throw new PropertyCollectorCreateFilterException(ex);
      }
      return filterMoref;
   }

   /**
    * Loops on the property collector until the watched value is in completionStates (returns), in
    * errorStates (throws the extractor's exception) or, when continuationStates is non-null,
    * outside it (UnknownStateException); with a null continuationStates any other value keeps the
    * wait going.
    */
   private static <E extends Enum<E>> void waitForCompletion(EnumSet<E> completionStates,
         EnumSet<E> errorStates, EnumSet<E> continuationStates, ManagedObjectReference moref,
         String filterProp, PropertyCollector propertyCollector, ErrorExtractor errorExtractor,
         long waitTimeInMilliseconds) throws Exception {
      if ((completionStates == null) || (completionStates.size() == 0))
         throw new IllegalArgumentException("completionStates must have at least one state.");
      if ((errorStates == null) || (errorStates.size() == 0))
         throw new IllegalArgumentException("errorStates must have at least one state.");
      if (null == propertyCollector)
         throw new IllegalArgumentException("propertyCollector must be specified.");
      if (null == errorExtractor)
         throw new IllegalArgumentException("errorExtractor must be specified.");
      // Now wait for the filter changes to occur
      String version = "";
      long endTimeInMilliseconds = System.currentTimeMillis() + waitTimeInMilliseconds;
      while (true) {
         // The deadline is not checked until an update set has supplied a version, so the wait for
         // the first reply is not limited by it; after that, for example with 60,000 ms, the loop
         // throws on the first pass that starts 60,000 ms or more after entry.
         if (!("".equals(version)) && (System.currentTimeMillis() >= endTimeInMilliseconds)) {
            throw new WaitTimedOutException(waitTimeInMilliseconds);
         }
         PropertyCollector.UpdateSet updateSet = null;
         try {
            // Blocks until a change arrives; passing the last version makes the next call report
            // only changes made since that update set.
            updateSet = propertyCollector.waitForUpdates(version);
         } catch (RequestCanceled ex) {
            // A cancelled request is simply retried with the same version.
            continue;
         } catch (Exception ex) {
            // A socket timeout ends only this call: the outstanding wait is cancelled on the
            // server, a failing cancel is ignored, and the loop asks again with the same version.
            if (ex instanceof SocketTimeoutException
                  || ex.getCause() instanceof SocketTimeoutException) {
               try {
                  propertyCollector.cancelWaitForUpdates();
               } catch (Exception ignoreEx) {
                  // ignore
               }
               continue;
            }
            // Any other collector failure ends the wait as PropertyCollectorWaitFailedException.
            logger.error(ex, "Error while waiting for property collector updates.");
            throw new PropertyCollectorWaitFailedException(ex);
         }
         if (updateSet == null)
            continue; // no change
         // The version is stored before the filter-set check, so even an update set without filter
         // data advances the next call.
         version = updateSet.getVersion();
         if (updateSet.getFilterSet() == null)
            continue; // no change
         // loop through and get the new value of the information we are waiting
         // for
         Object info = null;
         // Only changes to moref whose name ends with filterProp count; inside one object update
         // the first such change is taken, but a later matching object update in the same set
         // overwrites it.
         for (PropertyCollector.FilterUpdate filterUpdate : updateSet.getFilterSet()) {
            if (filterUpdate == null)
               continue;
            PropertyCollector.ObjectUpdate[] objectUpdateList = filterUpdate.getObjectSet();
            if (objectUpdateList == null)
               continue;
            for (PropertyCollector.ObjectUpdate objectUpdate : objectUpdateList) {
               if (objectUpdate == null)
                  continue;
               if (objectUpdate.getObj() == null)
                  continue;
               if (!(objectUpdate.getObj().equals(moref)))
                  continue;
               PropertyCollector.Change[] propChangeList = objectUpdate.getChangeSet();
               if (propChangeList == null)
                  continue;
               for (PropertyCollector.Change propChange : propChangeList) {
                  if (propChange == null)
                     continue;
                  // Null values are skipped, so a cleared property never ends the wait.
                  if (propChange.getVal() == null)
                     continue;
                  if (propChange.getName() == null)
                     continue;
                  if (!(propChange.getName().endsWith(filterProp)))
                     continue;
                  // we got what we were looking for
                  info = propChange.getVal();
                  break;
               }
            }
         }
         // See if the state has left our continuation states
         if (info != null) {
            // Error states are checked first, so a value present in both errorStates and
            // completionStates counts as a failure.
            if (errorStates.contains(info)) {
               throw errorExtractor.getException();
            } else if (completionStates.contains(info)) {
               return;
            } else if (continuationStates != null && !continuationStates.contains(info)) {
               throw new UnknownStateException(info.toString());
            }
         }
      }
   }

   /**
    * Ties the filter's lifetime to one wait: the filter is created on the connection's property
    * collector, used by waitForCompletion, and destroyed in the finally block whether the wait
    * returned or threw.
    */
   private static <E extends Enum<E>> void waitForVcUpdates(final ManagedObjectReference taskMoref,
         final String filterProp, final EnumSet<E> completionStates, final EnumSet<E> errorStates,
         final EnumSet<E> continuationStates, final ErrorExtractor errorExtractor,
         final VcConnection vcConnection, final Long waitTimeInMilliseconds) throws Exception {
      ManagedObjectReference filterMoref = null;
      try {
         PropertyCollector propertyCollector = vcConnection.getPropertyCollector();
         filterMoref = prepareFilter(filterProp, taskMoref, propertyCollector);
         waitForCompletion(completionStates, errorStates, continuationStates, taskMoref,
               filterProp, propertyCollector, errorExtractor, waitTimeInMilliseconds);
      } catch (RuntimeException ex) {
         throw ex;
      } finally {
         // filterMoref stays null when prepareFilter fails, so nothing is destroyed then;
         // otherwise destroying the filter stops its updates from reaching this collector.
         if (filterMoref != null)
            (vcConnection.getVimClient().createStub(PropertyCollector.Filter.class, filterMoref))
                  .destroy();
      }
   }

   static void waitForHttpNfcLease(final ManagedObjectReference httpNfcLeaseMoref,
         final VcConnection vcConnection) {
      // Uses the default limit MAX_WAIT_TIME_MILLIS.
      waitForHttpNfcLease(httpNfcLeaseMoref, vcConnection, MAX_WAIT_TIME_MILLIS);
   }

   static void waitForHttpNfcLease(final ManagedObjectReference httpNfcLeaseMoref,
         final VcConnection vcConnection, final long waitTimeInMilliseconds) {
      if (httpNfcLeaseMoref == null) {
         throw new IllegalArgumentException("httpNfcLeaseMoref must be specified.");
      }
      if (vcConnection == null) {
         throw new IllegalArgumentException("vcConnection must be specified.");
      }

      // An initializing lease keeps waiting, ready ends the wait, error throws the lease's own
      // error, and any other lease state raises UnknownStateException.
      EnumSet<HttpNfcLease.State> continuationStates = EnumSet.of(HttpNfcLease.State.initializing);
      EnumSet<HttpNfcLease.State> completionStates = EnumSet.of(HttpNfcLease.State.ready);
      EnumSet<HttpNfcLease.State> errorStates = EnumSet.of(HttpNfcLease.State.error);
      final ErrorExtractor errorExtractor = new ErrorExtractor() {

         @Override
         public Exception getException() {
            HttpNfcLease httpNfcLease = vcConnection.getVimClient().createStub(
                  HttpNfcLease.class, httpNfcLeaseMoref);
            return httpNfcLease.getError();
         }
      };

      try {
         waitForVcUpdates(httpNfcLeaseMoref, HTTP_NFC_LEASE_STATE_PROPERTY, completionStates,
               errorStates, continuationStates, errorExtractor, vcConnection,
               waitTimeInMilliseconds);
      } catch (Exception ex) {
         // Every failure inside the wait, including timeouts and the lease error, is logged and
         // wrapped in HttpNfcLeaseFailedException; the argument checks above throw directly.
         logger.error(ex, "Error while waiting for HttpNfcLease updates.");
         throw new HttpNfcLeaseFailedException(ex);
      }
   }

   /**
    * Wait for a VC Task to complete. Note that this is a long running function
    * as some tasks may take a long time to complete.
    *
    * @param taskMoref
    *           (Non-null) The moref to the Task that you wish to monitor.
    * @param vcConnection
    *           (Non-null) The VimClient connection object to use when looking
    *           for VC changes.
    *
    * @throws VcTaskFailureException
    *            Throws an exception if the actual Task fails with an error. Use
    *            ex.getCause() to get the actual exception that was reported by
    *            the task.
    */
   public static void waitForTask(final ManagedObjectReference taskMoref,
         final VcConnection vcConnection) {
      // Uses MAX_WAIT_TIME_MILLIS, two hours unless the system property sets another value.
      waitForTask(taskMoref, vcConnection, MAX_WAIT_TIME_MILLIS);
   }

   /**
    * Same wait as the two-argument form, but bounded by the given number of milliseconds, which
    * waitForCompletion applies only after the first update reply.
    */
   public static void waitForTask(final ManagedObjectReference taskMoref,
         final VcConnection vcConnection, final long waitTimeInMilliseconds) {
      if (taskMoref == null) {
         throw new IllegalArgumentException("taskMoref must be specified.");
      }
      if (vcConnection == null) {
         throw new IllegalArgumentException("vcConnection must be specified.");
      }

      // Queued and running keep the wait going, success returns and error throws the task's fault;
      // for example queued, then running, then success returns normally.
      EnumSet<TaskInfo.State> continuationStates = EnumSet.of(TaskInfo.State.running, TaskInfo.State.queued);
      EnumSet<TaskInfo.State> completionStates = EnumSet.of(TaskInfo.State.success);
      EnumSet<TaskInfo.State> errorStates = EnumSet.of(TaskInfo.State.error);
      final ErrorExtractor errorExtractor = new ErrorExtractor() {

         @Override
         public Exception getException() {
            Task task = vcConnection.getVimClient().createStub(Task.class, taskMoref);
            // Reads the task info at the moment the error state is seen, so the fault is the one
            // the task reported.
            return task.getInfo().getError();
         }
      };

      try {
         waitForVcUpdates(taskMoref, TASK_STATE_PROPERTY, completionStates, errorStates,
               continuationStates, errorExtractor, vcConnection, waitTimeInMilliseconds);
      } catch (Exception ex) {
         // The cause is whatever the wait threw: the task's own fault on error, but also
         // WaitTimedOutException, UnknownStateException or a property collector failure, so
         // callers reading getCause() may see any of these.
         throw new VcTaskFailureException(null, ex);
      }
   }

   /**
    * @param moid
    *           The Managed Entity to wait for.
    * @return true if the entity was found before the operation timed out.
    */
   public static boolean waitForCreation(String moid, int timeoutInSec) {
      ManagedEntityCreationHandler updateHandler = new ManagedEntityCreationHandler(moid);
      // Subscribing before waiting lets notifications that arrive during the wait reach the
      // handler; the finally block unsubscribes it even when the wait throws.
      DCNChannelUtil.getVimDataChangeChannel().subscribe(updateHandler);
      boolean created = false;
      try {
         updateHandler.setTimeoutInSec(timeoutInSec);
         created = updateHandler.waitForCompletion();
         logger.debug("entity '{}' was found in inventory.", moid);
      } finally {
         DCNChannelUtil.getVimDataChangeChannel().unsubscribe(updateHandler);
      }
      return created;
   }

   public static boolean waitForCreation(String moid) {
      // Delegates with a timeout of 0, which is passed unchanged to the handler's setTimeoutInSec.
      return waitForCreation(moid, 0);
   }

   /**
    * Resolves a moid through the inventory: the entity's object type name selects a
    * VimObjectTypeBinding, whose mor type name becomes the moref type. An id missing from
    * inventory raises ObjectNotFoundException, and if the binding lookup returns null the overload
    * raises IllegalArgumentException.
    */
   protected static ManagedObjectReference prepareMor(String moid) {
      ManagedEntity managedEntity = getInventoryService().find(moid);
      if (managedEntity != null) {
         VimObjectTypeBinding vimObjectTypeBinding = VimObjectTypeBinding
               .getByObjectTypeName(managedEntity.getObjectType().getName());
         return VCUtils.prepareMor(vimObjectTypeBinding, moid);
      } else {
         throw new ObjectNotFoundException(moid);
      }
   }

   /**
    * Returns null rather than throwing when the binding has no mor type name, so callers,
    * including VcMo.toMoRef, must handle a null moref.
    */
   protected static ManagedObjectReference prepareMor(VimObjectTypeBinding vimObjectTypeBinding,
         String moid) {
      if (vimObjectTypeBinding == null) {
         throw new IllegalArgumentException("vimObjectTypeBinding must be specified.");
      }
      String morType = vimObjectTypeBinding.getMorTypeName();
      if (morType != null) {
         ManagedObjectReference mor = new ManagedObjectReference(morType, moid);
         return mor;
      }
      return null;
   }

}
