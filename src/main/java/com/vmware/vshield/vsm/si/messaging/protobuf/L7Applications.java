package com.vmware.vshield.vsm.si.messaging.protobuf;

public final class L7Applications {
private L7Applications() { }
public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) { }
/**
 * Protobuf enum {@code com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeStringKey}
 */
public enum L7AttributeStringKey implements com.google.protobuf.ProtocolMessageEnum {HTTP_METHOD(0, 20000), SSL_COMMON_NAME(1, 20001), SSH_CLIENT_VERSION(2, 20002), SSH_SERVER_VERSION(3, 20003), FTP_COMMAND(4, 20004), DNS_QUERY_QNAME(5, 20005), ;
/**
 * <code>HTTP_METHOD = 20000;</code>
 */
public static final int HTTP_METHOD_VALUE = 20000;


/**
 * <code>SSL_COMMON_NAME = 20001;</code>
 */
public static final int SSL_COMMON_NAME_VALUE = 20001;


/**
 * <code>SSH_CLIENT_VERSION = 20002;</code>
 */
public static final int SSH_CLIENT_VERSION_VALUE = 20002;


/**
 * <code>SSH_SERVER_VERSION = 20003;</code>
 */
public static final int SSH_SERVER_VERSION_VALUE = 20003;


/**
 * <code>FTP_COMMAND = 20004;</code>
 */
public static final int FTP_COMMAND_VALUE = 20004;


/**
 * <code>DNS_QUERY_QNAME = 20005;</code>
 */
public static final int DNS_QUERY_QNAME_VALUE = 20005;



public final int getNumber() { return value; }

public static L7AttributeStringKey valueOf(final int value) {
    switch (value) {
        case 20000: return HTTP_METHOD;
        case 20001: return SSL_COMMON_NAME;
        case 20002: return SSH_CLIENT_VERSION;
        case 20003: return SSH_SERVER_VERSION;
        case 20004: return FTP_COMMAND;
        case 20005: return DNS_QUERY_QNAME;
        default: return null;
    }
}

public static com.google.protobuf.Internal.EnumLiteMap<L7AttributeStringKey> internalGetValueMap() {
    return internalValueMap;
}
private static com.google.protobuf.Internal.EnumLiteMap<L7AttributeStringKey> internalValueMap =
    new com.google.protobuf.Internal.EnumLiteMap<L7AttributeStringKey>() {
        public L7AttributeStringKey findValueByNumber(final int number) {
            return L7AttributeStringKey.valueOf(number);
        }
    };

public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor() {
    return getDescriptor().getValues().get(index);
}
public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
    return getDescriptor();
}
public static final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
    return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.getDescriptor().getEnumTypes().get(0);
}

private static final L7AttributeStringKey[] VALUES = {
    HTTP_METHOD, SSL_COMMON_NAME, SSH_CLIENT_VERSION, SSH_SERVER_VERSION, FTP_COMMAND, DNS_QUERY_QNAME, 
};

public static L7AttributeStringKey valueOf(
    final com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
}

private final int index;
private final int value;

private L7AttributeStringKey(final int index, final int value) {
    this.index = index;
    this.value = value;
}
}
/**
 * Protobuf enum {@code com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeIntKey}
 */
public enum L7AttributeIntKey implements com.google.protobuf.ProtocolMessageEnum {
/**
 * <code>APP_ID = 10000;</code>
 */
APP_ID(0, 10000),
/**
 * <code>SSL_VERSION = 10001;</code>
 */
SSL_VERSION(1, 10001),
SSL_CIPHER_SUITE(2, 10002),
;

/**
 * <code>APP_ID = 10000;</code>
 */
public static final int APP_ID_VALUE = 10000;


/**
 * <code>SSL_VERSION = 10001;</code>
 */
public static final int SSL_VERSION_VALUE = 10001;


/**
 * <code>SSL_CIPHER_SUITE = 10002;</code>
 */
public static final int SSL_CIPHER_SUITE_VALUE = 10002;



public final int getNumber() { return value; }

public static L7AttributeIntKey valueOf(final int value) {
    switch (value) {
        case 10000: return APP_ID;
        case 10001: return SSL_VERSION;
        case 10002: return SSL_CIPHER_SUITE;
        default: return null;
    }
}

public static com.google.protobuf.Internal.EnumLiteMap<L7AttributeIntKey> internalGetValueMap() {
    return internalValueMap;
}
private static com.google.protobuf.Internal.EnumLiteMap<L7AttributeIntKey> internalValueMap =
    new com.google.protobuf.Internal.EnumLiteMap<L7AttributeIntKey>() {
        public L7AttributeIntKey findValueByNumber(final int number) {
            return L7AttributeIntKey.valueOf(number);
        }
    };

public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor() {
    return getDescriptor().getValues().get(index);
}
public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
    return getDescriptor();
}
public static final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
    return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.getDescriptor().getEnumTypes().get(1);
}

private static final L7AttributeIntKey[] VALUES = {
    APP_ID, SSL_VERSION, SSL_CIPHER_SUITE, 
};

public static L7AttributeIntKey valueOf(
    final com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
}

private final int index;
private final int value;

private L7AttributeIntKey(final int index, final int value) {
    this.index = index;
    this.value = value;
}
}
/**
 * Protobuf enum {@code com.vmware.vshield.vsm.si.messaging.protobuf.IDAttributeKey}
 */
public enum IDAttributeKey implements com.google.protobuf.ProtocolMessageEnum {GROUP_SID(0, 1), USER_SID(1, 2), ;
public static final int GROUP_SID_VALUE = 1;
public static final int USER_SID_VALUE = 2;

public final int getNumber() { return value; }

public static IDAttributeKey valueOf(final int value) {
    switch (value) {
        case 1: return GROUP_SID;
        case 2: return USER_SID;
        default: return null;
    }
}
public static com.google.protobuf.Internal.EnumLiteMap<IDAttributeKey> internalGetValueMap() {
    return internalValueMap;
}
private static com.google.protobuf.Internal.EnumLiteMap<IDAttributeKey> internalValueMap =
    new com.google.protobuf.Internal.EnumLiteMap<IDAttributeKey>() {
        public IDAttributeKey findValueByNumber(final int number) {
            return IDAttributeKey.valueOf(number);
        }
    };

public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
    return getDescriptor().getValues().get(index);
}
public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
}
public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
    return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.getDescriptor().getEnumTypes().get(3);
}

private static final IDAttributeKey[] VALUES = {
    GROUP_SID, USER_SID, 
};

public static IDAttributeKey valueOf(
    final com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
}

private final int index;
private final int value;

private IDAttributeKey(final int index, final int value) {
    this.index = index;
    this.value = value;
}
}
/**
 * Protobuf enum {@code com.vmware.vshield.vsm.si.messaging.protobuf.DPOpType}
 */
public enum DPOpType implements com.google.protobuf.ProtocolMessageEnum {
/**
 * <code>FW_APPID_ATTR_OP_CREATE = 1;</code>
 */
FW_APPID_ATTR_OP_CREATE(0, 1),
/**
 * <code>FW_APPID_ATTR_OP_DELETE = 2;</code>
 */
FW_APPID_ATTR_OP_DELETE(1, 2),
/**
 * <code>FW_APPID_ATTR_OP_UPDATE = 3;</code>
 */
FW_APPID_ATTR_OP_UPDATE(2, 3),
/**
 * <code>FW_IDENT_ATTR_OP_CREATE = 4;</code>
 */
FW_IDENT_ATTR_OP_CREATE(3, 4),
/**
 * <code>FW_IDENT_ATTR_OP_DELETE = 5;</code>
 */
FW_IDENT_ATTR_OP_DELETE(4, 5),
/**
 * <code>FW_iDENT_ATTR_OP_UPDATE = 6;</code>
 */
FW_iDENT_ATTR_OP_UPDATE(5, 6),
;


/**
 * <code>FW_APPID_ATTR_OP_CREATE = 1;</code>
 */
public static final int FW_APPID_ATTR_OP_CREATE_VALUE = 1;


/**
 * <code>FW_APPID_ATTR_OP_DELETE = 2;</code>
 */
public static final int FW_APPID_ATTR_OP_DELETE_VALUE = 2;


/**
 * <code>FW_APPID_ATTR_OP_UPDATE = 3;</code>
 */
public static final int FW_APPID_ATTR_OP_UPDATE_VALUE = 3;


/**
 * <code>FW_IDENT_ATTR_OP_CREATE = 4;</code>
 */
public static final int FW_IDENT_ATTR_OP_CREATE_VALUE = 4;


/**
 * <code>FW_IDENT_ATTR_OP_DELETE = 5;</code>
 */
public static final int FW_IDENT_ATTR_OP_DELETE_VALUE = 5;


/**
 * <code>FW_iDENT_ATTR_OP_UPDATE = 6;</code>
 */
public static final int FW_iDENT_ATTR_OP_UPDATE_VALUE = 6;



public final int getNumber() { return value; }

public static DPOpType valueOf(final int value) {
    switch (value) {
        case 1: return FW_APPID_ATTR_OP_CREATE;
        case 2: return FW_APPID_ATTR_OP_DELETE;
        case 3: return FW_APPID_ATTR_OP_UPDATE;
        case 4: return FW_IDENT_ATTR_OP_CREATE;
        case 5: return FW_IDENT_ATTR_OP_DELETE;
        case 6: return FW_iDENT_ATTR_OP_UPDATE;
        default: return null;
    }
}

public static com.google.protobuf.Internal.EnumLiteMap<DPOpType> internalGetValueMap() {
    return internalValueMap;
}
private static com.google.protobuf.Internal.EnumLiteMap<DPOpType> internalValueMap =
    new com.google.protobuf.Internal.EnumLiteMap<DPOpType>() {
        public DPOpType findValueByNumber(final int number) {
            return DPOpType.valueOf(number);
        }
    };

public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor() {
    return getDescriptor().getValues().get(index);
}
public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
    return getDescriptor();
}
public static final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
    return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.getDescriptor().getEnumTypes().get(2);
}

