package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Implementations of the Manager can be registered to provide access to key value
 * stores. Every manager is uniquely identified by its serviceID.
 */
@fullyQualifiedVmodlName("cis.kv.Manager")
@managed
@versionClass(version1.class)
@wsdlName("KVManager")
public interface Manager extends ManagedObject {

   /**
    * The value store managed by this manager has a service id, which
    * uniquely identifies it amongst other service instances in a system.
    *
    * @param _result receives the id of the service.
    */
   @versionClass(version1.class)
   @wsdlName("GetServiceID")
   @privilege("System.Anonymous")
   public void getServiceID(
      Future<String> _result
   );


   /**
    * Returns the names of all existing providers.
    *
    * @param _result receives the list of provider names
    */
   @versionClass(version1.class)
   @wsdlName("GetAllProviders")
   @privilege("System.Anonymous")
   @map
   public void getAllProviders(
      @optional @map Future<String[]> _result
   );


   /**
    * Retrieve create flags for provider
    *
    * @param provider provider for which flags are needed
    * @param _result receives the flags for provider
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the provider doesn't exist.
    */
   @versionClass(version1.class)
   @wsdlName("GetCreateFlags")
   @privilege("System.Anonymous")
   @faults("KVNotFoundFault")
   public void getCreateFlags(
      @name("provider") @versionClass(version1.class) String provider,
      Future<CreateFlags> _result
   );


   /**
    * Adds a provider to the store. This method is idempotent: Attempts
    * to add a provider that is already present in the store do nothing.
    * However the flags associated with providers cannot be changed: so
    * any attempt to modify the flags of an existing provider by this
    * method will throw a com.vmware.vim.binding.cis.kv.KVAlreadyExistsFault.
    * For each provider, the related flags are set only the first time
    * that provider is added and subsequent attempts to modify the flags
    * have no effect.
    *
    * @param provider to be added to the store.
    * @param flags Flags being set for the designated provider
    * @throws com.vmware.vim.binding.cis.kv.KVAlreadyExistsFault if the provider already exists.
    */
   @versionClass(version1.class)
   @wsdlName("AddProvider")
   @privilege("KeyValueStore.Management")
   @faults("KVAlreadyExistsFault")
   public void addProvider(
      @name("provider") @versionClass(version1.class) String provider,
      @name("flags") @versionClass(version1.class) CreateFlags flags,
      Future<Void> _result
   );


   /**
    * Deletes a provider.
    *
    * @param provider Name of the provider to be deleted.
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault No provider found with the given name.
    */
   @versionClass(version1.class)
   @wsdlName("DeleteProvider")
   @privilege("KeyValueStore.Management")
   @faults("KVNotFoundFault")
   public void deleteProvider(
      @name("provider") @versionClass(version1.class) String provider,
      Future<Void> _result
   );


   /**
    * Puts an update in a provider's store. Atomically set the value associated
    * with a key, while involking listeners of subscriptions with notifications
    * for the update. This method can also be used to do an atomic-compare-update
    * type operations for ensuring repeatable-read semantics for clients. This
    * ensures that if the key matching some previously noted criteria, then
    * it is successfully updated without having to lock contents in the store.
    * The criteria for key selection can be  <ul><li>generation-count associated with the entry</li>
    * <li>last writer associated with the entry.</li></ul>
    * The system generates a new generation-count and a new timestamp for each entry.
    *
    * @param provider to be used for the update
    * @param update specification of the update
    * @param _result receives a representation of the value.
    * @throws com.vmware.vim.binding.cis.kv.KVOptimisticLockingFault if the provided criteria doesn't all match, this indicates a concurrent update by some other client.
    * The caller must refetch the value, and reattempt this operation.
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the provider doesn't exist.
    */
   @versionClass(version1.class)
   @wsdlName("Put")
   @faults({"KVOptimisticLockingFault", "KVNotFoundFault"})
   public void put(
      @name("provider") @versionClass(version1.class) String provider,
      @name("update") @versionClass(version1.class) PutSpec update,
      Future<Change> _result
   );


