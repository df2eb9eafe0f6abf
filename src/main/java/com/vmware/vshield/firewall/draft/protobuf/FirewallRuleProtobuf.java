/*
 * Wraps one firewall rule as an immutable FirewallRuleProto message and converts it between the
 * domain FirewallRule, CompactedFirewallRule, FirewallRuleDto, and raw bytes or strings. Each
 * static factory either copies or parses a message, or builds one through DraftUtils.createProto
 * by passing per-field Supplier callbacks keyed by field name. toCompactedDO and toDto go the
 * other way through DraftUtils.copyIntoBeanFromProto. Applied-to, source, destination, SI profile
 * and service entries are flattened into one ruleObjectInfoList, each entry tagged with a
 * RuleObjectInfoType, and setDtoObjectInfos later splits that list back into the DTO's separate
 * collections by tag. The only instance state is the wrapped message, which the factory sets;
 * every factory returns null instead of an instance on null input or a parse failure.
 */
package com.vmware.vshield.firewall.draft.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallRule;
import com.vmware.vshield.firewall.draft.service.CompactedDOConverter;
import com.vmware.vshield.firewall.draft.service.DtoConverter;
import com.vmware.vshield.firewall.draft.util.DraftUtils;
import com.vmware.vshield.firewall.dto.AppliedToListDto;
import com.vmware.vshield.firewall.dto.FirewallDestinationsDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallServiceDto;
import com.vmware.vshield.firewall.dto.FirewallServicesDto;
import com.vmware.vshield.firewall.dto.FirewallSiRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSourcesDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.model.DestinationObjectInfo;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.ServiceObjectInfo;
import com.vmware.vshield.firewall.model.SiProfileObjectInfo;
import com.vmware.vshield.firewall.model.SourceObjectInfo;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as protobuf wrapper, compacted-object converter and DTO converter for a single rule.
 * Instances are only created through the static from* factories, so every conversion reads the one
 * message held in ruleProtobuf.
 */
