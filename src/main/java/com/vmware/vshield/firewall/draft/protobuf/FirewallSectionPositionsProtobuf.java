/*
 * Wraps a list of section position protobuf messages and builds it from domain objects, an
 * existing proto, a string or bytes. Each factory logs and returns null on null or malformed input
 * and otherwise sets the list proto before returning. Building from domain objects converts each
 * position through FirewallSectionPositionProtobuf and collects the results in iteration order.
 * The resulting list proto is the input expected by FirewallSectionPositionComparator.
 */
package com.vmware.vshield.firewall.draft.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class FirewallSectionPositionsProtobuf implements FirewallProtobuf {
    private static final Logger logger = Logger.getLogger();
        
    /**
     * Package-private, unlike the other wrappers' fields; the factories set it and the accessors
     * dereference it without a null check.
     */
    FirewallConfigProtos.FirewallSectionPositionListProto sectionPositionsProto;
    
    private FirewallSectionPositionsProtobuf() {
 
    }
    
    /**
     * Stores a message rebuilt from the input through a new builder; null input is logged and null
     * returned.
     */
    public static FirewallSectionPositionsProtobuf fromProtobuf(FirewallConfigProtos.FirewallSectionPositionListProto proto) {
        if (proto == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter proto is null");
            return null;
        }
        FirewallSectionPositionsProtobuf instance = new FirewallSectionPositionsProtobuf();
        instance.sectionPositionsProto = FirewallConfigProtos.FirewallSectionPositionListProto.newBuilder(proto).build();
        return instance;
    }
    
    /**
     * Accepts any collection of FirewallSectionPosition subtypes; a null collection is logged and
     * null returned.
     */
    public static FirewallSectionPositionsProtobuf fromDOs(Collection<? extends FirewallSectionPosition> sectionPositions, final Map<String, Object> additionalParams) {
        if (sectionPositions == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter sectionPositions is null");
            return null;
        }
        
        FirewallSectionPositionsProtobuf instance = new FirewallSectionPositionsProtobuf();
        List<FirewallConfigProtos.FirewallSectionPositionProto> sectionPositionsList = new ArrayList<FirewallConfigProtos.FirewallSectionPositionProto>();
        // Keeps the collection's iteration order; each element becomes one position proto, and
        // null is passed as the per-position additional parameters.
        for (FirewallSectionPosition sectionPosition : sectionPositions) {
            FirewallSectionPositionProtobuf wrapper = FirewallSectionPositionProtobuf.fromDOs(sectionPosition, null);
            sectionPositionsList.add((FirewallConfigProtos.FirewallSectionPositionProto)wrapper.toProtobufObject());
        }  
        instance.sectionPositionsProto = FirewallConfigProtos.FirewallSectionPositionListProto.newBuilder().addAllSectionPositions( sectionPositionsList ).build();
        return instance;
    }
    
    /**
     * The string is turned into bytes with the platform default charset, then parsed; a parse
     * failure is logged and null returned.
     */
    public static FirewallSectionPositionsProtobuf fromString(String protobuf) {
        if (protobuf == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter protobuf is null");
            return null;
        }
        FirewallSectionPositionsProtobuf instance = new FirewallSectionPositionsProtobuf();
        try {
            instance.sectionPositionsProto = FirewallConfigProtos.FirewallSectionPositionListProto.parseFrom(protobuf.getBytes());
        } catch (InvalidProtocolBufferException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, 
                        "Exception occured while parsing section positions from string, returning null. " + e.getMessage());
            return null;
        }
        return instance;
    }

    /**
     * Parses the serialized bytes directly; an InvalidProtocolBufferException is logged and null
     * returned rather than rethrown.
     */
    public static FirewallSectionPositionsProtobuf fromBytes(byte[] protobuf) {
        if (protobuf == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter protobuf is null");
            return null;
        }
        FirewallSectionPositionsProtobuf instance = new FirewallSectionPositionsProtobuf();
        try {
            instance.sectionPositionsProto = FirewallConfigProtos.FirewallSectionPositionListProto.parseFrom(protobuf);
        } catch (InvalidProtocolBufferException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, 
                        "Exception occured while parsing section positions from bytes, returning null. " + e.getMessage());
            return null;
        }
        return instance;        
    }

    @Override 
    public String toString() {
        return sectionPositionsProto.toString();
    }

    @Override 
    public byte[] toBytes() {
        return sectionPositionsProto.toByteArray();
    }
    
    /**
     * Returns the stored list message itself, whose position entries
     * FirewallSectionPositionComparator reads into its map.
     */
    @Override 
    public Object toProtobufObject() {
        return this.sectionPositionsProto;
    }
}
