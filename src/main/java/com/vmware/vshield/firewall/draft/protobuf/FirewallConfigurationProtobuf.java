/*
 * Converts a firewall configuration between its protobuf message and three other shapes: full
 * domain objects, compacted domain objects and REST DTOs, plus raw bytes. Each static factory
 * builds a private instance, fills its single message field and returns null on null or unparsable
 * input; the to* methods read that message back out. Conversions go through DraftUtils with a map
 * of per-field suppliers keyed by field name. Each supplier overrides one field, mostly the
 * section lists and section-position lists, which it builds by delegating to
 * FirewallSectionsProtobuf and FirewallSectionPositionsProtobuf. On the way in, position lists are
 * built first because the section suppliers use them to order sections.
 */
package com.vmware.vshield.firewall.draft.protobuf;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallConfiguration;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallSection;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallSectionLayer2;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallSectionLayer3;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.draft.protobuf.FirewallConfigProtos.FirewallConfigProto;
import com.vmware.vshield.firewall.draft.protobuf.FirewallConfigProtos.FirewallConfigProto.Builder;
import com.vmware.vshield.firewall.draft.protobuf.FirewallConfigProtos.FirewallSectionListProto;
import com.vmware.vshield.firewall.draft.protobuf.FirewallConfigProtos.FirewallSectionPositionListProto;
import com.vmware.vshield.firewall.draft.protobuf.FirewallConfigProtos.FirewallSectionProto;
import com.vmware.vshield.firewall.draft.service.CompactedDOConverter;
import com.vmware.vshield.firewall.draft.service.DtoConverter;
import com.vmware.vshield.firewall.draft.util.DraftUtils;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallLayer2SectionsDto;
import com.vmware.vshield.firewall.dto.FirewallLayer3RedirectSectionsDto;
import com.vmware.vshield.firewall.dto.FirewallLayer3SectionsDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three interfaces fix the outbound side: toCompactedDO and toDto come from the converter
 * interfaces, while toBytes, toProtobufObject and toString are overridden from the others; the
 * inbound side is the static factories below.
 */
public class FirewallConfigurationProtobuf implements FirewallProtobuf, CompactedDOConverter<CompactedFirewallConfiguration>, DtoConverter<FirewallConfigurationRESTDto> {

    private static final Logger logger = Logger.getLogger();
    /**
     * Holds the wrapped message that every to* method reads. Only the factories assign it, and
     * only on instances they go on to return, so a returned wrapper has had this field filled by
     * parsing, copying or DraftUtils.createProto.
     */
    private FirewallConfigProto configProtobuf;

    /**
     * Private so instances come only from the static factories, which fill the message before
     * handing the wrapper out.
     */
    private FirewallConfigurationProtobuf() {
    }

    /**
     * Return new FirewallConfigurationProtobuf instance based on given protobuf
     * object {@link FirewallConfigProto}
     */
    public static FirewallConfigurationProtobuf fromProtobuf(FirewallConfigProto configProto) {
        // A null message yields a null wrapper rather than an exception, so callers must check the
        // result.
        if (configProto == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter is null, cannot create Protobuf wrapper, returning null");
            return null;
        }
        FirewallConfigurationProtobuf wrapper = new FirewallConfigurationProtobuf();
        // Building through a fresh builder gives the wrapper its own message with the same field
        // values as the argument.
        wrapper.configProtobuf = FirewallConfigProto.newBuilder(configProto).build();
        return wrapper;
    }

