/*
 * Applies a single section change to the matching section list of the compacted configuration. The
 * section is decoded from the change's serialized state, attached to the configuration and
 * relabeled. Its type (layer 2, layer 3 or layer 3 redirect) decides which of the configuration's
 * three lists it belongs to. In that list the section is found by section id and then replaced,
 * appended when absent, or removed on delete. Add is handled as an update, so a create for an id
 * that already exists replaces the stored section.
 */
package com.vmware.vshield.firewall.draft.service;

import com.vmware.vshield.firewall.draft.model.CompactedFirewallConfiguration;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallSection;
import com.vmware.vshield.firewall.draft.model.ConfigChange;
import com.vmware.vshield.firewall.draft.protobuf.FirewallProtobufFactory;
import com.vmware.vshield.firewall.draft.util.ConfigType;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.util.List;

/**
 * T is the concrete section type. The configuration's lists are cast to List<T> without a check,
 * so T has to match the section types those lists hold.
 */
public class CompactedFirewallSectionChange<T extends CompactedFirewallSection> extends AbstractConfigChangeCommand {

    public CompactedFirewallSectionChange(CompactedFirewallConfiguration config, ConfigChange change) {
        super(config, change);
    }

    @Override
    public void add() {
        logger.debug("Adding new section with id {}", change.getConfigItemId());
        update();
    }

    @Override
    public void update() {
        logger.debug("Updating section with id {}", change.getConfigItemId());
        T section = getSection(change);
        List<T> sectionList = getSectionList(config, section);
        // Compares by section id, because the decoded section is always a new object.
        int index = indexOf(sectionList, section);
        section.fixLabelAndReference(config.getLabel());
        if(index >= 0) {
            logger.debug("Updating existing section {} at index {}", change.getConfigItemId(), index);
            //replacing the current object
            sectionList.set(index, section);
        } else {
            logger.debug("Adding section to the section {} to list", change.getConfigItemId());
            //this is a new object so adding it to the list
            sectionList.add(section);
        }
    }

    @Override
    public void delete() {
        logger.debug("Removing section {}", change.getConfigItemId());
        T section = getSection(change);
        List<T> sectionList = getSectionList(config, section);
        int index = indexOf(sectionList, section);
        // A delete for an id that is not in the list leaves the list unchanged.
        if(index >= 0) {
            sectionList.remove(index);
            logger.debug("Removing section {} at index {}", change.getConfigItemId(), index);
        }
            
    }
    
    /**
     * When the factory has no converter for the change's config type, it logs and returns null.
     * Otherwise the decoded section is attached to this configuration and relabeled before it is
     * returned.
     */
    private T getSection(ConfigChange change) {
        byte [] protobuf = change.getState();
        CompactedDOConverter<T> converter =
                FirewallProtobufFactory.createCompactedDOConverter(ConfigType.getEnumValue(change.getConfigType()),
                        protobuf);
        if(converter == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Null returned by FirewallProtobufFactory.createCompactedDOConverter() for change  Id {}, config item {}, change type {}",
                    change.getConfigItemId(), change.getConfigType(), change.getChangeType());
            return null;
        }
        T section = converter.toCompactedDO();
        //attach the section to this configuration and fix its label and references
        section.setConfig(config);
        logger.debug("Setting the label {} for sectionId {}, whose current label {}", config.getLabel(),
                section.getSectionId(), section.getLabel());
        section.fixLabelAndReference(config.getLabel());
        return section;
    }

    private List<T> getSectionList(CompactedFirewallConfiguration config, T section) {
        // Any type other than LAYER2, LAYER3 or L3REDIRECT gets null, and indexOf treats a null
        // list as not found.
        if(section.getType() == Type.LAYER2) {
            return (List<T>) config.getLayer2Sections();
        } else if(section.getType() == Type.LAYER3) {
            return (List<T>) config.getLayer3Sections();
        } else if(section.getType() == Type.L3REDIRECT) {
            return (List<T>) config.getLayer3RedirectSections();
        } else {
            logger.error(ErrorCode.INTERNAL_ERROR.getId(), "Unknown section type {} for compacted configuration id {} ",
                    section.getType(), config.getId());
            return null;
        }
    }

    /**
     * Returns the first index whose section id equals the given one, or -1 when the list, the
     * section or its id is null or nothing matches. For example, ids [100, 205] with id 205 give
     * 1.
     */
    private int indexOf(List<T> sections, CompactedFirewallSection section) {
        if(sections == null || section == null || section.getSectionId() == null){
            return -1;
        }
        //list traversal
        for(int i = 0; i < sections.size(); i++) {
            CompactedFirewallSection listSection = sections.get(i);
            if(section.getSectionId().equals(listSection.getSectionId())) {
                return i;
            }
        }
        return -1;
    }    
}
