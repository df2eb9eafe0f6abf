package com.vmware.vcac.platform.content.schema;

/**
 * Visits the kinds of schema reference.
 */
public interface SchemaReferenceVisitor<T> {

    T visit(ExternalSchemaReference reference);
}