private static final DPOpType[] VALUES = {
    FW_APPID_ATTR_OP_CREATE, FW_APPID_ATTR_OP_DELETE, FW_APPID_ATTR_OP_UPDATE, FW_IDENT_ATTR_OP_CREATE, FW_IDENT_ATTR_OP_DELETE, FW_iDENT_ATTR_OP_UPDATE, 
};

public static DPOpType valueOf(
    final com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
}

private final int index;
private final int value;

private DPOpType(final int index, final int value) {
    this.index = index;
    this.value = value;
}
}
public interface L7AttributeKeyValueOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

// required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;
/**
 * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;</code>
 */
boolean hasKey();

com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey getKey();

com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyOrBuilder getKeyOrBuilder();

// repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;
/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
 */
java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue>
    getValueList();

/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
 */
com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue getValue(int index);

/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
 */
int getValueCount();

/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
 */
java.util.List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValueOrBuilder>
    getValueOrBuilderList();

/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
 */
com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValueOrBuilder getValueOrBuilder(
    int index);
}
/**
 * Protobuf type {@code com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue}
 */
public static final class L7AttributeKeyValue extends
        com.google.protobuf.GeneratedMessage
        implements L7AttributeKeyValueOrBuilder {
    // Use L7AttributeKeyValue.newBuilder() to construct.
    private L7AttributeKeyValue(final Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    private L7AttributeKeyValue(final boolean noInit) {
        this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    // The runtime reads unknown fields from the message itself, so each message keeps its own.
    private final com.google.protobuf.UnknownFieldSet unknownFields;

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private static final L7AttributeKeyValue defaultInstance;
    public static L7AttributeKeyValue getDefaultInstance() {
        return defaultInstance;
    }

    public L7AttributeKeyValue getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKeyValue_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKeyValue_fieldAccessorTable;
    }

    private int bitField0_;
    // required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;
    public static final int KEY_FIELD_NUMBER = 1;
    private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey key_;
    /**
     * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;</code>
     */
    public boolean hasKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;</code>
     */
    public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey getKey() {
        return key_;
    }
    /**
     * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;</code>
     */
    public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyOrBuilder getKeyOrBuilder() {
        return key_;
    }

    // repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;
    public static final int VALUE_FIELD_NUMBER = 2;
    private java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue> value_;
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
     */
    public java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue> getValueList() {
        return value_;
    }
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
     */
    public java.util.List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValueOrBuilder>
        getValueOrBuilderList() {
        return value_;
    }
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
     */
    public int getValueCount() {
        return value_.size();
    }
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
     */
    public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue getValue(final int index) {
        return value_.get(index);
    }
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
     */
    public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValueOrBuilder getValueOrBuilder(
            final int index) {
        return value_.get(index);
    }

    private void initFields() {
        key_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.getDefaultInstance();
        value_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        if (!hasKey()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(final com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, key_);
        }
        for (int i = 0; i < value_.size(); i++) {
            output.writeMessage(2, value_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, key_);
        }
        for (int i = 0; i < value_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, value_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
        final Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        final Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
            final BuilderParent parent) {
        final Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder>
            implements com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValueOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKeyValue_descriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKeyValue_fieldAccessorTable;
        }

        // Construct using com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                final BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                getKeyFieldBuilder();
                getValueFieldBuilder();
            }
        }
        private static Builder create() {
            return new Builder();
        }

        public Builder clear() {
            super.clear();
            if (keyBuilder_ == null) {
                key_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.getDefaultInstance();
            } else {
                keyBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            if (valueBuilder_ == null) {
                value_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                valueBuilder_.clear();
            }
            return this;
        }

        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKeyValue_descriptor;
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue getDefaultInstanceForType() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.getDefaultInstance();
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue build() {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue buildParsed()
                throws com.google.protobuf.InvalidProtocolBufferException {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
            }
            return result;
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue buildPartial() {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue result = new com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue(this);
            final int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }

            if (keyBuilder_ == null) {
                result.key_ = key_;
            } else {
                result.key_ = keyBuilder_.build();
            }
            if (valueBuilder_ == null) {
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    value_ = java.util.Collections.unmodifiableList(value_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.value_ = value_;
            } else {
                result.value_ = valueBuilder_.build();
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(final com.google.protobuf.Message other) {
            if (other instanceof com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue) {
                return mergeFrom((com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue other) {
            if (other == com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.getDefaultInstance()) {
                return this;
            }
            if (other.hasKey()) {
                mergeKey(other.getKey());
            }
            if (valueBuilder_ == null) {
                if (!other.value_.isEmpty()) {
                    if (value_.isEmpty()) {
                        value_ = other.value_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureValueIsMutable();
                        value_.addAll(other.value_);
                    }
                    onChanged();
                }
            } else {
                if (!other.value_.isEmpty()) {
                    if (valueBuilder_.isEmpty()) {
                        valueBuilder_.dispose();
                        valueBuilder_ = null;
                        value_ = other.value_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        valueBuilder_ =
                            com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                getValueFieldBuilder() : null;
                    } else {
                        valueBuilder_.addAllMessages(other.value_);
                    }
                }
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public final boolean isInitialized() {
            if (!hasKey()) {

                return false;
            }
            return true;
        }

        public Builder mergeFrom(
                final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(
                    this.getUnknownFields());
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        this.setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                                extensionRegistry, tag)) {
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.Builder subBuilder = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.newBuilder();
                        if (hasKey()) {
                            subBuilder.mergeFrom(getKey());
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setKey(subBuilder.buildPartial());
                        break;
                    }
                    case 18: {
                        final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.Builder subBuilder = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.newBuilder();
                        input.readMessage(subBuilder, extensionRegistry);
                        addValue(subBuilder.buildPartial());
                        break;
                    }
                }
            }
        }
        private int bitField0_;

        // required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;
        private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey key_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.getDefaultInstance();
        private com.google.protobuf.SingleFieldBuilder<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyOrBuilder> keyBuilder_;
        /**
         * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;</code>
         */
        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey getKey() {
            if (keyBuilder_ == null) {
                return key_;
            } else {
                return keyBuilder_.getMessage();
            }
        }
        /**
         * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;</code>
         */
        public Builder setKey(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey value) {
            if (keyBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                onChanged();
            } else {
                keyBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }
        /**
         * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;</code>
         */
        public Builder setKey(
                final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.Builder builderForValue) {
            if (keyBuilder_ == null) {
                key_ = builderForValue.build();
                onChanged();
            } else {
                keyBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }
        /**
         * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;</code>
         */
        public Builder mergeKey(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey value) {
            if (keyBuilder_ == null) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        key_ != com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.getDefaultInstance()) {
                    key_ =
                      com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.newBuilder(key_).mergeFrom(value).buildPartial();
                } else {
                    key_ = value;
                }
                onChanged();
            } else {
                keyBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }
        /**
         * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;</code>
         */
        public Builder clearKey() {
            if (keyBuilder_ == null) {
                key_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.getDefaultInstance();
                onChanged();
            } else {
                keyBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }
        /**
         * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.Builder getKeyBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getKeyFieldBuilder().getBuilder();
        }
        /**
         * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyOrBuilder getKeyOrBuilder() {
            if (keyBuilder_ != null) {
                return keyBuilder_.getMessageOrBuilder();
            } else {
                return key_;
            }
        }
        /**
         * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey key = 1;</code>
         */
        private com.google.protobuf.SingleFieldBuilder<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyOrBuilder>
                getKeyFieldBuilder() {
            if (keyBuilder_ == null) {
                keyBuilder_ = new com.google.protobuf.SingleFieldBuilder<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyOrBuilder>(
                        key_,
                        getParentForChildren(),
                        isClean());
                key_ = null;
            }
            return keyBuilder_;
        }

        // repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;
        private java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue> value_ =
            java.util.Collections.emptyList();
        private void ensureValueIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                value_ = new java.util.ArrayList<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue>(value_);
                bitField0_ |= 0x00000002;
            }
        }

        private com.google.protobuf.RepeatedFieldBuilder<
                com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValueOrBuilder> valueBuilder_;

        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue> getValueList() {
            if (valueBuilder_ == null) {
                return java.util.Collections.unmodifiableList(value_);
            } else {
                return valueBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public int getValueCount() {
            if (valueBuilder_ == null) {
                return value_.size();
            } else {
                return valueBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue getValue(final int index) {
            if (valueBuilder_ == null) {
                return value_.get(index);
            } else {
                return valueBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public Builder setValue(
                final int index, final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue value) {
            if (valueBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureValueIsMutable();
                value_.set(index, value);
                onChanged();
            } else {
                valueBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public Builder setValue(
                final int index, final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.Builder builderForValue) {
            if (valueBuilder_ == null) {
                ensureValueIsMutable();
                value_.set(index, builderForValue.build());
                onChanged();
            } else {
                valueBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public Builder addValue(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue value) {
            if (valueBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureValueIsMutable();
                value_.add(value);
                onChanged();
            } else {
                valueBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public Builder addValue(
                final int index, final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue value) {
            if (valueBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureValueIsMutable();
                value_.add(index, value);
                onChanged();
            } else {
                valueBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public Builder addValue(
                final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.Builder builderForValue) {
            if (valueBuilder_ == null) {
                ensureValueIsMutable();
                value_.add(builderForValue.build());
                onChanged();
            } else {
                valueBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public Builder addValue(
                final int index, final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.Builder builderForValue) {
            if (valueBuilder_ == null) {
                ensureValueIsMutable();
                value_.add(index, builderForValue.build());
                onChanged();
            } else {
                valueBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public Builder addAllValue(
                final Iterable<? extends com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue> values) {
            if (valueBuilder_ == null) {
                ensureValueIsMutable();
                super.addAll(values, value_);
                onChanged();
            } else {
                valueBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public Builder clearValue() {
            if (valueBuilder_ == null) {
                value_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                valueBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public Builder removeValue(final int index) {
            if (valueBuilder_ == null) {
                ensureValueIsMutable();
                value_.remove(index);
                onChanged();
            } else {
                valueBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.Builder getValueBuilder(
                final int index) {
            return getValueFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValueOrBuilder getValueOrBuilder(
                final int index) {
            if (valueBuilder_ == null) {
                return value_.get(index); } else {
                return valueBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public java.util.List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValueOrBuilder>
            getValueOrBuilderList() {
            if (valueBuilder_ != null) {
                return valueBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(value_);
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.Builder addValueBuilder() {
            return getValueFieldBuilder().addBuilder(
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.getDefaultInstance());
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.Builder addValueBuilder(
                final int index) {
            return getValueFieldBuilder().addBuilder(
                    index, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.getDefaultInstance());
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue value = 2;</code>
         */
        public java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.Builder>
            getValueBuilderList() {
            return getValueFieldBuilder().getBuilderList();
        }
        private com.google.protobuf.RepeatedFieldBuilder<
                com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValueOrBuilder>
                getValueFieldBuilder() {
            if (valueBuilder_ == null) {
                valueBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValueOrBuilder>(
                        value_,
                        ((bitField0_ & 0x00000002) == 0x00000002),
                        getParentForChildren(),
                        isClean());
                value_ = null;
            }
            return valueBuilder_;
        }
    }

    static {
        defaultInstance = new L7AttributeKeyValue(true);
        defaultInstance.initFields();
    }
}

public interface L7AttributeValueOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

// optional string stringval = 1;
/**
 * <code>optional string stringval = 1;</code>
 */
boolean hasStringval();
/**
 * <code>optional string stringval = 1;</code>
 */
String getStringval();

// optional uint32 intval = 2;
/**
 * <code>optional uint32 intval = 2;</code>
 */
boolean hasIntval();
/**
 * <code>optional uint32 intval = 2;</code>
 */
int getIntval();
}
/**
 * Protobuf type {@code com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue}
 */
public static final class L7AttributeValue extends
        com.google.protobuf.GeneratedMessage
        implements L7AttributeValueOrBuilder {
    // Use L7AttributeValue.newBuilder() to construct.
    private L7AttributeValue(final Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    private L7AttributeValue(final boolean noInit) {
        this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    // The runtime reads unknown fields from the message itself, so each message keeps its own.
    private final com.google.protobuf.UnknownFieldSet unknownFields;

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private static final L7AttributeValue defaultInstance;
    public static L7AttributeValue getDefaultInstance() {
        return defaultInstance;
    }

    public L7AttributeValue getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeValue_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeValue_fieldAccessorTable;
    }

    private int bitField0_;
    // optional string stringval = 1;
    public static final int STRINGVAL_FIELD_NUMBER = 1;
    private Object stringval_;
    /**
     * <code>optional string stringval = 1;</code>
     */
    public boolean hasStringval() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string stringval = 1;</code>
     */
    public String getStringval() {
        final Object ref = stringval_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
            final String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                stringval_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string stringval = 1;</code>
     */
    public com.google.protobuf.ByteString
        getStringvalBytes() {
        final Object ref = stringval_;
        if (ref instanceof String) {
            final com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            stringval_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    // optional uint32 intval = 2;
    public static final int INTVAL_FIELD_NUMBER = 2;
    private int intval_;
    /**
     * <code>optional uint32 intval = 2;</code>
     */
    public boolean hasIntval() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional uint32 intval = 2;</code>
     */
    public int getIntval() {
        return intval_;
    }

    private void initFields() {
        stringval_ = "";
        intval_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(final com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getStringvalBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeUInt32(2, intval_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(1, getStringvalBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(2, intval_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
        final Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        final Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
            final BuilderParent parent) {
        final Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder>
            implements com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValueOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeValue_descriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeValue_fieldAccessorTable;
        }

        // Construct using com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                final BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
            }
        }
        private static Builder create() {
            return new Builder();
        }

        public Builder clear() {
            super.clear();
            stringval_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            intval_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeValue_descriptor;
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue getDefaultInstanceForType() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.getDefaultInstance();
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue build() {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue buildParsed()
                throws com.google.protobuf.InvalidProtocolBufferException {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
            }
            return result;
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue buildPartial() {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue result = new com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue(this);
            final int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.stringval_ = stringval_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.intval_ = intval_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(final com.google.protobuf.Message other) {
            if (other instanceof com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue) {
                return mergeFrom((com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue other) {
            if (other == com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.getDefaultInstance()) {
                return this;
            }
            if (other.hasStringval()) {
                setStringval(other.getStringval());
            }
            if (other.hasIntval()) {
                setIntval(other.getIntval());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(
                final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(
                    this.getUnknownFields());
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        this.setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                                extensionRegistry, tag)) {
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        bitField0_ |= 0x00000001;
                        stringval_ = input.readBytes();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        intval_ = input.readUInt32();
                        break;
                    }
                }
            }
        }
        private int bitField0_;

        // optional string stringval = 1;
        private Object stringval_ = "";
        /**
         * <code>optional string stringval = 1;</code>
         */
        public boolean hasStringval() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional string stringval = 1;</code>
         */
        public String getStringval() {
            final Object ref = stringval_;
            if (!(ref instanceof String)) {
                final String s = ((com.google.protobuf.ByteString) ref)
                        .toStringUtf8();
                stringval_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>optional string stringval = 1;</code>
         */
        public Builder setStringval(
                final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            stringval_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional string stringval = 1;</code>
         */
        public Builder clearStringval() {
            bitField0_ = (bitField0_ & ~0x00000001);
            stringval_ = getDefaultInstance().getStringval();
            onChanged();
            return this;
        }
        /**
         * <code>optional string stringval = 1;</code>
         */
        void setStringval(final com.google.protobuf.ByteString value) {
            bitField0_ |= 0x00000001;
            stringval_ = value;
            onChanged();
        }
        public com.google.protobuf.ByteString getStringvalBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getStringval());
        }
        public Builder setStringvalBytes(com.google.protobuf.ByteString value) {
            setStringval(value);
            return this;
        }

        // optional uint32 intval = 2;
        private int intval_;
        /**
         * <code>optional uint32 intval = 2;</code>
         */
        public boolean hasIntval() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional uint32 intval = 2;</code>
         */
        public int getIntval() {
            return intval_;
        }
        /**
         * <code>optional uint32 intval = 2;</code>
         */
        public Builder setIntval(final int value) {
            bitField0_ |= 0x00000002;
            intval_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional uint32 intval = 2;</code>
         */
        public Builder clearIntval() {
            bitField0_ = (bitField0_ & ~0x00000002);
            intval_ = 0;
            onChanged();
            return this;
        }
    }

    static {
        defaultInstance = new L7AttributeValue(true);
        defaultInstance.initFields();
    }
}

public interface L7AttributeKeyOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

// optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeStringKey string_val = 1;
/**
 * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeStringKey string_val = 1;</code>
 */
boolean hasStringVal();
/**
 * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeStringKey string_val = 1;</code>
 */
com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeStringKey getStringVal();

// optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeIntKey int_val = 2;
/**
 * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeIntKey int_val = 2;</code>
 */
boolean hasIntVal();
/**
 * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeIntKey int_val = 2;</code>
 */
com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeIntKey getIntVal();
}
/**
 * Protobuf type {@code com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey}
 */
public static final class L7AttributeKey extends
        com.google.protobuf.GeneratedMessage
        implements L7AttributeKeyOrBuilder {
    // Use L7AttributeKey.newBuilder() to construct.
    private L7AttributeKey(final Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    private L7AttributeKey(final boolean noInit) {
        this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    // The runtime reads unknown fields from the message itself, so each message keeps its own.
    private final com.google.protobuf.UnknownFieldSet unknownFields;

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private static final L7AttributeKey defaultInstance;
    public static L7AttributeKey getDefaultInstance() {
        return defaultInstance;
    }

    public L7AttributeKey getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKey_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKey_fieldAccessorTable;
    }

    private int bitField0_;
    // optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeStringKey string_val = 1;
    public static final int STRING_VAL_FIELD_NUMBER = 1;
    private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeStringKey stringVal_;
    /**
     * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeStringKey string_val = 1;</code>
     */
    public boolean hasStringVal() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeStringKey string_val = 1;</code>
     */
    public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeStringKey getStringVal() {
        return stringVal_;
    }

    // optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeIntKey int_val = 2;
    public static final int INT_VAL_FIELD_NUMBER = 2;
    private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeIntKey intVal_;
    /**
     * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeIntKey int_val = 2;</code>
     */
    public boolean hasIntVal() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeIntKey int_val = 2;</code>
     */
    public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeIntKey getIntVal() {
        return intVal_;
    }

    private void initFields() {
        stringVal_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeStringKey.HTTP_METHOD;
        intVal_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeIntKey.APP_ID;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(final com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, stringVal_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeEnum(2, intVal_.getNumber());
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(1, stringVal_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(2, intVal_.getNumber());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
        final Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        final Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
            final BuilderParent parent) {
        final Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKey}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder>
            implements com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKey_descriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKey_fieldAccessorTable;
        }

        // Construct using com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                final BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
            }
        }
        private static Builder create() {
            return new Builder();
        }

        public Builder clear() {
            super.clear();
            stringVal_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeStringKey.HTTP_METHOD;
            bitField0_ = (bitField0_ & ~0x00000001);
            intVal_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeIntKey.APP_ID;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKey_descriptor;
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey getDefaultInstanceForType() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.getDefaultInstance();
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey build() {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey buildParsed()
                throws com.google.protobuf.InvalidProtocolBufferException {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
            }
            return result;
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey buildPartial() {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey result = new com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey(this);
            final int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.stringVal_ = stringVal_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.intVal_ = intVal_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(final com.google.protobuf.Message other) {
            if (other instanceof com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey) {
                return mergeFrom((com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey other) {
            if (other == com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.getDefaultInstance()) {
                return this;
            }
            if (other.hasStringVal()) {
                setStringVal(other.getStringVal());
            }
            if (other.hasIntVal()) {
                setIntVal(other.getIntVal());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(
                final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(
                    this.getUnknownFields());
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        this.setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                                extensionRegistry, tag)) {
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        final int rawValue = input.readEnum();
                        final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeStringKey value = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeStringKey.valueOf(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 0x00000001;
                            stringVal_ = value;
                        }
                        break;
                    }
                    case 16: {
                        final int rawValue = input.readEnum();
                        final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeIntKey value = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeIntKey.valueOf(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(2, rawValue);
                        } else {
                            bitField0_ |= 0x00000002;
                            intVal_ = value;
                        }
                        break;
                    }
                }
            }
        }
        private int bitField0_;

        // optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeStringKey string_val = 1;
        private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeStringKey stringVal_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeStringKey.HTTP_METHOD;
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeStringKey string_val = 1;</code>
         */
        public boolean hasStringVal() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeStringKey string_val = 1;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeStringKey getStringVal() {
            return stringVal_;
        }
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeStringKey string_val = 1;</code>
         */
        public Builder setStringVal(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeStringKey value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            stringVal_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeStringKey string_val = 1;</code>
         */
        public Builder clearStringVal() {
            bitField0_ = (bitField0_ & ~0x00000001);
            stringVal_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeStringKey.HTTP_METHOD;
            onChanged();
            return this;
        }

        // optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeIntKey int_val = 2;
        private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeIntKey intVal_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeIntKey.APP_ID;
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeIntKey int_val = 2;</code>
         */
        public boolean hasIntVal() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeIntKey int_val = 2;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeIntKey getIntVal() {
            return intVal_;
        }
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeIntKey int_val = 2;</code>
         */
        public Builder setIntVal(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeIntKey value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            intVal_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeIntKey int_val = 2;</code>
         */
        public Builder clearIntVal() {
            bitField0_ = (bitField0_ & ~0x00000002);
            intVal_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeIntKey.APP_ID;
            onChanged();
            return this;
        }
    }

    static {
        defaultInstance = new L7AttributeKey(true);
        defaultInstance.initFields();
    }
}

public interface L7ProtocolMsgOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

// optional uint32 l7protocol = 1;
/**
 * <code>optional uint32 l7protocol = 1;</code>
 */
boolean hasL7Protocol();
/**
 * <code>optional uint32 l7protocol = 1;</code>
 */
int getL7Protocol();

// repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;
/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
 */
java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue>
    getL7AttributesList();
/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
 */
com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue getL7Attributes(int index);
/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
 */
int getL7AttributesCount();
/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
 */
java.util.List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValueOrBuilder>
    getL7AttributesOrBuilderList();
/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
 */
com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValueOrBuilder getL7AttributesOrBuilder(
    int index);
}
/**
 * Protobuf type {@code com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg}
 */
public static final class L7ProtocolMsg extends
        com.google.protobuf.GeneratedMessage
        implements L7ProtocolMsgOrBuilder {
    // Use L7ProtocolMsg.newBuilder() to construct.
    private L7ProtocolMsg(final Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    private L7ProtocolMsg(final boolean noInit) {
        this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    // The runtime reads unknown fields from the message itself, so each message keeps its own.
    private final com.google.protobuf.UnknownFieldSet unknownFields;

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private static final L7ProtocolMsg defaultInstance;
    public static L7ProtocolMsg getDefaultInstance() {
        return defaultInstance;
    }

    public L7ProtocolMsg getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7ProtocolMsg_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7ProtocolMsg_fieldAccessorTable;
    }

    private int bitField0_;
    // optional uint32 l7protocol = 1;
    public static final int L7PROTOCOL_FIELD_NUMBER = 1;
    private int l7Protocol_;
    /**
     * <code>optional uint32 l7protocol = 1;</code>
     */
    public boolean hasL7Protocol() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint32 l7protocol = 1;</code>
     */
    public int getL7Protocol() {
        return l7Protocol_;
    }

    // repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;
    public static final int L7_ATTRIBUTES_FIELD_NUMBER = 2;
    private java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue> l7Attributes_;
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
     */
    public java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue> getL7AttributesList() {
        return l7Attributes_;
    }
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
     */
    public java.util.List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValueOrBuilder>
        getL7AttributesOrBuilderList() {
        return l7Attributes_;
    }
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
     */
    public int getL7AttributesCount() {
        return l7Attributes_.size();
    }
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
     */
    public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue getL7Attributes(final int index) {
        return l7Attributes_.get(index);
    }
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
     */
    public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValueOrBuilder getL7AttributesOrBuilder(
            final int index) {
        return l7Attributes_.get(index);
    }

    private void initFields() {
        l7Protocol_ = 0;
        l7Attributes_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        for (int i = 0; i < getL7AttributesCount(); i++) {
            if (!getL7Attributes(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(final com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, l7Protocol_);
        }
        for (int i = 0; i < l7Attributes_.size(); i++) {
            output.writeMessage(2, l7Attributes_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(1, l7Protocol_);
        }
        for (int i = 0; i < l7Attributes_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, l7Attributes_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
        final Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        final Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
            final BuilderParent parent) {
        final Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder>
            implements com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsgOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7ProtocolMsg_descriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7ProtocolMsg_fieldAccessorTable;
        }

        // Construct using com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                final BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                getL7AttributesFieldBuilder();
            }
        }
        private static Builder create() {
            return new Builder();
        }

        public Builder clear() {
            super.clear();
            l7Protocol_ = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
            if (l7AttributesBuilder_ == null) {
                l7Attributes_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                l7AttributesBuilder_.clear();
            }
            return this;
        }

        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7ProtocolMsg_descriptor;
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg getDefaultInstanceForType() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.getDefaultInstance();
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg build() {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg buildParsed()
                throws com.google.protobuf.InvalidProtocolBufferException {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
            }
            return result;
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg buildPartial() {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg result = new com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg(this);
            final int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.l7Protocol_ = l7Protocol_;
            if (l7AttributesBuilder_ == null) {
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    l7Attributes_ = java.util.Collections.unmodifiableList(l7Attributes_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.l7Attributes_ = l7Attributes_;
            } else {
                result.l7Attributes_ = l7AttributesBuilder_.build();
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(final com.google.protobuf.Message other) {
            if (other instanceof com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg) {
                return mergeFrom((com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg other) {
            if (other == com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.getDefaultInstance()) {
                return this;
            }
            if (other.hasL7Protocol()) {
                setL7Protocol(other.getL7Protocol());
            }
            if (l7AttributesBuilder_ == null) {
                if (!other.l7Attributes_.isEmpty()) {
                    if (l7Attributes_.isEmpty()) {
                        l7Attributes_ = other.l7Attributes_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureL7AttributesIsMutable();
                        l7Attributes_.addAll(other.l7Attributes_);
                    }
                    onChanged();
                }
            } else {
                if (!other.l7Attributes_.isEmpty()) {
                    if (l7AttributesBuilder_.isEmpty()) {
                        l7AttributesBuilder_.dispose();
                        l7AttributesBuilder_ = null;
                        l7Attributes_ = other.l7Attributes_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        l7AttributesBuilder_ =
                            com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                getL7AttributesFieldBuilder() : null;
                    } else {
                        l7AttributesBuilder_.addAllMessages(other.l7Attributes_);
                    }
                }
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public final boolean isInitialized() {
            for (int i = 0; i < getL7AttributesCount(); i++) {
                if (!getL7Attributes(i).isInitialized()) {

                    return false;
                }
            }
            return true;
        }

        public Builder mergeFrom(
                final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(
                    this.getUnknownFields());
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        this.setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                                extensionRegistry, tag)) {
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        l7Protocol_ = input.readUInt32();
                        break;
                    }
                    case 18: {
                        final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.Builder subBuilder = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.newBuilder();
                        input.readMessage(subBuilder, extensionRegistry);
                        addL7Attributes(subBuilder.buildPartial());
                        break;
                    }
                }
            }
        }
        private int bitField0_;

        // optional uint32 l7protocol = 1;
        private int l7Protocol_;
        /**
         * <code>optional uint32 l7protocol = 1;</code>
         */
        public boolean hasL7Protocol() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional uint32 l7protocol = 1;</code>
         */
        public int getL7Protocol() {
            return l7Protocol_;
        }
        /**
         * <code>optional uint32 l7protocol = 1;</code>
         */
        public Builder setL7Protocol(final int value) {
            bitField0_ |= 0x00000001;
            l7Protocol_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional uint32 l7protocol = 1;</code>
         */
        public Builder clearL7Protocol() {
            bitField0_ = (bitField0_ & ~0x00000001);
            l7Protocol_ = 0;
            onChanged();
            return this;
        }

        // repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;
        private java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue> l7Attributes_ =
            java.util.Collections.emptyList();
        private void ensureL7AttributesIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                l7Attributes_ = new java.util.ArrayList<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue>(l7Attributes_);
                bitField0_ |= 0x00000002;
            }
        }

        private com.google.protobuf.RepeatedFieldBuilder<
                com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValueOrBuilder> l7AttributesBuilder_;

        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue> getL7AttributesList() {
            if (l7AttributesBuilder_ == null) {
                return java.util.Collections.unmodifiableList(l7Attributes_);
            } else {
                return l7AttributesBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public int getL7AttributesCount() {
            if (l7AttributesBuilder_ == null) {
                return l7Attributes_.size();
            } else {
                return l7AttributesBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue getL7Attributes(final int index) {
            if (l7AttributesBuilder_ == null) {
                return l7Attributes_.get(index);
            } else {
                return l7AttributesBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public Builder setL7Attributes(
                final int index, final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue value) {
            if (l7AttributesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureL7AttributesIsMutable();
                l7Attributes_.set(index, value);
                onChanged();
            } else {
                l7AttributesBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public Builder setL7Attributes(
                final int index, final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.Builder builderForValue) {
            if (l7AttributesBuilder_ == null) {
                ensureL7AttributesIsMutable();
                l7Attributes_.set(index, builderForValue.build());
                onChanged();
            } else {
                l7AttributesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public Builder addL7Attributes(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue value) {
            if (l7AttributesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureL7AttributesIsMutable();
                l7Attributes_.add(value);
                onChanged();
            } else {
                l7AttributesBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public Builder addL7Attributes(
                final int index, final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue value) {
            if (l7AttributesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureL7AttributesIsMutable();
                l7Attributes_.add(index, value);
                onChanged();
            } else {
                l7AttributesBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public Builder addL7Attributes(
                final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.Builder builderForValue) {
            if (l7AttributesBuilder_ == null) {
                ensureL7AttributesIsMutable();
                l7Attributes_.add(builderForValue.build());
                onChanged();
            } else {
                l7AttributesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public Builder addL7Attributes(
                final int index, final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.Builder builderForValue) {
            if (l7AttributesBuilder_ == null) {
                ensureL7AttributesIsMutable();
                l7Attributes_.add(index, builderForValue.build());
                onChanged();
            } else {
                l7AttributesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public Builder addAllL7Attributes(
                final Iterable<? extends com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue> values) {
            if (l7AttributesBuilder_ == null) {
                ensureL7AttributesIsMutable();
                super.addAll(values, l7Attributes_);
                onChanged();
            } else {
                l7AttributesBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public Builder clearL7Attributes() {
            if (l7AttributesBuilder_ == null) {
                l7Attributes_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                l7AttributesBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public Builder removeL7Attributes(final int index) {
            if (l7AttributesBuilder_ == null) {
                ensureL7AttributesIsMutable();
                l7Attributes_.remove(index);
                onChanged();
            } else {
                l7AttributesBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.Builder getL7AttributesBuilder(
                final int index) {
            return getL7AttributesFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValueOrBuilder getL7AttributesOrBuilder(
                final int index) {
            if (l7AttributesBuilder_ == null) {
                return l7Attributes_.get(index); } else {
                return l7AttributesBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public java.util.List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValueOrBuilder>
            getL7AttributesOrBuilderList() {
            if (l7AttributesBuilder_ != null) {
                return l7AttributesBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(l7Attributes_);
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.Builder addL7AttributesBuilder() {
            return getL7AttributesFieldBuilder().addBuilder(
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.getDefaultInstance());
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.Builder addL7AttributesBuilder(
                final int index) {
            return getL7AttributesFieldBuilder().addBuilder(
                    index, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.getDefaultInstance());
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue l7_attributes = 2;</code>
         */
        public java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.Builder>
            getL7AttributesBuilderList() {
            return getL7AttributesFieldBuilder().getBuilderList();
        }
        private com.google.protobuf.RepeatedFieldBuilder<
                com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValueOrBuilder>
                getL7AttributesFieldBuilder() {
            if (l7AttributesBuilder_ == null) {
                l7AttributesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValueOrBuilder>(
                        l7Attributes_,
                        ((bitField0_ & 0x00000002) == 0x00000002),
                        getParentForChildren(),
                        isClean());
                l7Attributes_ = null;
            }
            return l7AttributesBuilder_;
        }
    }

    static {
        defaultInstance = new L7ProtocolMsg(true);
        defaultInstance.initFields();
    }
}

public interface IDFirewallMsgOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

// required .com.vmware.vshield.vsm.si.messaging.protobuf.IDAttributeKey id_key = 1;
/**
 * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.IDAttributeKey id_key = 1;</code>
 */
boolean hasIdKey();
/**
 * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.IDAttributeKey id_key = 1;</code>
 */
com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDAttributeKey getIdKey();

// repeated string id_value = 2;
/**
 * <code>repeated string id_value = 2;</code>
 */
java.util.List<String>
    getIdValueList();
/**
 * <code>repeated string id_value = 2;</code>
 */
int getIdValueCount();
/**
 * <code>repeated string id_value = 2;</code>
 */
String getIdValue(int index);
}
/**
 * Protobuf type {@code com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg}
 */
public static final class IDFirewallMsg extends
        com.google.protobuf.GeneratedMessage
        implements IDFirewallMsgOrBuilder {
    // Use IDFirewallMsg.newBuilder() to construct.
    private IDFirewallMsg(final Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    private IDFirewallMsg(final boolean noInit) {
        this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    // The runtime reads unknown fields from the message itself, so each message keeps its own.
    private final com.google.protobuf.UnknownFieldSet unknownFields;

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private static final IDFirewallMsg defaultInstance;
    public static IDFirewallMsg getDefaultInstance() {
        return defaultInstance;
    }

    public IDFirewallMsg getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_IDFirewallMsg_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_IDFirewallMsg_fieldAccessorTable;
    }

    private int bitField0_;
    // required .com.vmware.vshield.vsm.si.messaging.protobuf.IDAttributeKey id_key = 1;
    public static final int ID_KEY_FIELD_NUMBER = 1;
    private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDAttributeKey idKey_;
    /**
     * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.IDAttributeKey id_key = 1;</code>
     */
    public boolean hasIdKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.IDAttributeKey id_key = 1;</code>
     */
    public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDAttributeKey getIdKey() {
        return idKey_;
    }

    // repeated string id_value = 2;
    public static final int ID_VALUE_FIELD_NUMBER = 2;
    private com.google.protobuf.LazyStringList idValue_;
    /**
     * <code>repeated string id_value = 2;</code>
     */
    public java.util.List<String>
        getIdValueList() {
        return idValue_;
    }
    /**
     * <code>repeated string id_value = 2;</code>
     */
    public int getIdValueCount() {
        return idValue_.size();
    }
    /**
     * <code>repeated string id_value = 2;</code>
     */
    public String getIdValue(final int index) {
        return idValue_.get(index);
    }

    private void initFields() {
        idKey_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDAttributeKey.GROUP_SID;
        idValue_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        if (!hasIdKey()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(final com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, idKey_.getNumber());
        }
        for (int i = 0; i < idValue_.size(); i++) {
            output.writeBytes(2, idValue_.getByteString(i));
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(1, idKey_.getNumber());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < idValue_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                    .computeBytesSizeNoTag(idValue_.getByteString(i));
            }
            size += dataSize;
            size += 1 * getIdValueList().size();
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
        final Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        final Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
            final BuilderParent parent) {
        final Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder>
            implements com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsgOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_IDFirewallMsg_descriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_IDFirewallMsg_fieldAccessorTable;
        }

        // Construct using com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                final BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
            }
        }
        private static Builder create() {
            return new Builder();
        }

        public Builder clear() {
            super.clear();
            idKey_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDAttributeKey.GROUP_SID;
            bitField0_ = (bitField0_ & ~0x00000001);
            idValue_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_IDFirewallMsg_descriptor;
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg getDefaultInstanceForType() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.getDefaultInstance();
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg build() {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg buildParsed()
                throws com.google.protobuf.InvalidProtocolBufferException {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
            }
            return result;
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg buildPartial() {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg result = new com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg(this);
            final int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.idKey_ = idKey_;
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                idValue_ = new com.google.protobuf.UnmodifiableLazyStringList(
                        idValue_);
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.idValue_ = idValue_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(final com.google.protobuf.Message other) {
            if (other instanceof com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg) {
                return mergeFrom((com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg other) {
            if (other == com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.getDefaultInstance()) {
                return this;
            }
            if (other.hasIdKey()) {
                setIdKey(other.getIdKey());
            }
            if (!other.idValue_.isEmpty()) {
                if (idValue_.isEmpty()) {
                    idValue_ = other.idValue_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureIdValueIsMutable();
                    idValue_.addAll(other.idValue_);
                }
                onChanged();
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public final boolean isInitialized() {
            if (!hasIdKey()) {

                return false;
            }
            return true;
        }

        public Builder mergeFrom(
                final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(
                    this.getUnknownFields());
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        this.setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                                extensionRegistry, tag)) {
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        final int rawValue = input.readEnum();
                        final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDAttributeKey value = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDAttributeKey.valueOf(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 0x00000001;
                            idKey_ = value;
                        }
                        break;
                    }
                    case 18: {
                        ensureIdValueIsMutable();
                        idValue_.add(input.readBytes());
                        break;
                    }
                }
            }
        }
        private int bitField0_;

        // required .com.vmware.vshield.vsm.si.messaging.protobuf.IDAttributeKey id_key = 1;
        private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDAttributeKey idKey_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDAttributeKey.GROUP_SID;
        /**
         * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.IDAttributeKey id_key = 1;</code>
         */
        public boolean hasIdKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.IDAttributeKey id_key = 1;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDAttributeKey getIdKey() {
            return idKey_;
        }
        /**
         * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.IDAttributeKey id_key = 1;</code>
         */
        public Builder setIdKey(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDAttributeKey value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            idKey_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>required .com.vmware.vshield.vsm.si.messaging.protobuf.IDAttributeKey id_key = 1;</code>
         */
        public Builder clearIdKey() {
            bitField0_ = (bitField0_ & ~0x00000001);
            idKey_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDAttributeKey.GROUP_SID;
            onChanged();
            return this;
        }

        // repeated string id_value = 2;
        private com.google.protobuf.LazyStringList idValue_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private void ensureIdValueIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                idValue_ = new com.google.protobuf.LazyStringArrayList(idValue_);
                bitField0_ |= 0x00000002;
            }
        }
        /**
         * <code>repeated string id_value = 2;</code>
         */
        public java.util.List<String>
            getIdValueList() {
            return java.util.Collections.unmodifiableList(idValue_);
        }
        /**
         * <code>repeated string id_value = 2;</code>
         */
        public int getIdValueCount() {
            return idValue_.size();
        }
        /**
         * <code>repeated string id_value = 2;</code>
         */
        public String getIdValue(final int index) {
            return idValue_.get(index);
        }
        /**
         * <code>repeated string id_value = 2;</code>
         */
        public Builder setIdValue(
                final int index, final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureIdValueIsMutable();
            idValue_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string id_value = 2;</code>
         */
        public Builder addIdValue(
                final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureIdValueIsMutable();
            idValue_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string id_value = 2;</code>
         */
        public Builder addAllIdValue(
                final Iterable<String> values) {
            ensureIdValueIsMutable();
            super.addAll(values, idValue_);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string id_value = 2;</code>
         */
        public Builder clearIdValue() {
            idValue_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string id_value = 2;</code>
         */
        void addIdValue(final com.google.protobuf.ByteString value) {
            ensureIdValueIsMutable();
            idValue_.add(value);
            onChanged();
        }
    }

    static {
        defaultInstance = new IDFirewallMsg(true);
        defaultInstance.initFields();
    }
}

public interface AppMsgOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

// repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;
/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
 */
java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg>
    getL7ProtocolMsgList();
/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
 */
com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg getL7ProtocolMsg(int index);
/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
 */
int getL7ProtocolMsgCount();
/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
 */
java.util.List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsgOrBuilder>
    getL7ProtocolMsgOrBuilderList();
/**
 * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
 */
com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsgOrBuilder getL7ProtocolMsgOrBuilder(
    int index);

// optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;
/**
 * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
 */
boolean hasIdFirewallMsg();
/**
 * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
 */
com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg getIdFirewallMsg();
/**
 * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
 */
com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsgOrBuilder getIdFirewallMsgOrBuilder();
}
/**
 * Protobuf type {@code com.vmware.vshield.vsm.si.messaging.protobuf.AppMsg}
 */
public static final class AppMsg extends
        com.google.protobuf.GeneratedMessage
        implements AppMsgOrBuilder {
    // Use AppMsg.newBuilder() to construct.
    private AppMsg(final Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    private AppMsg(final boolean noInit) {
        this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    // The runtime reads unknown fields from the message itself, so each message keeps its own.
    private final com.google.protobuf.UnknownFieldSet unknownFields;

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private static final AppMsg defaultInstance;
    public static AppMsg getDefaultInstance() {
        return defaultInstance;
    }

    public AppMsg getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_AppMsg_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_AppMsg_fieldAccessorTable;
    }

    private int bitField0_;
    // repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;
    public static final int L7_PROTOCOL_MSG_FIELD_NUMBER = 1;
    private java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg> l7ProtocolMsg_;
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
     */
    public java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg> getL7ProtocolMsgList() {
        return l7ProtocolMsg_;
    }
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
     */
    public java.util.List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsgOrBuilder>
        getL7ProtocolMsgOrBuilderList() {
        return l7ProtocolMsg_;
    }
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
     */
    public int getL7ProtocolMsgCount() {
        return l7ProtocolMsg_.size();
    }
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
     */
    public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg getL7ProtocolMsg(final int index) {
        return l7ProtocolMsg_.get(index);
    }
    /**
     * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
     */
    public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsgOrBuilder getL7ProtocolMsgOrBuilder(
            final int index) {
        return l7ProtocolMsg_.get(index);
    }

    // optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;
    public static final int ID_FIREWALL_MSG_FIELD_NUMBER = 2;
    private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg idFirewallMsg_;
    /**
     * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
     */
    public boolean hasIdFirewallMsg() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
     */
    public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg getIdFirewallMsg() {
        return idFirewallMsg_;
    }
    /**
     * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
     */
    public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsgOrBuilder getIdFirewallMsgOrBuilder() {
        return idFirewallMsg_;
    }

    private void initFields() {
        l7ProtocolMsg_ = java.util.Collections.emptyList();
        idFirewallMsg_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        for (int i = 0; i < getL7ProtocolMsgCount(); i++) {
            if (!getL7ProtocolMsg(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasIdFirewallMsg()) {
            if (!getIdFirewallMsg().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(final com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
        getSerializedSize();
        for (int i = 0; i < l7ProtocolMsg_.size(); i++) {
            output.writeMessage(1, l7ProtocolMsg_.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(2, idFirewallMsg_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < l7ProtocolMsg_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, l7ProtocolMsg_.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, idFirewallMsg_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
        final Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        final Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
            final BuilderParent parent) {
        final Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.vmware.vshield.vsm.si.messaging.protobuf.AppMsg}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder>
            implements com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsgOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_AppMsg_descriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_AppMsg_fieldAccessorTable;
        }

        // Construct using com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                final BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                getL7ProtocolMsgFieldBuilder();
                getIdFirewallMsgFieldBuilder();
            }
        }
        private static Builder create() {
            return new Builder();
        }

        public Builder clear() {
            super.clear();
            if (l7ProtocolMsgBuilder_ == null) {
                l7ProtocolMsg_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                l7ProtocolMsgBuilder_.clear();
            }
            if (idFirewallMsgBuilder_ == null) {
                idFirewallMsg_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.getDefaultInstance();
            } else {
                idFirewallMsgBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_AppMsg_descriptor;
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg getDefaultInstanceForType() {
            return com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg.getDefaultInstance();
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg build() {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg buildParsed()
                throws com.google.protobuf.InvalidProtocolBufferException {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
            }
            return result;
        }

        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg buildPartial() {
            final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg result = new com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg(this);
            final int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (l7ProtocolMsgBuilder_ == null) {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    l7ProtocolMsg_ = java.util.Collections.unmodifiableList(l7ProtocolMsg_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.l7ProtocolMsg_ = l7ProtocolMsg_;
            } else {
                result.l7ProtocolMsg_ = l7ProtocolMsgBuilder_.build();
            }
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000001;
            }
            if (idFirewallMsgBuilder_ == null) {
                result.idFirewallMsg_ = idFirewallMsg_;
            } else {
                result.idFirewallMsg_ = idFirewallMsgBuilder_.build();
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(final com.google.protobuf.Message other) {
            if (other instanceof com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg) {
                return mergeFrom((com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg other) {
            if (other == com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg.getDefaultInstance()) {
                return this;
            }
            if (l7ProtocolMsgBuilder_ == null) {
                if (!other.l7ProtocolMsg_.isEmpty()) {
                    if (l7ProtocolMsg_.isEmpty()) {
                        l7ProtocolMsg_ = other.l7ProtocolMsg_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureL7ProtocolMsgIsMutable();
                        l7ProtocolMsg_.addAll(other.l7ProtocolMsg_);
                    }
                    onChanged();
                }
            } else {
                if (!other.l7ProtocolMsg_.isEmpty()) {
                    if (l7ProtocolMsgBuilder_.isEmpty()) {
                        l7ProtocolMsgBuilder_.dispose();
                        l7ProtocolMsgBuilder_ = null;
                        l7ProtocolMsg_ = other.l7ProtocolMsg_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        l7ProtocolMsgBuilder_ =
                            com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                getL7ProtocolMsgFieldBuilder() : null;
                    } else {
                        l7ProtocolMsgBuilder_.addAllMessages(other.l7ProtocolMsg_);
                    }
                }
            }
            if (other.hasIdFirewallMsg()) {
                mergeIdFirewallMsg(other.getIdFirewallMsg());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public final boolean isInitialized() {
            for (int i = 0; i < getL7ProtocolMsgCount(); i++) {
                if (!getL7ProtocolMsg(i).isInitialized()) {

                    return false;
                }
            }
            if (hasIdFirewallMsg()) {
                if (!getIdFirewallMsg().isInitialized()) {

                    return false;
                }
            }
            return true;
        }

        public Builder mergeFrom(
                final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(
                    this.getUnknownFields());
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        this.setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                                extensionRegistry, tag)) {
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.Builder subBuilder = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.newBuilder();
                        input.readMessage(subBuilder, extensionRegistry);
                        addL7ProtocolMsg(subBuilder.buildPartial());
                        break;
                    }
                    case 18: {
                        final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.Builder subBuilder = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.newBuilder();
                        if (hasIdFirewallMsg()) {
                            subBuilder.mergeFrom(getIdFirewallMsg());
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setIdFirewallMsg(subBuilder.buildPartial());
                        break;
                    }
                }
            }
        }
        private int bitField0_;

        // repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;
        private java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg> l7ProtocolMsg_ =
            java.util.Collections.emptyList();
        private void ensureL7ProtocolMsgIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                l7ProtocolMsg_ = new java.util.ArrayList<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg>(l7ProtocolMsg_);
                bitField0_ |= 0x00000001;
            }
        }

        private com.google.protobuf.RepeatedFieldBuilder<
                com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsgOrBuilder> l7ProtocolMsgBuilder_;

        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg> getL7ProtocolMsgList() {
            if (l7ProtocolMsgBuilder_ == null) {
                return java.util.Collections.unmodifiableList(l7ProtocolMsg_);
            } else {
                return l7ProtocolMsgBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public int getL7ProtocolMsgCount() {
            if (l7ProtocolMsgBuilder_ == null) {
                return l7ProtocolMsg_.size();
            } else {
                return l7ProtocolMsgBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg getL7ProtocolMsg(final int index) {
            if (l7ProtocolMsgBuilder_ == null) {
                return l7ProtocolMsg_.get(index);
            } else {
                return l7ProtocolMsgBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public Builder setL7ProtocolMsg(
                final int index, final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg value) {
            if (l7ProtocolMsgBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureL7ProtocolMsgIsMutable();
                l7ProtocolMsg_.set(index, value);
                onChanged();
            } else {
                l7ProtocolMsgBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public Builder setL7ProtocolMsg(
                final int index, final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.Builder builderForValue) {
            if (l7ProtocolMsgBuilder_ == null) {
                ensureL7ProtocolMsgIsMutable();
                l7ProtocolMsg_.set(index, builderForValue.build());
                onChanged();
            } else {
                l7ProtocolMsgBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public Builder addL7ProtocolMsg(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg value) {
            if (l7ProtocolMsgBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureL7ProtocolMsgIsMutable();
                l7ProtocolMsg_.add(value);
                onChanged();
            } else {
                l7ProtocolMsgBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public Builder addL7ProtocolMsg(
                final int index, final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg value) {
            if (l7ProtocolMsgBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureL7ProtocolMsgIsMutable();
                l7ProtocolMsg_.add(index, value);
                onChanged();
            } else {
                l7ProtocolMsgBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public Builder addL7ProtocolMsg(
                final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.Builder builderForValue) {
            if (l7ProtocolMsgBuilder_ == null) {
                ensureL7ProtocolMsgIsMutable();
                l7ProtocolMsg_.add(builderForValue.build());
                onChanged();
            } else {
                l7ProtocolMsgBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public Builder addL7ProtocolMsg(
                final int index, final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.Builder builderForValue) {
            if (l7ProtocolMsgBuilder_ == null) {
                ensureL7ProtocolMsgIsMutable();
                l7ProtocolMsg_.add(index, builderForValue.build());
                onChanged();
            } else {
                l7ProtocolMsgBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public Builder addAllL7ProtocolMsg(
                final Iterable<? extends com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg> values) {
            if (l7ProtocolMsgBuilder_ == null) {
                ensureL7ProtocolMsgIsMutable();
                super.addAll(values, l7ProtocolMsg_);
                onChanged();
            } else {
                l7ProtocolMsgBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public Builder clearL7ProtocolMsg() {
            if (l7ProtocolMsgBuilder_ == null) {
                l7ProtocolMsg_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                l7ProtocolMsgBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public Builder removeL7ProtocolMsg(final int index) {
            if (l7ProtocolMsgBuilder_ == null) {
                ensureL7ProtocolMsgIsMutable();
                l7ProtocolMsg_.remove(index);
                onChanged();
            } else {
                l7ProtocolMsgBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.Builder getL7ProtocolMsgBuilder(
                final int index) {
            return getL7ProtocolMsgFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsgOrBuilder getL7ProtocolMsgOrBuilder(
                final int index) {
            if (l7ProtocolMsgBuilder_ == null) {
                return l7ProtocolMsg_.get(index); } else {
                return l7ProtocolMsgBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public java.util.List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsgOrBuilder>
            getL7ProtocolMsgOrBuilderList() {
            if (l7ProtocolMsgBuilder_ != null) {
                return l7ProtocolMsgBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(l7ProtocolMsg_);
            }
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.Builder addL7ProtocolMsgBuilder() {
            return getL7ProtocolMsgFieldBuilder().addBuilder(
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.getDefaultInstance());
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.Builder addL7ProtocolMsgBuilder(
                final int index) {
            return getL7ProtocolMsgFieldBuilder().addBuilder(
                    index, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.getDefaultInstance());
        }
        /**
         * <code>repeated .com.vmware.vshield.vsm.si.messaging.protobuf.L7ProtocolMsg l7_protocol_msg = 1;</code>
         */
        public java.util.List<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.Builder>
            getL7ProtocolMsgBuilderList() {
            return getL7ProtocolMsgFieldBuilder().getBuilderList();
        }
        private com.google.protobuf.RepeatedFieldBuilder<
                com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsgOrBuilder>
                getL7ProtocolMsgFieldBuilder() {
            if (l7ProtocolMsgBuilder_ == null) {
                l7ProtocolMsgBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsgOrBuilder>(
                        l7ProtocolMsg_,
                        ((bitField0_ & 0x00000001) == 0x00000001),
                        getParentForChildren(),
                        isClean());
                l7ProtocolMsg_ = null;
            }
            return l7ProtocolMsgBuilder_;
        }

        // optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;
        private com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg idFirewallMsg_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.getDefaultInstance();
        private com.google.protobuf.SingleFieldBuilder<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsgOrBuilder> idFirewallMsgBuilder_;
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
         */
        public boolean hasIdFirewallMsg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg getIdFirewallMsg() {
            if (idFirewallMsgBuilder_ == null) {
                return idFirewallMsg_;
            } else {
                return idFirewallMsgBuilder_.getMessage();
            }
        }
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
         */
        public Builder setIdFirewallMsg(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg value) {
            if (idFirewallMsgBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                idFirewallMsg_ = value;
                onChanged();
            } else {
                idFirewallMsgBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
         */
        public Builder setIdFirewallMsg(
                final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.Builder builderForValue) {
            if (idFirewallMsgBuilder_ == null) {
                idFirewallMsg_ = builderForValue.build();
                onChanged();
            } else {
                idFirewallMsgBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            return this;
        }
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
         */
        public Builder mergeIdFirewallMsg(final com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg value) {
            if (idFirewallMsgBuilder_ == null) {
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        idFirewallMsg_ != com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.getDefaultInstance()) {
                    idFirewallMsg_ =
                      com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.newBuilder(idFirewallMsg_).mergeFrom(value).buildPartial();
                } else {
                    idFirewallMsg_ = value;
                }
                onChanged();
            } else {
                idFirewallMsgBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
         */
        public Builder clearIdFirewallMsg() {
            if (idFirewallMsgBuilder_ == null) {
                idFirewallMsg_ = com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.getDefaultInstance();
                onChanged();
            } else {
                idFirewallMsgBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.Builder getIdFirewallMsgBuilder() {
            bitField0_ |= 0x00000002;
            onChanged();
            return getIdFirewallMsgFieldBuilder().getBuilder();
        }
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
         */
        public com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsgOrBuilder getIdFirewallMsgOrBuilder() {
            if (idFirewallMsgBuilder_ != null) {
                return idFirewallMsgBuilder_.getMessageOrBuilder();
            } else {
                return idFirewallMsg_;
            }
        }
        /**
         * <code>optional .com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg id_firewall_msg = 2;</code>
         */
        private com.google.protobuf.SingleFieldBuilder<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsgOrBuilder>
                getIdFirewallMsgFieldBuilder() {
            if (idFirewallMsgBuilder_ == null) {
                idFirewallMsgBuilder_ = new com.google.protobuf.SingleFieldBuilder<com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsgOrBuilder>(
                        idFirewallMsg_,
                        getParentForChildren(),
                        isClean());
                idFirewallMsg_ = null;
            }
            return idFirewallMsgBuilder_;
        }
    }

    static {
        defaultInstance = new AppMsg(true);
        defaultInstance.initFields();
    }
}

private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeValue_descriptor;
private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeValue_fieldAccessorTable;
private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKey_descriptor;
private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKey_fieldAccessorTable;
private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKeyValue_descriptor;
private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKeyValue_fieldAccessorTable;
private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7ProtocolMsg_descriptor;
private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7ProtocolMsg_fieldAccessorTable;
private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_IDFirewallMsg_descriptor;
private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_IDFirewallMsg_fieldAccessorTable;
private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_AppMsg_descriptor;
private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_AppMsg_fieldAccessorTable;

public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
    return descriptor;
}
private static com.google.protobuf.Descriptors.FileDescriptor
descriptor;
static {
    final String[] descriptorData = {"\n\u001aapplication_firewall.proto\u0012,com.vmware.vshield.vsm.si.messaging.protobuf\"5\n\u0010L7AttributeValue\u0012\u0011\n\tstringval\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006intval\u0018\u0002 \u0001(\r\"\u00ba\u0001\n\u000eL7AttributeKey\u0012V\n\nstring_val\u0018\u0001 \u0001(\u000e2B.com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeStringKey\u0012P\n\u0007int_val\u0018\u0002 \u0001(\u000e2?.com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeIntKey\"\u00af\u0001\n\u0013L7AttributeKeyValue\u0012I\n\u0003key\u0018\u0001 \u0002(\u000b2<.com.vmware.vshield.vsm.si.messaging.protob",
            "uf.L7AttributeKey\u0012M\n\u0005value\u0018\u0002 \u0003(\u000b2>.com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeValue\"}\n\rL7ProtocolMsg\u0012\u0012\n\nl7protocol\u0018\u0001 \u0001(\r\u0012X\n\rl7_attributes\u0018\u0002 \u0003(\u000b2A.com.vmware.vshield.vsm.si.messaging.protobuf.L7AttributeKeyValue\"o\n\rIDFirewallMsg\u0012L\n\u0006id_key\u0018\u0001 \u0002(\u000e2<.com.vmware.vshield.vsm.si.messaging.protobuf.IDAttributeKey\u0012\u0010\n\bid_value\u0018\u0002 \u0003(\t\"\u00b4\u0001\n\u0006AppMsg\u0012T\n\u000fl7_protocol_msg\u0018\u0001 \u0003(\u000b2;.com.vmware.vshield.vsm.si",
            ".messaging.protobuf.L7ProtocolMsg\u0012T\n\u000fid_firewall_msg\u0018\u0002 \u0001(\u000b2;.com.vmware.vshield.vsm.si.messaging.protobuf.IDFirewallMsg*\u009e\u0001\n\u0014L7AttributeStringKey\u0012\u0011\n\u000bHTTP_METHOD\u0010\u00a0\u009c\u0001\u0012\u0015\n\u000fSSL_COMMON_NAME\u0010\u00a1\u009c\u0001\u0012\u0018\n\u0012SSH_CLIENT_VERSION\u0010\u00a2\u009c\u0001\u0012\u0018\n\u0012SSH_SERVER_VERSION\u0010\u00a3\u009c\u0001\u0012\u0011\n\u000bFTP_COMMAND\u0010\u00a4\u009c\u0001\u0012\u0015\n\u000fDNS_QUERY_QNAME\u0010\u00a5\u009c\u0001*I\n\u0011L7AttributeIntKey\u0012\u000b\n\u0006APP_ID\u0010\u0090N\u0012\u0010\n\u000bSSL_VERSION\u0010\u0091N\u0012\u0015\n\u0010SSL_CIPHER_SUITE\u0010\u0092N*\u00b8\u0001\n\bDPOpType\u0012\u001b\n\u0017FW_APPID_ATTR_OP_CREATE\u0010\u0001\u0012\u001b\n",
            "\u0017FW_APPID_ATTR_OP_DELETE\u0010\u0002\u0012\u001b\n\u0017FW_APPID_ATTR_OP_UPDATE\u0010\u0003\u0012\u001b\n\u0017FW_IDENT_ATTR_OP_CREATE\u0010\u0004\u0012\u001b\n\u0017FW_IDENT_ATTR_OP_DELETE\u0010\u0005\u0012\u001b\n\u0017FW_iDENT_ATTR_OP_UPDATE\u0010\u0006*-\n\u000eIDAttributeKey\u0012\r\n\tGROUP_SID\u0010\u0001\u0012\f\n\bUSER_SID\u0010\u0002B>\n,com.vmware.vshield.vsm.si.messaging.protobufB\u000eL7Applications"};
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
        assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @java.lang.Override
        public com.google.protobuf.ExtensionRegistry
            assignDescriptors(final com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKeyValue_descriptor =
                getDescriptor().getMessageTypes().get(2);
            internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKeyValue_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKeyValue_descriptor,
                    new String[] { "Key", "Value", },
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.class,
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue.Builder.class);
            internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeValue_descriptor =
                getDescriptor().getMessageTypes().get(0);
            internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeValue_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeValue_descriptor,
                    new String[] { "Stringval", "Intval", },
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.class,
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue.Builder.class);
            internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKey_descriptor =
                getDescriptor().getMessageTypes().get(1);
            internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKey_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7AttributeKey_descriptor,
                    new String[] { "StringVal", "IntVal", },
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.class,
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey.Builder.class);
            internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7ProtocolMsg_descriptor =
                getDescriptor().getMessageTypes().get(3);
            internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7ProtocolMsg_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_L7ProtocolMsg_descriptor,
                    new String[] { "L7Protocol", "L7Attributes", },
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.class,
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg.Builder.class);
            internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_IDFirewallMsg_descriptor =
                getDescriptor().getMessageTypes().get(4);
            internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_IDFirewallMsg_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_IDFirewallMsg_descriptor,
                    new String[] { "IdKey", "IdValue", },
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.class,
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.IDFirewallMsg.Builder.class);
            internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_AppMsg_descriptor =
                getDescriptor().getMessageTypes().get(5);
            internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_AppMsg_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_AppMsg_descriptor,
                    new String[] { "L7ProtocolMsg", "IdFirewallMsg", },
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg.class,
                    com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.AppMsg.Builder.class);
            return null;
        }
    };
    com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
                                          new com.google.protobuf.Descriptors.FileDescriptor[] {
                                          }, assigner);
}
}
