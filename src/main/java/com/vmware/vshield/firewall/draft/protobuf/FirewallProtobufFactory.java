/*
 * Maps a ConfigType to the matching protobuf wrapper class and calls that class's static builder,
 * so callers can convert domain objects, compacted objects, REST DTOs or stored bytes without
 * naming the concrete class. The layer-specific SECTION and SECTIONS variants share the plain
 * section and sections wrappers, so the choice of class does not carry the layer. Each method
 * returns null for any type it does not list. Each casts its input without checking, so the caller
 * must pass the object shape that matches the type.
 */
package com.vmware.vshield.firewall.draft.protobuf;

import com.vmware.vshield.firewall.draft.model.CompactedFirewallConfiguration;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallRule;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallSection;
import com.vmware.vshield.firewall.draft.service.CompactedDOConverter;
import com.vmware.vshield.firewall.draft.util.ConfigType;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;

import java.util.List;
import java.util.Map;

public class FirewallProtobufFactory {

   /**
    * Handles the most types: besides configuration, sections, rules and single items, it also
    * covers SECTION_POSITION and the SECTION_POSITIONS variants, for which the other methods
    * return null. For example, SECTIONS_LAYER3 with a List<FirewallSection> goes to
    * FirewallSectionsProtobuf.fromDOs, while a single FirewallSection under the same type fails
    * the List cast with ClassCastException.
    */
   public static FirewallProtobuf createProtobufFromDO(ConfigType type, Object configDO,
                                                       Map<String, Object> additionalParams) {

      FirewallProtobuf protobuf = null;

      switch (type) {
         case MAIN:
            protobuf = FirewallConfigurationProtobuf.fromDOs((FirewallConfiguration) configDO, additionalParams);
            break;

         case SECTIONS:
         case SECTIONS_LAYER2:
         case SECTIONS_LAYER3:
         case SECTIONS_L3REDIRECT:
            // The cast checks only that configDO is a List; element types are unchecked, so a
            // wrong element type shows up later, when the wrapper reads an element.
            protobuf = FirewallSectionsProtobuf.fromDOs((List<FirewallSection>) configDO, additionalParams);
            break;

         case SECTION:
         case SECTION_LAYER2:
         case SECTION_LAYER3:
         case SECTION_L3REDIRECT:
            protobuf = FirewallSectionProtobuf.fromDOs((FirewallSection) configDO, additionalParams);
            break;

         case RULES:
            protobuf = FirewallRulesProtobuf.fromDOs((List<FirewallRule>) configDO, additionalParams);
            break;

         case RULE:
            protobuf = FirewallRuleProtobuf.fromDOs((FirewallRule) configDO, additionalParams);
            break;

         case SECTION_POSITION:
            protobuf = FirewallSectionPositionProtobuf.fromDOs((FirewallSectionPosition) configDO, additionalParams);
            break;

         case SECTION_POSITIONS:
         case SECTION_POSITIONS_LAYER2:
         case SECTION_POSITIONS_LAYER3:
         case SECTION_POSITIONS_L3REDIRECT:
            protobuf = FirewallSectionPositionsProtobuf.fromDOs((List<FirewallSectionPosition>) configDO, additionalParams);
            break;

         // Any type not listed above falls through to here and the method returns null, so callers
         // must check for null.
         default:
            break;
      }

      return protobuf;
   }

   /**
    * Uses the same dispatch for compacted objects but has no section-position cases, so
    * SECTION_POSITION and the SECTION_POSITIONS types reach default and yield null.
    */
   public static FirewallProtobuf createProtobufFromCompactedDO(ConfigType type, Object configDO,
                                                                Map<String, Object> additionalParams) {

      FirewallProtobuf protobuf = null;

      switch (type) {
         case MAIN:
            protobuf = FirewallConfigurationProtobuf.fromCompactedDOs((CompactedFirewallConfiguration) configDO,
               additionalParams);
            break;

         case SECTIONS:
         case SECTIONS_LAYER2:
         case SECTIONS_LAYER3:
         case SECTIONS_L3REDIRECT:
            protobuf = FirewallSectionsProtobuf.fromCompactedDOs((List<CompactedFirewallSection>) configDO,
               additionalParams);
            break;

         case SECTION:
         case SECTION_LAYER2:
         case SECTION_LAYER3:
         case SECTION_L3REDIRECT:
            protobuf = FirewallSectionProtobuf.fromCompactedDOs((CompactedFirewallSection) configDO, additionalParams);
            break;

         case RULE:
            protobuf = FirewallRuleProtobuf.fromCompactedDOs((CompactedFirewallRule) configDO, additionalParams);
            break;

         case RULES:
            protobuf = FirewallRulesProtobuf.fromCompactedDOs((List<CompactedFirewallRule>) configDO, additionalParams);
            break;

         default:
            break;
      }

      return protobuf;
   }

