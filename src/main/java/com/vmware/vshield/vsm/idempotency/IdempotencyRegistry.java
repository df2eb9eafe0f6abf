package com.vmware.vshield.vsm.idempotency;

/**
 * These APIs are used to manage the registry where module specific providers are registered.
 */
public interface IdempotencyRegistry {
    /**
     * Registers a module provider for the given moduleID
     *
     * @param moduleId unique module identifier
     * @param provider provider implementation to be used
     */
    void register(final String moduleId, final IdempotencyProvider provider);

    /**
     * Unregisters the module provider
     * 
     * @param moduleId unique module identifier 
     */
    void unregister(final String moduleId);

    /**
     * Provides the currently registered provider for the given module
     *
     * @param moduleId unique module identifier
     * @return currently registered provider for the module
     */
    IdempotencyProvider getProvider(final String moduleId);
}
