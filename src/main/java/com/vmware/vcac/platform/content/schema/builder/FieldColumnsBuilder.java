/*
 * Gathers table columns in an internal SchemaBuilder, either from existing fields or through the
 * FieldBuilder returned by addColumn. build then turns the built schema's field set into a list in
 * the set's order.
 */
package com.vmware.vcac.platform.content.schema.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.schema.Field;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the columns of a field shown as a table.
 */
public class FieldColumnsBuilder<P> extends AbstractBuilder<List<Field>, P> {

    private final SchemaBuilder columns = new SchemaBuilder();

    public FieldColumnsBuilder(P parent) {
        super(parent);
    }

    public FieldColumnsBuilder<P> addFields(List<Field> fields) {
        // A null list adds nothing.
        if (fields != null) {
            for (Field field : fields) {
                columns.addField(field);
            }
        }
        return this;
    }

    public FieldBuilder addColumn() {
        return columns.addField();
    }

    @Override
    public List<Field> build() {
        // Copies the built schema's fields into a new ArrayList, so the returned list does not
        // share storage with the schema's set.
        return new ArrayList<Field>(columns.build().getFields());
    }
}
