/*
 * Builds schema Field objects fluently, adding a lazily created column sub-builder on top of the
 * inherited field-definition settings. build makes a new Field and fills it through copyTo, which
 * applies the inherited values and then the columns; copyFrom loads a Field's values, a clone of
 * its state and its columns into this builder.
 */
package com.vmware.vcac.platform.content.schema.builder;

import com.vmware.vcac.platform.content.fields.builder.FieldDefinitionBuilder;

import java.util.List;

/**
 * Fluent builder for {@link com.vmware.vcac.platform.content.schema.Field}s
 *
 */
public class FieldBuilder extends
    FieldDefinitionBuilder<com.vmware.vcac.platform.content.schema.Field, SchemaBuilder, FieldBuilder> {

  /**
   * Stays null until withColumns() is first called, and while it is null copyTo leaves the
   * target's columns as they were.
   */
  private FieldColumnsBuilder<FieldBuilder> columns = null;

  public FieldBuilder() {
  }

  public FieldBuilder(SchemaBuilder parent) {
    super(parent);
  }

  @Override
  public com.vmware.vcac.platform.content.schema.Field build() {
    com.vmware.vcac.platform.content.schema.Field result = new com.vmware.vcac.platform.content.schema.Field();
    this.copyTo(result);
    return result;
  }

  /**
   * @see #withColumns()
   */
  public FieldBuilder withColumns(List<com.vmware.vcac.platform.content.schema.Field> columns) {
    this.withColumns().addFields(columns);
    return this;
  }

  /**
   * Add columns
   */
  public FieldColumnsBuilder<FieldBuilder> withColumns() {
    if (this.columns == null) {
      this.columns = new FieldColumnsBuilder<FieldBuilder>(this);
    }
    return this.columns;
  }

  public void copyTo(com.vmware.vcac.platform.content.schema.Field target) {
    super.copyTo(target);
    if (this.columns != null) {
      target.setColumns(this.columns.build());
    }
  }

  public FieldBuilder copyFrom(com.vmware.vcac.platform.content.schema.Field source) {
    super.copyFrom(source);

    if (source.getState() != null) {
      // Cloned so the built Field does not share a state object with the source Field.
      this.withState(source.getState().clone());
    }

    this.withColumns(source.getColumns());

    return this.getSelf();
  }

}