public class FirewallRuleProtobuf implements FirewallProtobuf, CompactedDOConverter<CompactedFirewallRule>,
        DtoConverter<FirewallRuleDto> {

    private static final Logger                            logger =
            Logger.getLogger();

    /**
     * The wrapped message. Every toX method and every DTO helper below reads from it, so it must
     * be set before any of them is called; the factories do this before returning.
     */
    private FirewallConfigProtos.FirewallRuleProto ruleProtobuf;

    /**
     * Private so that the only way to get an instance is a factory that also fills ruleProtobuf.
     */
    private FirewallRuleProtobuf() {

    }

    // -------methods to convert from other representations of Firewall
    // rule to FirewallRule Protobuf object-----------------------------------//

    public static FirewallRuleProtobuf fromProtobuf(FirewallConfigProtos.FirewallRuleProto protobuf) {

        // A null message produces a logged error and a null result, so callers must check the
        // return value instead of expecting an exception.
        if (protobuf == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter is null");
            return null;
        }

        FirewallRuleProtobuf ruleProtobuf = new FirewallRuleProtobuf();
        // Rebuilding through newBuilder(protobuf) gives the wrapper its own message with the same
        // field values as the input.
        ruleProtobuf.ruleProtobuf = FirewallConfigProtos.FirewallRuleProto.newBuilder(protobuf).build();

        return ruleProtobuf;
    }

    /**
     * Builds the message from a domain rule. additionalParams may carry "label" and
     * "globalSectionId" strings; each is written only when present. The rule's own fields are read
     * through DraftUtils.createProto, and the suppliers registered below provide the values that
     * need a conversion first.
     */
    public static FirewallRuleProtobuf fromDOs(final FirewallRule rule, Map<String, Object> additionalParams) {

        // Both arguments are required here, because the label and global section id are read from
        // additionalParams before any field is built.
        if (rule == null || additionalParams == null) {

            logger.error(ErrorCode.NULL_OBJECT.getId(),
                    "One of input parameter: rule is null - {} additionalParams is null - {}," +
                            " cannot create Protobuf wrapper, returning null",
                    rule == null,
                    additionalParams == null);
            return null;
        }

        final FirewallRuleProtobuf instance = new FirewallRuleProtobuf();
        // Keys are proto field names; each supplier receives the source rule and returns the value
        // to store for that field.
        Map<String, Supplier<FirewallRule>> suppliers = new HashMap<String, Supplier<FirewallRule>>();

        // add the label value(String) to the protobuf
        final String label = (String) additionalParams.get("label");
        // The label is stored so that toCompactedDO can later combine it with the rule id into the
        // compacted id; without a label that id is left null.
        if (label != null) {
            suppliers.put("label", new Supplier<FirewallRule>() {
                @Override
                public Object get(FirewallRule rule) {
                    logger.debug("Supplying label {}", label);
                    return label;
                }
            });
        }

        // add the globalSectionId to the protobuf only if it is present
        // in additionalParams
        final String globalSectionId = (String) additionalParams.get("globalSectionId");
        if (globalSectionId != null) {
            suppliers.put("globalSectionId", new Supplier<FirewallRule>() {
                @Override
                public Object get(FirewallRule rule) {
                    logger.debug("Supplying globalSectionId {}", globalSectionId);
                    return globalSectionId;
                }
            });
        }

        // Flattens applied-to, source, destination, SI profile and service sets into one tagged
        // list through the FirewallRule overload of createRuleObjectInfos.
        suppliers.put("ruleObjectInfoList",
                new Supplier<FirewallRule>() {
                    @Override
                    public Object get(FirewallRule rule) {
                        return instance.createRuleObjectInfos(rule);
                    }
                });

        // The proto field is "name" while the domain getter is getRuleName, so the value is
        // supplied explicitly.
        suppliers.put("name", new Supplier<FirewallRule>() {
            @Override
            public Object get(FirewallRule rule) {
                logger.debug("Supplying name " + rule.getRuleName());
                return rule.getRuleName();
            }
        });
        suppliers.put("ruleObjectInfoList",
                new Supplier<FirewallRule>() {
                    @Override
                    public Object get(FirewallRule rule) {
                        return instance.createRuleObjectInfos(rule);
                    }
                });
        // The SI rule id list is turned into a nested list message; an empty or null list yields
        // null, so no SI rule ids are supplied for the field.
        suppliers.put("siRuleIdList",
                new Supplier<FirewallRule>() {
                    @Override
                    public Object get(FirewallRule rule) {
                        return instance.createSiRuleIds(rule.getSiRuleIds());
                    }
                });
        // "sectionId" is passed in the name array together with the supplier map; only the
        // globalSectionId from additionalParams is supplied as a section value on this path.
        instance.ruleProtobuf = DraftUtils.createProto(
                FirewallConfigProtos.FirewallRuleProto.class,
                FirewallConfigProtos.FirewallRuleProto.newBuilder(),
                FirewallConfigProtos.FirewallRuleProto.getDescriptor().getFields(), rule,
                new String[] { "sectionId" },
                suppliers);

        return instance;
    }

    /**
     * Rebuilds the message from a compacted rule, whose nested object-info list and SI rule id
     * list are held as serialized protobuf bytes and are parsed back here.
     */
    public static FirewallRuleProtobuf fromCompactedDOs(CompactedFirewallRule rule,
            Map<String, Object> additionalParams) {

        if (rule == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(),
                    "Input parameter - rule, is null");
            return null;
        }

        final FirewallRuleProtobuf instance = new FirewallRuleProtobuf();
        Map<String, Supplier<CompactedFirewallRule>> suppliers = new HashMap<String, Supplier<CompactedFirewallRule>>();

        // add the globalSectionId to the protobuf only if it is present
        // in additionalParams
        final String globalSectionId = (String) additionalParams.get("globalSectionId");
        // Supplied only when additionalParams has it. additionalParams is read without a null
        // check, so callers pass a map even when it is empty.
        if (globalSectionId != null) {
            suppliers.put("globalSectionId",
                    new Supplier<CompactedFirewallRule>() {
                        @Override
                        public Object get(CompactedFirewallRule rule) {
                            logger.debug("Supplying globalSectionId {}", globalSectionId);
                            return globalSectionId;
                        }
                    });
        }

        // The compacted rule's ruleId becomes the proto id; toCompactedDO writes the proto id back
        // to ruleId, so the value survives the round trip while the compacted id is derived
        // separately.
        suppliers.put("id", new Supplier<CompactedFirewallRule>() {
            @Override
            public Object get(CompactedFirewallRule rule) {
                logger.debug("Supplying id {}", rule.getRuleId());
                return rule.getRuleId();
            }
        });

        suppliers.put("name",
                new Supplier<CompactedFirewallRule>() {
                    @Override
                    public Object get(CompactedFirewallRule rule) {
                        logger.debug("Supplying rule name - {}", rule.getRuleName());
                        return rule.getRuleName();
                    }
                });

        // Parses the bytes produced by toCompactedDO. A null or zero-length array means no object
        // infos, and null is supplied instead of an empty list message.
        suppliers.put("ruleObjectInfoList",
                new Supplier<CompactedFirewallRule>() {
                    @Override
                    public Object get(CompactedFirewallRule rule) {

                        try {
                            if (rule.getObjectInfos() == null || rule.getObjectInfos().length <=0) {
                                return null;
                            }
                            return FirewallConfigProtos.FirewallRuleObjectInfoListProto
                                    .parseFrom(rule.getObjectInfos());

                        } catch (Exception e) {
                            // A parse failure is logged and null is supplied, so the rest of the
                            // rule is still built without its object infos rather than the whole
                            // conversion failing.
                            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                                    e,
                                    "Unknown exeption occurrer " + e.getMessage());
                        }
                        return null;
                    }
                });

        // Same handling as the object-info bytes: empty or missing bytes give null, and bytes that
        // fail to parse are logged and dropped.
        suppliers.put("siRuleIdList",
                new Supplier<CompactedFirewallRule>() {
                    @Override
                    public Object get(CompactedFirewallRule rule) {

                        try {
                            if (rule.getSiRuleIds() == null || rule.getSiRuleIds().length <=0) {
                                return null;
                            }
                            return FirewallConfigProtos.SiRuleIdListProto
                                    .parseFrom(rule.getSiRuleIds());

                        } catch (Exception e) {
                            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                                    e,
                                    "Unknown exeption occurrer " + e.getMessage());
                        }
                        return null;
                    }
                });

        instance.ruleProtobuf = DraftUtils.createProto(
                FirewallConfigProtos.FirewallRuleProto.class,
                FirewallConfigProtos.FirewallRuleProto.newBuilder(),
                FirewallConfigProtos.FirewallRuleProto.getDescriptor().getFields(), rule,
                new String[] { "sectionId" },
                suppliers);

        return instance;
    }

    /**
     * Builds the message from a REST DTO. Field names that differ between the DTO and the proto,
     * the section id split and the exclude flags are provided by suppliers; other fields are left
     * to DraftUtils.createProto, and no names are excluded on this path.
     */
    public static FirewallRuleProtobuf fromDtos(final FirewallRuleDto ruleDto) {

        if (ruleDto == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(),
                    "Input parameter - ruleDto, is null");
            return null;
        }

        final FirewallRuleProtobuf instance = new FirewallRuleProtobuf();
        Map<String, Supplier<FirewallRuleDto>> suppliers = new HashMap<String, Supplier<FirewallRuleDto>>();

        //ruleType field = "type" in dto
        suppliers.put("ruleType", new Supplier<FirewallRuleDto>() {
            @Override
            public Object get(FirewallRuleDto rule) {
                // The DTO calls this field "type"; toDto maps ruleType back to "type".
                return rule.getType();
            }
        });

        suppliers.put("siVirtualServer", new Supplier<FirewallRuleDto>() {
            @Override
            public Object get(FirewallRuleDto rule) {
                // The DTO getter is spelled getSiVirtualserver, while the proto field is
                // siVirtualServer, so the match is done here.
                return rule.getSiVirtualserver();
            }
        });

        suppliers.put("ruleObjectInfoList",
                new Supplier<FirewallRuleDto>() {
                    @Override
                    public Object get(FirewallRuleDto rule) {
                        // Uses the DTO overload of createRuleObjectInfos, which reads the DTO
                        // wrapper objects rather than the domain sets.
                        return instance.createRuleObjectInfos(rule);
                    }
                });

        suppliers.put("siRuleIdList",
                new Supplier<FirewallRuleDto>() {
                    @Override
                    public Object get(FirewallRuleDto rule) {
                        // SI rule ids come from the nested FirewallSiRuleDto; a missing wrapper or
                        // an empty id list gives null.
                        return instance.createSiRuleIds(rule.getSiRuleInfo());

                    }
                });

        // if uuid then put globalSectionId else put sectionId

        suppliers.put("globalSectionId",
                new Supplier<FirewallRuleDto>() {
                    @Override
                    public Object get(FirewallRuleDto rule) {
                        // One DTO section id feeds two proto fields. A UUID-shaped id is stored as
                        // globalSectionId; the sectionId supplier below returns null in exactly
                        // that case, so at most one of the two holds the value.
                        return (rule.getSectionId() != null && Utils.isUUID(rule.getSectionId())) ?
                                rule.getSectionId() :
                                null;
                    }
                });

        suppliers.put("sectionId",
                new Supplier<FirewallRuleDto>() {
                    @Override
                    public Object get(FirewallRuleDto rule) {

                        // Returns null for a UUID id or a non-null blank one, otherwise the id
                        // itself. For example "1005" goes to sectionId and globalSectionId stays
                        // null, while a UUID string goes only to globalSectionId. toDto reverses
                        // this by preferring globalSectionId.
                        return ((rule.getSectionId() != null && Utils.isUUID(rule.getSectionId())) ||
                        FirewallUtils.toString(rule.getSectionId()).trim().length() == 0) ?
                            null :
                            rule.getSectionId();
                    }
                });

        suppliers.put("sourceExcludeFlag",
                new Supplier<FirewallRuleDto>() {
                    @Override
                    public Object get(FirewallRuleDto rule) {
                        // The rule-level source exclude flag is taken from the sources wrapper;
                        // without sources there is no flag. setDtoObjectInfos puts it back on the
                        // rebuilt sources wrapper.
                        return rule.getSources() != null ? rule.getSources().getExcluded() : null;
                    }
                });

        suppliers.put("destinationExcludeFlag",
                new Supplier<FirewallRuleDto>() {
                    @Override
                    public Object get(FirewallRuleDto rule) {
                        // Destination exclude flag, handled the same way as the source flag.
                        return rule.getDestinations() != null ? rule.getDestinations().getExcluded() : null;
                    }
                });


        // No field names are excluded here, unlike the domain and compacted paths, which pass
        // "sectionId".
        instance.ruleProtobuf = DraftUtils.createProto(
                FirewallConfigProtos.FirewallRuleProto.class,
                FirewallConfigProtos.FirewallRuleProto.newBuilder(),
                FirewallConfigProtos.FirewallRuleProto.getDescriptor().getFields(), ruleDto,
                null,
                suppliers);

        return instance;
    }

    /**
     * Parses a message from the bytes of a string, using String.getBytes() with the platform
     * default charset.
     */
    public static FirewallRuleProtobuf fromString(String protobuf) {

        if (protobuf == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(),
                    "Input parameter - protobuf, is null");
            return null;
        }

        FirewallRuleProtobuf instance = new FirewallRuleProtobuf();

        try {
            // Only InvalidProtocolBufferException is caught; it is logged and null is returned.
            instance.ruleProtobuf = FirewallConfigProtos.FirewallRuleProto.parseFrom(protobuf
                    .getBytes());
        } catch (InvalidProtocolBufferException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    e,
                    "Exception occured while parsing rule from string, returning null. "
                            + e.getMessage());
            return null;
        }
        return instance;
    }

    /**
     * Parses a message from its wire-format bytes, the counterpart of toBytes.
     */
    public static FirewallRuleProtobuf fromBytes(byte[] protobuf) {

        if (protobuf == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(),
                    "Input parameter - protobuf, is null");
            return null;
        }

        FirewallRuleProtobuf instance = new FirewallRuleProtobuf();

        try {
            // Malformed bytes raise InvalidProtocolBufferException, which is logged and turned
            // into a null return.
            instance.ruleProtobuf = FirewallConfigProtos.FirewallRuleProto.parseFrom(protobuf);
        } catch (InvalidProtocolBufferException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    e,
                    "Exception occured while parsing rule from bytes, returning null. "
                            + e.getMessage());
            return null;
        }
        return instance;
    }

    @Override
    public String toString() {
        // Protobuf's text format of the message; fromString parses the wire format, so this output
        // is not its input.
        return this.ruleProtobuf.toString();
    }

    @Override
    public byte[] toBytes() {
        // Wire-format bytes that fromBytes parses back into an equal message.
        return this.ruleProtobuf.toByteArray();
    }

    // ---------- protobuf object representation
    // converter-------------//
    @Override
    public Object toProtobufObject() {
        // Returns the held message itself; protobuf messages are immutable, so callers cannot
        // change this wrapper through it.
        return this.ruleProtobuf;
    }

    /**
     * Converts to the compacted bean used for storage. Nested lists are stored as serialized
     * bytes, and the compacted id is derived from the label and the rule id.
     */
    @Override
    public CompactedFirewallRule toCompactedDO() {

        Map<String, Supplier<FirewallConfigProtos.FirewallRuleProto>> suppliers = new HashMap<String, Supplier<FirewallConfigProtos.FirewallRuleProto>>();

        suppliers.put("id", new Supplier<FirewallConfigProtos.FirewallRuleProto>() {
            @Override
            public Object get(FirewallConfigProtos.FirewallRuleProto protobuf) {
                // Both label and id must be present; otherwise the compacted id is null. A message
                // built by fromDtos or fromCompactedDOs has no label, because those paths never
                // supply one.
                return (protobuf.hasLabel() && protobuf.hasId()) ?
                        DraftUtils.generateCompactionId(protobuf.getLabel(), protobuf.getId()) :
                        null;
            }
        });
        suppliers.put("ruleName",
                new Supplier<FirewallConfigProtos.FirewallRuleProto>() {
                    @Override
                    public Object get(FirewallConfigProtos.FirewallRuleProto protobuf) {
                        // Uses has-checks so that unset proto fields become null on the bean
                        // instead of protobuf's default empty string or zero.
                        return (protobuf.hasName()) ? protobuf.getName() : null;
                    }
                });
        suppliers.put("ruleId",
                new Supplier<FirewallConfigProtos.FirewallRuleProto>() {
                    @Override
                    public Object get(FirewallConfigProtos.FirewallRuleProto rule) {
                        // The proto id becomes ruleId, which fromCompactedDOs maps back to the
                        // proto id.
                        return (rule.hasId()) ? rule.getId() : null;
                    }
                });

        suppliers.put("objectInfos",
                new Supplier<FirewallConfigProtos.FirewallRuleProto>() {
                    @Override
                    public Object get(FirewallConfigProtos.FirewallRuleProto rule) {
                        // The whole object-info list message is serialized to bytes, which
                        // fromCompactedDOs parses back with
                        // FirewallRuleObjectInfoListProto.parseFrom.
                        return (ruleProtobuf.hasRuleObjectInfoList() && ruleProtobuf.getRuleObjectInfoList() != null) ?
                                ruleProtobuf.getRuleObjectInfoList().toByteArray() :
                                null;
                    }
                });

        suppliers.put("siRuleIds",
                new Supplier<FirewallConfigProtos.FirewallRuleProto>() {
                    @Override
                    public Object get(FirewallConfigProtos.FirewallRuleProto rule) {
                        // The SI rule id list is serialized the same way and restored by
                        // SiRuleIdListProto.parseFrom.
                        return (ruleProtobuf.hasSiRuleIdList() && ruleProtobuf.getSiRuleIdList() != null) ?
                                ruleProtobuf.getSiRuleIdList().toByteArray() :
                                null;
                    }
                });
        // No field names are excluded; the suppliers cover the fields whose names or shapes differ
        // between proto and bean.
        return (CompactedFirewallRule) DraftUtils.copyIntoBeanFromProto(new CompactedFirewallRule(),
                ruleProtobuf,
                null, suppliers);
    }

    /**
     * Converts to the REST DTO. Scalar fields are copied generically, and the grouped collections
     * are rebuilt afterwards from the flat object-info list.
     */
    @Override
    public FirewallRuleDto toDto() {

        Map<String, Supplier<FirewallConfigProtos.FirewallRuleProto>> suppliers = new HashMap<String, Supplier<FirewallConfigProtos.FirewallRuleProto>>();
        suppliers.put("siVirtualserver", new Supplier<FirewallConfigProtos.FirewallRuleProto>() {
            @Override
            public Object get(FirewallConfigProtos.FirewallRuleProto rule) {
                // has-checks map unset proto fields to null rather than protobuf defaults.
                return (rule.hasSiVirtualServer()) ? rule.getSiVirtualServer() : null;
            }
        });
        suppliers.put("type", new Supplier<FirewallConfigProtos.FirewallRuleProto>() {
            @Override
            public Object get(FirewallConfigProtos.FirewallRuleProto rule) {
                // The proto's ruleType is exposed as the DTO's "type", the reverse of the fromDtos
                // mapping.
                return (rule.hasRuleType()) ? rule.getRuleType() : null;
            }
        });
        suppliers.put("persistenceTimeout", new Supplier<FirewallConfigProtos.FirewallRuleProto>() {
            @Override
            public Object get(FirewallConfigProtos.FirewallRuleProto rule) {
                // Only a positive timeout is copied: 30 stays 30, while an unset or zero value (or
                // a negative one) becomes null.
                return (rule.hasPersistenceTimeout() && rule.getPersistenceTimeout() > 0l) ?
                        rule.getPersistenceTimeout() :
                        null;
            }
        });
        suppliers.put("siRuleInfo",
                new Supplier<FirewallConfigProtos.FirewallRuleProto>() {
                    @Override
                    public Object get(FirewallConfigProtos.FirewallRuleProto rule) {
                        // Reads this wrapper's own message, not the supplier argument; returns
                        // null when there are no SI rule ids.
                        return getDtoSiRuleInfoFromProtobuf();
                    }
                });

        suppliers.put("sectionId",
                new Supplier<FirewallConfigProtos.FirewallRuleProto>() {
                    @Override
                    public Object get(FirewallConfigProtos.FirewallRuleProto rule) {
                        // Merges the two proto section fields back into one DTO id, preferring
                        // globalSectionId when it is set, which reverses the split done in
                        // fromDtos.
                        return (rule.hasGlobalSectionId()) ?
                                rule.getGlobalSectionId() :
                                rule.getSectionId();
                    }
                });

        // The five grouped DTO properties are excluded from the generic copy because they have no
        // matching proto fields; they are filled from the tagged list by setDtoObjectInfos.
        FirewallRuleDto ruleDto = (FirewallRuleDto) DraftUtils.copyIntoBeanFromProto(new FirewallRuleDto(),
                ruleProtobuf, new String[] {
                    "siProfile",
                    "appliedToList",
                    "services",
                    "sources",
                    "destinations"
                },
                suppliers);

        // Must run after the generic copy, since it adds to the collections on the DTO returned by
        // that copy.
        setDtoObjectInfos(ruleDto);
        return ruleDto;
    }

    // ------------ protobuf (create) convert methods
    // -----------------------------//

    private FirewallConfigProtos.FirewallRuleObjectInfoListProto createRuleObjectInfos(FirewallRuleDto ruleDto) {

        // Builds one flat list holding every kind of rule object, each entry tagged by its own
        // helper with a RuleObjectInfoType.
        FirewallConfigProtos.FirewallRuleObjectInfoListProto.Builder builder = FirewallConfigProtos.FirewallRuleObjectInfoListProto
                .newBuilder();

        List<FirewallConfigProtos.FirewallRuleObjectInfoProto> objectInfoProtos = null;

        // Order is applied-to, sources, destinations, SI profile, services. Helpers return null
        // for a missing or empty group, and those groups are skipped, so a DTO with no groups
        // yields an empty list message rather than null.
        objectInfoProtos = createObjectInfoListForAppliedTo(ruleDto
                .getAppliedToList());
        if (objectInfoProtos != null) {
            builder.addAllFirewallRuleObjectInfos(objectInfoProtos);
        }
        objectInfoProtos = createObjectInfoListForSources(ruleDto
                .getSources());
        if (objectInfoProtos != null) {
            builder.addAllFirewallRuleObjectInfos(objectInfoProtos);
        }
        objectInfoProtos = createObjectInfoListForDestinations(ruleDto
                .getDestinations());
        if (objectInfoProtos != null) {
            builder.addAllFirewallRuleObjectInfos(objectInfoProtos);
        }
        objectInfoProtos = createObjectInfoListForSiProfile(ruleDto
                .getSiProfile());
        if (objectInfoProtos != null) {
            builder.addAllFirewallRuleObjectInfos(objectInfoProtos);
        }
        objectInfoProtos = createObjectInfoListForService(ruleDto
                .getServices());
        if (objectInfoProtos != null) {
            builder.addAllFirewallRuleObjectInfos(objectInfoProtos);
        }

        // Never null; fromDtos always supplies some list message, even an empty one.
        return builder.build();
    }

    private FirewallConfigProtos.SiRuleIdListProto createSiRuleIds(FirewallSiRuleDto siRuleInfo) {

        // A missing wrapper, a null list or an empty list all give null, so no SI rule ids are
        // supplied.
        if (siRuleInfo == null || siRuleInfo.getSiRuleIdList() == null || siRuleInfo.getSiRuleIdList().isEmpty()) {
            return null;
        }

        FirewallConfigProtos.SiRuleIdListProto.Builder builder = FirewallConfigProtos.SiRuleIdListProto.newBuilder();
        List<Long> siRuleIds = siRuleInfo.getSiRuleIdList();
        if (siRuleIds != null) {
            for (Long ruleId : siRuleIds) {
                // Each boxed Long is unboxed into the repeated int64 field in list order.
                builder.addSiRuleIds(ruleId.longValue());
            }
        }
        return builder.build();
    }

    private List<FirewallConfigProtos.FirewallRuleObjectInfoProto> createObjectInfoListForService(
            FirewallServicesDto servicesDto) {

        // Without a services wrapper there are no service entries.
        if (servicesDto == null) {
            return null;
        }

        Map<String, Supplier<FirewallServiceDto>> suppliers = new HashMap<String, Supplier<FirewallServiceDto>>();
        suppliers.put("objectInfoType",
                new Supplier<FirewallServiceDto>() {
                    @Override
                    public Object get(FirewallServiceDto dto) {
                        // Every service entry is tagged SERVICE so setDtoObjectInfos can send it
                        // back to the services list.
                        return RuleObjectInfoType.SERVICE.getType();
                    }
                });

        // Only "id" is excluded; the DTO's id is not written to the proto on this path, and
        // getDtoServiceObjectInfo also excludes "id".
        return DraftUtils.createProtos(FirewallConfigProtos.FirewallRuleObjectInfoProto.class,
                FirewallConfigProtos.FirewallRuleObjectInfoProto.newBuilder(),
                FirewallConfigProtos.FirewallRuleObjectInfoProto.getDescriptor().getFields(),
                servicesDto.getServiceList(),
                new String[] {
                        "id"
                },
                suppliers);
    }

    private List<FirewallConfigProtos.FirewallRuleObjectInfoProto> createObjectInfoListForSiProfile(
            BasicDomainObjectInfo siProfile) {

        // Nothing is added when there is no profile, or when the profile carries neither an object
        // id nor a description.
        if (siProfile == null) {
            return null;
        }

        if (siProfile.getObjectId() == null && siProfile.getDescription() == null) {
            return null;
        }

        Map<String, Supplier<BasicDomainObjectInfo>> suppliers = new HashMap<String, Supplier<BasicDomainObjectInfo>>();
        // The profile's object id is stored in the proto "value" field and its description in
        // "type"; setDtoSiProfle reads them back the same way.
        suppliers.put("value",
                new Supplier<BasicDomainObjectInfo>() {
                    @Override
                    public Object get(BasicDomainObjectInfo profile) {
                        return profile.getObjectId();
                    }
                });
        suppliers.put("type",
                new Supplier<BasicDomainObjectInfo>() {
                    @Override
                    public Object get(BasicDomainObjectInfo profile) {
                        return profile.getDescription();
                    }
                });
        suppliers.put("objectInfoType",
                new Supplier<BasicDomainObjectInfo>() {
                    @Override
                    public Object get(BasicDomainObjectInfo profile) {
                        return RuleObjectInfoType.SI_PROFILE.getType();
                    }
                });
        // A single profile is wrapped in a one-element list because createProtos works on
        // collections.
        List<BasicDomainObjectInfo> siProfiles = new ArrayList<BasicDomainObjectInfo>();
        siProfiles.add(siProfile);

        // The exclusion list omits fields that only apply to network or service objects, leaving
        // the supplied value, type and tag, plus any other matching profile fields.
        return DraftUtils.createProtos(FirewallConfigProtos.FirewallRuleObjectInfoProto.class,
                FirewallConfigProtos.FirewallRuleObjectInfoProto.newBuilder(),
                FirewallConfigProtos.FirewallRuleObjectInfoProto.getDescriptor().getFields(),
                siProfiles,
                new String[] {
                        "id",
                        "icmpCode",
                        "sourcePort",
                        "destinationPort",
                        "global",
                        "ipset",
                        "clusterList",
                        "protocol",
                        "protocolName",
                        "subProtocol",
                        "subProtocolName"
                },
                suppliers);

    }

    private List<FirewallConfigProtos.FirewallRuleObjectInfoProto> createObjectInfoListForDestinations(
            FirewallDestinationsDto destinationsDto) {

        // Tags each destination entry DESTINATION; a missing wrapper yields null, and the shared
        // helper also returns null for an empty list.
        if (destinationsDto != null) {
            return createObjectInfoListFromObjectInfoDto(destinationsDto.getDestinationList(),
                    RuleObjectInfoType.DESTINATION);
        }
        return null;
    }

    private List<FirewallConfigProtos.FirewallRuleObjectInfoProto> createObjectInfoListForSources(
            FirewallSourcesDto sourcesDto) {

        // Same as destinations, but the entries are tagged SOURCE.
        if (sourcesDto != null) {

            return createObjectInfoListFromObjectInfoDto(sourcesDto.getSourceList(), RuleObjectInfoType.SOURCE);

        }
        return null;
    }

    private List<FirewallConfigProtos.FirewallRuleObjectInfoProto> createObjectInfoListForAppliedTo(
            AppliedToListDto appliedToListDto) {

        // Same again with the APPLIED_TO tag.
        if (appliedToListDto != null) {
            return createObjectInfoListFromObjectInfoDto(appliedToListDto.getAppliedToList(),
                    RuleObjectInfoType.APPLIED_TO);
        }
        return null;
    }

    private List<FirewallConfigProtos.FirewallRuleObjectInfoProto> createObjectInfoListFromObjectInfoDto(
            List<ObjectInfoDto> objectInfosDto, final RuleObjectInfoType objectInfoType) {

        // A null or empty list returns null rather than an empty list, so createRuleObjectInfos
        // adds nothing for this group.
        if (objectInfosDto == null || objectInfosDto.isEmpty()) {
            return null;
        }
        Map<String, Supplier<ObjectInfoDto>> suppliers = new HashMap<String, Supplier<ObjectInfoDto>>();

        suppliers.put("objectInfoType",
                new Supplier<ObjectInfoDto>() {
                    @Override
                    public Object get(ObjectInfoDto dto) {
                        // The tag is chosen by the caller, so sources, destinations and applied-to
                        // entries share this builder and differ only in the tag.
                        return objectInfoType.getType();
                    }
                });

        suppliers.put("valid",
                new Supplier<ObjectInfoDto>() {
                    @Override
                    public Object get(ObjectInfoDto dto) {
                        // The DTO's isValid and ipSetValue names differ from the proto's valid and
                        // ipset, so these two are supplied explicitly; getDtoObjectInfo does the
                        // reverse.
                        return dto.getIsValid();
                    }
                });

        suppliers.put("ipset",
                new Supplier<ObjectInfoDto>() {
                    @Override
                    public Object get(ObjectInfoDto dto) {
                        return dto.getIpSetValue();
                    }
                });

        // Port, protocol, cluster and id fields are excluded, since they are not written for
        // source, destination or applied-to entries on this path.
        return DraftUtils.createProtos(
                FirewallConfigProtos.FirewallRuleObjectInfoProto.class,
                FirewallConfigProtos.FirewallRuleObjectInfoProto.newBuilder(),
                FirewallConfigProtos.FirewallRuleObjectInfoProto.getDescriptor().getFields(),
                objectInfosDto,
                new String[] {
                        "id",
                        "icmpCode",
                        "sourcePort",
                        "destinationPort",
                        "clusterList",
                        "protocol",
                        "protocolName",
                        "subProtocol",
                        "subProtocolName"
                },
                suppliers);
    }

    // ---------------- Dto(update) conversion methods
    // ----------------------------------//
    private void setDtoObjectInfos(FirewallRuleDto ruleDto) {

        // Rebuilds the DTO's grouped collections from the flat tagged list. A wrapper is created
        // only when its first entry is seen, so a group with no entries stays null on the DTO.
        FirewallConfigProtos.FirewallRuleObjectInfoListProto objectInfoList = ruleProtobuf.getRuleObjectInfoList();
        if (objectInfoList == null) {
            return;
        }
        List<FirewallConfigProtos.FirewallRuleObjectInfoProto> objectInfos = objectInfoList
                .getFirewallRuleObjectInfosList();
        if (objectInfos == null) {
            return;
        }
        for (FirewallConfigProtos.FirewallRuleObjectInfoProto objectInfo : objectInfos) {
            // Each SI_PROFILE entry replaces the DTO's profile, so if the list held several, the
            // last one is kept.
            if (RuleObjectInfoType.SI_PROFILE == RuleObjectInfoType.getEnumValue(objectInfo
                    .getObjectInfoType())) {
                ruleDto.setSiProfile(new BasicDomainObjectInfo());
                setDtoSiProfle(ruleDto.getSiProfile(), objectInfo);
            }
            if (RuleObjectInfoType.APPLIED_TO == RuleObjectInfoType.getEnumValue(objectInfo
                    .getObjectInfoType())) {
                // The wrapper and its list are created together on first use, so later entries of
                // the same tag append to the same list.
                if (ruleDto.getAppliedToList() == null) {
                    ruleDto.setAppliedToList(new AppliedToListDto());
                    ruleDto.getAppliedToList().setAppliedToList(new ArrayList<ObjectInfoDto>());
                }
                ruleDto.getAppliedToList().getAppliedToList()
                        .add(getDtoObjectInfo(new ObjectInfoDto(), objectInfo));
            }
            if (RuleObjectInfoType.SOURCE == RuleObjectInfoType.getEnumValue(objectInfo.getObjectInfoType())) {
                if (ruleDto.getSources() == null) {
                    ruleDto.setSources(new FirewallSourcesDto());
                    ruleDto.getSources().setSourceList(new ArrayList<ObjectInfoDto>());
                    // The rule-level exclude flag is set only when the sources wrapper is created,
                    // which restores the value fromDtos took from the DTO.
                    ruleDto.getSources().setExcluded(ruleProtobuf.getSourceExcludeFlag());
                }
                ruleDto.getSources().getSourceList().add(getDtoObjectInfo(new ObjectInfoDto(), objectInfo));
            }
            if (RuleObjectInfoType.DESTINATION == RuleObjectInfoType.getEnumValue(objectInfo
                    .getObjectInfoType())) {
                if (ruleDto.getDestinations() == null) {
                    ruleDto.setDestinations(new FirewallDestinationsDto());
                    ruleDto.getDestinations().setDestinationList(new ArrayList<ObjectInfoDto>());
                    // Same restoration for the destination exclude flag.
                    ruleDto.getDestinations().setExcluded(ruleProtobuf.getDestinationExcludeFlag());
                }
                ruleDto.getDestinations().getDestinationList()
                        .add(getDtoObjectInfo(new ObjectInfoDto(), objectInfo));
            }
            // Service entries go through their own converter, since FirewallServiceDto differs
            // from ObjectInfoDto.
            if (RuleObjectInfoType.SERVICE == RuleObjectInfoType.getEnumValue(objectInfo
                    .getObjectInfoType())) {
                if (ruleDto.getServices() == null) {
                    ruleDto.setServices(new FirewallServicesDto());
                    ruleDto.getServices().setServiceList(new ArrayList<FirewallServiceDto>());
                }
                ruleDto.getServices().getServiceList().add(getDtoServiceObjectInfo(objectInfo));
            }
        }
    }

    private void setDtoSiProfle(BasicDomainObjectInfo siProfile,
            FirewallConfigProtos.FirewallRuleObjectInfoProto objectInfoProto) {

        // Reverses createObjectInfoListForSiProfile: proto type becomes the description and proto
        // value becomes the object id; name is also copied here.
        siProfile.setName(objectInfoProto.getName());
        siProfile.setDescription(objectInfoProto.getType());
        siProfile.setObjectId(objectInfoProto.getValue());
    }

    private ObjectInfoDto getDtoObjectInfo(ObjectInfoDto objectInfo,
            FirewallConfigProtos.FirewallRuleObjectInfoProto objectInfoProto) {

        Map<String, Supplier<FirewallConfigProtos.FirewallRuleObjectInfoProto>> suppliers = new HashMap<String, Supplier<FirewallConfigProtos.FirewallRuleObjectInfoProto>>();
        // Supplies isValid and ipSetValue from valid and ipset, using null when the proto field is
        // unset.
        suppliers.put("isValid", new Supplier<FirewallConfigProtos.FirewallRuleObjectInfoProto>() {
            @Override
            public Object get(FirewallConfigProtos.FirewallRuleObjectInfoProto proto) {
                return (proto.hasValid()) ? proto.getValid() : null;
            }
        });
        suppliers.put("ipSetValue", new Supplier<FirewallConfigProtos.FirewallRuleObjectInfoProto>() {
            @Override
            public Object get(FirewallConfigProtos.FirewallRuleObjectInfoProto proto) {
                return (proto.hasIpset()) ? proto.getIpset() : null;
            }
        });
        // The exclusion list adds "global" to the fields left out when the entry was built, so
        // those fields stay at whatever the new ObjectInfoDto holds.
        return (ObjectInfoDto) DraftUtils.copyIntoBeanFromProto(objectInfo, objectInfoProto, new String[] {
                "id",
                "icmpCode",
                "sourcePort",
                "destinationPort",
                "clusterList",
                "protocol",
                "protocolName",
                "subProtocol",
                "subProtocolName",
                "global"
        },
                suppliers);
    }

    private FirewallServiceDto getDtoServiceObjectInfo(
            FirewallConfigProtos.FirewallRuleObjectInfoProto objectInfoProto) {

        Map<String, Supplier<FirewallConfigProtos.FirewallRuleObjectInfoProto>> suppliers = new HashMap<String, Supplier<FirewallConfigProtos.FirewallRuleObjectInfoProto>>();
        suppliers.put("isValid", new Supplier<FirewallConfigProtos.FirewallRuleObjectInfoProto>() {
            @Override
            public Object get(FirewallConfigProtos.FirewallRuleObjectInfoProto proto) {
                // Same two renamed fields as for plain object infos, using null when unset.
                return (proto.hasValid()) ? proto.getValid() : null;
            }
        });
        suppliers.put("ipSetValue", new Supplier<FirewallConfigProtos.FirewallRuleObjectInfoProto>() {
            @Override
            public Object get(FirewallConfigProtos.FirewallRuleObjectInfoProto proto) {
                return (proto.hasIpset()) ? proto.getIpset() : null;
            }
        });
        // Only id and global are excluded, so port and protocol fields of the service entry are
        // copied back into the DTO.
        return (FirewallServiceDto) DraftUtils.copyIntoBeanFromProto(new FirewallServiceDto(),
                objectInfoProto,
                new String[] {
                        "id",
                        "global"
                },
                suppliers);
    }

    private FirewallSiRuleDto getDtoSiRuleInfoFromProtobuf() {
        FirewallSiRuleDto siRuleDto = new FirewallSiRuleDto();
        // Returns null instead of an empty wrapper when the proto has no SI rule id list or the
        // list is empty, so toDto leaves siRuleInfo unset.
        if (!this.ruleProtobuf.hasSiRuleIdList() || this.ruleProtobuf.getSiRuleIdList().getSiRuleIdsList() == null
                || this.ruleProtobuf.getSiRuleIdList().getSiRuleIdsList().isEmpty()) {
            return null;
        }
        // Copies the proto's repeated ids into a new ArrayList so the DTO gets its own list.
        siRuleDto.setSiRuleIdList(new ArrayList<Long>(this.ruleProtobuf.getSiRuleIdList()
                .getSiRuleIdsList()));
        return siRuleDto;
    }

    // ---------- DO conversion methods (DO -> Protobuf) ----------------//
    private FirewallConfigProtos.FirewallRuleObjectInfoListProto createRuleObjectInfos(
            FirewallRule rule) {

        // Same flattening as the DTO overload but from the domain rule's sets; the order is again
        // applied-to, sources, destinations, SI profiles, services.
        FirewallConfigProtos.FirewallRuleObjectInfoListProto.Builder builder = FirewallConfigProtos.FirewallRuleObjectInfoListProto
                .newBuilder();

        Collection<FirewallConfigProtos.FirewallRuleObjectInfoProto> protos = null;

        protos = createObjectInfoListForAppliedTo(rule
                .getAppliedToList());
        // Each domain helper passes its set straight to DraftUtils.createProtos; any result that
        // is null is skipped.
        if (protos != null) {
            builder.addAllFirewallRuleObjectInfos(protos);
        }
        protos = createObjectInfoListForSources(rule
                .getSources());
        if (protos != null) {
            builder.addAllFirewallRuleObjectInfos(protos);
        }
        protos = createObjectInfoListForDestinations(rule
                .getDestinations());
        if (protos != null) {
            builder.addAllFirewallRuleObjectInfos(protos);
        }
        protos = createObjectInfoListForSiProfile(rule
                .getSiProfiles());
        if (protos != null) {
            builder.addAllFirewallRuleObjectInfos(protos);
        }
        protos = createObjectInfoListForService(rule
                .getServices());
        if (protos != null) {
            builder.addAllFirewallRuleObjectInfos(protos);
        }
        return builder.build();
    }

    private Collection<FirewallConfigProtos.FirewallRuleObjectInfoProto> createObjectInfoListForService(
            Set<ServiceObjectInfo> services) {

        // The tag on this path is RuleObjectInfoType's toString(), while the DTO path uses
        // getType().
        String objectInfoType = RuleObjectInfoType.SERVICE.toString();
        // The tag is set on the builder handed to createProtos instead of through a supplier, and
        // no suppliers are given, so all other fields come from matching names on the service
        // objects.
        return DraftUtils.createProtos(FirewallConfigProtos.FirewallRuleObjectInfoProto.class,
                FirewallConfigProtos.FirewallRuleObjectInfoProto.newBuilder().setObjectInfoType(
                        objectInfoType),
                FirewallConfigProtos.FirewallRuleObjectInfoProto.getDescriptor().getFields(),
                services,
                new String[] {
                        "global",
                        "ipset",
                        "clusterList",
                        "protocolName",
                        "subProtocolName"
                },
                null);
    }

    private List<FirewallConfigProtos.FirewallRuleObjectInfoProto> createObjectInfoListForSiProfile(
            Set<SiProfileObjectInfo> siProfiles) {

        // SI profiles are tagged SI_PROFILE; the exclusions remove the port, protocol, global,
        // ipset and cluster fields.
        String objectInfoType = RuleObjectInfoType.SI_PROFILE.toString();
        return DraftUtils.createProtos(FirewallConfigProtos.FirewallRuleObjectInfoProto.class,
                FirewallConfigProtos.FirewallRuleObjectInfoProto.newBuilder().setObjectInfoType(
                        objectInfoType),
                FirewallConfigProtos.FirewallRuleObjectInfoProto.getDescriptor().getFields(),
                siProfiles,
                new String[] {
                        "icmpCode",
                        "sourcePort",
                        "destinationPort",
                        "global",
                        "ipset",
                        "clusterList",
                        "protocol",
                        "protocolName",
                        "subProtocol",
                        "subProtocolName"
                },
                null);
    }

    private List<FirewallConfigProtos.FirewallRuleObjectInfoProto> createObjectInfoListForDestinations(
            Set<DestinationObjectInfo> destinations) {

        // Destinations are tagged DESTINATION with the same exclusions as SI profiles.
        String objectInfoType = RuleObjectInfoType.DESTINATION.toString();
        return DraftUtils.createProtos(FirewallConfigProtos.FirewallRuleObjectInfoProto.class,
                FirewallConfigProtos.FirewallRuleObjectInfoProto.newBuilder().setObjectInfoType(
                        objectInfoType),
                FirewallConfigProtos.FirewallRuleObjectInfoProto.getDescriptor().getFields(),
                destinations,
                new String[] {
                        "icmpCode",
                        "sourcePort",
                        "destinationPort",
                        "global",
                        "ipset",
                        "clusterList",
                        "protocol",
                        "protocolName",
                        "subProtocol",
                        "subProtocolName"
                },
                null);
    }

    private List<FirewallConfigProtos.FirewallRuleObjectInfoProto> createObjectInfoListForSources(
            Set<SourceObjectInfo> sources) {

        // Sources are tagged SOURCE with the same exclusions.
        String objectInfoType = RuleObjectInfoType.SOURCE.toString();
        return DraftUtils.createProtos(FirewallConfigProtos.FirewallRuleObjectInfoProto.class,
                FirewallConfigProtos.FirewallRuleObjectInfoProto.newBuilder().setObjectInfoType(
                        objectInfoType),
                FirewallConfigProtos.FirewallRuleObjectInfoProto.getDescriptor().getFields(),
                sources,
                new String[] {
                        "icmpCode",
                        "sourcePort",
                        "destinationPort",
                        "global",
                        "ipset",
                        "clusterList",
                        "protocol",
                        "protocolName",
                        "subProtocol",
                        "subProtocolName"
                },
                null);
    }

    private List<FirewallConfigProtos.FirewallRuleObjectInfoProto> createObjectInfoListForAppliedTo(
            Set<AppliedToObjectInfo> appliedToList) {


        Map<String, Supplier<AppliedToObjectInfo>> suppliers = new HashMap<String, Supplier<AppliedToObjectInfo>>();
        String objectInfoType = RuleObjectInfoType.APPLIED_TO.toString();
        // Applied-to objects hold cluster names as a Set of strings, which must be wrapped in a
        // ClusterListProto message, so clusterList is supplied rather than copied.
        suppliers.put("clusterList",
                new Supplier<AppliedToObjectInfo>() {
                    @Override
                    public Object get(AppliedToObjectInfo source) {
                        return createClusterListProto(source.getClusterList());
                    }
                });

        // clusterList is the field that stays out of the exclusion list here, unlike the other
        // domain helpers.
        return DraftUtils.createProtos(
                FirewallConfigProtos.FirewallRuleObjectInfoProto.class,
                FirewallConfigProtos.FirewallRuleObjectInfoProto.newBuilder().setObjectInfoType(
                        objectInfoType),
                FirewallConfigProtos.FirewallRuleObjectInfoProto.getDescriptor().getFields(),
                appliedToList,
                new String[] {
                        "icmpCode",
                        "sourcePort",
                        "destinationPort",
                        "global",
                        "ipset",
                        "protocol",
                        "protocolName",
                        "subProtocol",
                        "subProtocolName"
                },
                suppliers);
    }

    private FirewallConfigProtos.ClusterListProto createClusterListProto(Set<String> clusterSet) {

        // A null set gives an empty ClusterListProto rather than null, so every applied-to entry
        // gets a cluster list message.
        List<String> clusterList = Collections.emptyList();
        if (clusterSet != null) {
            clusterList = new ArrayList<String>(clusterSet);
        }
        // Cluster names are added in the set's iteration order.
        return FirewallConfigProtos.ClusterListProto.newBuilder().addAllClusters(clusterList).build();
    }

    private FirewallConfigProtos.SiRuleIdListProto createSiRuleIds(
            List<Long> siRuleIds) {

        List<Long> siRuleIdList = Collections.emptyList();
        // A null or empty list returns null so no SI rule ids are supplied; otherwise the ids are
        // copied into a new list and added in list order.
        if (siRuleIds != null && !siRuleIds.isEmpty()) {
            siRuleIdList = new ArrayList<Long>(siRuleIds);
            return FirewallConfigProtos.SiRuleIdListProto.newBuilder().addAllSiRuleIds(
                    siRuleIdList).build();
        }
        return null;
    }
}
