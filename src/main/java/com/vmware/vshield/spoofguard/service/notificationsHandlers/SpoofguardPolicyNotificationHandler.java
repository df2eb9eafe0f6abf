package com.vmware.vshield.spoofguard.service.notificationsHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.versionmgmt.service.IFirewallVersionMgmtService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardPolicy;
import com.vmware.vshield.vsm.spoofguard.service.SpoofGuardPolicyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class SpoofguardPolicyNotificationHandler implements
        DataChangeNotificationHandler {

    @Autowired
    private IFirewallVersionMgmtService versionMgmtService;

    @Autowired
    private SpoofGuardPolicyService sgPolicyService;

    private Logger log = Logger.getLogger();

    /**
     * handleChange method handles operation on vc objects, this method is
     * triggered by datachange notification when deletes happen on Network or
     * Distributed Virtual Port Group, It removes the context from the
     * policy,
     * 
     * for datacenter delete notification .if feature is not enabled ,based on
     * the id of datacenter ,Spoofguard policy id is created and spoofguard
     * policy which is associated with the id of datacenter is deleted.
     */
    @SuppressWarnings("incomplete-switch")
    @ServiceActivator(inputChannel = "vimDataChange")
    public void handleChange(DataChangeNotification notification) {
        Identifier identifier = notification.getIdentifier();
        String id = identifier.getId();
        // Type and feature flag are computed outside the try, so an exception here reaches the
        // caller instead of being logged below.
        VimObjectTypeBinding type = VimObjectTypeBinding
                .getByObjectTypeName(identifier.getObjectType().toString());

        boolean areNewFeaturesEnabled = this.versionMgmtService
                .areNewFeaturesEnabled("globalroot-0");

        try {
            // Only DELETE notifications do any work; other change types fall through both switches
            // without effect.
            switch (notification.getType()) {
            case DELETE:
                // A null type makes this switch throw, which the catch below logs.
                switch (type) {
                case DISTRIBUTED_VIRTUAL_PORTGROUP:
                case NETWORK:
                    SpoofGuardPolicy policy = this.sgPolicyService
                            .getSpoofGuardPolicyForContext(id);
                    // A port group or network with no policy needs no cleanup.
                    if (policy != null) {
                        this.sgPolicyService.removeContextFromPolicy(
                                policy.getPolicyId(), id);
                    }
                    break;

                case DATACENTER:
                    // Only when new features are off is a per-datacenter policy derived from the
                    // datacenter id and deleted.
                    if (!areNewFeaturesEnabled) {
                        Long sgPolicyIdForBackwardComapatibility = this.sgPolicyService
                                .getIdForBackwardCompatiblePolicy(id);
                        this.sgPolicyService
                                .deleteSpoofGuardPolicy(sgPolicyIdForBackwardComapatibility);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Failures are logged and not rethrown, so the handler always returns normally for
            // errors raised inside the try.
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
                    "Exception while handing spoofguard Notification for {} of type {}",
                    id, notification.getType());
        }
    }

}
