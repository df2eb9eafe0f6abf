package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventorysync.ViManagedObjectType;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.PostConstruct;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.FlushMode;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;

/**
 * This is a transactional bridge between vCenter and the Manager. This class
 * contains interfaces to create/update/delete vSphere objects in the manager
 * database. When the endUpdates method is called, the transaction gets
 * committed, and if an exception occurs during the commit, it's rethrown.
 */
@Service
public class VimObjectBridge {

	private static Logger logger = Logger.getLogger();

	private static ObjectType VNIC_TYPE = VimObjectTypeBinding.VNIC.getObjectType();

	@Autowired
	@Qualifier("txManager")
	PlatformTransactionManager txManager;

	@Autowired
	private LifecycleManager lifecycleManager;

	@Autowired
	private RelationshipManager relationshipManager;

	/**
	 * Hibernate session. This is used to control session flushing.
	 */
	@PersistenceContext
	private EntityManager em;

	// Lock to ensure that only one thread has sole access to the transaction.
	private final Lock lock = new ReentrantLock();

	/**
	 * This is null between transactions. It is opened lazily by getTransaction() and reset by
	 * closeTransaction().
	 */
	private TransactionBinding transaction = null;

	private long startTime = 0;

	private static VimObjectBridge self;

	/**
	 * Acquires the lock.
	 */
	public void getLock() {
		lock.lock();
	}

	/**
	 * Releases the lock.
	 */
	public void unlock() {
		lock.unlock();
	}

	/**
	 * Encapsulates the vim object transaction.
	 *
	 * <BR>
	 * Until {@link #commit() commit()} is called, changes can be rolled back.
	 */
	private class TransactionBinding {
		private final TransactionStatus txStatus;
		/**
		 * Object id to the iteration sent with its update. The value is null when the caller gave
		 * none, and a later update of the same id replaces the earlier one.
		 */
		private final Map<String, Long> objectUpdates;
		private final Set<String> objectDeletions;

		TransactionBinding() {
			// Start a new transaction, and disable the flushing of objects to
			// the database until commit is called.
			txStatus = txManager.getTransaction(null);
			((Session) em.getDelegate()).setHibernateFlushMode(FlushMode.COMMIT);

			objectUpdates = new HashMap<String, Long>();
			objectDeletions = new HashSet<String>();
		}

		private void commit() {
			// Commit will flush all changes to the database.
			txManager.commit(txStatus);
		}

		private void setRollbackOnly() {
			txStatus.setRollbackOnly();
		}

		private boolean isRollbackOnly() {
			return txStatus.isRollbackOnly();
		}


		private void addObjectUpdate(String id, Long propsIteration) {
			// Add this object to the list of those updated in this transaction.
			objectUpdates.put(id, propsIteration);
		}

		private Map<String, Long> getObjectUpdates() {
			// Return the map of objects updated in this transaction.
			return objectUpdates;
		}

		private void addObjectDeletion(String id) {
			// Add this object to the list of those deleted in this transaction.
			objectDeletions.add(id);
		}

		private Collection<String> getObjectDeletions() {
			// Return the set of objects deleted in this transaction.
			return objectDeletions;
		}
	}

	/**
	 * Returns the current transaction object, creating a new one if none
	 * exists.
	 */
	private TransactionBinding getTransaction() {
		if (transaction == null) {
			transaction = new TransactionBinding();
			// The elapsed time logged at close runs from this point, so it covers the whole
			// transaction and not just the commit.
			startTime = System.currentTimeMillis();
		}
		return transaction;
	}

	private void setRollbackOnly() {
		if (transaction != null) {
			transaction.setRollbackOnly();
		}
	}

