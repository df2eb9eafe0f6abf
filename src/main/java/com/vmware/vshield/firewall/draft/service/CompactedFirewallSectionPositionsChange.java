/*
 * Stores a changed section-ordering byte array on the compacted configuration. The change's config
 * type picks the layer 2, layer 3 or layer 3 redirect position field, and the change's raw state
 * bytes are stored there without decoding. Update does the same as add, and delete only logs a
 * warning.
 */
package com.vmware.vshield.firewall.draft.service;

import com.vmware.vshield.firewall.draft.model.CompactedFirewallConfiguration;
import com.vmware.vshield.firewall.draft.model.ConfigChange;
import com.vmware.vshield.firewall.draft.util.ConfigType;

public class CompactedFirewallSectionPositionsChange extends AbstractConfigChangeCommand{

    public CompactedFirewallSectionPositionsChange(CompactedFirewallConfiguration config, ConfigChange change) {
        super(config, change);
    }

    @Override
    public void add() {
        logger.debug("Adding section position");
        ConfigType type = ConfigType.getEnumValue(change.getConfigType());
        // An unrecognized config type leaves the configuration unchanged. A recognized type that
        // is not a position type falls to the default branch and is ignored as well.
        if(type == null) {
            return;
        }
        byte [] sectionPositions = getSectionPositions(change);
        switch(type) {
            case SECTION_POSITIONS_LAYER2:
                config.setSectionPositionsLayer2(sectionPositions);
                break;
                
            case SECTION_POSITIONS_LAYER3:
                config.setSectionPositionsLayer3(sectionPositions);
                break;
                
            case SECTION_POSITIONS_L3REDIRECT:
                config.setSectionPositionsLayer3Redirect(sectionPositions);
                break;
                
            default:
                break;
        }
    }

    @Override
    public void update() {
        logger.debug("Updating section position");
        add();
    }
    
    @Override
    public void delete() {
        logger.warn("Delete section position is invoked, no action taken");
    }

    /**
     * Returns the change's state bytes as they are, because positions are stored in their
     * serialized form.
     */
    private byte [] getSectionPositions(ConfigChange cc) {
        byte [] protobuf = change.getState();
        return protobuf;
    }
}