   /**
    * Update a set of keys in a provider's store. The key/value is updated
    * in a store with support for optimistic locking to check if the key
    * has been updated atomically. The generation number value must also
    * be greater than the current version to succeed. All operations
    * are atomic for the whole batch. If one fails all of them do.
    *
    * @param update information about the batched updates
    * @param _result receives a representation of the change.
    * @throws com.vmware.vim.binding.cis.kv.KVOptimisticLockingFault if any of the operation within the batch fails, the nothing is updated
    * and the offending update is returned back to the user.
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if any of the provider doesn't exist.
    */
   @versionClass(version1.class)
   @wsdlName("BatchPut")
   @faults({"KVOptimisticLockingFault", "KVNotFoundFault"})
   public void batchPut(
      @name("update") @versionClass(version1.class) MultiPutSpec update,
      Future<ChangeSet> _result
   );


   /**
    * Delete from a provider's store. Atomically set the value associated
    * with a key, while involking listeners of subscriptions with notifications
    * for the update. This method can also be used to do an atomic-compare-update
    * type operations for ensuring repeatable-read semantics for clients. This
    * ensures that if the key matching some previously noted criteria, then
    * it is successfully updated without having to lock contents in the store.
    * The criteria for key selection can be  <ul><li>generation-count associated with the entry</li>
    * <li>last writer associated with the entry.</li></ul>
    * The system generates a new generation-count and a new timestamp for each entry.
    *
    * @param provider to be used for the update
    * @param deleteSpec to be used for the deletion
    * @param _result receives a representation of the change.
    * @throws com.vmware.vim.binding.cis.kv.KVOptimisticLockingFault if the provided criteria doesn't all match, this indicates a concurrent update by some other client.
    * The caller must refetch the value, and reattempt operation.
    * If the deleteSpec is null, then the key is deleted regardless.
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the provider doesn't exist.
    */
   @versionClass(version1.class)
   @wsdlName("Delete")
   @faults({"KVOptimisticLockingFault", "KVNotFoundFault"})
   public void delete(
      @name("provider") @versionClass(version1.class) String provider,
      @name("deleteSpec") @versionClass(version1.class) DeleteSpec deleteSpec,
      @optional Future<Change> _result
   );


   /**
    * Deletes a set of keys in a provider's store. The key/value pairs are deleted in a store
    * with support for optimistic locking to check if the key has been updated atomically.
    * All operations are atomic for the whole batch. If one fails all of them do.
    *
    * @param deleteSpec information about the batched deletes
    * @param _result receives a representation of the change.
    * @throws com.vmware.vim.binding.cis.kv.KVOptimisticLockingFault if any of the operation within the batch fails, the nothing is deleted
    * and the offending update is returned back to the user.
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if any of the provider doesn't exist.
    */
   @versionClass(version1.class)
   @wsdlName("BatchDelete")
   @faults({"KVOptimisticLockingFault", "KVNotFoundFault"})
   public void batchDelete(
      @name("deleteSpec") @versionClass(version1.class) MultiDeleteSpec deleteSpec,
      Future<ChangeSet> _result
   );


   /**
    * Get the values associated with the keys. If a key is not found
    * its value is then omitted from the result array.
    *
    * @param provider to be used for the get
    * @param key the keys for which the values are desired.
    * @param _result receives the values retrieved.
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the provider doesn't exist. Only thrown if none of the keys are found
    */
   @versionClass(version1.class)
   @wsdlName("Get")
   @list
   @faults("KVNotFoundFault")
   public void get(
      @name("provider") @versionClass(version1.class) String provider,
      @name("key") @versionClass(version1.class) @map String[] key,
      @list Future<OptionalValue[]> _result
   );


   /**
    * Determines if a value for a key has changed either (a) by creating
    * or deleting the it from the store, or (b) update its data contents.
    * The client passes in the generation number (gennum) for that key,
    * which the current generation count of store. If the two are different
    * we know that the key has changed because of action (a). If the two
    * are same then we check if the value has been updated by doing a 
    * lookup entry's data contents and compare it to one for the passed key.
    *
    * @param provider provider to which the key belongs
    * @param key the key for which the values are desired.
    * @param gennum generation count of entry in the client
    * @param lastWriter last writer of entry in the client
    * @param _result receives whether the state has changed.
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the provider doesn't exist.
    */
   @versionClass(version1.class)
   @wsdlName("HasChanged")
   @faults("KVNotFoundFault")
   public void hasChanged(
      @name("provider") @versionClass(version1.class) String provider,
      @name("key") @versionClass(version1.class) String key,
      @name("generation") @versionClass(version1.class) long gennum,
      @name("lastWriter") @versionClass(version1.class) @optional String lastWriter,
      Future<Boolean> _result
   );


