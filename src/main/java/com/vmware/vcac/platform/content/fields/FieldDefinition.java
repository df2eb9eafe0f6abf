package com.vmware.vcac.platform.content.fields;

/**
 * A field shown on a form.
 */
public interface FieldDefinition extends AttributeDefinition {

    String getLabel();

    String getDescription();

    boolean isMultiValued();
}
