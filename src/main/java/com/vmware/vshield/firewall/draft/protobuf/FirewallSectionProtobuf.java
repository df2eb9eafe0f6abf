/*
 * Converts a single firewall section between four forms: the domain object, the compacted draft
 * object, the REST DTO and a FirewallSectionProto message, which can also be read from or written
 * to bytes. Each static factory fills a map of Supplier callbacks keyed by proto field name and
 * passes it to DraftUtils.createProto together with the source object and the proto's field
 * descriptors. The toCompactedDO and toDto methods go the other way and pass a supplier map to
 * DraftUtils.copyIntoBeanFromProto. The section's rule list is handed to FirewallRulesProtobuf in
 * both directions, so rules are never converted here directly. The factories return null and log
 * an error on null input or a parse failure instead of throwing.
 */
package com.vmware.vshield.firewall.draft.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallRule;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallSection;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallSectionLayer2;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallSectionLayer3;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.draft.protobuf.FirewallConfigProtos.FirewallRuleListProto;
import com.vmware.vshield.firewall.draft.protobuf.FirewallConfigProtos.FirewallSectionProto;
import com.vmware.vshield.firewall.draft.service.CompactedDOConverter;
import com.vmware.vshield.firewall.draft.service.DtoConverter;
import com.vmware.vshield.firewall.draft.util.DraftUtils;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances come only from the static factories, each of which sets sectionProtobuf before
 * returning the wrapper.
 */
