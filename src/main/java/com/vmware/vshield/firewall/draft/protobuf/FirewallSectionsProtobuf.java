/*
 * Handles a list of firewall sections as one FirewallSectionListProto, converting it to and from
 * lists of domain objects, compacted objects and REST DTOs. Each element is converted by the
 * single-section FirewallSectionProtobuf, through the private createFirewallSection overloads on
 * the way in and fromProtobuf on the way out, so both classes agree on field mapping. The domain
 * and compacted factories can sort the element protos with a comparator taken from
 * additionalParams, and the compacted path can also filter by it. sort reorders an existing
 * wrapper by rebuilding the message, because a built protobuf list cannot be changed in place.
 */
package com.vmware.vshield.firewall.draft.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallSection;
import com.vmware.vshield.firewall.draft.protobuf.FirewallConfigProtos.FirewallSectionListProto;
import com.vmware.vshield.firewall.draft.protobuf.FirewallConfigProtos.FirewallSectionProto;
import com.vmware.vshield.firewall.draft.service.CompactedDOConverter;
import com.vmware.vshield.firewall.draft.service.DtoConverter;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper class for firewall sections list protobuf representation
 *
 */
public class FirewallSectionsProtobuf implements FirewallProtobuf, 
   CompactedDOConverter<Collection<CompactedFirewallSection>>, DtoConverter<List<FirewallSectionRESTDto>>,
   SortableListProtobuf<FirewallSectionProto>{
   
   private static final Logger logger = Logger.getLogger();
   /**
    * Replaced as a whole by sort; the factories and sort are the only places that assign it.
    */
   private FirewallSectionListProto sectionsProtobuf;

   private FirewallSectionsProtobuf() {
      
   }
   
   /**
    * Returns null on a null proto without logging, unlike the other factories.
    */
   public static FirewallSectionsProtobuf fromProtobuf(FirewallSectionListProto proto) {
      if (proto == null) {
         return null;
      }
      
      final FirewallSectionsProtobuf instance = new FirewallSectionsProtobuf();
      instance.sectionsProtobuf = FirewallSectionListProto.newBuilder(proto).build();
      
      return instance;
   }
   
   /**
    * additionalParams must be non-null; its "label" entry goes to every section, and its optional
    * "comparator" entry orders the protos after conversion.
    */
   public static FirewallSectionsProtobuf fromDOs(List<? extends FirewallSection> sections, Map<String, Object> additionalParams) {
      
      if (sections == null || additionalParams == null) {
         logger.error(ErrorCode.NULL_OBJECT.getId(), "One of input parameter: sections is null - {} additionalParams is null - {}, "
               + "cannot create Protobuf wrapper, returning null", sections == null, additionalParams == null);
         return null;
      }
      
      final FirewallSectionsProtobuf instance = new FirewallSectionsProtobuf();
      
      List<FirewallSectionProto> sectionsProto = new ArrayList<FirewallSectionProto>();
      final String label = (String) additionalParams.get("label");
      // Unchecked cast: a "comparator" value of another type fails only when the sort first calls
      // compare.
      final Comparator<FirewallSectionProto> comparator = (Comparator<FirewallSectionProto>) additionalParams.get("comparator");
      
      // Sections are converted in input order, so without a comparator the list keeps that order.
      for (int i = 0; i < sections.size(); i++) {
         FirewallSection section = sections.get(i);
         FirewallSectionProto sectionProto = instance.createFirewallSection(section, label);
         sectionsProto.add(sectionProto);
      }
      
      if (comparator != null) {
         Collections.sort(sectionsProto, comparator);
      }
      
      instance.sectionsProtobuf = FirewallSectionListProto.newBuilder().addAllSections(sectionsProto).build();

      return instance;
   }

   @SuppressWarnings("unchecked")
   public static FirewallSectionsProtobuf fromCompactedDOs(List<? extends CompactedFirewallSection> sections, Map<String, Object> additionalParams) {
      if (sections == null) {
         logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter sections is null");
         return null;
      }
      
      final FirewallSectionsProtobuf instance = new FirewallSectionsProtobuf();
      
      List<FirewallSectionProto> sectionsProto = new ArrayList<FirewallSectionProto>();
      final FirewallSectionPositionComparator comparator = (FirewallSectionPositionComparator) additionalParams.get("comparator");
      
      for (int i = 0; i < sections.size(); i++) {
         CompactedFirewallSection section = sections.get(i);
         FirewallSectionProto sectionProto = instance.createFirewallSection(section);
         // With a comparator, sections it has no position for are dropped: given sections 1, 2 and
         // 3 and positions only for 1 and 3, the result holds 1 and 3 in comparator order. Without
         // one, every section is kept.
         if (comparator == null || comparator.hasPositionForSection(sectionProto.getId())) {
            sectionsProto.add(sectionProto);
         }
      }
      
      if (comparator != null) {
         Collections.sort(sectionsProto, comparator);
      }
      
      instance.sectionsProtobuf = FirewallSectionListProto.newBuilder().addAllSections(sectionsProto).build();

      return instance;
   }
   
   @SuppressWarnings("unchecked")
   public static FirewallSectionsProtobuf fromDtos(List<? extends FirewallSectionRESTDto> sectionDtos) {
      
      if (sectionDtos == null) {
         logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter sectionDtos is null");
         return null;
      }
      
      final FirewallSectionsProtobuf instance = new FirewallSectionsProtobuf();
      
      List<FirewallSectionProto> sections = new ArrayList<FirewallSectionProto>();
      
      for (int i = 0; i < sectionDtos.size(); i++) {
         FirewallSectionRESTDto section = sectionDtos.get(i);
         FirewallSectionProto sectionProto = instance.createFirewallSection(section);
         sections.add(sectionProto);
      }
      
      instance.sectionsProtobuf = FirewallSectionListProto.newBuilder().addAllSections(sections).build();
      
      return instance;
   }

   /**
    * Reads the string's bytes with the platform default charset before parsing; a parse error is
    * logged and gives null.
    */
   public static FirewallSectionsProtobuf fromString(String protobuf) {
      if (protobuf == null) {
         logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter protobuf is null");
         return null;
      }
      
      final FirewallSectionsProtobuf instance = new FirewallSectionsProtobuf();
      
      try {
         instance.sectionsProtobuf = FirewallSectionListProto.parseFrom(protobuf.getBytes());
         return instance;
      } catch (InvalidProtocolBufferException e) {
         logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception occured while "
               + "parsing sections from string, returning null. " + e.getMessage());
         
         return null;
      }
   }
   
   public static FirewallSectionsProtobuf fromBytes(byte[] protobuf) {
      if (protobuf == null) {
         logger.error(ErrorCode.NULL_OBJECT.getId(), "Input parameter protobuf is null");
         return null;
      }
      
      final FirewallSectionsProtobuf instance = new FirewallSectionsProtobuf();
      
      try {
         instance.sectionsProtobuf = FirewallSectionListProto.parseFrom(protobuf);
         return instance;
      } catch (InvalidProtocolBufferException e) {
         logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception occured while "
               + "parsing sections from bytes, returning null. " + e.getMessage());
         
         return null;
      }
   }

   @Override
   public String toString() {
      return this.sectionsProtobuf.toString();
   }

   @Override
   public byte[] toBytes() {
      return sectionsProtobuf.toByteArray();
   }

   @Override
   public Object toProtobufObject() {
      return this.sectionsProtobuf;
   }
   
   /**
    * Each element is rewrapped and converted one by one, keeping list order; an element of unknown
    * type becomes a null entry, since FirewallSectionProtobuf.toCompactedDO returns null for it.
    */
   @Override
   public List<CompactedFirewallSection> toCompactedDO() {
      
      List<FirewallSectionProto> sectionsProto = sectionsProtobuf.getSectionsList();
      
      if (sectionsProto == null) {
         return null;
      }
      
      final List<CompactedFirewallSection> compactedSections = new ArrayList<CompactedFirewallSection>();
      
      for (FirewallSectionProto sectionProto : sectionsProto) {
         FirewallSectionProtobuf wrapper = FirewallSectionProtobuf.fromProtobuf(sectionProto);
         compactedSections.add(wrapper.toCompactedDO());
      }
      
      return compactedSections;
   }

   /**
    * Converts each element to a DTO in list order through a fresh single-section wrapper.
    */
   @Override
   public List<FirewallSectionRESTDto> toDto() {
      final List<FirewallSectionProto> sectionsProto = sectionsProtobuf.getSectionsList();
      
      if (sectionsProto == null) {
         return null;
      }
      
      final List<FirewallSectionRESTDto> sectionsDto = new ArrayList<FirewallSectionRESTDto>();

      for (FirewallSectionProto sectionProto : sectionsProto) {
         FirewallSectionProtobuf wrapper = FirewallSectionProtobuf.fromProtobuf(sectionProto);
         sectionsDto.add(wrapper.toDto());
      }
      
      return sectionsDto;
   }
   
   /**
    * Create section protobuf from input section DTO object
    * 
    * @param sectionDto
    */
   private FirewallSectionProto createFirewallSection(FirewallSectionRESTDto sectionDto) {
      // Returns null when FirewallSectionProtobuf.fromDtos returns null, which only happens for a
      // null DTO.
      final FirewallProtobuf wrapper = FirewallSectionProtobuf.fromDtos(sectionDto);
      
      if (wrapper != null) {
         return (FirewallSectionProto) wrapper.toProtobufObject();
      }
      
      return null;
   }
   
   /**
    * Create section protobuf from input section DO type object
    * 
    * @param section
    * @param label
    */
   private FirewallSectionProto createFirewallSection(FirewallSection section, String label) {
      Map<String, Object> additionalParams = new HashMap<String, Object>();
      // Only the label is forwarded; the comparator stays at the list level.
      additionalParams.put("label", label);

      final FirewallProtobuf wrapper = FirewallSectionProtobuf.fromDOs(section, additionalParams);
      
      if (wrapper != null) {
         return (FirewallSectionProto) wrapper.toProtobufObject();
      }
      
      return null;
   }
   
   /**
    * Create section protobuf from input section compacted type object
    * 
    * @param section
    */
   private FirewallSectionProto createFirewallSection(CompactedFirewallSection section) {
      // Passing null is accepted because FirewallSectionProtobuf.fromCompactedDOs does not read
      // additionalParams.
      final FirewallProtobuf wrapper = FirewallSectionProtobuf.fromCompactedDOs(section, null);
      
      if (wrapper != null) {
         return (FirewallSectionProto) wrapper.toProtobufObject();
      }
      
      return null;
   }

   /**
    * Sort section protobuf list
    */
   @Override
   public void sort(Comparator<FirewallSectionProto> comparator) {
      //the list of a built protobuf is immutable, so sort a copy and rebuild the protobuf from it
      List<FirewallSectionProto> sectionsList = new ArrayList<FirewallSectionProto>(sectionsProtobuf.getSectionsList());
      
      // After this, toBytes, toString and the converters all use the new order.
      Collections.sort(sectionsList, comparator);
      sectionsProtobuf = FirewallSectionListProto.newBuilder().addAllSections(sectionsList).build();
   }
}
