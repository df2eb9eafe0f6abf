/*
 * Builds, parses and writes four Protocol Buffers message types and three enums, all described by
 * one file descriptor. The static block at the end of the outer class parses that descriptor and
 * hands it to an assigner, which fills the per-message descriptor and accessor-table fields. Each
 * message class is immutable once built and comes only from its nested Builder, which records set
 * fields in a bit field and moves them into the message in buildPartial. Parsing runs from a
 * static parseFrom overload into a fresh builder's tag loop and ends in buildParsed, which turns a
 * missing required field into InvalidProtocolBufferException. Writing calls getSerializedSize
 * first, which memoizes the size and caches string bytes, and then writeTo emits fields in number
 * order followed by unknown fields. FilterConfigSet nests FilterConfigEntry messages in two
 * repeated fields, and its required-field check reaches into each of them.
 */
package com.vmware.vshield.vsm.si.messaging.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageOrBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds four message types and three enums that share one file descriptor. The private constructor
 * prevents instances.
 */
public final class FilterMessage {
  private FilterMessage() {}
  /**
   * No extensions are declared, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-side view shared by FilterConfigEntry and its Builder. Code such as FilterConfigSet's
   * getIncludeEntriesOrBuilder can therefore return either a built entry or a live nested builder
   * through one type. The has-methods report presence of the singular fields. The getters return
   * the default value when a field is absent, so presence must be checked separately.
   */
  public interface FilterConfigEntryOrBuilder
      extends MessageOrBuilder {

    // required .com.vmware.vshield.vsm.si.messaging.protobuf.FilterConfigEntryType type = 1;
    boolean hasType();
    /**
     * Returns an enum constant even when the field is unset, namely the default first constant. An
     * unset type and an explicit FILTER_CONFIG_ENTRY_DVSPORT read the same here, and only hasType
     * separates them.
     */
    com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryType getType();

    // optional string dvSwitch = 2;
    boolean hasDvSwitch();
    String getDvSwitch();

    // repeated int32 dvsPort = 3;
    List<Integer> getDvsPortList();
    /**
     * Zero when the list is absent; repeated fields have no separate presence test, so an empty
     * list and an absent field are the same thing.
     */
    int getDvsPortCount();
    int getDvsPort(int index);

    // optional string legacySwitch = 4;
    boolean hasLegacySwitch();
    String getLegacySwitch();

    // repeated string vnicUuid = 5;
    List<String> getVnicUuidList();
    int getVnicUuidCount();
    String getVnicUuid(int index);
  }
  /**
   * Immutable message with one required enum, two optional strings and two repeated fields.
   * Instances come only from its Builder or from the static default. Once built, its presence
   * bits, lists and memoized answers do not change. The string fields may still switch between
   * String and ByteString form as the getters cache conversions.
   */
  public static final class FilterConfigEntry extends
      GeneratedMessage
      implements FilterConfigEntryOrBuilder {
    // Use FilterConfigEntry.newBuilder() to construct.
    private FilterConfigEntry(Builder builder) {
      super(builder);
      // Takes the builder's unknown fields as they stand at build time. The builder's parse loop
      // later builds a fresh set and installs it with setUnknownFields, so this message's copy is
      // not altered by further parsing into the builder.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Leaves every field unset. Only the static block uses it, and it then runs initFields.
     */
    private FilterConfigEntry(boolean noInit) {
      // The default instance starts with the shared empty unknown-field set, so it writes no extra
      // bytes and reports a size of zero for unknown fields.
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    // The runtime reads unknown fields from the message itself, so each message keeps its own.
    private final com.google.protobuf.UnknownFieldSet unknownFields;

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Shared by every caller. It is filled in the static block below, after initFields.
     */
    private static final FilterConfigEntry defaultInstance;
    /**
     * Returns the single shared instance with every field unset. Each builder's mergeFrom compares
     * against it by identity to skip work, and the builder clear methods for strings read their
     * default value from it.
     */
    public static FilterConfigEntry getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Instance-level form of getDefaultInstance, reached through the Message interface when the
     * caller does not know the concrete type statically.
     */
    public FilterConfigEntry getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Reads a static field of the outer class, so the first call triggers the outer class's
     * initialization, whose static block builds the file descriptor and assigns this field before
     * the value is returned.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigEntry_descriptor;
    }

    /**
     * Hands the runtime the table it uses for reflective access by field descriptor, such as
     * getField, hasField and the descriptor-based merge. The table is built in the outer static
     * block from the camel-case names of this message's fields.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigEntry_fieldAccessorTable;
    }

    /**
     * Presence bits of the built message: 0x01 type, 0x02 dvSwitch, 0x04 legacySwitch. Repeated
     * fields have no bit; an empty list is how they are absent.
     */
    private int bitField0_;
    // required .com.vmware.vshield.vsm.si.messaging.protobuf.FilterConfigEntryType type = 1;
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * In every built message this holds an enum constant, not null: buildPartial copies the
     * builder's value, which starts at FILTER_CONFIG_ENTRY_DVSPORT, and setType and the parse loop
     * only ever store non-null constants.
     */
    private com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryType type_;
    /**
     * Reads message bit 0x01. type is required, so isInitialized returns false, and build or
     * buildParsed throws, whenever this returns false.
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryType getType() {
      return type_;
    }

    // optional string dvSwitch = 2;
    public static final int DVSWITCH_FIELD_NUMBER = 2;
    /**
     * Holds either a String or the raw ByteString as read from the wire. getDvSwitch and
     * getDvSwitchBytes convert on first use and cache the result in this field.
     */
    private Object dvSwitch_;
    /**
     * Presence is tracked apart from the value. An explicitly set empty string makes this true and
     * is written by writeTo as tag 18 with length 0, two bytes, while an unset field writes
     * nothing at all.
     */
    public boolean hasDvSwitch() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getDvSwitch() {
      // The field is read once into a local, so the type test and the cast below both see the same
      // object even if another call has just replaced the cached form in the field.
      Object ref = dvSwitch_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8. Invalid input is
        // decoded again on each call, and the original bytes stay for writeTo, so a round trip
        // does not change them.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          dvSwitch_ = s;
        }
        return s;
      }
    }
    /**
     * Caches the UTF-8 encoding so getSerializedSize and writeTo, which both call this, encode the
     * string once. The field then holds bytes until a getter turns it back into a String.
     */
    public ByteString getDvSwitchBytes() {
      Object ref = dvSwitch_;
      if (ref instanceof String) {
        // For a String value "ab" this yields the two bytes 0x61 0x62, which computeBytesSize then
        // prefixes with tag 18 and length 2, four bytes in all. The cached bytes are returned on
        // later calls without re-encoding.
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        dvSwitch_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // repeated int32 dvsPort = 3;
    public static final int DVSPORT_FIELD_NUMBER = 3;
    /**
     * In a built message this list is always read-only: the empty constant, a sealed wrapper, or a
     * list shared from another built message.
     */
    private List<Integer> dvsPort_;
    /**
     * Returns the field itself, with no copy and no new wrapper, because the list it holds is
     * already read-only. Callers get the same List object on every call.
     */
    public List<Integer>
        getDvsPortList() {
      return dvsPort_;
    }
    public int getDvsPortCount() {
      return dvsPort_.size();
    }
    /**
     * Unboxes the stored Integer. index must lie between 0 and getDvsPortCount minus 1, or the
     * list's get throws IndexOutOfBoundsException.
     */
    public int getDvsPort(int index) {
      return dvsPort_.get(index);
    }

    // optional string legacySwitch = 4;
    public static final int LEGACYSWITCH_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString caching as dvSwitch_, with presence kept in message bit 0x04. The
     * builder keeps the same fact in bit 0x08, and buildPartial translates between the two.
     */
    private Object legacySwitch_;
    public boolean hasLegacySwitch() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Decodes and caches exactly as getDvSwitch does: bytes that are valid UTF-8 are replaced by
     * their String, and other bytes stay in place and are decoded again on each call.
     */
    public String getLegacySwitch() {
      Object ref = legacySwitch_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          legacySwitch_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String once and keeps the bytes, as getDvSwitchBytes does. getSerializedSize and
     * writeTo both call it for field 4, so the second call reuses the first call's bytes.
     */
    public ByteString getLegacySwitchBytes() {
      Object ref = legacySwitch_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        legacySwitch_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // repeated string vnicUuid = 5;
    public static final int VNICUUID_FIELD_NUMBER = 5;
    /**
     * Each element may be held either as a String or as raw bytes taken from the wire. The list
     * converts an element to a String only when get is called on it.
     */
    private com.google.protobuf.LazyStringList vnicUuid_;
    /**
     * Returns the LazyStringList itself, typed as List<String>. Its get yields decoded Strings,
     * while writeTo reads the same list through getByteString to obtain bytes.
     */
    public List<String>
        getVnicUuidList() {
      return vnicUuid_;
    }
    public int getVnicUuidCount() {
      return vnicUuid_.size();
    }
    /**
     * Decoding, if needed, happens inside the list's get. index must exist, or the list throws
     * IndexOutOfBoundsException.
     */
    public String getVnicUuid(int index) {
      return vnicUuid_.get(index);
    }

    /**
     * Sets every field to its default. Only the static block calls it, on the default instance.
     * Built messages get their values from buildPartial instead and never pass through this
     * method.
     */
    private void initFields() {
      type_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryType.FILTER_CONFIG_ENTRY_DVSPORT;
      // An empty String, not bytes, so the getters on the default instance need no conversion.
      dvSwitch_ = "";
      // Collections.emptyList is immutable and shared, which keeps the default instance within the
      // rule that a message's lists are read-only.
      dvsPort_ = java.util.Collections.emptyList();;
      legacySwitch_ = "";
      vnicUuid_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }
    /**
     * -1 means not yet checked, 0 means a required field is missing, 1 means complete. Memoizing
     * holds because a built message does not change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      // The memo is read into a local once. Two threads that both see -1 simply repeat the check
      // and store the same answer, because the fields it tests do not change.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      // type is the only required field here. dvSwitch, legacySwitch and both lists may all be
      // absent.
      if (!hasType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each present singular field and each list element in field-number order, then the
     * unknown fields. For example, type FILTER_CONFIG_ENTRY_LEGACY with dvSwitch "ab" writes 08 01
     * 12 02 61 62, six bytes, the same total that getSerializedSize returns for those fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called first so the memoized size and the cached byte forms of the string fields are in
      // place before any byte is written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Writes the enum by its wire number from getNumber, not by its Java ordinal or its
        // descriptor index.
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getDvSwitchBytes());
      }
      // Unpacked output: one tag and value per element, matching the size counted in
      // getSerializedSize.
      for (int i = 0; i < dvsPort_.size(); i++) {
        output.writeInt32(3, dvsPort_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(4, getLegacySwitchBytes());
      }
      // getByteString returns the stored bytes or encodes a String element, so elements read from
      // the wire go out unchanged.
      for (int i = 0; i < vnicUuid_.size(); i++) {
        output.writeBytes(5, vnicUuid_.getByteString(i));
      }
      // Unknown fields are appended after every known field, whatever their position on input.
      // Re-serialized bytes can therefore differ in order from the parsed bytes while holding the
      // same fields.
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * A built message never changes, so its size is computed once. -1 marks "not yet known"; a
     * real size is never negative.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeEnumSize counts the tag and the number's varint. Type FILTER_CONFIG_ENTRY_LEGACY
        // (wire number 1) costs 1 + 1 = 2 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Counts the tag, the length varint and the UTF-8 bytes. dvSwitch "ab" costs 1 tag + 1
        // length + 2 bytes = 4.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getDvSwitchBytes());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < dvsPort_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dvsPort_.get(i));
        }
        size += dataSize;
        // One tag byte per element, because field 3 with wire type 0 encodes as 24, which fits a
        // single byte. For example, dvsPort [1, 300] costs 1 + 2 value bytes plus 2 tag bytes, 5
        // in all. A negative int32 takes 10 value bytes.
        size += 1 * getDvsPortList().size();
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Costs the same way as dvSwitch, under tag 34. An explicitly set empty legacySwitch still
        // costs 2 bytes: one tag byte and one zero length byte.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getLegacySwitchBytes());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < vnicUuid_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(vnicUuid_.getByteString(i));
        }
        size += dataSize;
        // Each string costs one tag byte (42) plus its length prefix and bytes, which
        // computeBytesSizeNoTag counts. For example, "ab" and "" cost (1 + 2) + (1 + 0) + 2 tag
        // bytes = 6.
        size += 1 * getVnicUuidList().size();
      }
      // Unknown fields carry their own tags, so their serialized size is added as it stands, with
      // nothing extra for field headers.
      size += getUnknownFields().getSerializedSize();
      // The total is stored only once the whole sum is known. A concurrent reader therefore sees
      // either -1 or the finished value, never a partial sum.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Only delegates. Java serialization of these messages goes through the superclass's
     * replacement object.
     */
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Merges into a fresh builder, then requires every required field. Extra unknown fields in the
     * data are kept, not rejected.
     */
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The registry is forwarded to the builder's parse loop, which passes it on to
      // parseUnknownField for every tag the loop does not recognize.
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * The whole array must be exactly one message, with no length prefix. Bytes after a complete
     * message are read as further fields of the same message.
     */
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * Same as parseFrom(byte[]) but with the registry passed through to the parse loop.
     */
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the stream to its end as one message, so it cannot read several messages back to back
     * from one stream. parseDelimitedFrom does that by reading a length prefix first.
     */
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when the stream is already at its end before a length prefix. A message that is
     * present but misses required fields still throws.
     */
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // A fresh builder per call, so a stream that fails part way leaves no partly filled state
      // behind for the caller.
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    /**
     * The parse loop runs until readTag returns 0, which happens at the end of the input or at a
     * limit the caller has pushed on the stream.
     */
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    /**
     * Each call returns a new, independent builder with every field at its default and every bit
     * clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    /**
     * Instance form of newBuilder, used through the Message interface by code that holds only a
     * message of this type.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype through mergeFrom. The new builder shares prototype's read-only lists until
     * its first list edit, which copies them first.
     */
    public static Builder newBuilder(com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The returned builder starts from this message's values. Building it yields a new message and
     * leaves this one as it is.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder that reports changes to a parent builder. The runtime uses this form when
     * an entry is edited as a nested builder, for example inside FilterConfigSet's
     * RepeatedFieldBuilder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable accumulator for FilterConfigEntry. Each setter sets a presence bit and calls
     * onChanged, and each list edit first copies a shared list. buildPartial hands the values to a
     * new message and seals the lists, so the builder can keep being edited afterwards without
     * affecting that message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigEntry_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigEntry_fieldAccessorTable;
      }

      // Construct using com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.newBuilder()
      private Builder() {
        // Standalone builder with no parent, so onChanged has no parent to notify.
        maybeForceBuilderInitialization();
      }

      /**
       * Used when this builder is nested inside a parent builder. onChanged then tells the parent
       * its cached message is out of date.
       */
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * FilterConfigEntry has no message fields, so there is nothing to create even when
       * alwaysUseFieldBuilders is set.
       */
      private void maybeForceBuilderInitialization() {
        if (com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears every bit, ownership bits included, so lists
       * start again as shared empty constants. super.clear drops the unknown fields.
       */
      public Builder clear() {
        super.clear();
        type_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryType.FILTER_CONFIG_ENTRY_DVSPORT;
        bitField0_ = (bitField0_ & ~0x00000001);
        dvSwitch_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        dvsPort_ = java.util.Collections.emptyList();;
        bitField0_ = (bitField0_ & ~0x00000004);
        legacySwitch_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        vnicUuid_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Goes through buildPartial, so a builder that still lacks required fields can be cloned.
       * This builder and the copy share read-only lists until either side edits.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.getDescriptor();
      }

      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry getDefaultInstanceForType() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.getDefaultInstance();
      }

      /**
       * Throws the unchecked UninitializedMessageException when a required field is absent.
       * buildPartial skips the check.
       */
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry build() {
        // buildPartial runs first, so the lists are sealed and the ownership bits consumed even
        // when the check then throws. The builder stays usable, and its next list edit copies.
        com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Parse paths use this so a missing required field surfaces as the checked
       * InvalidProtocolBufferException that parseFrom declares.
       */
      private com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Builder and message number their presence bits differently. The builder spends 0x04 and
       * 0x10 on "list is privately owned" flags for dvsPort and vnicUuid, so legacySwitch sits at
       * 0x08 in the builder but at 0x04 in the message. This method copies each builder bit into
       * to_bitField0_ at its message position. A new field has to be mapped in both layouts or its
       * has-method will read the wrong bit.
       */
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry buildPartial() {
        // The constructor takes the builder's current unknown fields. The field values are copied
        // into the new message below.
        com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry result = new com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied even when unset, so the message holds the default constant rather than null.
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // Shares the String or ByteString object itself. Both forms are immutable, so the message
        // needs no copy of its own.
        result.dvSwitch_ = dvSwitch_;
        // This tests the live bitField0_, not the snapshot, because the ownership bit is cleared
        // right here. The list is wrapped read-only and handed to the message. The next builder
        // edit then has to copy it through ensureDvsPortIsMutable instead of changing what the
        // message now holds.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          dvsPort_ = java.util.Collections.unmodifiableList(dvsPort_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        // When the ownership bit was already clear, the list is the empty constant or one shared
        // from another message, both read-only, and it is passed on as it is.
        result.dvsPort_ = dvsPort_;
        // Builder bit 0x08 (legacySwitch set) becomes message bit 0x04, which hasLegacySwitch,
        // writeTo and getSerializedSize test on the built message.
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.legacySwitch_ = legacySwitch_;
        // Same sealing for vnicUuid, with ownership bit 0x10. UnmodifiableLazyStringList blocks
        // writes while still decoding elements on demand.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          vnicUuid_ = new com.google.protobuf.UnmodifiableLazyStringList(
              vnicUuid_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.vnicUuid_ = vnicUuid_;
        // Only presence bits reach the message. The ownership bits have no meaning there, and the
        // message's has-methods test this translated layout.
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean again, so its next change notifies a parent builder, if there is
        // one.
        onBuilt();
        return result;
      }

      /**
       * Other message types go through the superclass's reflective merge, which matches fields by
       * descriptor.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry) {
          return mergeFrom((com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges field by field. Set scalars in other overwrite this builder's values, lists are
       * appended, and unknown fields are merged. For example, merging an entry with type
       * FILTER_CONFIG_ENTRY_HOST and dvsPort [5] into a builder with FILTER_CONFIG_ENTRY_DVSPORT
       * and [1] leaves FILTER_CONFIG_ENTRY_HOST and [1, 5].
       */
      public Builder mergeFrom(com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry other) {
        // Merging the default instance changes nothing, so it is skipped by an identity check.
        if (other == com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.getDefaultInstance()) return this;
        // Only fields present in other overwrite. An unset type in other leaves this builder's
        // type and its bit as they are.
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasDvSwitch()) {
          // Goes through other's String getter, so bytes in other that are not valid UTF-8 arrive
          // here already decoded with replacement characters and are stored as that String.
          setDvSwitch(other.getDvSwitch());
        }
        // An empty list in other leaves this field untouched. If this builder's list is empty,
        // other's read-only list is shared and the ownership bit cleared, so the next edit copies
        // it. Otherwise the two are joined in order and duplicates are kept.
        if (!other.dvsPort_.isEmpty()) {
          if (dvsPort_.isEmpty()) {
            dvsPort_ = other.dvsPort_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureDvsPortIsMutable();
            dvsPort_.addAll(other.dvsPort_);
          }
          // Called once per merged non-empty list, so a parent builder learns of the change even
          // when no setter ran.
          onChanged();
        }
        if (other.hasLegacySwitch()) {
          setLegacySwitch(other.getLegacySwitch());
        }
        // Same sharing rule as for dvsPort, with ownership bit 0x10. Other's list is adopted as is
        // when this one is empty.
        if (!other.vnicUuid_.isEmpty()) {
          if (vnicUuid_.isEmpty()) {
            vnicUuid_ = other.vnicUuid_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureVnicUuidIsMutable();
            vnicUuid_.addAll(other.vnicUuid_);
          }
          onChanged();
        }
        // Unknown fields of other are merged into this builder's set, so repeated merges
        // accumulate them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * The builder's check is recomputed on every call because the builder can change between
       * calls.
       */
      public final boolean isInitialized() {
        if (!hasType()) {
          
          return false;
        }
        return true;
      }

      /**
       * Reads tags until the end of input or an end-group tag. Known tags are sent to their fields
       * and all others to unknown fields. A singular field seen twice keeps the later value, while
       * list elements are appended, so parsing two concatenated encodings merges them.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the builder's existing unknown fields, so repeated merges add to them
        // instead of replacing them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // readTag throws InvalidProtocolBufferException for a tag whose field number is 0, so
          // only a true end of input yields 0 here.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, the only normal exit. The unknown fields
            // collected so far are committed before returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // This branch sits before the numbered cases, but Java switches by value, so its
            // position does not matter. parseUnknownField keeps unmatched fields for
            // re-serialization. It returns false on an end-group tag, which also ends this
            // message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). A number valueOf does not know is
            // kept as an unknown varint under field 1 and the presence bit stays clear. An entry
            // whose only type is unrecognized therefore fails the required check in buildParsed.
            // If a known type was read earlier in the same input, that earlier value stays in
            // place.
            case 8: {
              int rawValue = input.readEnum();
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryType value = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            // Tag 18 is field 2, length-delimited. The raw bytes are stored with bit 0x02 and
            // without any UTF-8 check; a later tag 18 replaces them.
            case 18: {
              bitField0_ |= 0x00000002;
              dvSwitch_ = input.readBytes();
              break;
            }
            // Tag 24 is field 3 with wire type 0: one unpacked value per tag.
            case 24: {
              ensureDvsPortIsMutable();
              dvsPort_.add(input.readInt32());
              break;
            }
            // Tag 26 is field 3 with wire type 2, a packed run of int32 values behind one length
            // prefix. pushLimit confines reads to that length and popLimit restores the outer
            // limit. Packed and unpacked values are both appended in arrival order. writeTo always
            // emits the unpacked form.
            case 26: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                addDvsPort(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 34 is field 4, legacySwitch. It is stored raw like dvSwitch but flagged with
            // builder bit 0x08, not 0x04, because 0x04 in the builder marks dvsPort ownership.
            case 34: {
              bitField0_ |= 0x00000008;
              legacySwitch_ = input.readBytes();
              break;
            }
            // Tag 42 is field 5. Each occurrence appends one element as raw bytes, so two tags of
            // 42 give a list of two.
            case 42: {
              ensureVnicUuidIsMutable();
              vnicUuid_.add(input.readBytes());
              break;
            }
          }
        }
      }

      /**
       * Builder bits: 0x01 type set, 0x02 dvSwitch set, 0x04 dvsPort_ is a private mutable copy,
       * 0x08 legacySwitch set, 0x10 vnicUuid_ is a private mutable copy. This layout differs from
       * the message's, and buildPartial translates between them.
       */
      private int bitField0_;

      // required .com.vmware.vshield.vsm.si.messaging.protobuf.FilterConfigEntryType type = 1;
      private com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryType type_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryType.FILTER_CONFIG_ENTRY_DVSPORT;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryType getType() {
        return type_;
      }
      /**
       * Null is rejected because the enum has no "unset" constant. Use clearType to unset the
       * field.
       */
      public Builder setType(com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * Also restores the default value, so getType returns FILTER_CONFIG_ENTRY_DVSPORT while
       * hasType is false.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryType.FILTER_CONFIG_ENTRY_DVSPORT;
        onChanged();
        return this;
      }

      // optional string dvSwitch = 2;
      private Object dvSwitch_ = "";
      public boolean hasDvSwitch() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Unlike the message getter, this one stores the decoded String even when the bytes are not
       * valid UTF-8. After this call the builder no longer holds the original bytes.
       */
      public String getDvSwitch() {
        Object ref = dvSwitch_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          dvSwitch_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets builder bit 0x02 and stores the String. An empty string still counts as present and
       * is written as tag 18 with length 0.
       */
      public Builder setDvSwitch(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        dvSwitch_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x02 and copies the value from the default instance, the same value initFields
       * set there. hasDvSwitch is then false and writeTo skips field 2.
       */
      public Builder clearDvSwitch() {
        bitField0_ = (bitField0_ & ~0x00000002);
        dvSwitch_ = getDefaultInstance().getDvSwitch();
        onChanged();
        return this;
      }
      /**
       * Package-private raw setter: stores the bytes as given, with no UTF-8 check, and leaves
       * decoding to the getters.
       */
      void setDvSwitch(ByteString value) {
        bitField0_ |= 0x00000002;
        dvSwitch_ = value;
        onChanged();
      }
      /**
       * Encodes the current String on every call and keeps no cached bytes in the builder.
       */
      public ByteString getDvSwitchBytes() {
          return ByteString.copyFromUtf8(getDvSwitch());
      }
      /**
       * Public, chainable form of the package-private byte setter: it sets bit 0x02 and stores the
       * bytes as given.
       */
      public Builder setDvSwitchBytes(ByteString value) {
          setDvSwitch(value);
          return this;
      }

      // repeated int32 dvsPort = 3;
      private List<Integer> dvsPort_ = java.util.Collections.emptyList();;
      /**
       * Copy-on-write. The list may be the shared empty constant, a read-only list already handed
       * to a built message, or one taken from another message in mergeFrom. The first edit copies
       * it into an ArrayList and sets 0x04 so later edits skip the copy.
       */
      private void ensureDvsPortIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          dvsPort_ = new ArrayList<Integer>(dvsPort_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * Read-only view. Edits go through the set and add methods so that ownership is tracked.
       */
      public List<Integer>
          getDvsPortList() {
        return java.util.Collections.unmodifiableList(dvsPort_);
      }
      public int getDvsPortCount() {
        return dvsPort_.size();
      }
      public int getDvsPort(int index) {
        return dvsPort_.get(index);
      }
      /**
       * index must already exist; List.set throws IndexOutOfBoundsException otherwise.
       */
      public Builder setDvsPort(
          int index, int value) {
        ensureDvsPortIsMutable();
        dvsPort_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * Appends one value after a copy-on-write step. The packed parse case calls it for each
       * value, so a packed run of n values calls onChanged n times.
       */
      public Builder addDvsPort(int value) {
        ensureDvsPortIsMutable();
        dvsPort_.add(value);
        onChanged();
        return this;
      }
      /**
       * Copies first if the list is shared, then lets the superclass helper append every value of
       * values in iteration order.
       */
      public Builder addAllDvsPort(
          Iterable<? extends Integer> values) {
        ensureDvsPortIsMutable();
        super.addAll(values, dvsPort_);
        onChanged();
        return this;
      }
      /**
       * Replaces the list instead of clearing it, because the old list may be shared with a built
       * message.
       */
      public Builder clearDvsPort() {
        dvsPort_ = java.util.Collections.emptyList();;
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }

      // optional string legacySwitch = 4;
      private Object legacySwitch_ = "";
      /**
       * Reads builder bit 0x08. The built message reports the same fact through bit 0x04.
       */
      public boolean hasLegacySwitch() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getLegacySwitch() {
        Object ref = legacySwitch_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          legacySwitch_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setLegacySwitch(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        legacySwitch_ = value;
        onChanged();
        return this;
      }
      public Builder clearLegacySwitch() {
        bitField0_ = (bitField0_ & ~0x00000008);
        legacySwitch_ = getDefaultInstance().getLegacySwitch();
        onChanged();
        return this;
      }
      void setLegacySwitch(ByteString value) {
        bitField0_ |= 0x00000008;
        legacySwitch_ = value;
        onChanged();
      }
      public ByteString getLegacySwitchBytes() {
          return ByteString.copyFromUtf8(getLegacySwitch());
      }
      public Builder setLegacySwitchBytes(ByteString value) {
          setLegacySwitch(value);
          return this;
      }

      // repeated string vnicUuid = 5;
      private com.google.protobuf.LazyStringList vnicUuid_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write for vnicUuid, as for dvsPort, using ownership bit 0x10 and a fresh
       * LazyStringArrayList as the private copy.
       */
      private void ensureVnicUuidIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          vnicUuid_ = new com.google.protobuf.LazyStringArrayList(vnicUuid_);
          bitField0_ |= 0x00000010;
         }
      }
      public List<String>
          getVnicUuidList() {
        return java.util.Collections.unmodifiableList(vnicUuid_);
      }
      public int getVnicUuidCount() {
        return vnicUuid_.size();
      }
      public String getVnicUuid(int index) {
        return vnicUuid_.get(index);
      }
      /**
       * Null is rejected before the copy-on-write step, so a failed call leaves the list
       * untouched.
       */
      public Builder setVnicUuid(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureVnicUuidIsMutable();
        vnicUuid_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addVnicUuid(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureVnicUuidIsMutable();
        vnicUuid_.add(value);
        onChanged();
        return this;
      }
      /**
       * Copies first if the list is shared, then appends every element of values in iteration
       * order through the superclass helper.
       */
      public Builder addAllVnicUuid(
          Iterable<String> values) {
        ensureVnicUuidIsMutable();
        super.addAll(values, vnicUuid_);
        onChanged();
        return this;
      }
      /**
       * Replaces rather than clears, for the same sharing reason as clearDvsPort.
       */
      public Builder clearVnicUuid() {
        vnicUuid_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      /**
       * Package-private raw form. It appends the bytes as given, with no UTF-8 check, and the list
       * decodes them when get is called.
       */
      void addVnicUuid(ByteString value) {
        ensureVnicUuidIsMutable();
        vnicUuid_.add(value);
        onChanged();
      }

      // @@protoc_insertion_point(builder_scope:com.vmware.vshield.vsm.si.messaging.protobuf.FilterConfigEntry)
    }

    static {
      // The default instance has no presence bits, so every has-method returns false and every
      // getter returns the initFields value.
      defaultInstance = new FilterConfigEntry(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.vmware.vshield.vsm.si.messaging.protobuf.FilterConfigEntry)
  }

  /**
   * Read-side view shared by FilterConfigSet and its Builder. The OrBuilder getters let callers
   * read nested entries without forcing the builder into nested-builder mode.
   */
  public interface FilterConfigSetOrBuilder
      extends MessageOrBuilder {

    // required .com.vmware.vshield.vsm.si.messaging.protobuf.FilterEntryOperationType entryOpType = 1;
    boolean hasEntryOpType();
    com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterEntryOperationType getEntryOpType();

    // required string agentName = 2;
    boolean hasAgentName();
    String getAgentName();

    // required int32 slot = 3;
    boolean hasSlot();
    /**
     * Returns 0 when slot is absent, the same as an explicit 0, so hasSlot is the only way to tell
     * the two apart.
     */
    int getSlot();

    // required int32 failurePolicy = 4;
    boolean hasFailurePolicy();
    int getFailurePolicy();

    // repeated string params = 5;
    List<String> getParamsList();
    int getParamsCount();
    String getParams(int index);

    // repeated .com.vmware.vshield.vsm.si.messaging.protobuf.FilterConfigEntry includeEntries = 6;
    List<com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry> 
        getIncludeEntriesList();
    com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry getIncludeEntries(int index);
    int getIncludeEntriesCount();
    List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder> 
        getIncludeEntriesOrBuilderList();
    com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder getIncludeEntriesOrBuilder(
        int index);

    // repeated .com.vmware.vshield.vsm.si.messaging.protobuf.FilterConfigEntry excludeEntries = 7;
    List<com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry> 
        getExcludeEntriesList();
    com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry getExcludeEntries(int index);
    int getExcludeEntriesCount();
    List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder> 
        getExcludeEntriesOrBuilderList();
    com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder getExcludeEntriesOrBuilder(
        int index);

    // optional .com.vmware.vshield.vsm.si.messaging.protobuf.FilterOperationType opType = 8;
    boolean hasOpType();
    com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType getOpType();
  }
  /**
   * Immutable message with four required scalars, a repeated string, two repeated nested
   * FilterConfigEntry lists and an optional enum. Its required-field check reaches into every
   * nested entry, and its size and write paths reuse each entry's memoized size.
   */
  public static final class FilterConfigSet extends
      GeneratedMessage
      implements FilterConfigSetOrBuilder {
    // Use FilterConfigSet.newBuilder() to construct.
    private FilterConfigSet(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FilterConfigSet(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    // The runtime reads unknown fields from the message itself, so each message keeps its own.
    private final com.google.protobuf.UnknownFieldSet unknownFields;

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Shared empty set, assigned in the static block. Its lists are the empty constants and all of
     * its bits are clear.
     */
    private static final FilterConfigSet defaultInstance;
    public static FilterConfigSet getDefaultInstance() {
      return defaultInstance;
    }

    public FilterConfigSet getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigSet_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigSet_fieldAccessorTable;
    }

    /**
     * Message bits: 0x01 entryOpType, 0x02 agentName, 0x04 slot, 0x08 failurePolicy, 0x10 opType.
     * getSlot and getFailurePolicy return 0 both when set to 0 and when absent. Only hasSlot and
     * hasFailurePolicy tell the two apart.
     */
    private int bitField0_;
    // required .com.vmware.vshield.vsm.si.messaging.protobuf.FilterEntryOperationType entryOpType = 1;
    public static final int ENTRYOPTYPE_FIELD_NUMBER = 1;
    /**
     * In every built set this holds a constant, not null. It is FILTER_ADD_ENTRIES when unset,
     * because the builder starts from that value.
     */
    private com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterEntryOperationType entryOpType_;
    public boolean hasEntryOpType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterEntryOperationType getEntryOpType() {
      return entryOpType_;
    }

    // required string agentName = 2;
    public static final int AGENTNAME_FIELD_NUMBER = 2;
    /**
     * String or ByteString, converted and cached by the two getters exactly as FilterConfigEntry's
     * string fields are.
     */
    private Object agentName_;
    public boolean hasAgentName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getAgentName() {
      Object ref = agentName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          agentName_ = s;
        }
        return s;
      }
    }
    public ByteString getAgentNameBytes() {
      Object ref = agentName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        agentName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required int32 slot = 3;
    public static final int SLOT_FIELD_NUMBER = 3;
    private int slot_;
    public boolean hasSlot() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getSlot() {
      return slot_;
    }

    // required int32 failurePolicy = 4;
    public static final int FAILUREPOLICY_FIELD_NUMBER = 4;
    private int failurePolicy_;
    public boolean hasFailurePolicy() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getFailurePolicy() {
      return failurePolicy_;
    }

    // repeated string params = 5;
    public static final int PARAMS_FIELD_NUMBER = 5;
    /**
     * Each element is held as a String or as wire bytes and converted on demand.
     */
    private com.google.protobuf.LazyStringList params_;
    /**
     * Returns the list without copying. buildPartial seals a builder-owned list before it reaches
     * a message, so this list cannot be changed through the returned reference.
     */
    public List<String>
        getParamsList() {
      return params_;
    }
    public int getParamsCount() {
      return params_.size();
    }
    public String getParams(int index) {
      return params_.get(index);
    }

    // repeated .com.vmware.vshield.vsm.si.messaging.protobuf.FilterConfigEntry includeEntries = 6;
    public static final int INCLUDEENTRIES_FIELD_NUMBER = 6;
    private List<com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry> includeEntries_;
    /**
     * Returns the message's own read-only list, without copying.
     */
    public List<com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry> getIncludeEntriesList() {
      return includeEntries_;
    }
    /**
     * The same list as getIncludeEntriesList, since built entries also implement
     * FilterConfigEntryOrBuilder.
     */
    public List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder> 
        getIncludeEntriesOrBuilderList() {
      return includeEntries_;
    }
    public int getIncludeEntriesCount() {
      return includeEntries_.size();
    }
    public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry getIncludeEntries(int index) {
      return includeEntries_.get(index);
    }
    /**
     * Built entries are their own OrBuilder, so this returns the same object as getIncludeEntries
     * for the same index.
     */
    public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder getIncludeEntriesOrBuilder(
        int index) {
      return includeEntries_.get(index);
    }

    // repeated .com.vmware.vshield.vsm.si.messaging.protobuf.FilterConfigEntry excludeEntries = 7;
    public static final int EXCLUDEENTRIES_FIELD_NUMBER = 7;
    /**
     * Handled the same way as includeEntries_, but written and parsed as field 7 under tag 58.
     */
    private List<com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry> excludeEntries_;
    public List<com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry> getExcludeEntriesList() {
      return excludeEntries_;
    }
    public List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder> 
        getExcludeEntriesOrBuilderList() {
      return excludeEntries_;
    }
    public int getExcludeEntriesCount() {
      return excludeEntries_.size();
    }
    public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry getExcludeEntries(int index) {
      return excludeEntries_.get(index);
    }
    public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder getExcludeEntriesOrBuilder(
        int index) {
      return excludeEntries_.get(index);
    }

    // optional .com.vmware.vshield.vsm.si.messaging.protobuf.FilterOperationType opType = 8;
    public static final int OPTYPE_FIELD_NUMBER = 8;
    /**
     * Optional field. It holds FILTER_ACTIVATE when absent, so a caller that must tell absence
     * from an explicit FILTER_ACTIVATE has to use hasOpType.
     */
    private com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType opType_;
    public boolean hasOpType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType getOpType() {
      return opType_;
    }

    /**
     * Default values for the static default instance only. Its required bits all stay clear, so
     * the default FilterConfigSet is itself not initialized.
     */
    private void initFields() {
      entryOpType_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterEntryOperationType.FILTER_ADD_ENTRIES;
      agentName_ = "";
      slot_ = 0;
      failurePolicy_ = 0;
      params_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      includeEntries_ = java.util.Collections.emptyList();
      excludeEntries_ = java.util.Collections.emptyList();
      opType_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType.FILTER_ACTIVATE;
    }
    /**
     * Same -1, 0, 1 memo as in FilterConfigEntry. It stays valid because the nested entries are
     * immutable too.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      // entryOpType, agentName, slot and failurePolicy are all required. params, the entry lists
      // and opType may be absent.
      if (!hasEntryOpType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAgentName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSlot()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasFailurePolicy()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Required fields of nested entries count too: one entry without a type makes the whole set
      // uninitialized.
      for (int i = 0; i < getIncludeEntriesCount(); i++) {
        // Each entry memoizes its own answer, so walking the list costs one cached lookup per
        // entry after that entry's first check.
        if (!getIncludeEntries(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getExcludeEntriesCount(); i++) {
        if (!getExcludeEntries(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields 1 to 8 in number order: the present scalars, each param, each include entry,
     * each exclude entry, then opType if present, and finally the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // For FilterConfigSet this also fills the memoized size of every entry, which writeMessage
      // reuses for their length prefixes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, entryOpType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getAgentNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // writeInt32 sign-extends a negative value to a 10-byte varint, which computeInt32Size
        // counts in the same way.
        output.writeInt32(3, slot_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, failurePolicy_);
      }
      for (int i = 0; i < params_.size(); i++) {
        // Each param goes out as the bytes it was parsed from, or as the UTF-8 encoding of a
        // String element.
        output.writeBytes(5, params_.getByteString(i));
      }
      for (int i = 0; i < includeEntries_.size(); i++) {
        // writeMessage writes tag 50, then the entry's length taken from its memoized size, then
        // the entry's own fields.
        output.writeMessage(6, includeEntries_.get(i));
      }
      for (int i = 0; i < excludeEntries_.size(); i++) {
        // All exclude entries follow all include entries under tag 58, so the two lists never
        // interleave on output, even if they did on input.
        output.writeMessage(7, excludeEntries_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // opType is field 8, so it comes after both entry lists, keeping the output in
        // field-number order.
        output.writeEnum(8, opType_.getNumber());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Same memoizing as in FilterConfigEntry. As an example, agentName "abc" costs 1 tag + 1
     * length + 3 = 5 bytes, slot 7 costs 2, and slot -1 costs 11.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // entryOpType FILTER_REPLACE_ENTRIES (wire number 2) costs 2 bytes: tag 8 and one value
        // byte.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, entryOpType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getAgentNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, slot_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, failurePolicy_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < params_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(params_.getByteString(i));
        }
        size += dataSize;
        // One tag byte (42) per param on top of the length-prefixed data. Three empty params cost
        // 3 + 3 = 6 bytes.
        size += 1 * getParamsList().size();
      }
      // Each entry adds its tag, a varint length and the entry's own memoized size.
      for (int i = 0; i < includeEntries_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, includeEntries_.get(i));
      }
      for (int i = 0; i < excludeEntries_.size(); i++) {
        // For example, an exclude entry whose own size is 6 costs 1 tag byte (58) + 1 length byte
        // + 6 = 8.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, excludeEntries_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // opType FILTER_DEACTIVATE (wire number 1) costs 2 bytes under tag 64.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(8, opType_.getNumber());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // A missing required field, in the set itself or in any nested entry, surfaces here as
      // InvalidProtocolBufferException from buildParsed.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * The array must hold exactly one set with no length prefix; its nested entries are read
     * inside that one pass.
     */
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the stream to its end as a single set, so only one set can be read from one stream
     * this way.
     */
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one varint length prefix and then exactly that many bytes, so several sets can be read
     * one after another from the same stream.
     */
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable accumulator for FilterConfigSet. Each entry list lives either as a plain list with
     * an ownership bit or inside a RepeatedFieldBuilder that hands out nested entry builders.
     * buildPartial reads whichever form is live, and the scalar fields follow the same rules as in
     * the other builders.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSetOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigSet_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigSet_fieldAccessorTable;
      }

      // Construct using com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime flag alwaysUseFieldBuilders is set, both entry lists start in builder
       * mode.
       */
      private void maybeForceBuilderInitialization() {
        if (com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet.alwaysUseFieldBuilders) {
          getIncludeEntriesFieldBuilder();
          getExcludeEntriesFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field and bit. In builder mode the field builders are kept and emptied rather
       * than dropped, so the field stays in builder mode and its plain list stays null.
       */
      public Builder clear() {
        super.clear();
        entryOpType_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterEntryOperationType.FILTER_ADD_ENTRIES;
        bitField0_ = (bitField0_ & ~0x00000001);
        agentName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        slot_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        failurePolicy_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        params_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        if (includeEntriesBuilder_ == null) {
          includeEntries_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000020);
        } else {
          includeEntriesBuilder_.clear();
        }
        if (excludeEntriesBuilder_ == null) {
          excludeEntries_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
        } else {
          excludeEntriesBuilder_.clear();
        }
        opType_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType.FILTER_ACTIVATE;
        // Clears bit 0x80, the builder position of opType, whose value has just been reset to
        // FILTER_ACTIVATE.
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * Copies through buildPartial, which also builds any nested entry builders. The clone
       * therefore holds built entries, not the original's nested builders, so edits made through
       * one side's entry builders do not reach the other.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet.getDescriptor();
      }

      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet getDefaultInstanceForType() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet.getDefaultInstance();
      }

      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet build() {
        // For a set this check also covers every nested entry, so one entry without a type makes
        // build throw.
        com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * The four scalar bits keep their positions, the three ownership bits are consumed here, and
       * opType is shifted down. The result's bits come only from from_bitField0_, the snapshot
       * taken before the ownership bits were cleared.
       */
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet buildPartial() {
        com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet result = new com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.entryOpType_ = entryOpType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.agentName_ = agentName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.slot_ = slot_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.failurePolicy_ = failurePolicy_;
        // params_ is sealed with UnmodifiableLazyStringList and ownership bit 0x10 is dropped, so
        // the next params edit copies the list first.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          params_ = new com.google.protobuf.UnmodifiableLazyStringList(
              params_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.params_ = params_;
        // In builder mode the list comes from the field builder's build, which builds every nested
        // builder. In list mode the list is sealed read-only and ownership is dropped, as for the
        // scalar lists.
        if (includeEntriesBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020)) {
            includeEntries_ = java.util.Collections.unmodifiableList(includeEntries_);
            bitField0_ = (bitField0_ & ~0x00000020);
          }
          result.includeEntries_ = includeEntries_;
        } else {
          // includeEntriesBuilder_ is kept after this call, so the field stays in builder mode
          // once the set has been built.
          result.includeEntries_ = includeEntriesBuilder_.build();
        }
        if (excludeEntriesBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            excludeEntries_ = java.util.Collections.unmodifiableList(excludeEntries_);
            bitField0_ = (bitField0_ & ~0x00000040);
          }
          result.excludeEntries_ = excludeEntries_;
        } else {
          result.excludeEntries_ = excludeEntriesBuilder_.build();
        }
        // Builder bit 0x80 lands at message bit 0x10 because the three list-ownership bits have no
        // counterpart in the message.
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000010;
        }
        result.opType_ = opType_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet) {
          return mergeFrom((com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars present in other overwrite, params and both entry lists are appended in order, and
       * opType overwrites only when other has it. Entries are appended whole, not merged into
       * existing ones, so merging include entries [A] into [B] gives [B, A].
       */
      public Builder mergeFrom(com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet other) {
        // Identity check against the default instance. An equal but separate empty message still
        // goes through the field-by-field merge.
        if (other == com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet.getDefaultInstance()) return this;
        if (other.hasEntryOpType()) {
          setEntryOpType(other.getEntryOpType());
        }
        if (other.hasAgentName()) {
          setAgentName(other.getAgentName());
        }
        if (other.hasSlot()) {
          // Copies other's slot even when it is 0, because presence, not value, decides whether it
          // is copied.
          setSlot(other.getSlot());
        }
        if (other.hasFailurePolicy()) {
          setFailurePolicy(other.getFailurePolicy());
        }
        // params follows the same sharing rule, with ownership bit 0x10.
        if (!other.params_.isEmpty()) {
          if (params_.isEmpty()) {
            params_ = other.params_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureParamsIsMutable();
            params_.addAll(other.params_);
          }
          onChanged();
        }
        // includeEntries lives in one of two forms: the plain list while includeEntriesBuilder_ is
        // null, or the RepeatedFieldBuilder once nested builders have been asked for. Every
        // accessor branches on which form is live.
        if (includeEntriesBuilder_ == null) {
          if (!other.includeEntries_.isEmpty()) {
            if (includeEntries_.isEmpty()) {
              includeEntries_ = other.includeEntries_;
              bitField0_ = (bitField0_ & ~0x00000020);
            } else {
              ensureIncludeEntriesIsMutable();
              // Appends other's entries after this builder's own. The entry objects themselves are
              // shared, which holds up because built entries do not change.
              includeEntries_.addAll(other.includeEntries_);
            }
            onChanged();
          }
        } else {
          // If the field builder exists but holds nothing, it is discarded and other's list is
          // shared directly. It is recreated only when alwaysUseFieldBuilders requires it. If it
          // holds entries, other's entries are appended through it.
          if (!other.includeEntries_.isEmpty()) {
            if (includeEntriesBuilder_.isEmpty()) {
              includeEntriesBuilder_.dispose();
              includeEntriesBuilder_ = null;
              includeEntries_ = other.includeEntries_;
              bitField0_ = (bitField0_ & ~0x00000020);
              includeEntriesBuilder_ = 
                com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet.alwaysUseFieldBuilders ?
                   getIncludeEntriesFieldBuilder() : null;
            } else {
              includeEntriesBuilder_.addAllMessages(other.includeEntries_);
            }
          }
        }
        if (excludeEntriesBuilder_ == null) {
          if (!other.excludeEntries_.isEmpty()) {
            if (excludeEntries_.isEmpty()) {
              excludeEntries_ = other.excludeEntries_;
              bitField0_ = (bitField0_ & ~0x00000040);
            } else {
              ensureExcludeEntriesIsMutable();
              excludeEntries_.addAll(other.excludeEntries_);
            }
            onChanged();
          }
        } else {
          if (!other.excludeEntries_.isEmpty()) {
            if (excludeEntriesBuilder_.isEmpty()) {
              excludeEntriesBuilder_.dispose();
              excludeEntriesBuilder_ = null;
              excludeEntries_ = other.excludeEntries_;
              bitField0_ = (bitField0_ & ~0x00000040);
              excludeEntriesBuilder_ = 
                com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet.alwaysUseFieldBuilders ?
                   getExcludeEntriesFieldBuilder() : null;
            } else {
              excludeEntriesBuilder_.addAllMessages(other.excludeEntries_);
            }
          }
        }
        // Only a present opType in other overwrites. A set without opType leaves this builder's
        // opType and bit 0x80 as they are.
        if (other.hasOpType()) {
          setOpType(other.getOpType());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rules as the message check, including every nested entry, and not memoized.
       */
      public final boolean isInitialized() {
        if (!hasEntryOpType()) {
          
          return false;
        }
        if (!hasAgentName()) {
          
          return false;
        }
        if (!hasSlot()) {
          
          return false;
        }
        if (!hasFailurePolicy()) {
          
          return false;
        }
        // In builder mode getIncludeEntries asks the field builder for the entry's current
        // message, so edits made through a nested builder are what gets checked.
        for (int i = 0; i < getIncludeEntriesCount(); i++) {
          if (!getIncludeEntries(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getExcludeEntriesCount(); i++) {
          if (!getExcludeEntries(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parse loop for a set, with the same end and unknown-field rules as the FilterConfigEntry
       * loop. Each nested entry is parsed by readMessage under a length limit and then appended
       * whole.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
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
            // An unrecognized entryOpType number is moved into unknown fields and hasEntryOpType
            // stays false, so parsing the set fails as if the field were missing. When a known
            // value is present, writing the message out again also carries any such raw numbers
            // along in the unknown fields.
            case 8: {
              int rawValue = input.readEnum();
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterEntryOperationType value = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterEntryOperationType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                entryOpType_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              agentName_ = input.readBytes();
              break;
            }
            // Tags 24 and 32 are fields 3 and 4 as varints, and a later occurrence replaces an
            // earlier one. A negative value arrives as a 10-byte varint and is read back as the
            // same int.
            case 24: {
              bitField0_ |= 0x00000004;
              slot_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              failurePolicy_ = input.readInt32();
              break;
            }
            // Tag 42 is field 5. Each occurrence appends one param as raw bytes, decoded later by
            // the list.
            case 42: {
              ensureParamsIsMutable();
              params_.add(input.readBytes());
              break;
            }
            // Tag 50 is field 6, length-delimited. The entry is built with buildPartial, so a
            // missing type inside it does not throw here. isInitialized later walks every entry,
            // and buildParsed rejects the whole set.
            case 50: {
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder subBuilder = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.newBuilder();
              // readMessage reads the length prefix, limits the input to it and runs the entry's
              // own parse loop. A bad length or truncated entry therefore throws before the entry
              // is appended.
              input.readMessage(subBuilder, extensionRegistry);
              addIncludeEntries(subBuilder.buildPartial());
              break;
            }
            // Tag 58 is field 7. An incomplete entry is accepted here and rejected later by the
            // set's required-field check, the same as for includeEntries.
            case 58: {
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder subBuilder = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addExcludeEntries(subBuilder.buildPartial());
              break;
            }
            // Tag 64 is 8 << 3. opType is optional here, so an unrecognized number does not fail
            // the parse. getOpType then returns the default FILTER_ACTIVATE while the raw number
            // travels on in the unknown fields.
            case 64: {
              int rawValue = input.readEnum();
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType value = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(8, rawValue);
              } else {
                bitField0_ |= 0x00000080;
                opType_ = value;
              }
              break;
            }
          }
        }
      }

      /**
       * Builder bits: 0x01 entryOpType, 0x02 agentName, 0x04 slot and 0x08 failurePolicy are set.
       * 0x10, 0x20 and 0x40 mark params_, includeEntries_ and excludeEntries_ as private mutable
       * copies. 0x80 marks opType set. In the built message opType moves down to 0x10.
       */
      private int bitField0_;

      // required .com.vmware.vshield.vsm.si.messaging.protobuf.FilterEntryOperationType entryOpType = 1;
      private com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterEntryOperationType entryOpType_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterEntryOperationType.FILTER_ADD_ENTRIES;
      public boolean hasEntryOpType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterEntryOperationType getEntryOpType() {
        return entryOpType_;
      }
      public Builder setEntryOpType(com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterEntryOperationType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        entryOpType_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x01 and restores FILTER_ADD_ENTRIES. getEntryOpType still reports that value
       * while hasEntryOpType is false, and the set fails its required check.
       */
      public Builder clearEntryOpType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        entryOpType_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterEntryOperationType.FILTER_ADD_ENTRIES;
        onChanged();
        return this;
      }

      // required string agentName = 2;
      private Object agentName_ = "";
      public boolean hasAgentName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes stored bytes once and keeps the resulting String, so later calls return that same
       * String object.
       */
      public String getAgentName() {
        Object ref = agentName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          agentName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAgentName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        agentName_ = value;
        onChanged();
        return this;
      }
      public Builder clearAgentName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Restores the empty default from the default instance and clears the bit, so
        // isInitialized fails again.
        agentName_ = getDefaultInstance().getAgentName();
        onChanged();
        return this;
      }
      /**
       * Stores raw bytes without a UTF-8 check, like the other package-private byte setters.
       */
      void setAgentName(ByteString value) {
        bitField0_ |= 0x00000002;
        agentName_ = value;
        onChanged();
      }
      /**
       * Encodes afresh on every call; the builder keeps no cached bytes for agentName.
       */
      public ByteString getAgentNameBytes() {
          return ByteString.copyFromUtf8(getAgentName());
      }
      public Builder setAgentNameBytes(ByteString value) {
          setAgentName(value);
          return this;
      }

      // required int32 slot = 3;
      private int slot_ ;
      public boolean hasSlot() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getSlot() {
        return slot_;
      }
      /**
       * Any int32 is accepted, including 0 and negatives. Setting the bit is what satisfies the
       * required check.
       */
      public Builder setSlot(int value) {
        bitField0_ |= 0x00000004;
        slot_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and zeroes the value. The set then fails its required check until setSlot
       * is called again, even with 0.
       */
      public Builder clearSlot() {
        bitField0_ = (bitField0_ & ~0x00000004);
        slot_ = 0;
        onChanged();
        return this;
      }

      // required int32 failurePolicy = 4;
      private int failurePolicy_ ;
      public boolean hasFailurePolicy() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getFailurePolicy() {
        return failurePolicy_;
      }
      /**
       * Same rules as setSlot: any int32 is accepted, and bit 0x08 marks it present.
       */
      public Builder setFailurePolicy(int value) {
        bitField0_ |= 0x00000008;
        failurePolicy_ = value;
        onChanged();
        return this;
      }
      public Builder clearFailurePolicy() {
        bitField0_ = (bitField0_ & ~0x00000008);
        failurePolicy_ = 0;
        onChanged();
        return this;
      }

      // repeated string params = 5;
      private com.google.protobuf.LazyStringList params_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write for params, using ownership bit 0x10 and a fresh LazyStringArrayList as the
       * private copy.
       */
      private void ensureParamsIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          params_ = new com.google.protobuf.LazyStringArrayList(params_);
          bitField0_ |= 0x00000010;
         }
      }
      public List<String>
          getParamsList() {
        return java.util.Collections.unmodifiableList(params_);
      }
      public int getParamsCount() {
        return params_.size();
      }
      public String getParams(int index) {
        return params_.get(index);
      }
      /**
       * Null is rejected before the copy-on-write step, and index must already exist or the list
       * throws IndexOutOfBoundsException.
       */
      public Builder setParams(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureParamsIsMutable();
        params_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addParams(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureParamsIsMutable();
        params_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllParams(
          Iterable<String> values) {
        ensureParamsIsMutable();
        super.addAll(values, params_);
        onChanged();
        return this;
      }
      /**
       * Replaces the list with the empty constant and drops ownership, leaving any list already
       * shared with a built set untouched.
       */
      public Builder clearParams() {
        params_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      /**
       * Raw byte form of addParams. It stores the bytes with no UTF-8 check, and the list decodes
       * them on get.
       */
      void addParams(ByteString value) {
        ensureParamsIsMutable();
        params_.add(value);
        onChanged();
      }

      // repeated .com.vmware.vshield.vsm.si.messaging.protobuf.FilterConfigEntry includeEntries = 6;
      private List<com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry> includeEntries_ =
        java.util.Collections.emptyList();
      /**
       * List-mode copy-on-write with ownership bit 0x20. Every caller runs only while
       * includeEntriesBuilder_ is null, because in builder mode includeEntries_ is null.
       */
      private void ensureIncludeEntriesIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          includeEntries_ = new ArrayList<com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry>(includeEntries_);
          bitField0_ |= 0x00000020;
         }
      }

      /**
       * Null until builder mode is entered. While it is non-null, includeEntries_ is null and is
       * not read.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder> includeEntriesBuilder_;

      /**
       * In list mode this returns a read-only view of the plain list. In builder mode it returns
       * the field builder's list of entry messages.
       */
      public List<com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry> getIncludeEntriesList() {
        if (includeEntriesBuilder_ == null) {
          return java.util.Collections.unmodifiableList(includeEntries_);
        } else {
          return includeEntriesBuilder_.getMessageList();
        }
      }
      public int getIncludeEntriesCount() {
        if (includeEntriesBuilder_ == null) {
          return includeEntries_.size();
        } else {
          return includeEntriesBuilder_.getCount();
        }
      }
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry getIncludeEntries(int index) {
        if (includeEntriesBuilder_ == null) {
          return includeEntries_.get(index);
        } else {
          return includeEntriesBuilder_.getMessage(index);
        }
      }
      /**
       * In builder mode, null handling is left to the field builder.
       */
      public Builder setIncludeEntries(
          int index, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry value) {
        if (includeEntriesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIncludeEntriesIsMutable();
          includeEntries_.set(index, value);
          onChanged();
        } else {
          includeEntriesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * builderForValue is built now and fails if its type is unset. Later edits to it are not
       * reflected here.
       */
      public Builder setIncludeEntries(
          int index, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder builderForValue) {
        if (includeEntriesBuilder_ == null) {
          ensureIncludeEntriesIsMutable();
          includeEntries_.set(index, builderForValue.build());
          onChanged();
        } else {
          includeEntriesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends a built entry as it is. Built entries do not change, so the same entry may also
       * sit in other sets.
       */
      public Builder addIncludeEntries(com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry value) {
        if (includeEntriesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIncludeEntriesIsMutable();
          includeEntries_.add(value);
          onChanged();
        } else {
          includeEntriesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later entries up by one. index may equal the count, which
       * appends at the end.
       */
      public Builder addIncludeEntries(
          int index, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry value) {
        if (includeEntriesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIncludeEntriesIsMutable();
          includeEntries_.add(index, value);
          onChanged();
        } else {
          includeEntriesBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Builds builderForValue immediately with build, so an entry lacking its type throws
       * UninitializedMessageException here rather than at the set's build.
       */
      public Builder addIncludeEntries(
          com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder builderForValue) {
        if (includeEntriesBuilder_ == null) {
          ensureIncludeEntriesIsMutable();
          includeEntries_.add(builderForValue.build());
          onChanged();
        } else {
          includeEntriesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addIncludeEntries(
          int index, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder builderForValue) {
        if (includeEntriesBuilder_ == null) {
          ensureIncludeEntriesIsMutable();
          includeEntries_.add(index, builderForValue.build());
          onChanged();
        } else {
          includeEntriesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends every entry of values in iteration order, in whichever mode the field is currently
       * in.
       */
      public Builder addAllIncludeEntries(
          Iterable<? extends com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry> values) {
        if (includeEntriesBuilder_ == null) {
          ensureIncludeEntriesIsMutable();
          super.addAll(values, includeEntries_);
          onChanged();
        } else {
          includeEntriesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * In list mode the empty constant replaces the list and ownership is dropped. In builder
       * mode the field builder is emptied but kept.
       */
      public Builder clearIncludeEntries() {
        if (includeEntriesBuilder_ == null) {
          includeEntries_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000020);
          onChanged();
        } else {
          includeEntriesBuilder_.clear();
        }
        return this;
      }
      /**
       * Removing shifts later entries down by one. The index must exist.
       */
      public Builder removeIncludeEntries(int index) {
        if (includeEntriesBuilder_ == null) {
          ensureIncludeEntriesIsMutable();
          includeEntries_.remove(index);
          onChanged();
        } else {
          includeEntriesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Forces builder mode. Edits to the returned builder change this builder's entry in place.
       */
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder getIncludeEntriesBuilder(
          int index) {
        return getIncludeEntriesFieldBuilder().getBuilder(index);
      }
      /**
       * Does not force builder mode. In list mode it returns the built entry itself, which also
       * implements the OrBuilder interface.
       */
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder getIncludeEntriesOrBuilder(
          int index) {
        if (includeEntriesBuilder_ == null) {
          return includeEntries_.get(index);  } else {
          return includeEntriesBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder> 
           getIncludeEntriesOrBuilderList() {
        // This does not force builder mode either. In builder mode an element may be a live nested
        // builder rather than a built entry.
        if (includeEntriesBuilder_ != null) {
          return includeEntriesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(includeEntries_);
        }
      }
      /**
       * The new entry starts from the default instance with type unset. build fails until its type
       * is set.
       */
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder addIncludeEntriesBuilder() {
        return getIncludeEntriesFieldBuilder().addBuilder(
            com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.getDefaultInstance());
      }
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder addIncludeEntriesBuilder(
          int index) {
        // Inserts a new empty entry builder at index and returns it; entries at and after index
        // move up by one.
        return getIncludeEntriesFieldBuilder().addBuilder(
            index, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.getDefaultInstance());
      }
      /**
       * Forces builder mode and returns one nested builder per entry. Edits made through them
       * change this builder's entries.
       */
      public List<com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder> 
           getIncludeEntriesBuilderList() {
        return getIncludeEntriesFieldBuilder().getBuilderList();
      }
      /**
       * Switches this field into builder mode once. The builder takes over the current list and is
       * told through bit 0x20 whether it already owns that list. includeEntries_ is then set to
       * null so no path can read a stale list.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder> 
          getIncludeEntriesFieldBuilder() {
        if (includeEntriesBuilder_ == null) {
          // getParentForChildren lets nested entry builders mark this builder dirty, and isClean
          // passes on whether this builder currently has unreported changes.
          includeEntriesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder>(
                  includeEntries_,
                  ((bitField0_ & 0x00000020) == 0x00000020),
                  getParentForChildren(),
                  isClean());
          includeEntries_ = null;
        }
        return includeEntriesBuilder_;
      }

      // repeated .com.vmware.vshield.vsm.si.messaging.protobuf.FilterConfigEntry excludeEntries = 7;
      private List<com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry> excludeEntries_ =
        java.util.Collections.emptyList();
      /**
       * Same as ensureIncludeEntriesIsMutable, using ownership bit 0x40 for the exclude list.
       */
      private void ensureExcludeEntriesIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          excludeEntries_ = new ArrayList<com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry>(excludeEntries_);
          bitField0_ |= 0x00000040;
         }
      }

      /**
       * Null in list mode. Once it is set, excludeEntries_ is null and every exclude accessor goes
       * through this builder.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder> excludeEntriesBuilder_;

      public List<com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry> getExcludeEntriesList() {
        if (excludeEntriesBuilder_ == null) {
          return java.util.Collections.unmodifiableList(excludeEntries_);
        } else {
          return excludeEntriesBuilder_.getMessageList();
        }
      }
      public int getExcludeEntriesCount() {
        if (excludeEntriesBuilder_ == null) {
          return excludeEntries_.size();
        } else {
          return excludeEntriesBuilder_.getCount();
        }
      }
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry getExcludeEntries(int index) {
        if (excludeEntriesBuilder_ == null) {
          return excludeEntries_.get(index);
        } else {
          return excludeEntriesBuilder_.getMessage(index);
        }
      }
      public Builder setExcludeEntries(
          int index, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry value) {
        if (excludeEntriesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExcludeEntriesIsMutable();
          excludeEntries_.set(index, value);
          onChanged();
        } else {
          excludeEntriesBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setExcludeEntries(
          int index, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder builderForValue) {
        if (excludeEntriesBuilder_ == null) {
          ensureExcludeEntriesIsMutable();
          excludeEntries_.set(index, builderForValue.build());
          onChanged();
        } else {
          excludeEntriesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addExcludeEntries(com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry value) {
        if (excludeEntriesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExcludeEntriesIsMutable();
          excludeEntries_.add(value);
          onChanged();
        } else {
          excludeEntriesBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addExcludeEntries(
          int index, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry value) {
        if (excludeEntriesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExcludeEntriesIsMutable();
          excludeEntries_.add(index, value);
          onChanged();
        } else {
          excludeEntriesBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addExcludeEntries(
          com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder builderForValue) {
        if (excludeEntriesBuilder_ == null) {
          ensureExcludeEntriesIsMutable();
          excludeEntries_.add(builderForValue.build());
          onChanged();
        } else {
          excludeEntriesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addExcludeEntries(
          int index, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder builderForValue) {
        if (excludeEntriesBuilder_ == null) {
          ensureExcludeEntriesIsMutable();
          excludeEntries_.add(index, builderForValue.build());
          onChanged();
        } else {
          excludeEntriesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllExcludeEntries(
          Iterable<? extends com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry> values) {
        if (excludeEntriesBuilder_ == null) {
          ensureExcludeEntriesIsMutable();
          super.addAll(values, excludeEntries_);
          onChanged();
        } else {
          excludeEntriesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Empties the exclude list in either mode; builder mode is kept once entered.
       */
      public Builder clearExcludeEntries() {
        if (excludeEntriesBuilder_ == null) {
          excludeEntries_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
          onChanged();
        } else {
          excludeEntriesBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the entry at index, and later entries move down by one. index must exist.
       */
      public Builder removeExcludeEntries(int index) {
        if (excludeEntriesBuilder_ == null) {
          ensureExcludeEntriesIsMutable();
          excludeEntries_.remove(index);
          onChanged();
        } else {
          excludeEntriesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Forces builder mode. The returned builder edits the entry in place, and index must exist.
       */
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder getExcludeEntriesBuilder(
          int index) {
        return getExcludeEntriesFieldBuilder().getBuilder(index);
      }
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder getExcludeEntriesOrBuilder(
          int index) {
        if (excludeEntriesBuilder_ == null) {
          return excludeEntries_.get(index);  } else {
          return excludeEntriesBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder> 
           getExcludeEntriesOrBuilderList() {
        if (excludeEntriesBuilder_ != null) {
          return excludeEntriesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(excludeEntries_);
        }
      }
      /**
       * Appends an empty nested entry builder and returns it. Its type must be set before this set
       * can build.
       */
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder addExcludeEntriesBuilder() {
        return getExcludeEntriesFieldBuilder().addBuilder(
            com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.getDefaultInstance());
      }
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder addExcludeEntriesBuilder(
          int index) {
        return getExcludeEntriesFieldBuilder().addBuilder(
            index, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.getDefaultInstance());
      }
      public List<com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder> 
           getExcludeEntriesBuilderList() {
        return getExcludeEntriesFieldBuilder().getBuilderList();
      }
      /**
       * Same switch for excludeEntries, using ownership bit 0x40. After this call excludeEntries_
       * is null and only the field builder holds the entries.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder> 
          getExcludeEntriesFieldBuilder() {
        if (excludeEntriesBuilder_ == null) {
          excludeEntriesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder, com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryOrBuilder>(
                  excludeEntries_,
                  ((bitField0_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          excludeEntries_ = null;
        }
        return excludeEntriesBuilder_;
      }

      // optional .com.vmware.vshield.vsm.si.messaging.protobuf.FilterOperationType opType = 8;
      private com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType opType_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType.FILTER_ACTIVATE;
      /**
       * Reads builder bit 0x80, which buildPartial moves to message bit 0x10.
       */
      public boolean hasOpType() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType getOpType() {
        return opType_;
      }
      public Builder setOpType(com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        opType_ = value;
        onChanged();
        return this;
      }
      /**
       * opType is optional, so clearing it never changes isInitialized. getOpType then returns
       * FILTER_ACTIVATE.
       */
      public Builder clearOpType() {
        bitField0_ = (bitField0_ & ~0x00000080);
        opType_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType.FILTER_ACTIVATE;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.vmware.vshield.vsm.si.messaging.protobuf.FilterConfigSet)
    }

    static {
      defaultInstance = new FilterConfigSet(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.vmware.vshield.vsm.si.messaging.protobuf.FilterConfigSet)
  }

  /**
   * Read-side view of FilterSet and its Builder: a required operation enum and a required string.
   */
  public interface FilterSetOrBuilder
      extends MessageOrBuilder {

    // required .com.vmware.vshield.vsm.si.messaging.protobuf.FilterOperationType opType = 1;
    boolean hasOpType();
    com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType getOpType();

    // required string agentName = 2;
    boolean hasAgentName();
    String getAgentName();
  }
  /**
   * Immutable two-field message with no lists, so the builder and the message share one bit layout
   * and buildPartial copies the bits straight across.
   */
  public static final class FilterSet extends
      GeneratedMessage
      implements FilterSetOrBuilder {
    // Use FilterSet.newBuilder() to construct.
    private FilterSet(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FilterSet(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    // The runtime reads unknown fields from the message itself, so each message keeps its own.
    private final com.google.protobuf.UnknownFieldSet unknownFields;

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private static final FilterSet defaultInstance;
    public static FilterSet getDefaultInstance() {
      return defaultInstance;
    }

    public FilterSet getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterSet_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterSet_fieldAccessorTable;
    }

    /**
     * Two required fields: 0x01 opType and 0x02 agentName, at the same positions in the builder.
     */
    private int bitField0_;
    // required .com.vmware.vshield.vsm.si.messaging.protobuf.FilterOperationType opType = 1;
    public static final int OPTYPE_FIELD_NUMBER = 1;
    /**
     * In every built FilterSet this holds a constant, not null; it is FILTER_ACTIVATE when unset.
     */
    private com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType opType_;
    public boolean hasOpType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType getOpType() {
      return opType_;
    }

    // required string agentName = 2;
    public static final int AGENTNAME_FIELD_NUMBER = 2;
    private Object agentName_;
    public boolean hasAgentName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getAgentName() {
      Object ref = agentName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          agentName_ = s;
        }
        return s;
      }
    }
    public ByteString getAgentNameBytes() {
      Object ref = agentName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        agentName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Default-instance values only. Both bits stay clear, so the default FilterSet is not
     * initialized.
     */
    private void initFields() {
      opType_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType.FILTER_ACTIVATE;
      agentName_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      // Both fields are required. An empty agentName that was explicitly set still passes, because
      // only the bit is tested.
      if (!hasOpType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAgentName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes opType as tag 8 and agentName as tag 18, then the unknown fields. For example,
     * FILTER_DEACTIVATE with agentName "ab" writes 08 01 12 02 61 62.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, opType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getAgentNameBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Same memo scheme as the other messages. FILTER_DEACTIVATE with agentName "ab" sums to 2 + 4
     * = 6 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, opType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getAgentNameBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable accumulator for FilterSet with plain setters. It holds no lists, so there is no
     * copy-on-write and no ownership bit.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSetOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterSet_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterSet_fieldAccessorTable;
      }

      // Construct using com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The check does nothing because FilterSet has no message fields to create builders for.
       */
      private void maybeForceBuilderInitialization() {
        if (com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets opType to FILTER_ACTIVATE and agentName to its default, clears both bits, and drops
       * unknown fields through super.clear.
       */
      public Builder clear() {
        super.clear();
        opType_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType.FILTER_ACTIVATE;
        bitField0_ = (bitField0_ & ~0x00000001);
        agentName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet.getDescriptor();
      }

      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet getDefaultInstanceForType() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException unless both opType and agentName were set.
       */
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet build() {
        com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies bits 0x01 and 0x02 to the same positions and shares the field objects, which are
       * immutable.
       */
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet buildPartial() {
        com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet result = new com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.opType_ = opType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.agentName_ = agentName_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet) {
          return mergeFrom((com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites opType and agentName when other has them, then merges unknown fields; there is
       * no list to append.
       */
      public Builder mergeFrom(com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet other) {
        if (other == com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet.getDefaultInstance()) return this;
        if (other.hasOpType()) {
          setOpType(other.getOpType());
        }
        if (other.hasAgentName()) {
          setAgentName(other.getAgentName());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasOpType()) {
          
          return false;
        }
        if (!hasAgentName()) {
          
          return false;
        }
        return true;
      }

      /**
       * Two known tags. Everything else, including any field numbered 3 or higher, is kept in
       * unknown fields and written back out by writeTo.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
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
            // In FilterSet, opType is required, so unlike in FilterConfigSet an unrecognized
            // number leaves hasOpType false and buildParsed rejects the message.
            case 8: {
              int rawValue = input.readEnum();
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType value = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                opType_ = value;
              }
              break;
            }
            // Tag 18 is field 2, agentName, kept as raw bytes until a getter decodes it.
            case 18: {
              bitField0_ |= 0x00000002;
              agentName_ = input.readBytes();
              break;
            }
          }
        }
      }

      /**
       * Builder bits 0x01 opType and 0x02 agentName, identical to the message layout.
       */
      private int bitField0_;

      // required .com.vmware.vshield.vsm.si.messaging.protobuf.FilterOperationType opType = 1;
      private com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType opType_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType.FILTER_ACTIVATE;
      public boolean hasOpType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType getOpType() {
        return opType_;
      }
      /**
       * Null is rejected. Setting FILTER_ACTIVATE explicitly still sets the bit, which the
       * required check needs even though getOpType already returned that value.
       */
      public Builder setOpType(com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        opType_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit, so build fails until opType is set again.
       */
      public Builder clearOpType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        opType_ = com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType.FILTER_ACTIVATE;
        onChanged();
        return this;
      }

      // required string agentName = 2;
      private Object agentName_ = "";
      public boolean hasAgentName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getAgentName() {
        Object ref = agentName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          agentName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Empty is allowed. Only null is rejected, and the required check looks at the bit alone.
       */
      public Builder setAgentName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        agentName_ = value;
        onChanged();
        return this;
      }
      public Builder clearAgentName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        agentName_ = getDefaultInstance().getAgentName();
        onChanged();
        return this;
      }
      void setAgentName(ByteString value) {
        bitField0_ |= 0x00000002;
        agentName_ = value;
        onChanged();
      }
      public ByteString getAgentNameBytes() {
          return ByteString.copyFromUtf8(getAgentName());
      }
      public Builder setAgentNameBytes(ByteString value) {
          setAgentName(value);
          return this;
      }

      // @@protoc_insertion_point(builder_scope:com.vmware.vshield.vsm.si.messaging.protobuf.FilterSet)
    }

    static {
      defaultInstance = new FilterSet(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.vmware.vshield.vsm.si.messaging.protobuf.FilterSet)
  }

  /**
   * Read-side view of FilterResponse and its Builder: four required strings, a required int32 and
   * an optional string.
   */
  public interface FilterResponseOrBuilder
      extends MessageOrBuilder {

    // required string commandType = 1;
    boolean hasCommandType();
    String getCommandType();

    // required string responseId = 2;
    boolean hasResponseId();
    String getResponseId();

    // required string generationNumber = 3;
    boolean hasGenerationNumber();
    String getGenerationNumber();

    // required string hostId = 4;
    boolean hasHostId();
    String getHostId();

    // required int32 status = 5;
    boolean hasStatus();
    int getStatus();

    // optional string statusMessage = 6;
    boolean hasStatusMessage();
    String getStatusMessage();
  }
  /**
   * Immutable message of five required fields and one optional string, with no lists. Every string
   * field uses the same String-or-bytes caching and is written as length-delimited bytes.
   */
  public static final class FilterResponse extends
      GeneratedMessage
      implements FilterResponseOrBuilder {
    // Use FilterResponse.newBuilder() to construct.
    private FilterResponse(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FilterResponse(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    // The runtime reads unknown fields from the message itself, so each message keeps its own.
    private final com.google.protobuf.UnknownFieldSet unknownFields;

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private static final FilterResponse defaultInstance;
    public static FilterResponse getDefaultInstance() {
      return defaultInstance;
    }

    public FilterResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterResponse_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterResponse_fieldAccessorTable;
    }

    /**
     * No repeated fields, so builder and message bits match one to one: 0x01 commandType through
     * 0x20 statusMessage.
     */
    private int bitField0_;
    // required string commandType = 1;
    public static final int COMMANDTYPE_FIELD_NUMBER = 1;
    /**
     * String or ByteString, cached by the getters in the same way as the other string fields.
     */
    private Object commandType_;
    public boolean hasCommandType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getCommandType() {
      Object ref = commandType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          commandType_ = s;
        }
        return s;
      }
    }
    public ByteString getCommandTypeBytes() {
      Object ref = commandType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        commandType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string responseId = 2;
    public static final int RESPONSEID_FIELD_NUMBER = 2;
    private Object responseId_;
    public boolean hasResponseId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getResponseId() {
      Object ref = responseId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          responseId_ = s;
        }
        return s;
      }
    }
    public ByteString getResponseIdBytes() {
      Object ref = responseId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        responseId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string generationNumber = 3;
    public static final int GENERATIONNUMBER_FIELD_NUMBER = 3;
    private Object generationNumber_;
    public boolean hasGenerationNumber() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getGenerationNumber() {
      Object ref = generationNumber_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          generationNumber_ = s;
        }
        return s;
      }
    }
    public ByteString getGenerationNumberBytes() {
      Object ref = generationNumber_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        generationNumber_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string hostId = 4;
    public static final int HOSTID_FIELD_NUMBER = 4;
    private Object hostId_;
    public boolean hasHostId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getHostId() {
      Object ref = hostId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          hostId_ = s;
        }
        return s;
      }
    }
    public ByteString getHostIdBytes() {
      Object ref = hostId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        hostId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required int32 status = 5;
    public static final int STATUS_FIELD_NUMBER = 5;
    /**
     * Required int32. getStatus returns 0 both when absent and when set to 0, and hasStatus
     * separates the two.
     */
    private int status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getStatus() {
      return status_;
    }

    // optional string statusMessage = 6;
    public static final int STATUSMESSAGE_FIELD_NUMBER = 6;
    /**
     * Optional. When absent, getStatusMessage returns the default and writeTo skips tag 50.
     */
    private Object statusMessage_;
    public boolean hasStatusMessage() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getStatusMessage() {
      Object ref = statusMessage_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          statusMessage_ = s;
        }
        return s;
      }
    }
    public ByteString getStatusMessageBytes() {
      Object ref = statusMessage_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        statusMessage_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Default-instance values only. All five required bits stay clear, so the default response is
     * not initialized.
     */
    private void initFields() {
      commandType_ = "";
      responseId_ = "";
      generationNumber_ = "";
      hostId_ = "";
      status_ = 0;
      statusMessage_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      // commandType, responseId, generationNumber, hostId and status are required. Only
      // statusMessage may be absent.
      if (!hasCommandType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasResponseId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasGenerationNumber()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasHostId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStatus()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields 1 to 6 in order, each only when its bit is set, then the unknown fields.
     * String fields go out through the caching byte getters.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getCommandTypeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getResponseIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getGenerationNumberBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getHostIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // status is written as a sign-extended varint, so -1 takes 10 value bytes after the tag.
        output.writeInt32(5, status_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getStatusMessageBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums the present fields. For example, commandType "ab", responseId "c", generationNumber
     * "1", hostId "h" and status 0 cost 4 + 3 + 3 + 3 + 2 = 15 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getCommandTypeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getResponseIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getGenerationNumberBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getHostIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // computeInt32Size counts tag 40 plus the value's varint; status 0 costs 2 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, status_);
      }
      // Optional statusMessage adds bytes only when set. For example, a 4-byte message costs 1 tag
      // + 1 length + 4 = 6.
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getStatusMessageBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * The array must hold exactly one response; a missing required field throws
     * InvalidProtocolBufferException.
     */
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable accumulator for FilterResponse: six plain setters, each with its own presence bit,
     * and no lists.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponseOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterResponse_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FilterMessage.internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterResponse_fieldAccessorTable;
      }

      // Construct using com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores all six defaults and clears bits 0x01 to 0x20; super.clear drops the unknown
       * fields.
       */
      public Builder clear() {
        super.clear();
        commandType_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        responseId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        generationNumber_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        hostId_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        statusMessage_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse.getDescriptor();
      }

      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse getDefaultInstanceForType() {
        return com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse.getDefaultInstance();
      }

      /**
       * Throws unless commandType, responseId, generationNumber, hostId and status are all set.
       * statusMessage may be missing.
       */
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse build() {
        com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Bits are copied at the same positions, unlike the messages that hold lists.
       */
      public com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse buildPartial() {
        com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse result = new com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.commandType_ = commandType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.responseId_ = responseId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.generationNumber_ = generationNumber_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.hostId_ = hostId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.statusMessage_ = statusMessage_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse) {
          return mergeFrom((com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each field present in other overwrites this builder's value, and absent fields leave this
       * builder's value and bit as they are. Merging two partial responses can therefore yield a
       * complete one.
       */
      public Builder mergeFrom(com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse other) {
        if (other == com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse.getDefaultInstance()) return this;
        if (other.hasCommandType()) {
          setCommandType(other.getCommandType());
        }
        if (other.hasResponseId()) {
          setResponseId(other.getResponseId());
        }
        if (other.hasGenerationNumber()) {
          setGenerationNumber(other.getGenerationNumber());
        }
        if (other.hasHostId()) {
          setHostId(other.getHostId());
        }
        // A status of 0 in other still overwrites, because hasStatus, not the value, decides.
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasStatusMessage()) {
          setStatusMessage(other.getStatusMessage());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasCommandType()) {
          
          return false;
        }
        if (!hasResponseId()) {
          
          return false;
        }
        if (!hasGenerationNumber()) {
          
          return false;
        }
        if (!hasHostId()) {
          
          return false;
        }
        if (!hasStatus()) {
          
          return false;
        }
        return true;
      }

      /**
       * Six known tags, each a simple replacement, so the last occurrence of each field wins.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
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
            // Tags 10, 18, 26 and 34 are fields 1 to 4 as length-delimited strings. 40 is field 5
            // as a varint (5 << 3 | 0), and 50 is field 6.
            case 10: {
              bitField0_ |= 0x00000001;
              commandType_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              responseId_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              generationNumber_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              hostId_ = input.readBytes();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              status_ = input.readInt32();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              statusMessage_ = input.readBytes();
              break;
            }
          }
        }
      }

      /**
       * Builder bits 0x01 commandType to 0x20 statusMessage, matching the message layout one to
       * one.
       */
      private int bitField0_;

      // required string commandType = 1;
      private Object commandType_ = "";
      public boolean hasCommandType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getCommandType() {
        Object ref = commandType_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          commandType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected. An empty string is accepted and counts as set for the required check.
       */
      public Builder setCommandType(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        commandType_ = value;
        onChanged();
        return this;
      }
      public Builder clearCommandType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        commandType_ = getDefaultInstance().getCommandType();
        onChanged();
        return this;
      }
      void setCommandType(ByteString value) {
        bitField0_ |= 0x00000001;
        commandType_ = value;
        onChanged();
      }
      public ByteString getCommandTypeBytes() {
          return ByteString.copyFromUtf8(getCommandType());
      }
      public Builder setCommandTypeBytes(ByteString value) {
          setCommandType(value);
          return this;
      }

      // required string responseId = 2;
      private Object responseId_ = "";
      public boolean hasResponseId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getResponseId() {
        Object ref = responseId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          responseId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setResponseId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        responseId_ = value;
        onChanged();
        return this;
      }
      public Builder clearResponseId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        responseId_ = getDefaultInstance().getResponseId();
        onChanged();
        return this;
      }
      void setResponseId(ByteString value) {
        bitField0_ |= 0x00000002;
        responseId_ = value;
        onChanged();
      }
      public ByteString getResponseIdBytes() {
          return ByteString.copyFromUtf8(getResponseId());
      }
      public Builder setResponseIdBytes(ByteString value) {
          setResponseId(value);
          return this;
      }

      // required string generationNumber = 3;
      private Object generationNumber_ = "";
      public boolean hasGenerationNumber() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getGenerationNumber() {
        Object ref = generationNumber_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          generationNumber_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setGenerationNumber(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        generationNumber_ = value;
        onChanged();
        return this;
      }
      public Builder clearGenerationNumber() {
        bitField0_ = (bitField0_ & ~0x00000004);
        generationNumber_ = getDefaultInstance().getGenerationNumber();
        onChanged();
        return this;
      }
      void setGenerationNumber(ByteString value) {
        bitField0_ |= 0x00000004;
        generationNumber_ = value;
        onChanged();
      }
      public ByteString getGenerationNumberBytes() {
          return ByteString.copyFromUtf8(getGenerationNumber());
      }
      public Builder setGenerationNumberBytes(ByteString value) {
          setGenerationNumber(value);
          return this;
      }

      // required string hostId = 4;
      private Object hostId_ = "";
      public boolean hasHostId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getHostId() {
        Object ref = hostId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          hostId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setHostId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        hostId_ = value;
        onChanged();
        return this;
      }
      public Builder clearHostId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        hostId_ = getDefaultInstance().getHostId();
        onChanged();
        return this;
      }
      void setHostId(ByteString value) {
        bitField0_ |= 0x00000008;
        hostId_ = value;
        onChanged();
      }
      public ByteString getHostIdBytes() {
          return ByteString.copyFromUtf8(getHostId());
      }
      public Builder setHostIdBytes(ByteString value) {
          setHostId(value);
          return this;
      }

      // required int32 status = 5;
      private int status_ ;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getStatus() {
        return status_;
      }
      /**
       * Sets bit 0x10 whatever the value, so setStatus(0) satisfies the required check even though
       * getStatus already returned 0.
       */
      public Builder setStatus(int value) {
        bitField0_ |= 0x00000010;
        status_ = value;
        onChanged();
        return this;
      }
      /**
       * Back to 0 with the bit clear; build then fails until status is set again.
       */
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000010);
        status_ = 0;
        onChanged();
        return this;
      }

      // optional string statusMessage = 6;
      private Object statusMessage_ = "";
      public boolean hasStatusMessage() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getStatusMessage() {
        Object ref = statusMessage_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          statusMessage_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setStatusMessage(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        statusMessage_ = value;
        onChanged();
        return this;
      }
      /**
       * statusMessage is optional, so clearing it changes the output but never isInitialized.
       */
      public Builder clearStatusMessage() {
        bitField0_ = (bitField0_ & ~0x00000020);
        statusMessage_ = getDefaultInstance().getStatusMessage();
        onChanged();
        return this;
      }
      void setStatusMessage(ByteString value) {
        bitField0_ |= 0x00000020;
        statusMessage_ = value;
        onChanged();
      }
      public ByteString getStatusMessageBytes() {
          return ByteString.copyFromUtf8(getStatusMessage());
      }
      public Builder setStatusMessageBytes(ByteString value) {
          setStatusMessage(value);
          return this;
      }

      // @@protoc_insertion_point(builder_scope:com.vmware.vshield.vsm.si.messaging.protobuf.FilterResponse)
    }

    static {
      defaultInstance = new FilterResponse(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.vmware.vshield.vsm.si.messaging.protobuf.FilterResponse)
  }

  /**
   * Wire numbers 0 to 3. The first constant is also the default type of a FilterConfigEntry.
   */
  public enum FilterConfigEntryType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * The first argument is the position in the descriptor's value list, used by
     * getValueDescriptor and VALUES. The second is the wire number. They coincide here but are
     * stored separately.
     */
    FILTER_CONFIG_ENTRY_DVSPORT(0, 0),
    FILTER_CONFIG_ENTRY_LEGACY(1, 1),
    FILTER_CONFIG_ENTRY_VNICUUID(2, 2),
    FILTER_CONFIG_ENTRY_HOST(3, 3),
    ;

    /**
     * Wire numbers as int constants, each equal to getNumber of the matching enum constant, for
     * code that works with raw numbers.
     */
    public static final int FILTER_CONFIG_ENTRY_DVSPORT_VALUE = 0;
    public static final int FILTER_CONFIG_ENTRY_LEGACY_VALUE = 1;
    public static final int FILTER_CONFIG_ENTRY_VNICUUID_VALUE = 2;
    public static final int FILTER_CONFIG_ENTRY_HOST_VALUE = 3;


    /**
     * Returns the wire number, which writeTo emits and valueOf(int) maps back to this constant.
     */
    public final int getNumber() { return value; }

    /**
     * Returns null for numbers outside 0 to 3. The parsers rely on that null to divert such values
     * into unknown fields.
     */
    public static FilterConfigEntryType valueOf(int value) {
      switch (value) {
        case 0: return FILTER_CONFIG_ENTRY_DVSPORT;
        case 1: return FILTER_CONFIG_ENTRY_LEGACY;
        case 2: return FILTER_CONFIG_ENTRY_VNICUUID;
        case 3: return FILTER_CONFIG_ENTRY_HOST;
        default: return null;
      }
    }

    /**
     * Static accessor for the number-to-constant map that the runtime uses for this enum.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<FilterConfigEntryType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup map handed to the runtime for reflective parsing. It delegates to valueOf so both
     * paths treat unknown numbers alike.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<FilterConfigEntryType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<FilterConfigEntryType>() {
            public FilterConfigEntryType findValueByNumber(int number) {
              return FilterConfigEntryType.valueOf(number);
            }
          };

    /**
     * Looks the value up by index, its position in the descriptor, not by wire number.
     */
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
      // Index 2 is this enum's position among the file's enum types and must stay in step with the
      // descriptor data.
      return FilterMessage.getDescriptor().getEnumTypes().get(2);
    }

    private static final FilterConfigEntryType[] VALUES = {
      FILTER_CONFIG_ENTRY_DVSPORT, FILTER_CONFIG_ENTRY_LEGACY, FILTER_CONFIG_ENTRY_VNICUUID, FILTER_CONFIG_ENTRY_HOST, 
    };

    public static FilterConfigEntryType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Rejects a descriptor of another enum, whose index would otherwise pick an unrelated
      // constant here.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // VALUES must list the constants in descriptor order, because it is indexed by
      // desc.getIndex().
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private FilterConfigEntryType(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.vmware.vshield.vsm.si.messaging.protobuf.FilterConfigEntryType)
  }

  /**
   * Wire numbers 0 to 2. FILTER_ADD_ENTRIES is the default of entryOpType when it is unset.
   */
  public enum FilterEntryOperationType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * Each constant gets its descriptor index and its wire number, both 0 to 2 here.
     */
    FILTER_ADD_ENTRIES(0, 0),
    FILTER_DELETE_ENTRIES(1, 1),
    FILTER_REPLACE_ENTRIES(2, 2),
    ;

    public static final int FILTER_ADD_ENTRIES_VALUE = 0;
    public static final int FILTER_DELETE_ENTRIES_VALUE = 1;
    public static final int FILTER_REPLACE_ENTRIES_VALUE = 2;


    public final int getNumber() { return value; }

    /**
     * Null for any number other than 0, 1 or 2.
     */
    public static FilterEntryOperationType valueOf(int value) {
      switch (value) {
        case 0: return FILTER_ADD_ENTRIES;
        case 1: return FILTER_DELETE_ENTRIES;
        case 2: return FILTER_REPLACE_ENTRIES;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<FilterEntryOperationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to valueOf, so a reflective lookup returns null for any number outside 0 to 2.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<FilterEntryOperationType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<FilterEntryOperationType>() {
            public FilterEntryOperationType findValueByNumber(int number) {
              return FilterEntryOperationType.valueOf(number);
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
      // Index 0 among the file's enum types; it must match the descriptor data.
      return FilterMessage.getDescriptor().getEnumTypes().get(0);
    }

    private static final FilterEntryOperationType[] VALUES = {
      FILTER_ADD_ENTRIES, FILTER_DELETE_ENTRIES, FILTER_REPLACE_ENTRIES, 
    };

    /**
     * Maps a value descriptor of this enum to its constant by index. A descriptor of another enum
     * throws IllegalArgumentException.
     */
    public static FilterEntryOperationType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private FilterEntryOperationType(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.vmware.vshield.vsm.si.messaging.protobuf.FilterEntryOperationType)
  }

  /**
   * Wire numbers 0 and 1. FILTER_ACTIVATE is the value getOpType reports when opType is absent.
   */
  public enum FilterOperationType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * The descriptor index and the wire number coincide: 0 for FILTER_ACTIVATE and 1 for
     * FILTER_DEACTIVATE.
     */
    FILTER_ACTIVATE(0, 0),
    FILTER_DEACTIVATE(1, 1),
    ;

    public static final int FILTER_ACTIVATE_VALUE = 0;
    public static final int FILTER_DEACTIVATE_VALUE = 1;


    public final int getNumber() { return value; }

    /**
     * Null for any number other than 0 or 1.
     */
    public static FilterOperationType valueOf(int value) {
      switch (value) {
        case 0: return FILTER_ACTIVATE;
        case 1: return FILTER_DEACTIVATE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<FilterOperationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<FilterOperationType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<FilterOperationType>() {
            public FilterOperationType findValueByNumber(int number) {
              return FilterOperationType.valueOf(number);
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
      // Index 1 among the file's enum types.
      return FilterMessage.getDescriptor().getEnumTypes().get(1);
    }

    private static final FilterOperationType[] VALUES = {
      FILTER_ACTIVATE, FILTER_DEACTIVATE, 
    };

    public static FilterOperationType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    /**
     * Stores the descriptor index and the wire number, read later by getValueDescriptor and
     * getNumber.
     */
    private FilterOperationType(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.vmware.vshield.vsm.si.messaging.protobuf.FilterOperationType)
  }

  /**
   * Assigned once by the assigner in the static block. Before that they are null.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigEntry_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigEntry_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigSet_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigSet_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterSet_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterSet_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterResponse_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterResponse_fieldAccessorTable;

  /**
   * Returns the file descriptor set by the assigner. Each enum and message descriptor is looked up
   * from it by position.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the whole file. The runtime parses it once, when this class is
    // initialized.
    String[] descriptorData = {
      "\n\014filter.proto\022,com.vmware.vshield.vsm.s" +
      "i.messaging.protobuf\"\261\001\n\021FilterConfigEnt" +
      "ry\022Q\n\004type\030\001 \002(\0162C.com.vmware.vshield.v" +
      "sm.si.messaging.protobuf.FilterConfigEnt" +
      "ryType\022\020\n\010dvSwitch\030\002 \001(\t\022\017\n\007dvsPort\030\003 \003" +
      "(\005\022\024\n\014legacySwitch\030\004 \001(\t\022\020\n\010vnicUuid\030\005 \003" +
      "(\t\"\273\003\n\017FilterConfigSet\022[\n\013entryOpType\030\001 " +
      "\002(\0162F.com.vmware.vshield.vsm.si.messagin" +
      "g.protobuf.FilterEntryOperationType\022\021\n\ta" +
      "gentName\030\002 \002(\t\022\014\n\004slot\030\003 \002(\005\022\025\n\rfailureP" +
      "olicy\030\004 \002(\005\022\016\n\006params\030\005 \003(\t\022W\n\016includeEn" +
      "tries\030\006 \003(\0132?.com.vmware.vshield.vsm.si." +
      "messaging.protobuf.FilterConfigEntry\022W\n\016" +
      "excludeEntries\030\007 \003(\0132?.com.vmware.vshiel" +
      "d.vsm.si.messaging.protobuf.FilterConfig" +
      "Entry\022Q\n\006opType\030\010 \001(\0162A.com.vmware.vshie" +
      "ld.vsm.si.messaging.protobuf.FilterOpera" +
      "tionType\"q\n\tFilterSet\022Q\n\006opType\030\001 \002(\0162A." +
      "com.vmware.vshield.vsm.si.messaging.prot" +
      "obuf.FilterOperationType\022\021\n\tagentName\030\002 " +
      "\002(\t\"\212\001\n\016FilterResponse\022\023\n\013commandType\030\001 " +
      "\002(\t\022\022\n\nresponseId\030\002 \002(\t\022\030\n\020generationNu" +
      "mber\030\003 \002(\t\022\016\n\006hostId\030\004 \002(\t\022\016\n\006status\030\005 " +
      "\002(\005\022\025\n\rstatusMessage\030\006 \001(\t*i\n\030FilterEntr" +
      "yOperationType\022\026\n\022FILTER_ADD_ENTRIES\020\000\022" +
      "\031\n\025FILTER_DELETE_ENTRIES\020\001\022\032\n\026FILTER_RE" +
      "PLACE_ENTRIES\020\002*A\n\023FilterOperationType\022\023" +
      "\n\017FILTER_ACTIVATE\020\000\022\025\n\021FILTER_DEACTIVATE" +
      "\020\001*\230\001\n\025FilterConfigEntryType\022\037\n\033FILTER_C" +
      "ONFIG_ENTRY_DVSPORT\020\000\022\036\n\032FILTER_CONFIG_E" +
      "NTRY_LEGACY\020\001\022 \n\034FILTER_CONFIG_ENTRY_VNI" +
      "CUUID\020\002\022\034\n\030FILTER_CONFIG_ENTRY_HOST\020\003B=\n" +
      ",com.vmware.vshield.vsm.si.messaging.pro" +
      "tobufB\rFilterMessage"
    };
    // Called once the file descriptor is built. It fills the static descriptor and accessor-table
    // fields that every message's getDescriptor and internalGetFieldAccessorTable return.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Runs once, from internalBuildGeneratedFileFrom, after the descriptor data has been
        // parsed into root.
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Set before the lookups below, which read it back through getDescriptor.
          descriptor = root;
          // get(0) to get(3) follow the order of the message types in the file descriptor.
          internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigEntry_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // These names are camel-cased field names in field order. The accessor table finds
          // getType, hasType, setType and the like through them, so renaming an accessor breaks
          // reflective access.
          internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigEntry_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigEntry_descriptor,
              new java.lang.String[] { "Type", "DvSwitch", "DvsPort", "LegacySwitch", "VnicUuid", },
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.class,
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry.Builder.class);
          // Index 1 is FilterConfigSet; its table lists eight names, for fields 1 to 8 in order.
          internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigSet_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigSet_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterConfigSet_descriptor,
              new java.lang.String[] { "EntryOpType", "AgentName", "Slot", "FailurePolicy", "Params", "IncludeEntries", "ExcludeEntries", "OpType", },
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet.class,
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet.Builder.class);
          // Index 2 is FilterSet, with two names.
          internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterSet_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterSet_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterSet_descriptor,
              new java.lang.String[] { "OpType", "AgentName", },
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet.class,
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterSet.Builder.class);
          // Index 3 is FilterResponse, with six names for fields 1 to 6.
          internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterResponse_descriptor =
            getDescriptor().getMessageTypes().get(3);
          internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterResponse_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_vmware_vshield_vsm_si_messaging_protobuf_FilterResponse_descriptor,
              new java.lang.String[] { "CommandType", "ResponseId", "GenerationNumber", "HostId", "Status", "StatusMessage", },
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse.class,
              com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterResponse.Builder.class);
          // Returns null because no extensions need registering.
          return null;
        }
      };
    // The empty array means this file depends on no other descriptor file.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