public class FirewallSectionProtobuf implements FirewallProtobuf,
      CompactedDOConverter<CompactedFirewallSection>, DtoConverter<FirewallSectionRESTDto> {
   
   private static final Logger logger = Logger.getLogger();
   /**
    * Built message that every conversion and serialization method reads; only the factories assign
    * it.
    */
   private FirewallSectionProto sectionProtobuf;

   private FirewallSectionProtobuf() {
      
   }
   
   /**
    * Wraps an existing message; a null proto is logged and gives null.
    */
   public static FirewallSectionProtobuf fromProtobuf(FirewallSectionProto proto) {
      if (proto == null) {
         logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter proto is null");
         return null;
      }
      
      final FirewallSectionProtobuf instance = new FirewallSectionProtobuf();
      // Builds a new message from the fields of proto, so the wrapper holds its own built
      // instance.
      instance.sectionProtobuf = FirewallSectionProto.newBuilder(proto).build();
      
      return instance;
   }
   
   /**
    * Builds the proto from a domain section; additionalParams must be non-null, and its optional
    * "label" entry is passed on to the label field and to the rule conversion.
    */
   public static FirewallSectionProtobuf fromDOs(final FirewallSection section, Map<String, Object> additionalParams) {
      
      if (section == null || additionalParams == null) {
         logger.error(ErrorCode.NULL_OBJECT.getId(), "One of input parameter: section is null - {} additionalParams is null - {}, "
               + "cannot create Protobuf wrapper, returning null", section == null, additionalParams == null);
         return null;
      }
      
      final FirewallSectionProtobuf instance = new FirewallSectionProtobuf();
      final Map<String, Supplier<FirewallSection>> suppliers = new HashMap<String, Supplier<FirewallSection>>();
      // The label may be absent; then no label supplier is registered and the rule conversion
      // receives a null label.
      final String label = (String) additionalParams.get("label");
      
      if (label != null) {
         suppliers.put("label", new Supplier<FirewallSection>() {
   
            @Override
            public Object get(FirewallSection sectionDO) {
               logger.debug("Supplying label {}", label);
               return label;
            }
         });
      }
            
      // Refers to instance before sectionProtobuf is set, which works because
      // createRuleList(FirewallSection, String) reads only its arguments.
      suppliers.put("ruleList", new Supplier<FirewallSection>() {
         
         @Override
         public Object get(FirewallSection sectionDO) {
            return instance.createRuleList(sectionDO, label);
         }
      });
      
      // A deleted section has left its config (FirewallServiceImpl.deleteSection): it has no config id.
      suppliers.put("configId", new Supplier<FirewallSection>() {
         
         @Override
         public Object get(FirewallSection section) {
            if (section.getConfig() == null) {
               return null;
            }
            logger.debug("Supplying configId - {}", section.getConfig().getId());
            return section.getConfig().getId();
         }
      });
      
     
      // The type is set on the builder first from the enum constant name (for example LAYER3
      // becomes "LAYER3"), which createCompactedFirewallSection later matches ignoring case;
      // revision and sectionPosition are named in the array passed with every createProto call in
      // this class.
      instance.sectionProtobuf = DraftUtils.createProto(FirewallSectionProto.class, FirewallSectionProto.newBuilder()
            .setType(section.getType().name()), FirewallSectionProto.getDescriptor().getFields(), section, new String[]{"revision", "sectionPosition"}, suppliers);
      
      return instance;
   }

   /**
    * additionalParams is not read here, so FirewallSectionsProtobuf passes null for it. The proto
    * id is taken from the compacted object's sectionId, which toCompactedDO copies back into
    * sectionId.
    */
   @SuppressWarnings("unchecked")
   public static FirewallSectionProtobuf fromCompactedDOs(CompactedFirewallSection section, Map<String, Object> additionalParams) {
      if (section == null) {
         logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter section is null");
         return null;
      }
      
      final FirewallSectionProtobuf instance = new FirewallSectionProtobuf();
      final Map<String, Supplier<CompactedFirewallSection>> suppliers = new HashMap<String, Supplier<CompactedFirewallSection>>();
      
      suppliers.put("id", new Supplier<CompactedFirewallSection>() {
         
         @Override
         public Object get(CompactedFirewallSection sectionDO) {
            logger.debug("Supplying Section Id - " + sectionDO.getSectionId());
            return sectionDO.getSectionId();
         }
      });
      
      suppliers.put("ruleList", new Supplier<CompactedFirewallSection>() {
         
         @Override
         public Object get(CompactedFirewallSection sectionDO) {
            return instance.createRuleList(sectionDO);
         }
      });
      
      // Same call shape as fromDOs: the type name is preset on the builder and the suppliers cover
      // id and ruleList.
      instance.sectionProtobuf = DraftUtils.createProto(FirewallSectionProto.class, FirewallSectionProto.newBuilder()
            .setType(section.getType().name()), FirewallSectionProto.getDescriptor().getFields(),
            section, new String[]{"revision", "sectionPosition"}, suppliers);

      return instance;
   }
   
   /**
    * The DTO has a single id that the proto splits by isGlobal: a global DTO with id "1007" gives
    * globalId "1007" and no id, and a non-global one gives id "1007" and no globalId.
    */
   @SuppressWarnings("unchecked")
   public static FirewallSectionProtobuf fromDtos(FirewallSectionRESTDto sectionDto) {
      
      if (sectionDto == null) {
         logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter sectionDto is null");
         return null;
      }
      
      final FirewallSectionProtobuf instance = new FirewallSectionProtobuf();
      final Map<String, Supplier<FirewallSectionRESTDto>> suppliers = new HashMap<String, Supplier<FirewallSectionRESTDto>>();
      
      suppliers.put("ruleList", new Supplier<FirewallSectionRESTDto>() {
         
         @Override
         public Object get(FirewallSectionRESTDto dto) {
            return instance.createRuleList(dto);
         }
      });
      
      suppliers.put("globalId", new Supplier<FirewallSectionRESTDto>() {
         @Override
         public Object get(FirewallSectionRESTDto dto) {
            return dto.isGlobal() ? dto.getId() : null;
         }
      });
      
      suppliers.put("id", new Supplier<FirewallSectionRESTDto>() {
         @Override
         public Object get(FirewallSectionRESTDto dto) {
            // A non-global DTO whose id is blank after trimming also gets no proto id, so an id of
            // "  " is dropped.
            if (dto.isGlobal() || FirewallUtils.toString(dto.getId()).trim().length() == 0) {
               return null;
            }
            
            return dto.getId();
         }
      });
      
      // Unlike the domain paths, the type is not preset on the builder here.
      instance.sectionProtobuf = DraftUtils.createProto(FirewallSectionProto.class, FirewallSectionProto.newBuilder(),
            FirewallSectionProto.getDescriptor().getFields(), sectionDto, new String[]{"revision", "sectionPosition"},
            suppliers);
      
      return instance;
   }

   /**
    * Reads the string's bytes with the platform default charset and parses them as protobuf
    * binary; only InvalidProtocolBufferException is caught, and it gives null.
    */
   public static FirewallSectionProtobuf fromString(String protobuf) {
      if (protobuf == null) {
         logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter protobuf is null");
         return null;
      }
      
      final FirewallSectionProtobuf instance = new FirewallSectionProtobuf();
      
      try {
         instance.sectionProtobuf = FirewallSectionProto.parseFrom(protobuf.getBytes());
         return instance;
      } catch (InvalidProtocolBufferException e) {
         logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception occured while "
               + "parsing section from string, returning null. " + e.getMessage());
         
         return null;
      }
   }
   
   /**
    * Catches any Exception during parsing, not only InvalidProtocolBufferException, and returns
    * null for it.
    */
   public static FirewallSectionProtobuf fromBytes(byte[] protobuf) {
      if (protobuf == null) {
         logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter protobuf is null");
         return null;
      }
      
      final FirewallSectionProtobuf instance = new FirewallSectionProtobuf();
      
      try {
         instance.sectionProtobuf = FirewallSectionProto.parseFrom(protobuf);
         return instance;
      } catch (Exception e) {
         logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception occured while "
               + "parsing section from bytes, returning null. " + e.getMessage());
         
         return null;
      }
   }

   @Override
   public String toString() {
      return sectionProtobuf.toString();
   }

   @Override
   public byte[] toBytes() {
      return sectionProtobuf.toByteArray();
   }

   @Override
   public Object toProtobufObject() {
      return this.sectionProtobuf;
   }
   
   /**
    * Builds the compacted subclass chosen by the proto type, fills its rules, then copies the
    * remaining fields; an unknown type is logged and gives null.
    */
   @SuppressWarnings("unchecked")
   @Override
   public CompactedFirewallSection toCompactedDO() {
      
      final CompactedFirewallSection section = createCompactedFirewallSection();
      if (section == null) {
         logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Unknown section type {}, returning null",
               sectionProtobuf.getType());
         return null;
      }
      // Rules are set here, and "rules" is in the name array passed to copyIntoBeanFromProto
      // below.
      section.setRules(createRuleList());
      
      Map<String, Supplier<FirewallSectionProto>> suppliers = new HashMap<String, Supplier<FirewallSectionProto>>();
      
      // The compacted id combines label and section id through generateCompactionId; when either
      // field is missing, the supplier returns null for id.
      suppliers.put("id", new Supplier<FirewallSectionProto>() {
         @Override
         public Object get(FirewallSectionProto proto) {
            if (proto.hasId() && proto.hasLabel()) {
               return DraftUtils.generateCompactionId(proto.getLabel(), proto.getId());
            }
            
            return null;
         }
      });
      
      // The raw proto id becomes sectionId, the inverse of the id supplier in fromCompactedDOs.
      suppliers.put("sectionId", new Supplier<FirewallSectionProto>() {
         
         @Override
         public Object get(FirewallSectionProto proto) {
            if (proto.hasId()) {
               return proto.getId();
            }
            
            return null;
         }
      });
      
      DraftUtils.copyIntoBeanFromProto(section, sectionProtobuf, new String[]{"rules", "revision",
            "sectionPosition"}, suppliers);

      return section;
   }

   /**
    * Rules are converted first; configId and globalId are in the name array, and globalId reaches
    * the DTO only through the id supplier.
    */
   @SuppressWarnings("unchecked")
   @Override
   public FirewallSectionRESTDto toDto() {
      final FirewallSectionRESTDto sectionDto = new FirewallSectionRESTDto();
      sectionDto.setRules(createRuleListDto());
      
      Map<String, Supplier<FirewallSectionProto>> suppliers = new HashMap<String, Supplier<FirewallSectionProto>>();
      
      // Prefers globalId over id, which restores the single DTO id that fromDtos split into two
      // fields.
      suppliers.put("id", new Supplier<FirewallSectionProto>() {
         @Override
         public Object get(FirewallSectionProto proto) {
            if (proto.hasGlobalId()) {
               return proto.getGlobalId();
            } else if (proto.hasId()) {
               return proto.getId();
            } else {
               return null;
            }
         }
      });
      
      return (FirewallSectionRESTDto) DraftUtils.copyIntoBeanFromProto(sectionDto, sectionProtobuf, 
            new String[]{"rules", "revision", "configId", "sectionPosition", "globalId"}, suppliers);
   }
   
   /**
    * Create ruleList protobuf from section DTO object
    * 
    * @param sectionDto
    */
   private FirewallRuleListProto createRuleList(FirewallSectionRESTDto sectionDto) {
      final List<FirewallRuleDto> rules = sectionDto.getRules();
      // Null is returned when FirewallRulesProtobuf.fromDtos gives no wrapper.
      FirewallProtobuf wrapper = FirewallRulesProtobuf.fromDtos(rules);
      
      if (wrapper != null) {
         return (FirewallRuleListProto) wrapper.toProtobufObject();
      } else {
         return null;
      }
   }

   /**
    * Create ruleList protobuf from section DO type object
    *
    * @param section
    * @param label
    */
   private FirewallRuleListProto createRuleList(FirewallSection section, String label) {
      Map<String, Object> additionalParams = new HashMap<String, Object>();
      additionalParams.put("label", label);
      // The rule conversion receives the section label and the section's global id.
      additionalParams.put("globalSectionId", section.getGlobalId());

      final FirewallProtobuf wrapper = FirewallRulesProtobuf.fromDOs(section.getRules(), additionalParams);

      if (wrapper != null) {
         return (FirewallRuleListProto) wrapper.toProtobufObject();
      }

      return null;
   }

   /**
    * Create ruleList protobuf from section compacted type object
    *
    * @param section
    */
   private FirewallRuleListProto createRuleList(CompactedFirewallSection section) {
      Map<String, Object> additionalParams = new HashMap<String, Object>();
      // The compacted path passes only the global section id, with no label.
      additionalParams.put("globalSectionId", section.getGlobalId());

      final FirewallProtobuf wrapper = FirewallRulesProtobuf.fromCompactedDOs(section.getRules(), additionalParams);

      if (wrapper != null) {
         return (FirewallRuleListProto) wrapper.toProtobufObject();
      }

      return null;
   }

   /**
    * Create DO type rule object from input section protobuf's ruleList
    */
   @SuppressWarnings("unchecked")
   private List<CompactedFirewallRule> createRuleList() {
      // getRuleList returns the default empty message when the field is unset, as protobuf getters
      // do, so an empty rule list is passed rather than null.
      final FirewallRulesProtobuf wrapper = FirewallRulesProtobuf.fromProtobuf(sectionProtobuf.getRuleList());
      
      if (wrapper == null) {
         return null;
      }

      return (List<CompactedFirewallRule>) wrapper.toCompactedDO();
   }
   
   /**
    * Create rule DTO objects from input section protobuf's ruleList
    */
   private List<FirewallRuleDto> createRuleListDto() {
      final FirewallRulesProtobuf wrapper = FirewallRulesProtobuf.fromProtobuf(sectionProtobuf.getRuleList());
      
      if (wrapper == null) {
         return null;
      }
      
      return wrapper.toDto();
   }

   /**
    * Create compacted type section object matching the type of the protobuf section,
    * or null for an unknown type
    */
   private CompactedFirewallSection createCompactedFirewallSection() {
      // Compares case-insensitively against the Type enum names; any other string, including an
      // empty type, gives null.
      if (Type.LAYER2.name().equalsIgnoreCase(sectionProtobuf.getType())) {
         return new CompactedFirewallSectionLayer2();
      } else if (Type.LAYER3.name().equalsIgnoreCase(sectionProtobuf.getType())) {
         return new CompactedFirewallSectionLayer3();
      } else if (Type.L3REDIRECT.name().equalsIgnoreCase(sectionProtobuf.getType())) {
         return new CompactedFirewallSectionLayer3Redirect();
      } else {
         return null;
      }
   }
   
   
   
   
}
