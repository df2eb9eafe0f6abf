/*
 * Turns a decoded payload into the compacted model object of type T.
 */
package com.vmware.vshield.firewall.draft.service;

public interface CompactedDOConverter<T> {
    public T toCompactedDO();
}