	/**
	 * Commits the current transaction, and performs any necessary cleanup.
	 * Rethrows any runtime exception found while committing the current
	 * transaction.
	 *
	 * @return true if the transaction was committed. Otherwise false.
	 */
	private boolean closeTransaction() {
		// Calling getTransaction() here means closing with no open transaction first opens a new,
		// empty one and commits it. The field is cleared before the commit, so a commit that
		// throws still leaves the next call to start a fresh transaction.
		TransactionBinding tx = getTransaction();
		transaction = null;
		RuntimeException exception = null;

		try {
			boolean rollbackOnly = tx.isRollbackOnly();
			logger.info("{} {} updates and {} deletions for this transaction",
					rollbackOnly ? "Rolling back " : "Processing", tx.getObjectUpdates().keySet().size(),
					tx.getObjectDeletions().size());
			// A status marked rollback-only is rolled back by this call rather than committed, so
			// the same path serves both outcomes, and rollbackOnly decides which bookkeeping
			// follows.
			tx.commit();
			logger.info("VimObjectBridge: Time taken to process transaction : {}{}", (System.currentTimeMillis()
					- startTime), rollbackOnly ? " (rolled back)" : "");

			// Only a transaction that was not rolled back records its processed
			// updates and clears the pending deletions.
			if (!rollbackOnly) {
				// Iterations become "processed" only once their transaction has committed. A
				// rolled-back iteration is therefore not skipped when it is sent again.
				objectPropsProcessed.putAll(tx.getObjectUpdates());
				pendingObjectDeletions.clear();
				// After a rollback startState stays true, so the next successful endUpdates runs
				// reconciliation again.
				startState = false;
				return true;
			}
		} catch (RuntimeException e) {
			exception = e;
		} catch (Exception e) {
			// TODO what should we do here?
			logger.error(e, "");
		}

		// If we've got here, we've had an unexpected exception, or have rolled
		// back the transaction.
		pendingObjectDeletions.addAll(tx.getObjectDeletions());

		if (exception != null) {
			throw exception;
		}

		return false;
	}

	@PostConstruct
	public void init() {
		// getInstance returns null until Spring has built the bean and run this method.
		self = this;
	}
	VimObjectBridge() {
	}

	public static VimObjectBridge getInstance() {
		return self;
	}

	/**
	 * These maps outlive single transactions. objectPropsProcessed holds the last committed
	 * iteration per object id, and pendingObjectDeletions holds ids still to be deleted.
	 */
	private final Map<String, Long> objectPropsProcessed = new HashMap<String, Long>();
	private final Set<String> pendingObjectDeletions = new HashSet<String>();

	/**
	 * While this is true, endUpdates deletes every stored object that the open transaction did not
	 * record. It is set by setStartState and cleared only by a successful commit.
	 */
	private boolean startState = false;

	/**
	 * Checks whether object has already been updated in this transaction.
	 *
	 * @param object
	 *            - object to update
	 * @param propsIteration
	 *            - unique identifier for that object's data.
	 * @return true if the object may be updated. Otherwise, false.
	 */
	private boolean checkObjectUpdate(VimObjectData object, Long propsIteration) {
		// Only iterations from committed transactions are skipped. A repeat of the same iteration
		// within the open transaction is processed again. A null propsIteration never matches, so
		// the update always goes ahead.
		Long propsProcessed = objectPropsProcessed.get(object.getId());
		if (propsIteration != null && propsProcessed != null && propsProcessed.longValue() == propsIteration.longValue()) {
			// This object has already been processed.
			logger.debug("Object {} iteration {} has already been processed.", object.getId(), propsIteration);
			return false;
		}
		logger.debug("Updating object {} to iteration {}.", object.getId(), propsIteration);
		// Recording the id here is what keeps the object out of reconciliation's deletions, even
		// when an existing object is otherwise left untouched because setRelationships is false.
		getTransaction().addObjectUpdate(object.getId(), propsIteration);
		return true;
	}

	public void createFolder(VimFolderData data, boolean setRelationships) {
		createFolder(data, setRelationships, null);
	}

	/** @see #createFolder(VimFolderData, boolean). */
	public void createFolder(VimFolderData data, boolean setRelationships, Long propsIteration) {

		if (!checkObjectUpdate(data, propsIteration)) {
			return;
		}

		VimFolder folder = lifecycleManager.findByIdentifier(VimFolder.class, data.getId());
		if (folder == null) {
			// First phase: object creation with data (name, is Group)
			folder = new VimFolder(data.getId());
			folder.mergeData(data);
			lifecycleManager.save(folder);
		}

		if (setRelationships) {
			// Second phase: relationships
			folder.mergeData(data);
			lifecycleManager.update(folder);
			folder.setRelationships(data);

			// Setting this folder as a system resource if its parent is a
			// datacenter
			String parentType = data.getParentType();
			// A null parent type leaves the folder as it is. The system-resource mark is only ever
			// added here, never removed.
			if (parentType != null && parentType.equals(ViManagedObjectType.DATACENTER.getName())) {
				RelationshipUtils.setSystemResource(VimFolder.class, data.getId());
			}
		}
	}

