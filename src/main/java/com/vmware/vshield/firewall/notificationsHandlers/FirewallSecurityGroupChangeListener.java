/*
 * Vetoes member-type changes on security groups that the firewall uses in a SID-enabled section.
 * Before an update, onPreUpdate asks firewallService whether the group is used that way and, if it
 * is, returns one error for each member type outside the allowed set; an empty list means no
 * objection. The allowed set is built once in the constructor from the directory provider's model
 * types plus the security group type name. onPostUpdate does no work.
 */
package com.vmware.vshield.firewall.notificationsHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.firewall.IntegratedDirectoryFirewallProvider;
import com.vmware.vshield.vsm.securitygroup.events.Event;
import com.vmware.vshield.vsm.securitygroup.events.MemberTypeChangeEvent;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupModelChangeListener;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class FirewallSecurityGroupChangeListener implements
        SecurityGroupModelChangeListener {

    private IFirewallService firewallService;
    private Collection<String> allowedTypes;
    private static final Logger log = Logger.getLogger();

    public FirewallSecurityGroupChangeListener(IFirewallService firewallService, IntegratedDirectoryFirewallProvider directoryProvider) {
        this.firewallService = firewallService;
        allowedTypes = directoryProvider.getDirectoryModelTypes();
        // Including the security group type name means other security groups stay permitted as
        // members of a group used in a SID section.
        allowedTypes.add(Utils.getTypeName(SecurityGroup.class));
    }

    public String getName() {
        return "Firewall";
    }

    public List<ErrorData> onPreUpdate(Event event) {
        MemberTypeChangeEvent sgEvent=null;
        List<ErrorData> errors = new ArrayList<ErrorData>();
        switch (event.getEventType()) {
        
        case MEMBER_TYPE_CHANGE:
            // The cast relies on MEMBER_TYPE_CHANGE events being MemberTypeChangeEvent instances.
            sgEvent = (MemberTypeChangeEvent) event;
            boolean isUsed = firewallService.isSecurityGroupUsedInSidSection(event.getSecurityGroupId().getId());
            log.debug("Got {} for pre-update of security group {}", isUsed, event.getSecurityGroupId().getId());
            //Don't allow updating member type of any security group used in SID enabled section
            if (isUsed) {
                // Only the keys of the member-type map are checked; with allowed types {A,
                // SecurityGroup} and members {A, B, C}, two errors are returned, one for B and one
                // for C.
                Set<String> memberTypes = sgEvent.getMemberTypes().keySet();
                log.debug("Found '{}' memberTypes for sg{}", memberTypes, event.getSecurityGroupId().getId());
                for (String memberType: memberTypes) {
                    log.debug("Checking {} memberType for sg {}", memberType, event.getSecurityGroupId().getId());
                    if (!allowedTypes.contains(memberType)) {
                        errors.add(new ErrorData(ErrorCode.APP_INVALID_MEMBER_SECURITY_GROUP_SID, event.getSecurityGroupId().getId(), memberType));
                    }
                }
            }
            break;
            
        default:
            //Do nothing we dont care about this.
            break;
        }
        return errors;
    }


    public List<ErrorData> onPostUpdate(Event event) {
        // Always empty: the firewall raises no objection once an update has happened.
        return Collections.emptyList();
    }

}
