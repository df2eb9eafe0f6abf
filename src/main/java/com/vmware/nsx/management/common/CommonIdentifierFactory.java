package com.vmware.nsx.management.common;

import java.util.UUID;

/**
 * An {@link IdentifierFactory} that also creates identifiers from a string or UUID id.
 */
public interface CommonIdentifierFactory extends IdentifierFactory {
    Identifier getInstance(Class<?> entityType, String id);

    Identifier getInstance(Class<?> entityType, UUID id);

    Identifier getInstance(String entityType, String id);

    Identifier getInstance(String entityType, UUID id);
}
