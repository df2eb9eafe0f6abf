package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * HostCacheConfigurationManager provides access to cache configuration on the
 * host.
 * 
 */
@fullyQualifiedVmodlName("vim.host.CacheConfigurationManager")
@managed
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@wsdlName("HostCacheConfigurationManager")
public interface CacheConfigurationManager extends ManagedObject {
    
    /**
     * Get information about the current cache configuration on this host.
     * 
     * <b>Requires Privilege:</b>Host.Config.AdvancedConfig
     * @param _futureResult receives the CacheConfigurationInfo array
     */
    @readonly
    @name("cacheConfigurationInfo")
    @privilege("Host.Config.AdvancedConfig")
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    @optional
    @map
    public void getCacheConfigurationInfo(@optional Future<CacheConfigurationInfo[]> _futureResult);
    
    /**
     * Return the result of {@link #getCacheConfigurationInfo(Future)}
     */
    
    @name("cacheConfigurationInfo")
    public CacheConfigurationInfo[] getCacheConfigurationInfo();
    
    /**
     * Configure the cache configuration on this host.
     * 
     * <b>Requires Privilege:</b>Host.Config.AdvancedConfig
     * 
     * @param spec specification for configuring the cache
     * @param _futureResult receives the reference to the Task
     */
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    @wsdlName("ConfigureHostCache_Task")
    @privilege("Host.Config.AdvancedConfig")
    @task
    public void configureCache(@name("spec") @versionClass(com.vmware.vim.binding.vim.version.version7.class) CacheConfigurationSpec spec,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _futureResult);
    
    /**
     * Return the result of {@link #configureCache(CacheConfigurationSpec,Future)}
     */
    
    @wsdlName("ConfigureHostCache_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference configureCache(CacheConfigurationSpec spec);
    
    /**
     * HostCacheConfigurationSpec contains information for configuring the cache on
     * the host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    @wsdlName("HostCacheConfigurationSpec")
    @data
    @propertyOrder({"datastore", "swapSize"})
    public interface CacheConfigurationSpec extends DynamicData {
        
        /**
         * The underlying storage for cache.
         */
        
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(com.vmware.vim.binding.vim.version.version7.class)
        public ManagedObjectReference getDatastore();
        
        // This reference is typed as a Datastore. Unlike many properties in these bindings it is
        // not optional, so a spec passed to configureCache should always carry a datastore.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(com.vmware.vim.binding.vim.version.version7.class)
        public void setDatastore(ManagedObjectReference datastore);
            
        /**
         * The size of the swap cache.
         */
        
        @versionClass(com.vmware.vim.binding.vim.version.version7.class)
        public long getSwapSize();
        
        // This is a primitive long, so swapSize cannot be absent and any value set here is sent as
        // is. The shown code states no unit and no range.
        @versionClass(com.vmware.vim.binding.vim.version.version7.class)
        public void setSwapSize(long swapSize);
            
    }
    
    /**
     * HostCacheConfigurationInfo contains information about the configured cache
     * on the host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    @wsdlName("HostCacheConfigurationInfo")
    @data
    @propertyOrder({"key", "swapSize"})
    public interface CacheConfigurationInfo extends DynamicData {
        
        /**
         * The underlying storage for cache.
         */
        
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(com.vmware.vim.binding.vim.version.version7.class)
        public ManagedObjectReference getKey();
        
        // This holds the same kind of Datastore reference as CacheConfigurationSpec's datastore,
        // but under the name "key". To match a reported entry to the spec that produced it,
        // compare this key with that spec's datastore.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(com.vmware.vim.binding.vim.version.version7.class)
        public void setKey(ManagedObjectReference key);
            
        /**
         * The size of the swap cache.
         */
        
        @versionClass(com.vmware.vim.binding.vim.version.version7.class)
        public long getSwapSize();
        
        // This mirrors the swapSize of CacheConfigurationSpec, and it is also a primitive long
        // that is always present.
        @versionClass(com.vmware.vim.binding.vim.version.version7.class)
        public void setSwapSize(long swapSize);
            
    }
    
}
