package com.vmware.vcac.platform.content.schema;

/**
 * The data types fully described by their type id.
 */
public enum PrimitiveDataType implements DataType {
    STRING(DataTypeId.STRING),
    INTEGER(DataTypeId.INTEGER),
    DECIMAL(DataTypeId.DECIMAL),
    MONEY(DataTypeId.MONEY),
    MONEY_RANGE(DataTypeId.MONEY_RANGE),
    MONEY_TIME_RATE(DataTypeId.MONEY_TIME_RATE),
    BOOLEAN(DataTypeId.BOOLEAN),
    DATE_TIME(DataTypeId.DATE_TIME),
    TIME_SPAN(DataTypeId.TIME_SPAN),
    SECURE_STRING(DataTypeId.SECURE_STRING);

    private final DataTypeId typeId;

    PrimitiveDataType(DataTypeId typeId) {
        this.typeId = typeId;
    }

    @Override
    public DataTypeId getTypeId() {
        return typeId;
    }

    /**
     * @throws IllegalArgumentException for a type that is not primitive: an entity reference or a
     *             complex type, whose data types carry more than their type id.
     */
    public static PrimitiveDataType fromTypeId(DataTypeId typeId) {
        for (PrimitiveDataType type : values()) {
            if (type.typeId == typeId) {
                return type;
            }
        }
        throw new IllegalArgumentException("Not a primitive data type: " + typeId);
    }
}
