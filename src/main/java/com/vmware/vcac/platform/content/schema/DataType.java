package com.vmware.vcac.platform.content.schema;

import java.io.Serializable;

/**
 * The type of a field's data.
 */
public interface DataType extends Serializable {

    DataTypeId getTypeId();
}
