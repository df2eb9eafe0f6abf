/*
 * Applies a whole-configuration change. The change's serialized state is decoded into a new
 * compacted configuration, and its ids, generation number, section lists and section-position
 * bytes are copied onto the existing configuration object. Update works the same as add, and
 * delete only logs. The label of the existing configuration is kept and applied again after the
 * copy.
 */
package com.vmware.vshield.firewall.draft.service;

import com.vmware.vshield.firewall.draft.model.CompactedFirewallConfiguration;
import com.vmware.vshield.firewall.draft.model.ConfigChange;
import com.vmware.vshield.firewall.draft.protobuf.FirewallProtobufFactory;
import com.vmware.vshield.firewall.draft.util.ConfigType;
import com.vmware.vshield.vsm.common.ErrorCode;

public class CompactedFirewallConfigurationChange extends AbstractConfigChangeCommand{

    public CompactedFirewallConfigurationChange(CompactedFirewallConfiguration config, ConfigChange change) {
        super (config, change);
    }

    @Override
    public void add() {
        logger.debug("Adding configuration");
        CompactedFirewallConfiguration newConfig = getConfig(change);
        // Read before any field is overwritten, so the current label survives the copy.
        String label = config.getLabel();
        //copying fields instead of setting the reference.
        config.setConfigId(newConfig.getConfigId());
        config.setContextId(newConfig.getContextId());
        config.setGenerationNumber(newConfig.getGenerationNumber());
        config.setLayer2Sections(newConfig.getLayer2Sections());
        config.setLayer3Sections(newConfig.getLayer3Sections());
        config.setLayer3RedirectSections(newConfig.getLayer3RedirectSections());
        config.setSectionPositionsLayer2(newConfig.getSectionPositionsLayer2());
        config.setSectionPositionsLayer3(newConfig.getSectionPositionsLayer3());
        config.setSectionPositionsLayer3Redirect(newConfig.getSectionPositionsLayer3Redirect());
        config.setTimestamp(newConfig.getTimestamp());
        config.setUserId(newConfig.getUserId());
        // Runs last, so the sections just copied in are covered by the kept label.
        config.fixLabelAndReference(label);
    }

    @Override
    public void update() {
        logger.debug("Updating configuraiton");
        // An update replaces the contents just as a create does, because both decode the state
        // carried in the change.
        add();
    }

    @Override
    public void delete() {
        logger.debug("Delete configuration invoked, no action taken");
    }

    /**
     * Picks a converter using the change's config type and the raw bytes of its state, then builds
     * the compacted configuration from it. When the factory has no converter for that type, it
     * logs and returns null.
     */
    private CompactedFirewallConfiguration getConfig(ConfigChange cc) {
        byte [] protobuf = change.getState();
        CompactedDOConverter<CompactedFirewallConfiguration> converter =
                FirewallProtobufFactory.createCompactedDOConverter(ConfigType.getEnumValue(cc.getConfigType()), protobuf);
        if(converter == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Null returned by FirewallProtobufFactory.createCompactedDOConverter() for change  Id {}, config item {}, change type {}",
                    cc.getConfigItemId(), cc.getConfigType(), cc.getChangeType());
            return null;
        }
        CompactedFirewallConfiguration c = converter.toCompactedDO();
        return c;
    }


}