   /**
    * Determine the set of key that match all specified parameters in a search
    *
    * @param provider to be used for the search
    * @param sc optional parameters to aid in the search.
    * @param _result receives the keys that match the parameters.
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the provider doesn't exist.
    */
   @versionClass(version1.class)
   @wsdlName("FindKeys")
   @map
   @faults("KVNotFoundFault")
   public void findKeys(
      @name("provider") @versionClass(version1.class) String provider,
      @name("sc") @versionClass(version1.class) SearchClause sc,
      @optional @map Future<String[]> _result
   );


   /**
    * Determine the set of <key, Value> pairs that match all specified parameters in a search
    *
    * @param provider to be used for the search
    * @param sc optional parameters to aid in the search.
    * @param _result receives the <key,values> pairs that match the requested criteria.
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the provider doesn't exist.
    */
   @versionClass(version1.class)
   @wsdlName("FindKeyValues")
   @map
   @faults("KVNotFoundFault")
   public void findKeyValues(
      @name("provider") @versionClass(version1.class) String provider,
      @name("sc") @versionClass(version1.class) SearchClause sc,
      @optional @map Future<Entry[]> _result
   );


   /**
    * Register subscription to a store, by keyPrefix. A prefix of "" will
    * cause subscription to every key in store. Similarly a complete word,
    * like "name" will subscribe to a key "name" (assuming it exists in the store)
    *
    * @param subscriptionID subscription id to be used by client to perform a few operations
    * @param provider provider for which the subscription is registered
    * @param keyPrefix prefix to match the key to be subscribed to.
    * @throws com.vmware.vim.binding.cis.kv.KVAlreadyExistsFault if a subscription with that subscriptionID already exists.
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the provider doesn't exist.
    * @throws com.vmware.vim.binding.cis.kv.KVInvalidPatternFault if keyPrefix contains invalid characters
    */
   @versionClass(version1.class)
   @wsdlName("RegisterSubscriptionByPrefix")
   @faults({"KVAlreadyExistsFault", "KVNotFoundFault", "KVInvalidPatternFault"})
   @Deprecated
   public void registerSubscriptionByPrefix(
      @name("subscriptionID") @versionClass(version1.class) String subscriptionID,
      @name("provider") @versionClass(version1.class) String provider,
      @name("keyPrefix") @versionClass(version1.class) String keyPrefix,
      Future<ChangeSet> _result
   );


   /**
    * Register subscription to a store, by keyPrefix.
    *
    * @param subscriptionID subscription id to be used by client to perform a few operations
    * @param provider provider for which the subscription is registered
    * @param keys colon-separated list of keys to subscribe to
    * @throws com.vmware.vim.binding.cis.kv.KVAlreadyExistsFault if a subscription with that subscriptionID already exists.
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the provider doesn't exist.
    * @throws com.vmware.vim.binding.cis.kv.KVInvalidPatternFault if keys contains one or more invalid characters
    */
   @versionClass(version1.class)
   @wsdlName("RegisterSubscriptionByList")
   @faults({"KVAlreadyExistsFault", "KVNotFoundFault", "KVInvalidPatternFault"})
   @Deprecated
   public void registerSubscriptionByList(
      @name("subscriptionID") @versionClass(version1.class) String subscriptionID,
      @name("provider") @versionClass(version1.class) String provider,
      @name("keys") @versionClass(version1.class) @map String[] keys,
      Future<ChangeSet> _result
   );


   /**
    * Delete subscription to a provider.
    *
    * @param subscriptionID subscription id to be deleted
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the subscription doesn't exist.
    */
   @versionClass(version1.class)
   @wsdlName("DeleteSubscription")
   @faults("KVNotFoundFault")
   public void deleteSubscription(
      @name("subscriptionID") @versionClass(version1.class) String subscriptionID,
      Future<Void> _result
   );


   /**
    * Return the registered subscriptionIDs.
    *
    * @param provider if specified, then only those subscriptions across all providers that were registered on this provider get returned.
    * @param _result receives the set of subscriptionids.
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the provider doesn't exist.
    */
   @versionClass(version1.class)
   @wsdlName("GetSubscriptions")
   @map
   @faults("KVNotFoundFault")
   public void getSubscriptions(
      @name("provider") @versionClass(version1.class) @optional String provider,
      @map Future<String[]> _result
   );