	public void createDatacenter(VimDatacenterData data, boolean setRelationships) {
		createDatacenter(data, setRelationships, null);
	}

	/** @see #createDatacenter(VimDatacenterData, boolean). */
	public void createDatacenter(VimDatacenterData data, boolean setRelationships, Long propsIteration) {

		if (!checkObjectUpdate(data, propsIteration)) {
			return;
		}

		VimDatacenter datacenter = lifecycleManager.findByIdentifier(VimDatacenter.class, data.getId());
		if (datacenter == null) {
			datacenter = new VimDatacenter(data.getId());
			datacenter.mergeData(data);
			lifecycleManager.save(datacenter);
		}

		if (setRelationships) {
			datacenter.mergeData(data);
			lifecycleManager.update(datacenter);
			datacenter.setRelationships(data);
		}

	}

	public void createDatastore(VimDatastoreData data, boolean setRelationships) {
		createDatastore(data, setRelationships, null);
	}

	/** @see #createDatastore(VimDatastoreData, boolean). */
	public void createDatastore(VimDatastoreData data, boolean setRelationships, Long propsIteration) {

		if (!checkObjectUpdate(data, propsIteration)) {
			return;
		}

		VimDatastore datastore = lifecycleManager.findByIdentifier(VimDatastore.class, data.getId());

		if (datastore == null) {
			datastore = new VimDatastore(data.getId());
			datastore.mergeData(data);
			lifecycleManager.save(datastore);
		}

		// Unlike the other types, a datastore is always merged and has its relationships set,
		// whatever setRelationships says.
		datastore.mergeData(data);
		lifecycleManager.update(datastore);
		datastore.setRelationships(data);
	}

	public void createComputeResource(VimComputeResourceData data, boolean setRelationships) {
		createComputeResource(data, setRelationships, null);
	}

	/** @see #createComputeResource(VimComputeResourceData, boolean). */
	public void createComputeResource(VimComputeResourceData data, boolean setRelationships, Long propsIteration) {

		if (!checkObjectUpdate(data, propsIteration)) {
			return;
		}

		VimComputeResource computeResource = lifecycleManager.findByIdentifier(VimComputeResource.class, data.getId());
		if (computeResource == null) {
			computeResource = new VimComputeResource(data.getId());
			computeResource.mergeData(data);
			lifecycleManager.save(computeResource);
		}

		if (setRelationships) {
			computeResource.mergeData(data);
			lifecycleManager.update(computeResource);
			computeResource.setRelationships(data);
		}

	}

	public void createClusterComputeResource(VimClusterComputeResourceData data, boolean setRelationships) {
		createClusterComputeResource(data, setRelationships, null);
	}

	/** @see #createClusterComputeResource(VimClusterComputeResourceData, boolean). */
	public void createClusterComputeResource(VimClusterComputeResourceData data, boolean setRelationships,
			Long propsIteration) {

		if (!checkObjectUpdate(data, propsIteration)) {
			return;
		}

		VimClusterComputeResource clusterComputeResource = lifecycleManager.findByIdentifier(
				VimClusterComputeResource.class, data.getId());
		if (clusterComputeResource == null) {
			clusterComputeResource = new VimClusterComputeResource(data.getId());
			clusterComputeResource.mergeData(data);
			lifecycleManager.save(clusterComputeResource);
		}

		if (setRelationships) {
			clusterComputeResource.mergeData(data);
			lifecycleManager.update(clusterComputeResource);
			clusterComputeResource.setRelationships(data);
		}
	}

	public void createHostSystem(VimHostSystemData data, boolean setRelationships) {
		createHostSystem(data, setRelationships, null);
	}

