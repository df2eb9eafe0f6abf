package com.vmware.vcac.platform.security.scope;

import org.springframework.context.ApplicationEvent;

/**
 * Tells caches that what they hold may be stale.
 */
public class CacheInvalidationEvent extends ApplicationEvent {

    private static final long serialVersionUID = 1L;

    /**
     * @param source what became stale, for example the name of the changed configuration.
     */
    public CacheInvalidationEvent(Object source) {
        super(source);
    }
}