   /**
    * Check if there are any changes in the queue for that subscription.
    * If there are none, then a com.vmware.vim.binding.cis.kv.KVSubscriptionClosedFault is
    * thrown. The only way to test if the subscription still exists is by calling
    * getSubscription api To know when did the last check of change.
    * 
    *
    * @param subscriptionID for which change is desired.
    * @param _result receives the set of changes on the subscription
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the subscription does not exist.
    * @throws com.vmware.vim.binding.cis.kv.KVSubscriptionClosedFault if the subscription has been closed. The last list of changes may have
    * been transferred successfully or may have been lost.
    */
   @versionClass(version1.class)
   @wsdlName("CheckSubscription")
   @faults({"KVNotFoundFault", "KVSubscriptionClosedFault"})
   @Deprecated
   public void checkSubscription(
      @name("subscriptionID") @versionClass(version1.class) String subscriptionID,
      Future<ChangeSet> _result
   );


   /**
    * Find the conflict set
    *
    * @param provider provider for which the subscription is registered
    * @param subscriptionID subscription which to find conflict set on
    * @param _result receives key-value pairs of the conflict set
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the subscription or provider does not exand the key
    * actually exists.
    */
   @versionClass(version1.class)
   @wsdlName("GetConflictSet")
   @faults("KVNotFoundFault")
   public void getConflictSet(
      @name("provider") @versionClass(version1.class) String provider,
      @name("subscriptionID") @versionClass(version1.class) @optional String subscriptionID,
      Future<ConflictSet> _result
   );


   /**
    * Resolve the conflict using the resolution parameters specified.
    * The operation is atomic: only one resolution for a key is
    * executed at any given time. If a resolution is initiated
    * from two external client, one of them will succeed and the
    * other operation fails: the returned change in both operations
    * will represent the actual change that was committed.
    * However if a lookup were to be done on KeyValue store, then
    * only one of the change to happen first would have persisted.
    *
    * @param provider provider for which the subscription is registered
    * @param cr the conflict resolution specification
    * @param _result receives the new value for the key
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the subscription does not exist
    */
   @versionClass(version1.class)
   @wsdlName("ResolveConflict")
   @faults("KVNotFoundFault")
   public void resolveConflict(
      @name("provider") @versionClass(version1.class) String provider,
      @name("cr") @versionClass(version1.class) ConflictResolution cr,
      Future<Change> _result
   );


   /**
    * Applies updates like put, delete or changes from a sync cycle in the provider.
    * The updates are generated using the changesets from the specified update majorjson file.
    *
    * @param changeset set of updates to be applied into the provider. If changeset is not present then sync cycle will be performed
    * @param initialSync specifies if this is the first time partial/full sync is done to this datastore
    * @param sourceServiceUUID UUID of the host from which data is to be synced
    * @throws com.vmware.vim.binding.cis.kv.KVInitialSyncIncompleteFault If the sender UUID doesn't exist, we throw the initial sync exception to kick off sync process on target service
    */
   @versionClass(version1.class)
   @wsdlName("ReplicatedUpdate")
   @internal
   @faults("KVInitialSyncIncompleteFault")
   public void replicatedUpdate(
      @name("changeset") @versionClass(version1.class) @optional ChangeSet changeset,
      @name("initialSync") @versionClass(version1.class) boolean initialSync,
      @name("sourceServiceUUID") @versionClass(version1.class) String sourceServiceUUID,
      Future<Void> _result
   );


   /**
    * Check if the sender has already started. This is done to check if there has not been
    * any sync from the source host to target host. If Sender hasn't started, we need to
    * get the replica-key and destination host node ID from the source host.
    *
    * @param targetService UUID of the target node
    * @param _result receives whether the sender has started.
    */
   @versionClass(version1.class)
   @wsdlName("HasSenderStarted")
   @internal
   public void hasSenderStarted(
      @name("targetService") @versionClass(version1.class) String targetService,
      Future<Boolean> _result
   );


   /**
    * Set of providers which have replication set to global scope
    *
    * @param _result receives the list of provider names
    */
   @versionClass(version1.class)
   @wsdlName("GetGlobalProviders")
   @privilege("System.Anonymous")
   @map
   public void getGlobalProviders(
      @optional @map Future<String[]> _result
   );


   /**
    * Suspend this manager. Certain operations associated with this manager
    * will get blocked until the manager is resumed again.
    */
   @versionClass(version1.class)
   @wsdlName("Suspend")
   public void suspend(
      Future<Void> _result
   );


   /**
    * Resume this manager is previously blocked.
    */
   @versionClass(version1.class)
   @wsdlName("Resume")
   public void resume(
      Future<Void> _result
   );