	/** @see #createHostSystem(VimHostSystemData, boolean). */
	public void createHostSystem(VimHostSystemData data, boolean setRelationships, Long propsIteration) {

		if (!checkObjectUpdate(data, propsIteration)) {
			return;
		}

		VimHostSystem hostSystem = lifecycleManager.findByIdentifier(VimHostSystem.class, data.getId());
		if (hostSystem == null) {
			hostSystem = new VimHostSystem(data.getId());
			hostSystem.mergeData(data);
			lifecycleManager.save(hostSystem);
		}

		if (setRelationships) {
			hostSystem.mergeData(data);
			lifecycleManager.update(hostSystem);
			hostSystem.setRelationships(data);
		}

	}

	public void createOpaqueNetwork(VimOpaqueNetworkData data, boolean setRelationships, Long propsIteration) {
		if (!checkObjectUpdate(data, propsIteration)) {
			return;
		}

		VimOpaqueNetwork opaqueNetwork = lifecycleManager.findByIdentifier(VimOpaqueNetwork.class, data.getId());
		if (opaqueNetwork == null) {
			opaqueNetwork = new VimOpaqueNetwork(data.getId());
			opaqueNetwork.mergeData(data);
			lifecycleManager.save(opaqueNetwork);
		}

		if (setRelationships) {
			opaqueNetwork.mergeData(data);
			lifecycleManager.update(opaqueNetwork);
			opaqueNetwork.setRelationships(data);
		}
	}

	public void createResourcePool(VimResourcePoolData data, boolean setRelationships) {
		createResourcePool(data, setRelationships, null);
	}

	/** @see #createResourcePool(VimResourcePoolData, boolean). */
	public void createResourcePool(VimResourcePoolData data, boolean setRelationships, Long propsIteration) {

		if (!checkObjectUpdate(data, propsIteration)) {
			return;
		}

		VimResourcePool resourcePool = lifecycleManager.findByIdentifier(VimResourcePool.class, data.getId());

		if (resourcePool == null) {
			resourcePool = new VimResourcePool(data.getId());
			resourcePool.mergeData(data);
			lifecycleManager.save(resourcePool);
		}

		if (setRelationships) {
			resourcePool.mergeData(data);
			lifecycleManager.update(resourcePool);
			resourcePool.setRelationships(data);
		}
	}

	public void createVirtualApp(VimVirtualAppData data, boolean setRelationships) {
		createVirtualApp(data, setRelationships, null);
	}

	/** @see #createVirtualApp(VimVirtualAppData, boolean). */
	public void createVirtualApp(VimVirtualAppData data, boolean setRelationships, Long propsIteration) {

		if (!checkObjectUpdate(data, propsIteration)) {
			return;
		}

		VimVirtualApp virtualApp = lifecycleManager.findByIdentifier(VimVirtualApp.class, data.getId());

		if (virtualApp == null) {
			// First phase: object creation with data (name, is Group)
			virtualApp = new VimVirtualApp(data.getId());
			virtualApp.mergeData(data);
			lifecycleManager.save(virtualApp);
		}

		if (setRelationships) {
			// Second phase: relationships. Always done to keep it up to date
			// with what the response says.
			virtualApp.mergeData(data);
			lifecycleManager.update(virtualApp);
			logger.debug("Vapp {} set relationship to parentFolderId {}", data.getId(), data.getParentFolderId());
			virtualApp.setRelationships(data);
		}
	}

	public void createVirtualMachine(VimVirtualMachineData data, boolean setRelationships) {
		createVirtualMachine(data, setRelationships, null);
	}

	/** @see #createVirtualMachine(VimVirtualMachineData, boolean). */
	public void createVirtualMachine(VimVirtualMachineData data, boolean setRelationships, Long propsIteration) {

		if (!checkObjectUpdate(data, propsIteration)) {
			return;
		}

		VimVirtualMachine virtualMachine = lifecycleManager.findByIdentifier(VimVirtualMachine.class, data.getId());

		if (virtualMachine == null) {
			virtualMachine = new VimVirtualMachine(data.getId());
			virtualMachine.mergeData(data);
			lifecycleManager.save(virtualMachine);
		}

		// Vnics are created before the virtual machine's relationships are set, so they already
		// exist when setRelationships links them. Their data and relationships are filled in by
		// the second loop.
		List<VimVnicData> vnicDataList = data.getVnicData();
		if (vnicDataList != null) {
			for (VimVnicData vnicData : vnicDataList) {
				// The system-resource flag comes from the virtual machine as it stands before this
				// call merges the new data.
				createVnic(vnicData, virtualMachine.isSystemResource(), false);
			}
		}

		if (setRelationships) {
			// Second phase: relationships
			virtualMachine.mergeData(data);
			lifecycleManager.update(virtualMachine);
			virtualMachine.setRelationships(data);

			vnicDataList = data.getVnicData();
			if (vnicDataList != null) {
				for (VimVnicData vnicData : vnicDataList) {
					createVnic(vnicData, virtualMachine.isSystemResource(), true);
				}
			}
		}
	}

