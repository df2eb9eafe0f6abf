/*
 * Collects one FieldBuilder per schema field in an ordered list and turns them into a Schema.
 * Fields enter through addField, either blank or copied from an existing FieldDefinition or Field,
 * and each sub-builder keeps this builder as its parent. Fields can be looked up or removed by id
 * before build creates every field and wraps them in a Schema.
 */
package com.vmware.vcac.platform.content.schema.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.schema.Field;
import com.vmware.vcac.platform.content.schema.Schema;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Fluent builder for {@link Schema}s
 *
 */
public class SchemaBuilder extends AbstractBuilder<Schema, Void> {

  /**
   * Keeps insertion order, which build carries into the schema; ids are not checked for uniqueness
   * here.
   */
  private final List<FieldBuilder> fields = new ArrayList<FieldBuilder>();

  public SchemaBuilder addFields(Iterable<? extends FieldDefinition> fields) {
    if (fields == null) {
      return this;
    }

    for (FieldDefinition field : fields) {
      // Overloads resolve by static type, so Field instances are cast to reach addField(Field).
      if (field instanceof Field) {
        this.addField((Field) field);
      } else {
        this.addField(field);
      }
    }

    return this;
  }

  public SchemaBuilder addFields(Schema schema) {
    if (schema == null) {
      return this;
    }

    return this.addFields(schema.getFields());
  }

  public FieldBuilder addField() {
    FieldBuilder field = new FieldBuilder(this);
    this.fields.add(field);
    return field;
  }

  public FieldBuilder addField(FieldDefinition def) {
    return this.addField().copyFrom(def);
  }

  public FieldBuilder addField(Field field) {
    return this.addField().copyFrom(field);
  }

  /**
   * Removes only the first builder whose id matches; an id that is not present leaves the list
   * unchanged.
   */
  public SchemaBuilder removeField(String fieldId) {
    Iterator<FieldBuilder> iterator = this.fields.iterator();
    while (iterator.hasNext()) {
      FieldBuilder existingField = iterator.next();
      if (existingField.getId().equals(fieldId)) {
        iterator.remove();
        break;
      }
    }
    return this;
  }

  public boolean containsField(String fieldId) {
    return this.getField(fieldId) != null;
  }

  /**
   * Linear scan that returns the first builder with a matching id, or null when none matches.
   */
  public FieldBuilder getField(String fieldId) {
    Iterator<FieldBuilder> iterator = this.fields.iterator();
    while (iterator.hasNext()) {
      FieldBuilder existingField = iterator.next();
      if (existingField.getId().equals(fieldId)) {
        return existingField;
      }
    }
    return null;
  }

  @Override
  public Schema build() {
    // A LinkedHashSet keeps the order of the builders while dropping any built Field equal to one
    // already added.
    Set<Field> builtFields = new LinkedHashSet<Field>(this.fields.size());

    for (FieldBuilder fieldBuilder : this.fields) {
      builtFields.add(fieldBuilder.build());
    }

    Schema result = new Schema(builtFields);

    return result;
  }

  public static SchemaBuilder create() {
    return new SchemaBuilder();
  }

}
