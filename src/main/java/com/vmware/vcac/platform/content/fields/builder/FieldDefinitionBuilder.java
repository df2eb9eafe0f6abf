/*
 * Fluent builder that gathers a field's definition and state, then writes them into a Field
 * through copyTo. Each with-method sets one value and returns getSelf(), typed as the concrete
 * builder S, so chained calls keep subclass methods in reach. copyFrom seeds the values from an
 * existing FieldDefinition before further with-calls.
 */
package com.vmware.vcac.platform.content.fields.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.Field;

/**
 * Fluent builder of the definition of a field; S is the concrete builder, returned by each step.
 */
public abstract class FieldDefinitionBuilder<T extends Field, P, S extends FieldDefinitionBuilder<T, P, S>>
        extends AbstractBuilder<T, P> {

    private String id;
    private String label;
    private String description;
    private DataType dataType;
    private boolean multiValued;
    private LiteralMap state;

    protected FieldDefinitionBuilder() {
    }

    protected FieldDefinitionBuilder(P parent) {
        super(parent);
    }

    /**
     * The unchecked cast holds only when a subclass names itself as S, for example class X extends
     * FieldDefinitionBuilder<F, P, X>.
     */
    @SuppressWarnings("unchecked")
    protected S getSelf() {
        return (S) this;
    }

    public String getId() {
        return id;
    }

    public S withId(String id) {
        this.id = id;
        return getSelf();
    }

    public S withLabel(String label) {
        this.label = label;
        return getSelf();
    }

    public S withDescription(String description) {
        this.description = description;
        return getSelf();
    }

    public S withDataType(DataType dataType) {
        this.dataType = dataType;
        return getSelf();
    }

    public S withMultiValued(boolean multiValued) {
        this.multiValued = multiValued;
        return getSelf();
    }

    public S withState(LiteralMap state) {
        this.state = state;
        return getSelf();
    }

    /**
     * Takes over the definition of an existing field.
     */
    public S copyFrom(FieldDefinition source) {
        // FieldDefinition exposes no state, so copyFrom leaves any state set earlier untouched.
        this.id = source.getId();
        this.label = source.getLabel();
        this.description = source.getDescription();
        this.dataType = source.getDataType();
        this.multiValued = source.isMultiValued();
        return getSelf();
    }

    /**
     * Writes the definition built so far into a field.
     */
    public void copyTo(T target) {
        // Every value is written, nulls and false included, so anything the target held before
        // copyTo is overwritten.
        target.setId(id);
        target.setLabel(label);
        target.setDescription(description);
        target.setDataType(dataType);
        target.setMultiValued(multiValued);
        target.setState(state);
    }
}
