/*
 * Lets modules register InUseProvider instances per domain class and module name, then answers
 * usage queries across those providers.
 */
package com.vmware.vshield.vsm.service;

import com.vmware.vshield.vsm.model.DomainObject;

import java.util.Collection;
import java.util.List;

public interface DomainObjectRegistry extends InUseProvider {

    public <E extends DomainObject> void registerInUseProvider(Class<E> cls, InUseProvider provider,String moduleName);
    
    public <E extends DomainObject> void unregisterInUseProvider(Class<E> cls, InUseProvider provider,String moduleName);

    /**
     * A null moduleName covers every module; in the implementation an unknown module throws
     * InvalidArgumentException.
     */
    public <E extends DomainObject> Collection<ModulewiseUsageDetails> getDetailedUsage(String objectId, String objectType, String moduleName);
    
    public List<String> getModuleNames(Class<?> cls);

}