   /**
    * Create subscription to a store, by keyPrefix. A prefix of "" will
    * cause subscription to every key in store. Similarly a complete Token,
    * like "name" will subscribe to a key "name" (assuming it exists in the store).
    * When we create/recreate a subscription, data for all the keys present in the 
    * prefix will be returned.
    *
    * @param subscriptionID subscription id to be used by client to perform a few operations
    * @param provider provider for which the subscription is registered
    * @param keyPrefix prefix to match the key to be subscribed to.
    * @param _result receives the set of changes on the subscription
    * @throws com.vmware.vim.binding.cis.kv.KVAlreadyExistsFault if a subscription with that subscriptionID already exists.
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the provider doesn't exist.
    * @throws com.vmware.vim.binding.cis.kv.KVInvalidPatternFault if keyPrefix contains invalid characters
    */
   @versionClass(version1.class)
   @wsdlName("CreateSubscriptionByPrefix")
   @faults({"KVAlreadyExistsFault", "KVNotFoundFault", "KVInvalidPatternFault"})
   public void createSubscriptionByPrefix(
      @name("subscriptionID") @versionClass(version1.class) String subscriptionID,
      @name("provider") @versionClass(version1.class) String provider,
      @name("keyPrefix") @versionClass(version1.class) String keyPrefix,
      Future<ChangeSet> _result
   );


   /**
    * Create subscription to a store, by keyPrefix.
    *  When we create/recreate a subscription, data for all the keys present in the 
    * prefix will be returned.
    *
    * @param subscriptionID subscription id to be used by client to perform a few operations
    * @param provider provider for which the subscription is registered
    * @param keys list of keys to subscribe to
    * @param _result receives a changeset
    * @throws com.vmware.vim.binding.cis.kv.KVAlreadyExistsFault if a subscription with that subscriptionID already exists.
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the provider doesn't exist.
    * @throws com.vmware.vim.binding.cis.kv.KVInvalidPatternFault if keys contains one or more invalid characters
    */
   @versionClass(version1.class)
   @wsdlName("CreateSubscriptionByList")
   @faults({"KVAlreadyExistsFault", "KVNotFoundFault", "KVInvalidPatternFault"})
   public void createSubscriptionByList(
      @name("subscriptionID") @versionClass(version1.class) String subscriptionID,
      @name("provider") @versionClass(version1.class) String provider,
      @name("keys") @versionClass(version1.class) @map String[] keys,
      Future<ChangeSet> _result
   );


   /**
    * This method will return only those changes which are higher than last sent changeset.
    * Basically, all the changes which would be queued up for that subscriptionID.
    * If there are none, then a com.vmware.vim.binding.cis.kv.KVSubscriptionClosedFault is
    * thrown. The only way to test if the subscription still exists is by calling
    * getSubscription api To know when did the last check of change.
    *  
    *
    * @param subscriptionID for which change is desired.
    * @param _result receives the set of changes on the subscription
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the subscription does not exist.
    * @throws com.vmware.vim.binding.cis.kv.KVSubscriptionClosedFault if the subscription has been closed. The last list of changes may have
    * been transferred successfully or may have been lost.
    */
   @versionClass(version1.class)
   @wsdlName("GetChanges")
   @faults({"KVNotFoundFault", "KVSubscriptionClosedFault"})
   public void getChanges(
      @name("subscriptionID") @versionClass(version1.class) String subscriptionID,
      Future<ChangeSet> _result
   );


   /**
    * This method will return nextset of changes which would be queued up for that subscriptionID.
    * If there are none, then a com.vmware.vim.binding.cis.kv.KVSubscriptionClosedFault is
    * thrown. The only way to test if the subscription still exists is by calling
    * getSubscription api To know when did the last check of change.
    *  
    *
    * @param subscriptionID for which change is desired.
    * @param _result receives the set of changes on the subscription
    * @throws com.vmware.vim.binding.cis.kv.KVNotFoundFault if the provided lastSequence is lower than the queue size and
    * change relevant to this subscription.If the subscription does not exist.
    * @throws com.vmware.vim.binding.cis.kv.KVSubscriptionClosedFault if the subscription has been closed. The last list of changes may have
    * been transferred successfully or may have been lost.
    */
   @versionClass(version1.class)
   @wsdlName("GetNextChanges")
   @faults({"KVNotFoundFault", "KVSubscriptionClosedFault"})
   public void getNextChanges(
      @name("subscriptionID") @versionClass(version1.class) String subscriptionID,
      Future<ChangeSet> _result
   );

}
