/*
 * Wraps one section position protobuf message and builds it from a FirewallSectionPosition domain
 * object, a string or bytes. Every factory logs and returns null when given null, and the parsing
 * factories do the same when given malformed data. The domain conversion hands the message's field
 * descriptors to DraftUtils.createProto together with two suppliers. Those suppliers resolve the
 * section id and config id when the domain object leaves them unset. The other accessors expose
 * the stored message as text, bytes or the raw proto object.
 */
package com.vmware.vshield.firewall.draft.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.draft.util.DraftUtils;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.util.HashMap;
import java.util.Map;

public class FirewallSectionPositionProtobuf implements FirewallProtobuf {
    private static final Logger logger = Logger.getLogger();
    
    /**
     * Assigned by the factory that created this instance and read by toString, toBytes and
     * toProtobufObject.
     */
    private FirewallConfigProtos.FirewallSectionPositionProto sectionPositionProto;
    
    private FirewallSectionPositionProtobuf() {
 
    }
    
    /**
     * Stores a message rebuilt from the given proto through a new builder; null input is logged
     * and null returned.
     */
    public static FirewallSectionPositionProtobuf fromProtobuf(FirewallConfigProtos.FirewallSectionPositionProto proto) {
        if (proto == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter proto is null");
            return null;
        }
        FirewallSectionPositionProtobuf instance = new FirewallSectionPositionProtobuf();
        instance.sectionPositionProto = FirewallConfigProtos.FirewallSectionPositionProto.newBuilder(proto).build();
        return instance;
    }
    
    /**
     * Only sectionPosition is null-checked; a null object logs an error and yields null.
     */
    public static FirewallSectionPositionProtobuf fromDOs(FirewallSectionPosition sectionPosition, final Map<String, Object> additionalParams) {
        if (sectionPosition == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter sectionPosition is null");
            return null;
        }        
                
        FirewallSectionPositionProtobuf instance = new FirewallSectionPositionProtobuf();

        // Keyed by the proto field names "sectionId" and "configId", giving createProto a way to
        // compute those two fields from the domain object.
        Map<String, Supplier<FirewallSectionPosition>> suppliers = new HashMap<String, Supplier<FirewallSectionPosition>>();
        suppliers.put("sectionId", new Supplier<FirewallSectionPosition>() {
            // Prefers the id stored on the position itself and falls back to the id of its linked
            // section; with neither present it returns null.
            public Long get(FirewallSectionPosition sectionPosition) {
                if (sectionPosition.getSectionId() != null) {
                    return sectionPosition.getSectionId();
                }
                else if (sectionPosition.getSection() != null) {
                    return sectionPosition.getSection().getId();
                }
                return null;
            }
        });
        
        suppliers.put("configId", new Supplier<FirewallSectionPosition>() {
            // Prefers the position's own config id, then the id of the section's config; both the
            // section and its config must be non-null for the fallback, otherwise null.
            public Long get(FirewallSectionPosition sectionPosition) {
                if (sectionPosition.getConfigId() != null) {
                    return sectionPosition.getConfigId();
                }
                else if (sectionPosition.getSection() != null && 
                		 sectionPosition.getSection().getConfig() != null) {
                    return sectionPosition.getSection().getConfig().getId();
                }
                return null;
            }
        });
        
        // The message class, a new builder, the descriptor's field list, the source object and the
        // supplier map are all passed to DraftUtils.createProto; the fifth argument is null here.
        instance.sectionPositionProto = DraftUtils.createProto( 
                                                FirewallConfigProtos.FirewallSectionPositionProto.class, 
                                                FirewallConfigProtos.FirewallSectionPositionProto.newBuilder(), 
                                                FirewallConfigProtos.FirewallSectionPositionProto.getDescriptor().getFields(),
                                                sectionPosition,
                                                null,
                                                suppliers);
        return instance;
    }
    
    /**
     * The string is encoded with the platform default charset before parsing; a parse failure is
     * logged and null returned.
     */
    public static FirewallSectionPositionProtobuf fromString(String protobuf) {
        if (protobuf == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter protobuf is null");
            return null;
        }
        FirewallSectionPositionProtobuf instance = new FirewallSectionPositionProtobuf();
        try {
            instance.sectionPositionProto = FirewallConfigProtos.FirewallSectionPositionProto.parseFrom(protobuf.getBytes());
        } catch (InvalidProtocolBufferException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, 
                        "Exception occured while parsing section position from string, returning null. " + e.getMessage());
            return null;
        }
        return instance;
    }

    /**
     * Parses the serialized bytes directly; malformed input is logged with its exception and gives
     * null.
     */
    public static FirewallSectionPositionProtobuf fromBytes(byte[] protobuf) {
        if (protobuf == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter protobuf is null");
            return null;
        }
        FirewallSectionPositionProtobuf instance = new FirewallSectionPositionProtobuf();
        try {
            instance.sectionPositionProto = FirewallConfigProtos.FirewallSectionPositionProto.parseFrom(protobuf);
        } catch (InvalidProtocolBufferException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, 
                        "Exception occured while parsing section position from bytes, returning null. " + e.getMessage());
            return null;
        }
        return instance;        
    }

    @Override 
    public String toString() {
        return sectionPositionProto.toString();
    }

    @Override 
    public byte[] toBytes() {
        return sectionPositionProto.toByteArray();
    }
    
    /**
     * Returns the stored message itself, which callers such as FirewallSectionPositionsProtobuf
     * cast to the section position proto.
     */
    @Override 
    public Object toProtobufObject() {
        return this.sectionPositionProto;
    }

}