	private void createVnic(VimVnicData data, boolean isSystemResource, boolean setRelationships) {
		VimVnic vnic = lifecycleManager.findByIdentifier(VimVnic.class, data.getId());

		if (vnic == null) {
			// First phase: object creation with data (name, is Group)
			vnic = new VimVnic(data.getId());
			if (isSystemResource) {
				vnic.setSystemResource();
			}
			lifecycleManager.save(vnic);
		}

		if (setRelationships) {
			// Second phase: relationships
			vnic.mergeDataAndRelationships(data);
			// The flag is copied from the virtual machine but never cleared here, so a vnic stays
			// a system resource once marked.
			if (isSystemResource && !vnic.isSystemResource()) {
				vnic.setSystemResource();
			}
			lifecycleManager.update(vnic);
		}
	}

	public void createNetwork(VimNetworkData data, boolean setRelationships) {
		createNetwork(data, setRelationships, null);
	}

	/** @see #createNetwork(VimNetworkData, boolean). */
	public void createNetwork(VimNetworkData data, boolean setRelationships, Long propsIteration) {

		if (!checkObjectUpdate(data, propsIteration)) {
			return;
		}

		VimNetwork network = lifecycleManager.findByIdentifier(VimNetwork.class, data.getId());

		if (network == null) {
			network = new VimNetwork(data.getId());
			network.mergeData(data);
			lifecycleManager.save(network);
		}

		if (setRelationships) {
			network.mergeData(data);
			lifecycleManager.update(network);
			network.setRelationships(data);
		}
	}

	public void createDvportgroup(VimDistributedVirtualPortgroupData data, boolean setRelationships) {
		createDvportgroup(data, setRelationships, null);
	}

	/** @see #createDvportgroup(VimDistributedVirtualPortgroupData, boolean). */
	public void createDvportgroup(VimDistributedVirtualPortgroupData data, boolean setRelationships, Long propsIteration) {
		if (!checkObjectUpdate(data, propsIteration)) {
			return;
		}

		VimDistributedVirtualPortgroup dvportgroup = lifecycleManager.findByIdentifier(
				VimDistributedVirtualPortgroup.class, data.getId());

		if (dvportgroup == null) {
			dvportgroup = new VimDistributedVirtualPortgroup(data.getId());
			dvportgroup.mergeData(data);
			lifecycleManager.save(dvportgroup);
		}

		if (setRelationships) {
			dvportgroup.mergeData(data);
			lifecycleManager.update(dvportgroup);
			dvportgroup.setRelationships(data);
		}
	}

	public void createDvswitch(VimDistributedVirtualSwitchData data, boolean setRelationships) {
		createDvswitch(data, setRelationships, null);
	}

	/** @see #createDvswitch(VimDistributedVirtualSwitchData, boolean). */
	public void createDvswitch(VimDistributedVirtualSwitchData data, boolean setRelationships, Long propsIteration) {
		if (!checkObjectUpdate(data, propsIteration)) {
			return;
		}

		VimDistributedVirtualSwitch dvswitch = lifecycleManager.findByIdentifier(VimDistributedVirtualSwitch.class,
				data.getId());

		if (dvswitch == null) {
			dvswitch = new VimDistributedVirtualSwitch(data.getId());
			dvswitch.mergeData(data);
			lifecycleManager.save(dvswitch);
		}

		if (setRelationships) {
			dvswitch.mergeData(data);
			lifecycleManager.update(dvswitch);
			dvswitch.setRelationships(data);
		}
	}

