/*
 * Wraps an immutable list of firewall rule protobuf messages and converts it to and from domain
 * objects, compacted domain objects, DTOs, strings and bytes. Private construction forces callers
 * through the static factories, each of which logs and returns null on null or unparsable input.
 * Otherwise the factory sets the list proto before returning, which the accessors rely on.
 * Per-rule conversion in every direction is delegated to FirewallRuleProtobuf, and this class only
 * assembles or splits the list. The factories differ in ordering: fromDOs reverses the input
 * order, while the compacted and DTO factories keep it.
 */
package com.vmware.vshield.firewall.draft.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallRule;
import com.vmware.vshield.firewall.draft.service.CompactedDOConverter;
import com.vmware.vshield.firewall.draft.service.DtoConverter;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class FirewallRulesProtobuf implements FirewallProtobuf, CompactedDOConverter<Collection<CompactedFirewallRule>>, DtoConverter<List<FirewallRuleDto>> {
    private static final Logger logger = Logger.getLogger();
 
    /**
     * Set exactly once by whichever factory built this instance; every accessor dereferences it
     * without a null check.
     */
    private FirewallConfigProtos.FirewallRuleListProto rulesProtobuf;
    
    /**
     * Kept private so an instance cannot exist without a proto assigned by a factory.
     */
    private FirewallRulesProtobuf() {
 
    }
    
    /**
     * Stores a message rebuilt from the input through a fresh builder; null input is logged and
     * yields null.
     */
    public static FirewallRulesProtobuf fromProtobuf(FirewallConfigProtos.FirewallRuleListProto proto) {
        if (proto == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter proto is null");
            return null;
        }
        FirewallRulesProtobuf instance = new FirewallRulesProtobuf();
        instance.rulesProtobuf = FirewallConfigProtos.FirewallRuleListProto.newBuilder(proto).build();
        return instance;
    }

    /**
     * Both arguments must be non-null, or the error is logged and null returned; additionalParams
     * is handed to every per-rule conversion.
     */
    public static FirewallRulesProtobuf fromDOs(List<FirewallRule> rules, final Map<String, Object> additionalParams) {
        if (rules == null || additionalParams == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "One of input parameter: rules is null - {} additionalParams is null - {}, cannot create Protobuf wrapper, returning null", rules == null, additionalParams == null);
            return null;
        }
        
        FirewallRulesProtobuf instance = new FirewallRulesProtobuf();
        List<FirewallConfigProtos.FirewallRuleProto> ruleList = new ArrayList<FirewallConfigProtos.FirewallRuleProto>();
        // Walks the list backwards, so the proto holds rules in reverse order: domain rules [A, B,
        // C] become protos C, B, A.
        for (int i=(rules.size() - 1); i >= 0; i--) {
            FirewallRule rule = rules.get(i);
            FirewallProtobuf protobuf = FirewallRuleProtobuf.fromDOs(rule, additionalParams);
            ruleList.add((FirewallConfigProtos.FirewallRuleProto)protobuf.toProtobufObject());
        }  
        instance.rulesProtobuf = FirewallConfigProtos.FirewallRuleListProto.newBuilder().addAllRules( ruleList ).build();
        return instance;
    }
    
    /**
     * Unlike fromDOs, only rules is null-checked; additionalParams is passed through to each rule
     * as given, and the input order is kept.
     */
    public static FirewallRulesProtobuf fromCompactedDOs(List<CompactedFirewallRule> rules, final Map<String, Object> additionalParams) {
        if (rules == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter rules is null");
            return null;
        }
        
        FirewallRulesProtobuf instance = new FirewallRulesProtobuf();
        List<FirewallConfigProtos.FirewallRuleProto> ruleList = new ArrayList<FirewallConfigProtos.FirewallRuleProto>();
        for (CompactedFirewallRule rule : rules) {
            FirewallProtobuf protobuf = FirewallRuleProtobuf.fromCompactedDOs(rule, additionalParams);
            ruleList.add((FirewallConfigProtos.FirewallRuleProto)protobuf.toProtobufObject());
        }  
        instance.rulesProtobuf = FirewallConfigProtos.FirewallRuleListProto.newBuilder().addAllRules( ruleList ).build();
        return instance;
    }
    
    /**
     * Keeps input order: DTO index i becomes proto rule i, each built through createFirewallRule.
     */
    public static FirewallRulesProtobuf fromDtos(List<FirewallRuleDto> ruleDtos) {
        if (ruleDtos == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter ruleDtos is null");
            return null;
        }
                
        FirewallRulesProtobuf instance = new FirewallRulesProtobuf();
        List<FirewallConfigProtos.FirewallRuleProto> rules = new ArrayList<FirewallConfigProtos.FirewallRuleProto>();
        for (int i=0; i< ruleDtos.size(); i++) {
            FirewallRuleDto rule = ruleDtos.get(i);
            rules.add(instance.createFirewallRule(rule));
        }        
        instance.rulesProtobuf = FirewallConfigProtos.FirewallRuleListProto.newBuilder().addAllRules( rules ).build();
        return instance;
    }
    
    /**
     * String.getBytes encodes with the platform default charset before parsing; a parse failure is
     * logged with its exception and turns into a null result.
     */
    public static FirewallRulesProtobuf fromString(String protobuf) {
        if (protobuf == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter protobuf is null");
            return null;
        }
        FirewallRulesProtobuf instance = new FirewallRulesProtobuf();
        try {
            instance.rulesProtobuf = FirewallConfigProtos.FirewallRuleListProto.parseFrom(protobuf.getBytes());
        } catch (InvalidProtocolBufferException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, 
                        "Exception occured while parsing rules from string, returning null. " + e.getMessage());
            return null;
        }
        return instance;
    }

    /**
     * Parses the raw serialized form directly; an InvalidProtocolBufferException is logged and
     * null returned rather than rethrown.
     */
    public static FirewallRulesProtobuf fromBytes(byte[] protobuf) {
        if (protobuf == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter protobuf is null");
            return null;
        }
        FirewallRulesProtobuf instance = new FirewallRulesProtobuf();
        try {
            instance.rulesProtobuf = FirewallConfigProtos.FirewallRuleListProto.parseFrom(protobuf);
        } catch (InvalidProtocolBufferException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, 
                        "Exception occured while parsing rules from bytes, returning null. " + e.getMessage());
            return null;
        }
        return instance;        
    }

    @Override 
    public String toString() {
        return rulesProtobuf.toString();
    }

    @Override 
    public byte[] toBytes() {
        return rulesProtobuf.toByteArray();
    }
    
    @Override 
    public Collection<CompactedFirewallRule> toCompactedDO() {
        List<FirewallConfigProtos.FirewallRuleProto> rulesProto = rulesProtobuf.getRulesList();
        if (rulesProto == null) {
            return null;
        }
        List<CompactedFirewallRule> compactedRules = new ArrayList<CompactedFirewallRule>();
        for (FirewallConfigProtos.FirewallRuleProto ruleProto : rulesProto) {
            CompactedDOConverter<CompactedFirewallRule> converter = FirewallRuleProtobuf.fromProtobuf(ruleProto);
            compactedRules.add(converter.toCompactedDO());

        };
        return compactedRules;
    }

    @Override 
    public Object toProtobufObject() {
        return this.rulesProtobuf;
    }
        
    @Override
    public List<FirewallRuleDto> toDto() {
        List<FirewallConfigProtos.FirewallRuleProto> rulesProto = rulesProtobuf.getRulesList();
        if (rulesProto == null) {
            return null;
        }
        List<FirewallRuleDto> rulesDto = new ArrayList<FirewallRuleDto>();
        for (FirewallConfigProtos.FirewallRuleProto ruleProto : rulesProto) {
            DtoConverter<FirewallRuleDto> converter = FirewallRuleProtobuf.fromProtobuf(ruleProto);
            rulesDto.add(converter.toDto());

        };
        return rulesDto;
    }
    
    /**
     * Delegates the DTO-to-proto mapping to FirewallRuleProtobuf and unwraps its message; the cast
     * relies on that wrapper holding a single rule proto.
     */
    private FirewallConfigProtos.FirewallRuleProto createFirewallRule(FirewallRuleDto ruleDto) {        
        FirewallProtobuf wrapper = FirewallRuleProtobuf.fromDtos(ruleDto);
        return (FirewallConfigProtos.FirewallRuleProto)wrapper.toProtobufObject();
    }

}
