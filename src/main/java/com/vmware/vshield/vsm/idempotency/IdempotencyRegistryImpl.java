package com.vmware.vshield.vsm.idempotency;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

/**
 * This is an in-memory store of the module providers.
 */
@Service("idempotencyRegistry")
public class IdempotencyRegistryImpl implements IdempotencyRegistry {
    /**
     * Map of a module and its provider.
     */
    private final Map<String, IdempotencyProvider> providerMap = new ConcurrentHashMap<>();

    @Override
    public void register(String moduleId, IdempotencyProvider provider) {
        // ConcurrentHashMap rejects a null module id or provider with NullPointerException.
        // Registering an id again replaces the earlier provider.
        providerMap.put(moduleId, provider);
    }

    @Override
    public void unregister(String moduleId) {
        providerMap.remove(moduleId);
    }

    @Override
    public IdempotencyProvider getProvider(String moduleId) {
        // Returns null when nothing is registered for the module.
        return providerMap.get(moduleId);
    }
}
