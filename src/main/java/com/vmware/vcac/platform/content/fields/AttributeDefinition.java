/*
 * Interface that exposes an attribute's id and DataType; FieldDefinition extends it with form
 * details.
 */
package com.vmware.vcac.platform.content.fields;

import com.vmware.vcac.platform.content.schema.DataType;

/**
 * A named, typed attribute.
 */
public interface AttributeDefinition {

    String getId();

    DataType getDataType();
}