    /**
     * Return new FirewallConfigurationProtobuf instance based on given domain
     * object {@link FirewallConfiguration}
     */
    public static FirewallConfigurationProtobuf fromDOs(FirewallConfiguration config, Map<String, Object> additionalParams) {
        // Both arguments are required here, unlike fromCompactedDOs, because the label is read
        // from additionalParams below; an empty map is accepted and simply yields a null label.
        if (config == null || additionalParams == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "One of input parameter: config is null - {} additionalParams is null - {}, "
                    + "cannot create Protobuf wrapper, returning null", config == null, additionalParams == null);
            return null;
        }
        FirewallConfigurationProtobuf wrapper = new FirewallConfigurationProtobuf();
        // Suppliers are keyed by the message's field names, matching getters such as
        // getLayer2SectionList. DraftUtils.createProto invokes them with the source object to
        // override what it would otherwise take from config for those fields.
        final Map<String, Supplier<FirewallConfiguration>> suppliers = new HashMap<>();
        final Builder protoBuilder = FirewallConfigProto.newBuilder();
        // The cast throws ClassCastException if "label" is present but not a String; if the key is
        // absent the label is null and is still passed on to the position and section builders.
        final String label = (String) additionalParams.get("label");
        logger.debug("Setting the lable to {}", label);
        // The three position lists are built eagerly, before any supplier runs. The section
        // suppliers below capture them to build ordering comparators, so they must exist first.
        // Any of them can be null when FirewallSectionPositionsProtobuf.fromDOs returns null for
        // that layer.
        final FirewallSectionPositionListProto layer2SectionPostionsProto = wrapper.createSectionPositions(config.getSectionPositionsLayer2(), label);
        final FirewallSectionPositionListProto layer3SectionPostionsProto = wrapper.createSectionPositions(config.getSectionPositionsLayer3(), label);
        final FirewallSectionPositionListProto layer3RedirectSectionPostionsProto = wrapper.createSectionPositions(config.getSectionPositionsLayer3Redirect(), label);
        // A final alias of the wrapper so the anonymous suppliers below can capture it and call
        // its private section builders.
        final FirewallConfigurationProtobuf localWrapper = wrapper;
        // The label field gets a supplier only when a label was given; with a null label no
        // override is registered for it.
        if (label != null) {
            suppliers.put("label", new Supplier<FirewallConfiguration>() {
                @Override
                public Object get(FirewallConfiguration config) {
                    return label;
                }
            });
        }
        // The position-list suppliers ignore their argument and return the lists already built
        // above, so each list is computed once and shared with the matching section supplier.
        suppliers.put("sectionPositionLayer2List", new Supplier<FirewallConfiguration>() {
            @Override
            public Object get(FirewallConfiguration configDO) {
                return layer2SectionPostionsProto;
            }
        });
        suppliers.put("sectionPositionLayer3List", new Supplier<FirewallConfiguration>() {
            @Override
            public Object get(FirewallConfiguration configDO) {
                return layer3SectionPostionsProto;
            }
        });
        suppliers.put("sectionPositionL3RedirectList", new Supplier<FirewallConfiguration>() {
            @Override
            public Object get(FirewallConfiguration configDO) {
                return layer3RedirectSectionPostionsProto;
            }
        });
        // Section lists are built lazily, when createProto calls the supplier with the source
        // object. Each layer is paired with its own position list: layer 2 sections with layer 2
        // positions, layer 3 with layer 3, redirect with redirect.
        suppliers.put("layer2SectionList", new Supplier<FirewallConfiguration>() {
            @Override
            public Object get(FirewallConfiguration configDO) {
                return localWrapper.createSections(configDO.getLayer2Sections(), label,
                        layer2SectionPostionsProto);
            }
        });
        suppliers.put("layer3SectionList", new Supplier<FirewallConfiguration>() {
            @Override
            public Object get(FirewallConfiguration configDO) {
                return localWrapper.createSections(configDO.getLayer3Sections(), label,
                        layer3SectionPostionsProto);
            }
        });
        suppliers.put("l3RedirectSectionList", new Supplier<FirewallConfiguration>() {
            @Override
            public Object get(FirewallConfiguration configDO) {
                return localWrapper.createSections(configDO.getLayer3RedirectSections(), label,
                        layer3RedirectSectionPostionsProto);
            }
        });
        // "revision" and "provisioned" are passed as excluded properties, so createProto receives
        // them as fields not to take from the domain object; everything not excluded or supplied
        // is left to createProto's generic handling.
        wrapper.configProtobuf = DraftUtils.createProto(FirewallConfigProto.class, protoBuilder, FirewallConfigProto.getDescriptor().getFields(), config,
                new String[]{"revision", "provisioned"}, suppliers);
        return wrapper;
    }

    /**
     * Return new FirewallConfigurationProtobuf instance based on given compacted
     * domain object {@link CompactedFirewallConfiguration}
     */
    public static FirewallConfigurationProtobuf fromCompactedDOs(CompactedFirewallConfiguration config, Map<String, Object> additionalParams) {
        // Only config is checked; additionalParams is never read on this path, so null is accepted
        // for it.
        if (config == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter config is null, returning null");
            return null;
        }
        FirewallConfigurationProtobuf wrapper = new FirewallConfigurationProtobuf();
        final Map<String, Supplier<CompactedFirewallConfiguration>> suppliers = new HashMap<>();
        final Builder protoBuilder = FirewallConfigProto.newBuilder();
        // Compacted objects carry their section positions as byte arrays, so the byte[] overload
        // parses them into position-list messages. A null result from parsing makes the matching
        // sections unordered by position, because createSectionsFromCompactedDOs then adds no
        // comparator.
        final FirewallSectionPositionListProto layer2SectionPostionsProto = wrapper.createSectionPositions(config.getSectionPositionsLayer2());
        final FirewallSectionPositionListProto layer3SectionPostionsProto = wrapper.createSectionPositions(config.getSectionPositionsLayer3());
        final FirewallSectionPositionListProto layer3RedirectSectionPostionsProto = wrapper.createSectionPositions(config.getSectionPositionsLayer3Redirect());
        final FirewallConfigurationProtobuf localWrapper = wrapper;
        // The message id is taken from getConfigId. toCompactedDO writes the message id into
        // configId, while its own "id" property is set to a derived compaction id, so the two
        // properties stay apart on round trips.
        suppliers.put("id", new Supplier<CompactedFirewallConfiguration>() {
            @Override
            public Object get(CompactedFirewallConfiguration config) {
                logger.debug("Supplying Id - {}", config.getConfigId());
                return config.getConfigId();
            }
        });
        suppliers.put("sectionPositionLayer2List", new Supplier<CompactedFirewallConfiguration>() {
            @Override
            public Object get(CompactedFirewallConfiguration configDO) {
                return layer2SectionPostionsProto;
            }
        });
        suppliers.put("sectionPositionLayer3List", new Supplier<CompactedFirewallConfiguration>() {
            @Override
            public Object get(CompactedFirewallConfiguration configDO) {
                return layer3SectionPostionsProto;
            }
        });
        suppliers.put("sectionPositionL3RedirectList", new Supplier<CompactedFirewallConfiguration>() {
            @Override
            public Object get(CompactedFirewallConfiguration configDO) {
                return layer3RedirectSectionPostionsProto;
            }
        });
        // Unlike the full-domain path, no label is passed to section building here; only the
        // optional position comparator goes into the parameters.
        suppliers.put("layer2SectionList", new Supplier<CompactedFirewallConfiguration>() {
            @Override
            public Object get(CompactedFirewallConfiguration configDO) {
                return localWrapper.createSectionsFromCompactedDOs(configDO.getLayer2Sections(),
                        layer2SectionPostionsProto);
            }
        });
        suppliers.put("layer3SectionList", new Supplier<CompactedFirewallConfiguration>() {
            @Override
            public Object get(CompactedFirewallConfiguration configDO) {
                return localWrapper.createSectionsFromCompactedDOs(configDO.getLayer3Sections(),
                        layer3SectionPostionsProto);
            }
        });
        suppliers.put("l3RedirectSectionList", new Supplier<CompactedFirewallConfiguration>() {
            @Override
            public Object get(CompactedFirewallConfiguration configDO) {
                return localWrapper.createSectionsFromCompactedDOs(configDO.getLayer3RedirectSections(),
                        layer3RedirectSectionPostionsProto);
            }
        });
        // Same exclusions as fromDOs, so revision and provisioned are never supplied from a
        // compacted object either.
        wrapper.configProtobuf = DraftUtils.createProto(FirewallConfigProto.class, protoBuilder, FirewallConfigProto.getDescriptor().getFields(), config,
                new String[]{"revision", "provisioned"}, suppliers);
        return wrapper;
    }

    /**
     * Return new FirewallConfigurationProtobuf instance based on given Dto
     * object {@link FirewallConfigurationRESTDto}
     */
    public static FirewallConfigurationProtobuf fromDtos(FirewallConfigurationRESTDto configDto) {
        // The wrapper is created before the null check and declared final so the anonymous
        // suppliers can capture it directly; on null input it is simply discarded.
        final FirewallConfigurationProtobuf wrapper = new FirewallConfigurationProtobuf();
        if (configDto == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter configDto is null");
            return null;
        }
        final Map<String, Supplier<FirewallConfigurationRESTDto>> suppliers = new HashMap<>();
        final Builder protoBuilder = FirewallConfigProto.newBuilder();
        // DTOs carry no section positions, so one shared supplier returns null for all three
        // position fields. The section lists built below therefore keep the order the DTOs give
        // them.
        final Supplier<FirewallConfigurationRESTDto> sectionPositionSupplier = new Supplier<FirewallConfigurationRESTDto>() {
            @Override
            public Object get(FirewallConfigurationRESTDto dto) {
                return null;
            }
        };
        // userId is excluded in addition to revision and provisioned, so a REST payload cannot set
        // it through this path.
        String[] excludeProps = new String[]{
            "userId", "revision", "provisioned"};
        suppliers.put("sectionPositionLayer2List", sectionPositionSupplier);
        suppliers.put("sectionPositionLayer3List", sectionPositionSupplier);
        suppliers.put("sectionPositionL3RedirectList", sectionPositionSupplier);
        // Each DTO wraps its section list in a per-layer container; the create*Sections helpers
        // unwrap it, and a null container yields a null list.
        suppliers.put("layer2SectionList", new Supplier<FirewallConfigurationRESTDto>() {
            @Override
            public Object get(FirewallConfigurationRESTDto configDto) {
                return wrapper.createL2Sections(configDto.getLayer2Sections());
            }
        });
        suppliers.put("layer3SectionList", new Supplier<FirewallConfigurationRESTDto>() {
            @Override
            public Object get(FirewallConfigurationRESTDto configDto) {
                return wrapper.createL3Sections(configDto.getLayer3Sections());
            }
        });
        suppliers.put("l3RedirectSectionList", new Supplier<FirewallConfigurationRESTDto>() {
            @Override
            public Object get(FirewallConfigurationRESTDto configDto) {
                return wrapper.createL3RedirectSections(configDto.getLayer3RedirectSections());
            }
        });
        wrapper.configProtobuf = DraftUtils.createProto(FirewallConfigProto.class,
                protoBuilder, FirewallConfigProto.getDescriptor().getFields(), configDto,
                excludeProps, suppliers);
        return wrapper;
    }

    /**
     * Return new FirewallConfigurationProtobuf instance based on given String
     */
    public static FirewallConfigurationProtobuf fromString(String content) {
        // A null string returns null. Any exception thrown by parsing is caught, logged with its
        // message, and also turned into a null return.
        if (content == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter protobuf is null");
            return null;
        }
        // parse the string into protobuffer object
        FirewallConfigurationProtobuf wrapper = new FirewallConfigurationProtobuf();
        try {
            // The string is converted to bytes with the platform default charset before the binary
            // protobuf parse, so the result depends on how the string was produced from the bytes.
            wrapper.configProtobuf = FirewallConfigProto.parseFrom(content.getBytes());
        } catch (Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception occured while parsing configuation from string, returning null. "
                    + e.getMessage());
            return null;
        }
        return wrapper;
    }

    /**
     * Return new FirewallConfigurationProtobuf instance based on given bytes
     */
    public static FirewallConfigurationProtobuf fromBytes(byte[] protoData) {
        if (protoData == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter protobuf is null");
            return null;
        }
        FirewallConfigurationProtobuf wrapper = new FirewallConfigurationProtobuf();
        // Same contract as fromString: a parse failure of any kind is logged and returns null
        // instead of propagating.
        try {
            wrapper.configProtobuf = FirewallConfigProto.parseFrom(protoData);
        } catch (Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception occured while parsing configuation from bytes, returning null. "
                    + e.getMessage());
            return null;
        }
        return wrapper;
    }

    @Override
    public String toString() {
        // Delegates to the message's own toString, which gives protobuf's text form, not the
        // string that fromString parses.
        return configProtobuf.toString();
    }

    @Override
    public byte[] toBytes() {
        // Gives the binary encoding that fromBytes accepts, so toBytes followed by fromBytes gives
        // back an equal message.
        return configProtobuf.toByteArray();
    }

    @Override
    public Object toProtobufObject() {
        // Returns the held message itself; callers cast it to FirewallConfigProto.
        return configProtobuf;
    }

    /**
     * Return compacted domain object {@link CompactedFirewallConfiguration}
     */
    @Override
    public CompactedFirewallConfiguration toCompactedDO() {
        // Suppliers here are keyed by the compacted bean's property names and override what
        // copyIntoBeanFromProto would otherwise copy from the message.
        final Map<String, Supplier<FirewallConfigProto>> suppliers = new HashMap<>();
        // The bean's id is a compaction id derived from label and id, set only when both fields
        // are present. For example, a message with an id but no label gives a null id, while
        // configId below still receives the message id.
        suppliers.put("id", new Supplier<FirewallConfigProto>() {
            @Override
            public Object get(FirewallConfigProto proto) {
                if (proto.hasId() && proto.hasLabel()) {
                    return DraftUtils.generateCompactionId(proto.getLabel(), proto.getId());
                }
                return null;
            }
        });
        suppliers.put("configId", new Supplier<FirewallConfigProto>() {
            @Override
            public Object get(FirewallConfigProto proto) {
                if (proto.hasId()) {
                    return proto.getId();
                }
                return null;
            }
        });
        // The section suppliers read this.configProtobuf through the alias instead of their
        // argument. The result is the same, because copyIntoBeanFromProto is handed this very
        // message.
        final FirewallConfigurationProtobuf localWrapper = this;
        // Position lists go back to the byte-array form that fromCompactedDOs parses, keeping the
        // compacted round trip symmetric.
        suppliers.put("sectionPositionsLayer2", new Supplier<FirewallConfigProto>() {
            @Override
            public Object get(FirewallConfigProto proto) {
                return localWrapper.createSectionPositionsBytes(localWrapper.configProtobuf.getSectionPositionLayer2List());
            }
        });
        suppliers.put("sectionPositionsLayer3", new Supplier<FirewallConfigProto>() {
            @Override
            public Object get(FirewallConfigProto proto) {
                return localWrapper.createSectionPositionsBytes(localWrapper.configProtobuf.getSectionPositionLayer3List());
            }
        });
        suppliers.put("sectionPositionsLayer3Redirect", new Supplier<FirewallConfigProto>() {
            @Override
            public Object get(FirewallConfigProto proto) {
                return localWrapper.createSectionPositionsBytes(localWrapper.configProtobuf.getSectionPositionL3RedirectList());
            }
        });
        // The layer 2, layer 3 and redirect lists use the FirewallSectionListProto overloads of
        // the section builders, which return typed compacted lists, not the overloads taking DTO
        // containers used in fromDtos.
        suppliers.put("layer2Sections", new Supplier<FirewallConfigProto>() {
            @Override
            public Object get(FirewallConfigProto proto) {
                return localWrapper.createL2Sections(localWrapper.configProtobuf.getLayer2SectionList());
            }
        });
        suppliers.put("layer3Sections", new Supplier<FirewallConfigProto>() {
            @Override
            public Object get(FirewallConfigProto proto) {
                return localWrapper.createL3Sections(localWrapper.configProtobuf.getLayer3SectionList());
            }
        });
        suppliers.put("layer3RedirectSections", new Supplier<FirewallConfigProto>() {
            @Override
            public Object get(FirewallConfigProto proto) {
                return localWrapper.createL3RedirectSections(localWrapper.configProtobuf.getL3RedirectSectionList());
            }
        });
        // revision and provisioned are excluded to match the inbound factories, so those fields on
        // the new bean are left as the bean's constructor sets them.
        final CompactedFirewallConfiguration configDO = (CompactedFirewallConfiguration) DraftUtils.copyIntoBeanFromProto(new CompactedFirewallConfiguration(), this.configProtobuf, new String[]{"revision", "provisioned"}, suppliers);
        return configDO;
    }

    /**
     * Return Dto object {@link FirewallConfigurationRESTDto}
     */
    @Override
    public FirewallConfigurationRESTDto toDto() {
        final Map<String, Supplier<FirewallConfigProto>> suppliers = new HashMap<>();
        final FirewallConfigurationProtobuf localWrapper = this;
        // Each layer's sections are converted to REST DTOs and wrapped in that layer's container
        // type, the shape fromDtos unwraps.
        suppliers.put("layer2Sections", new Supplier<FirewallConfigProto>() {
            @Override
            public Object get(FirewallConfigProto proto) {
                return localWrapper.createL2SectionsDto(proto.getLayer2SectionList());
            }
        });
        suppliers.put("layer3Sections", new Supplier<FirewallConfigProto>() {
            @Override
            public Object get(FirewallConfigProto proto) {
                return localWrapper.createL3SectionsDto(proto.getLayer3SectionList());
            }
        });
        suppliers.put("layer3RedirectSections", new Supplier<FirewallConfigProto>() {
            @Override
            public Object get(FirewallConfigProto proto) {
                return localWrapper.createL3RedirectSectionsDto(proto.getL3RedirectSectionList());
            }
        });

        // id, userId, revision, provisioned and global are excluded, so the REST DTO is filled
        // without them. This list is wider than fromDtos's inbound exclusions, which omit id and
        // global.
        final FirewallConfigurationRESTDto configDto = (FirewallConfigurationRESTDto) DraftUtils.copyIntoBeanFromProto(new FirewallConfigurationRESTDto(), this.configProtobuf, new String[]{"id", "userId", "revision", "provisioned", "global"}, suppliers);
        return configDto;
    }

    /**
     * Return Protobuf list object
     * {@link FirewallSectionPositionListProto}
     */
    private FirewallSectionPositionListProto createSectionPositions(List<? extends FirewallSectionPosition> sectionPositions, String label) {
        // The label is always put into the parameters, even when null, so
        // FirewallSectionPositionsProtobuf.fromDOs always sees the "label" key.
        Map<String, Object> additionalParams = new HashMap<>();
        additionalParams.put("label", label);
        final FirewallSectionPositionsProtobuf sectionPositionsProtobuf = FirewallSectionPositionsProtobuf.fromDOs(sectionPositions, additionalParams);
        // A null wrapper from the position converter becomes a null list here, which the callers
        // treat as "no ordering available".
        if (sectionPositionsProtobuf != null) {
            final FirewallSectionPositionListProto sectionPositionListProto = (FirewallSectionPositionListProto) sectionPositionsProtobuf.toProtobufObject();
            return sectionPositionListProto;
        } else {
            return null;
        }
    }

    /**
     * Return Protobuf list object
     * {@link FirewallSectionPositionListProto}
     */
    private FirewallSectionPositionListProto createSectionPositions(byte[] sectionPositions) {
        // Parses a compacted position byte array; a null or unparsable array yields null whenever
        // FirewallSectionPositionsProtobuf.fromBytes returns null.
        final FirewallSectionPositionsProtobuf sectionPositionsProtobuf = FirewallSectionPositionsProtobuf.fromBytes(sectionPositions);
        if (sectionPositionsProtobuf != null) {
            final FirewallSectionPositionListProto sectionPositionListProto = (FirewallSectionPositionListProto) sectionPositionsProtobuf.toProtobufObject();
            return sectionPositionListProto;
        } else {
            return null;
        }
    }

    /**
     * Return Protobuf list object {@link FirewallSectionListProto}
     */
    private FirewallSectionListProto createSection(List<? extends FirewallSectionRESTDto> sectionsDto) {
        // Shared by the three DTO helpers below. It converts a plain list of section DTOs and
        // returns null when the section converter returns null.
        final FirewallSectionsProtobuf sectionsProtobuf = FirewallSectionsProtobuf.fromDtos(sectionsDto);
        if (sectionsProtobuf != null) {
            final FirewallSectionListProto sectionsListProto = (FirewallSectionListProto) sectionsProtobuf.toProtobufObject();
            return sectionsListProto;
        } else {
            return null;
        }
    }

    /**
     * Return Protobuf list object {@link FirewallSectionListProto}
     */
    private FirewallSectionListProto createSections(List<? extends FirewallSection> sections, String label, FirewallSectionPositionListProto sectionPositionListProto) {
        // The label is always put into the parameters, and a comparator only when positions exist.
        // The comparator is built from this layer's position list and handed to
        // FirewallSectionsProtobuf under "comparator", so sections follow the stored positions
        // when there are any.
        final Map<String, Object> additionalParams = new HashMap<>();
        additionalParams.put("label", label);
        if (sectionPositionListProto != null) {
            Comparator<FirewallSectionProto> comparator = new FirewallSectionPositionComparator(sectionPositionListProto);
            additionalParams.put("comparator", comparator);
        }
        final FirewallSectionsProtobuf sectionsProtobuf = FirewallSectionsProtobuf.fromDOs(sections,
                additionalParams);
        // The section converter's result is used without a null check, unlike the position helpers
        // above.
        final FirewallSectionListProto sectionsListProto = (FirewallSectionListProto) sectionsProtobuf.toProtobufObject();
        return sectionsListProto;
    }

    /**
     * Return Protobuf list object {@link FirewallSectionListProto}
     */
    private FirewallSectionListProto createSectionsFromCompactedDOs(List<? extends CompactedFirewallSection> sections, FirewallSectionPositionListProto sectionPositionListProto) {
        // Same as createSections but without a label, since compacted sections are converted
        // without one.
        final Map<String, Object> additionalParams = new HashMap<>();
        if (sectionPositionListProto != null) {
            Comparator<FirewallSectionProto> comparator = new FirewallSectionPositionComparator(sectionPositionListProto);
            additionalParams.put("comparator", comparator);
        }
        final FirewallSectionsProtobuf sectionsProtobuf = FirewallSectionsProtobuf.fromCompactedDOs(sections,
                additionalParams);
        final FirewallSectionListProto sectionsListProto = (FirewallSectionListProto) sectionsProtobuf.toProtobufObject();
        return sectionsListProto;
    }

    /**
     * Return Protobuf list object {@link FirewallSectionListProto}
     */
    private FirewallSectionListProto createL2Sections(FirewallLayer2SectionsDto sectionsDto) {
        // A missing layer-2 container gives null rather than an empty list, leaving that field to
        // createProto's null handling.
        if (sectionsDto == null) {
            return null;
        }
        return createSection(sectionsDto.getLayer2Sections());
    }

    /**
     * Return Protobuf list object {@link FirewallSectionListProto}
     */
    private FirewallSectionListProto createL3Sections(FirewallLayer3SectionsDto sectionsDto) {
        // Same null rule as the layer 2 helper, applied to the layer 3 container.
        if (sectionsDto == null) {
            return null;
        }
        return createSection(sectionsDto.getLayer3Sections());
    }

    /**
     * Return Protobuf list object {@link FirewallSectionListProto}
     */
    private FirewallSectionListProto createL3RedirectSections(FirewallLayer3RedirectSectionsDto sectionsDto) {
        // Same null rule, applied to the redirect container.
        if (sectionsDto == null) {
            return null;
        }
        return createSection(sectionsDto.getLayer3RedirectSections());
    }

    /**
     * Return Protobuf list object as byte object
     */
    private byte[] createSectionPositionsBytes(FirewallSectionPositionListProto sectionPositionListProto) {
        // Wraps the position list and serializes it to bytes. A null wrapper gives null bytes, so
        // the compacted bean then gets a null position array.
        final FirewallSectionPositionsProtobuf sectionPositionsProtobuf = FirewallSectionPositionsProtobuf.fromProtobuf(sectionPositionListProto);
        if (sectionPositionsProtobuf != null) {
            return sectionPositionsProtobuf.toBytes();
        } else {
            return null;
        }
    }

    /**
     * Return Domain Object list for layer 2 sections based on given protobuf
     */
    private List<CompactedFirewallSectionLayer2> createL2Sections(FirewallSectionListProto sectionsListProto) {
        // Overloads the DTO-container method of the same name; this one turns a message list into
        // compacted layer 2 sections.
        final FirewallSectionsProtobuf sectionsProtobuf = FirewallSectionsProtobuf.fromProtobuf(sectionsListProto);
        if (sectionsProtobuf != null) {
            final List<CompactedFirewallSection> sections = sectionsProtobuf.toCompactedDO();
            List<CompactedFirewallSectionLayer2> layer2Sections = new ArrayList<>();
            // Each compacted section is cast to the layer 2 subtype, so a list holding any other
            // subtype throws ClassCastException here.
            for (CompactedFirewallSection section : sections) {
                layer2Sections.add((CompactedFirewallSectionLayer2) section);
            }
            return layer2Sections;
        } else {
            return null;
        }
    }

    /**
     * Return Domain Object list for layer 3 sections based on given protobuf
     */
    private List<CompactedFirewallSectionLayer3> createL3Sections(FirewallSectionListProto sectionsListProto) {
        // Same pattern for layer 3: a section that is not CompactedFirewallSectionLayer3 fails the
        // cast.
        final FirewallSectionsProtobuf sectionsProtobuf = FirewallSectionsProtobuf.fromProtobuf(sectionsListProto);
        if (sectionsProtobuf != null) {
            final List<CompactedFirewallSection> sections = sectionsProtobuf.toCompactedDO();
            List<CompactedFirewallSectionLayer3> layer3Sections = new ArrayList<>();
            for (CompactedFirewallSection section : sections) {
                layer3Sections.add((CompactedFirewallSectionLayer3) section);
            }
            return layer3Sections;
        } else {
            return null;
        }
    }

    /**
     * Return Domain Object list for layer 3 Redirect sections based on given
     * protobuf
     */
    private List<CompactedFirewallSectionLayer3Redirect> createL3RedirectSections(FirewallSectionListProto sectionsListProto) {
        // Same pattern for redirect sections, cast to CompactedFirewallSectionLayer3Redirect.
        final FirewallSectionsProtobuf sectionsProtobuf = FirewallSectionsProtobuf.fromProtobuf(sectionsListProto);
        if (sectionsProtobuf != null) {
            final List<CompactedFirewallSection> sections = sectionsProtobuf.toCompactedDO();
            List<CompactedFirewallSectionLayer3Redirect> layer3Sections = new ArrayList<>();
            for (CompactedFirewallSection section : sections) {
                layer3Sections.add((CompactedFirewallSectionLayer3Redirect) section);
            }
            return layer3Sections;
        } else {
            return null;
        }
    }

    /**
     * Return Layer 2 Dto object based on given protobuf {@link FirewallLayer2SectionsDto}
     */
    private FirewallLayer2SectionsDto createL2SectionsDto(FirewallSectionListProto sectionsListProto) {
        // Builds the REST container for layer 2. A null section converter gives a null container,
        // not one holding an empty list.
        final FirewallSectionsProtobuf sectionsProtobuf = FirewallSectionsProtobuf.fromProtobuf(sectionsListProto);
        FirewallLayer2SectionsDto l2dto;
        List<FirewallSectionRESTDto> sections;
        if (sectionsProtobuf != null) {
            sections = sectionsProtobuf.toDto();
            l2dto = new FirewallLayer2SectionsDto();
            l2dto.setLayer2Sections(sections);
            return l2dto;
        } else {
            return null;
        }
    }

    /**
     * Return Layer 3 Dto object based on given protobuf {@link FirewallLayer3SectionsDto}
     */
    private FirewallLayer3SectionsDto createL3SectionsDto(FirewallSectionListProto sectionsListProto) {
        // Same as the layer 2 DTO builder, filling the layer 3 container.
        final FirewallSectionsProtobuf sectionsProtobuf = FirewallSectionsProtobuf.fromProtobuf(sectionsListProto);
        FirewallLayer3SectionsDto l3dto;
        List<FirewallSectionRESTDto> sections;
        if (sectionsProtobuf != null) {
            sections = sectionsProtobuf.toDto();
            l3dto = new FirewallLayer3SectionsDto();
            l3dto.setLayer3Sections(sections);
            return l3dto;
        } else {
            return null;
        }
    }

    /**
     * Return Layer 3 Redirect Dto object based on given protobuf {@link FirewallLayer3RedirectSectionsDto}
     */
    private FirewallLayer3RedirectSectionsDto createL3RedirectSectionsDto(FirewallSectionListProto sectionsListProto) {
        // Same as the layer 2 DTO builder, filling the redirect container.
        final FirewallSectionsProtobuf sectionsProtobuf = FirewallSectionsProtobuf.fromProtobuf(sectionsListProto);
        FirewallLayer3RedirectSectionsDto l3rdto;
        List<FirewallSectionRESTDto> sections;
        if (sectionsProtobuf != null) {
            sections = sectionsProtobuf.toDto();
            l3rdto = new FirewallLayer3RedirectSectionsDto();
            l3rdto.setLayer3RedirectSections(sections);
            return l3rdto;
        } else {
            return null;
        }
    }
}