   /**
    * Builds wrappers from REST DTOs without any additional params; like the compacted variant it
    * has no section-position cases, so those types return null.
    */
   public static FirewallProtobuf createProtobufFromDto(ConfigType type, Object configDto) {

      FirewallProtobuf protobuf = null;

      switch (type) {
         case MAIN:
            protobuf = FirewallConfigurationProtobuf.fromDtos((FirewallConfigurationRESTDto) configDto);
            break;

         case SECTIONS:
         case SECTIONS_LAYER2:
         case SECTIONS_LAYER3:
         case SECTIONS_L3REDIRECT:
            protobuf = FirewallSectionsProtobuf.fromDtos((List<FirewallSectionRESTDto>) configDto);
            break;

         case SECTION:
         case SECTION_LAYER2:
         case SECTION_LAYER3:
         case SECTION_L3REDIRECT:
            protobuf = FirewallSectionProtobuf.fromDtos((FirewallSectionRESTDto) configDto);
            break;

         case RULES:
            protobuf = FirewallRulesProtobuf.fromDtos((List<FirewallRuleDto>) configDto);
            break;

         case RULE:
            protobuf = FirewallRuleProtobuf.fromDtos((FirewallRuleDto) configDto);
            break;

         default:
            break;
      }

      return protobuf;
   }

   /**
    * Decodes stored protobuf bytes into a converter for the given type. Here each fromBytes result
    * is assigned to CompactedDOConverter, and in createDtoConverter to FirewallProtobuf, so those
    * builders return types that implement both. Nothing here checks that the bytes were written
    * for the type passed in.
    */
   public static CompactedDOConverter createCompactedDOConverter(ConfigType type, byte[] stateProtobuf) {

      CompactedDOConverter protobuf = null;

      switch (type) {
         case MAIN:
            protobuf = FirewallConfigurationProtobuf.fromBytes(stateProtobuf);
            break;

         case SECTION:
         case SECTION_LAYER2:
         case SECTION_LAYER3:
         case SECTION_L3REDIRECT:
            protobuf = FirewallSectionProtobuf.fromBytes(stateProtobuf);
            break;

         case SECTIONS:
         case SECTIONS_LAYER2:
         case SECTIONS_LAYER3:
         case SECTIONS_L3REDIRECT:
            protobuf = FirewallSectionsProtobuf.fromBytes(stateProtobuf);
            break;

         case RULE:
            protobuf = FirewallRuleProtobuf.fromBytes(stateProtobuf);
            break;

         case RULES:
            protobuf = FirewallRulesProtobuf.fromBytes(stateProtobuf);
            break;

         default:
            break;
      }

      return protobuf;
   }

   /**
    * Overload that builds the converter from domain objects instead of bytes. It covers the same
    * families as createProtobufFromDO except section positions, which return null here.
    */
   public static CompactedDOConverter createCompactedDOConverter(ConfigType type, Object configDo,
                                                                 Map<String, Object> additionalParams) {

      CompactedDOConverter protobuf = null;

      switch (type) {
         case MAIN:
            protobuf = FirewallConfigurationProtobuf.fromDOs((FirewallConfiguration) configDo, additionalParams);
            break;

         case SECTION:
         case SECTION_LAYER2:
         case SECTION_LAYER3:
         case SECTION_L3REDIRECT:
            protobuf = FirewallSectionProtobuf.fromDOs((FirewallSection) configDo, additionalParams);
            break;

         case SECTIONS:
         case SECTIONS_LAYER2:
         case SECTIONS_LAYER3:
         case SECTIONS_L3REDIRECT:
            protobuf = FirewallSectionsProtobuf.fromDOs((List<FirewallSection>) configDo, additionalParams);
            break;

         case RULE:
            protobuf = FirewallRuleProtobuf.fromDOs((FirewallRule) configDo, additionalParams);
            break;

         case RULES:
            protobuf = FirewallRulesProtobuf.fromDOs((List<FirewallRule>) configDo, additionalParams);
            break;

         default:
            break;
      }

      return protobuf;
   }


   /**
    * Uses the same byte dispatch as createCompactedDOConverter(type, bytes) but returns the result
    * as a FirewallProtobuf, so callers get toProtobufObject and toBytes instead of compacted
    * conversion. An unlisted type such as SECTION_POSITION yields null.
    */
   public static FirewallProtobuf createDtoConverter(ConfigType type, byte[] stateProtobuf) {

      FirewallProtobuf protobuf = null;

      switch (type) {
         case MAIN:

            protobuf = FirewallConfigurationProtobuf.fromBytes(stateProtobuf);
            break;

         case SECTION:
         case SECTION_LAYER2:
         case SECTION_LAYER3:
         case SECTION_L3REDIRECT:
            protobuf = FirewallSectionProtobuf.fromBytes(stateProtobuf);
            break;

         case SECTIONS:
         case SECTIONS_LAYER2:
         case SECTIONS_LAYER3:
         case SECTIONS_L3REDIRECT:
            protobuf = FirewallSectionsProtobuf.fromBytes(stateProtobuf);
            break;

         case RULE:
            protobuf = FirewallRuleProtobuf.fromBytes(stateProtobuf);
            break;

         case RULES:
            protobuf = FirewallRulesProtobuf.fromBytes(stateProtobuf);
            break;


         default:
            break;
      }

      return protobuf;
   }
}