	public void createVmwareDvswitch(VimVmwareDistributedVirtualSwitchData data, boolean setRelationships) {
		createVmwareDvswitch(data, setRelationships, null);
	}

	/** @see #createVmwareDvswitch(VimVmwareDistributedVirtualSwitchData, boolean) */
	public void createVmwareDvswitch(VimVmwareDistributedVirtualSwitchData data, boolean setRelationships,
			Long propsIteration) {
		if (!checkObjectUpdate(data, propsIteration)) {
			return;
		}

		VimVmwareDistributedVirtualSwitch vmwareDvswitch = lifecycleManager.findByIdentifier(
				VimVmwareDistributedVirtualSwitch.class, data.getId());

		if (vmwareDvswitch == null) {
			vmwareDvswitch = new VimVmwareDistributedVirtualSwitch(data.getId());
			vmwareDvswitch.mergeData(data);
			lifecycleManager.save(vmwareDvswitch);
		}

		if (setRelationships) {
			vmwareDvswitch.mergeData(data);
			lifecycleManager.update(vmwareDvswitch);
			vmwareDvswitch.setRelationships(data);
		}
	}

	public void deleteObject(String id) {
		VimObject object = lifecycleManager.findByIdentifier(VimObject.class, id);

		if (object == null) {
			logger.error("Unable to read object {} for deletion.", id);
		} else {
			lifecycleManager.delete(object, true, true);
		}
	}

	public void setStartState() {
		// Clearing the processed map stops any update in this run from being skipped, so every
		// object the sync sees is recorded in the transaction. Otherwise a skipped object would be
		// missing from the transaction and deleted by checkReconciliation.
		objectPropsProcessed.clear();
		startState = true;
		logger.info("VimObjectBridge: Starting inventory update");
	}

	public boolean endUpdates() {
		boolean result = false;
		try {
			// The transaction is opened here if none is open yet. An abortUpdates call made before
			// that point had no transaction to mark.
			if (!getTransaction().isRollbackOnly()) {
				// Process all deleted objects
				for (String deletedObjectId : pendingObjectDeletions) {
					// A missing id only logs an error and the loop goes on.
					deleteObject(deletedObjectId);
					logger.info("Deleted object {}", deletedObjectId);
				}
				checkReconciliation();
			}
		} catch (Throwable t) {
			logger.error(t, "Error while ending updates ");
			setRollbackOnly();
		} finally {
			logger.info("VimObjectBridge: Ending inventory update");
			// Always commit the transaction.
			result = closeTransaction();
		}

		// True only when the transaction committed without being marked rollback-only.
		return result;
	}

	public void abortUpdates() {
		// This does nothing when no transaction is open.
		setRollbackOnly();
	}

	/**
	 * Once an inventory sync has completed, the set of objects seen by the
	 * sync task are verified against the list of objects in the database. Any
	 * of the objects in the database which the sync did not see, except vnics,
	 * will be deleted.
	 */
	private void checkReconciliation() {

		if (!startState) {
			return;
		}
		logger.info("Beginning inventory reconciliation.");

		Map<String, Long> objectsInTransaction = getTransaction().getObjectUpdates();

		// Every stored VimObject is loaded in one collection, so the cost grows with the whole
		// inventory, not with the size of this update.
		Collection<VimObject> allVimObjects = lifecycleManager.findAll(VimObject.class);

		for (VimObject vimObject : allVimObjects) {
			// Vnics never pass through checkObjectUpdate, so they are never in this map and would
			// all be deleted without the check below.
			if (!objectsInTransaction.containsKey(vimObject.getId())) {
				// Vnic objects are left out of reconciliation.
				if (vimObject instanceof VimVnic) {
					continue;
				}
				logger.info("Deleting object {} as part of inventory reconciliation.", vimObject.getId());
				lifecycleManager.delete(vimObject, true, true);
			}
		}
		logger.info("Inventory reconciliation complete.");
	}

    public void flush() {
        // getTransaction() opens a transaction if none is open, so calling flush starts one.
        // Flushed changes are still undone if the transaction is rolled back.
        if (getTransaction().getObjectUpdates().size() > 0) {
            logger.debug("Flushing session");
            em.flush();
            logger.debug("Flushing completed");
        }  else {
            logger.debug("Nothing to be flushed");
        }
    }

}
