/*
 * Dispatches one recorded change against a compacted firewall configuration. execute reads the
 * change type and calls one of add, update or delete, which subclasses implement to change the
 * shared configuration in place. A change type that matches none of the three cases is only logged
 * as an internal error, and the configuration is left untouched.
 */
package com.vmware.vshield.firewall.draft.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallConfiguration;
import com.vmware.vshield.firewall.draft.model.ConfigChange;
import com.vmware.vshield.firewall.draft.util.ConfigChangeType;
import com.vmware.vshield.vsm.common.ErrorCode;

public abstract class AbstractConfigChangeCommand implements ConfigChangeCommand {
    /**
     * The configuration that every subclass changes; it is held by reference, so edits made here
     * reach the object the caller passed in.
     */
    protected CompactedFirewallConfiguration config;
    /**
     * The change record whose type, item id, parent and serialized state drive the subclass
     * operation.
     */
    protected ConfigChange change;
    protected final Logger logger = Logger.getLogger();

    public AbstractConfigChangeCommand(CompactedFirewallConfiguration config,
            ConfigChange change) {
        this.config = config;
        this.change = change;
    }

    @Override
    public void execute() {
        logger.debug("Executing ConfigChangeCommand for Id {}, ConfigType {} and ChangeType {}",
                change.getConfigItemId(), change.getConfigType(), change.getChangeType());
        ConfigChangeType changeType = ConfigChangeType.getEnumValue(change.getChangeType());
        switch (changeType) {
            case CREATE:
                add();
                break;

            case UPDATE:
                update();
                break;

            case DELETE:
                delete();
                break;
                
            default:
                logger.error(ErrorCode.INTERNAL_ERROR.getId(),
                        "Unknown change type for Id {}, ConfigType {} and ChangeType {}",
                        change.getConfigItemId(), change.getConfigType(), change.getChangeType());
        }
    }

    abstract public void add();
    abstract public void update();
    abstract public void delete();

}
