package com.vmware.vim.binding.vim.recovery;

import com.vmware.vim.binding.vim.version.BAUHAUS_CLUSTER_STORE;
import com.vmware.vim.binding.vim.version.v6_8_7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>EntityStateManager</code> manages per-entity state.
 */
@managed
@versionClass(v6_8_7.class)
@internal
@wsdlName("RecoveryEntityStateManager")
@fullyQualifiedVmodlName("vim.recovery.EntityStateManager")
public interface EntityStateManager extends ManagedObject
{
    /**
     * This method updates the state for the target entity/store type.
     * 
     * @param locator [in] locator for target store and entity
     * @param state [in] key value pair to associate with this entity
     */
    @task
    @internal
    @versionClass(v6_8_7.class)
    @wsdlName("EntityStateManagerUpdateState_Task")
    @privilege("Global.VCServer")
    void updateState(@name("storeLoc") @versionClass(v6_8_7.class) StoreLocator locator,
        @name("state") @versionClass(v6_8_7.class) KeyAnyValue state,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);
    /**
     * Blocking form of updateState. It shares the WSDL operation name with the callback form and
     * returns a reference to a Task object instead of the update result, so callers follow
     * completion through that Task.
     */
    @wsdlName("EntityStateManagerUpdateState_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference updateState(StoreLocator locator, KeyAnyValue state);

    /**
     * This method retrieves the state for the target entity/store type.
     * 
     * @param locator [in] locator for target store and entity
     * @param key [in] name of the key the state is stored at
     */
    @internal
    @versionClass(v6_8_7.class)
    @wsdlName("EntityStateManagerRetrieveState")
    @privilege("Global.VCServer")
    void retrieveState(@name("storeLoc") @versionClass(v6_8_7.class) StoreLocator locator,
        @name("key") @versionClass(v6_8_7.class) String key, @optional Future<Object> callback);
    /**
     * Blocking form of retrieveState. The return is marked optional, so callers must handle
     * getting no value back for a key.
     */
    @wsdlName("EntityStateManagerRetrieveState")
    @optional
    Object retrieveState(StoreLocator locator, String key);

    /**
     * This method retrieves the state for the target entity/store type.
     * 
     * @param locator [in] locator for target store and entity
     * @param key [in] names of the keys the state is stored at
     */
    @internal
    @versionClass(BAUHAUS_CLUSTER_STORE.class)
    @wsdlName("EntityStateManagerRetrieveStateSet")
    @privilege("Global.VCServer")
    @map
    void retrieveStateSet(@name("storeLoc") @versionClass(BAUHAUS_CLUSTER_STORE.class) StoreLocator locator, 
                          @name("key") @versionClass(BAUHAUS_CLUSTER_STORE.class) @optional @map String[] key, 
                          @optional @map Future<KeyAnyValue[]> callback);
    /**
     * Available only from BAUHAUS_CLUSTER_STORE, not v6_8_7, so clients bound to the older version
     * cannot call it. Both the key array and the returned array are optional.
     */
    @wsdlName("EntityStateManagerRetrieveStateSet")
    @optional
    KeyAnyValue[] retrieveStateSet(StoreLocator locator, String[] key);

    /**
     * This method removes the state for the target entity/store type.
     * 
     * @param locator [in] locator for target store and entity
     * @param key [in] name of the key to remove
     */
    @task
    @internal
    @versionClass(v6_8_7.class)
    @wsdlName("EntityStateManagerRemoveState_Task")
    @privilege("Global.VCServer")
    void removeState(@name("storeLoc") @versionClass(v6_8_7.class) StoreLocator locator,
        @name("key") @versionClass(v6_8_7.class) String key,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);
    /**
     * Like updateState, this blocking form returns a Task reference rather than waiting for the
     * removal to finish.
     */
    @wsdlName("EntityStateManagerRemoveState_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference removeState(StoreLocator locator, String key);

    /**
     * Fetches list of keys for this locator that begin with specified
     * prefix.
     */
    @internal
    @versionClass(BAUHAUS_CLUSTER_STORE.class)
    @wsdlName("EntityStateManagerListKeys")
    @privilege("Global.VCServer")
    @map
    void listKeys(@name("storeLoc") @versionClass(BAUHAUS_CLUSTER_STORE.class) StoreLocator locator, 
                  @name("keyPrefix") @versionClass(BAUHAUS_CLUSTER_STORE.class) String keyPrefix, 
                  @optional @map Future<String[]> callback);
    /**
     * Matches keys by prefix for one locator. The returned array is optional, so callers must
     * handle the case where no keys come back.
     */
    @wsdlName("EntityStateManagerListKeys")
    @optional
    String[] listKeys(StoreLocator locator, String keyPrefix);
    
    /**
     * Enables the store of the given type and id.
     */
    @internal
    @versionClass(BAUHAUS_CLUSTER_STORE.class)
    @wsdlName("EntityStateManagerEnableStore")
    @privilege("Global.VCServer")
    void enableStore(@name("storeType") @versionClass(BAUHAUS_CLUSTER_STORE.class) String storeType, 
                     @name("storeId") @versionClass(BAUHAUS_CLUSTER_STORE.class) String storeId, 
                     Future<Void> callback);
    /**
     * Addresses a store by type and id strings alone, with no StoreLocator or entity, so it acts
     * on the whole store partition.
     */
    @wsdlName("EntityStateManagerEnableStore")
    void enableStore(String storeType, String storeId);
    
    /**
     * Disables the store of the given type and id.
     */
    @internal
    @versionClass(BAUHAUS_CLUSTER_STORE.class)
    @wsdlName("EntityStateManagerDisableStore")
    @privilege("Global.VCServer")
    void disableStore(@name("storeType") @versionClass(BAUHAUS_CLUSTER_STORE.class) String storeType, 
                      @name("storeId") @versionClass(BAUHAUS_CLUSTER_STORE.class) String storeId, 
                      Future<Void> callback);
    /**
     * Takes the same type and id pair as enableStore. It returns nothing, and any failure is
     * reported through the call itself.
     */
    @wsdlName("EntityStateManagerDisableStore")
    void disableStore(String storeType, String storeId);

    /**
     * Parameters passed to EntityStateManager APIs to specify the target
     * entity for state update or fetch.
     */
    @internal
    @versionClass(v6_8_7.class)
    @wsdlName("RecoveryEntityStateManagerStoreLocator")
    @propertyOrder({ "entity", "storeId", "storeType" })
    @data
    public interface StoreLocator extends DynamicData
    {
        /**
         * ManagedObjectReference of the entity for which the access is made.
         */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(v6_8_7.class)
        ManagedObjectReference getEntity();

        // The reference must point to a ManagedEntity, which is the entity whose state is read or
        // written.
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(v6_8_7.class)
        void setEntity(ManagedObjectReference entity);

        /**
         * StoreId to differentiate between different partitions for the same
         * store.
         */
        @optional
        @versionClass(BAUHAUS_CLUSTER_STORE.class)
        String getStoreId();

        // Added in BAUHAUS_CLUSTER_STORE and optional, so locators built for v6_8_7 carry no store
        // id.
        @optional
        @versionClass(BAUHAUS_CLUSTER_STORE.class)
        void setStoreId(String storeId);

        /**
         * The type of the store.
         */
        @versionClass(v6_8_7.class)
        String getStoreType();

        // Takes a plain String. The StoreType enum below lists the names it is meant to hold.
        @versionClass(v6_8_7.class)
        void setStoreType(String storeType);
        
        // Each constant name is the value exchanged on the wire.
        @internal
        @versionClass(v6_8_7.class)
        @wsdlName("RecoveryEntityStateManagerStoreLocatorStoreType")
        public static enum StoreType
        {
            /**
             * Keep these lowercase names exactly as they are, because renaming one changes the
             * value sent.
             */
            vm, host, datastore, distributed
        }
    }
}
