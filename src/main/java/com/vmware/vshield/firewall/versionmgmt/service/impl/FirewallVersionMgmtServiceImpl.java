/*
 * Implements the switch-state service over the DAO, always working on the single record keyed
 * "globalroot-0", whatever context id is passed. initFirewallState creates that record in the
 * FORWARD state on its first call, stamped with the current user and time. updateSwitchState then
 * changes that record in place. The other queries return fixed answers: the message bus and new
 * features are reported on, while readiness, GWEM and state equality are reported off.
 */
package com.vmware.vshield.firewall.versionmgmt.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.versionmgmt.dao.FirewallVersionMgmtDao;
import com.vmware.vshield.firewall.versionmgmt.model.FirewallSwitchState;
import com.vmware.vshield.firewall.versionmgmt.model.FirewallSwitchStateEnum;
import com.vmware.vshield.firewall.versionmgmt.service.IFirewallVersionMgmtService;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.task.service.TaskService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FirewallVersionMgmtServiceImpl implements
        IFirewallVersionMgmtService {
    @Autowired
    private FirewallVersionMgmtDao dao;

    private static final Logger log = Logger.getLogger();

    @Autowired
    private UserContext userContext;

    @Autowired
    private TaskService taskService;

    @Override
    public boolean isReadyToSwitch(String readinessCheck) {
        return false;
    }

    @Override
    public String switchToForward(String readinessCheck) {
        // Every call fails and carries the readiness check text in the error, so no caller ever
        // gets a returned string.
        throw new AppBaseException(ErrorCode.APP_NOT_READY_TO_SWITCH,
                readinessCheck);
    }

    @Override
    @Transactional
    public boolean isMessageBusEnabled(String hostId) {
        return true;
    }

    @Override
    @Transactional
    public boolean areNewFeaturesEnabled(String objectId) {
        return true;
    }

    @Override
    @Transactional
    public boolean isGwemEnabled(String objectId) {
        return false;
    }

    @Override
    public boolean isStateEqual(FirewallSwitchStateEnum state) {
        return false;
    }

    @Override
    @Transactional
    public FirewallSwitchState getSwitchState(String contextId) {
        // The contextId argument is ignored, and the result is null if initFirewallState has not
        // yet run.
        FirewallSwitchState switchState = dao
                .getFirewallState("globalroot-0");
        return switchState;
    }

    @Override
    @Transactional
    public void initFirewallState() {
        String contextId = "globalroot-0";
        String userId = userContext.getUserName();

        FirewallSwitchState switchState = dao.getFirewallState(contextId);

        // This will happen only for first time
        if (switchState == null) {
            switchState = new FirewallSwitchState(contextId, userId,
                    System.currentTimeMillis(),
                    FirewallSwitchStateEnum.FORWARD);
            dao.saveFirewallState(switchState);
        }
    }

    @Override
    @Transactional
    public void updateSwitchState(FirewallSwitchStateEnum state) {
        FirewallSwitchState switchState = dao
                .getFirewallState("globalroot-0");
        // No save call is needed because the entity was loaded through the entity manager inside
        // this transaction, so the change is written on commit. If the record is missing,
        // switchState is null and this line throws NullPointerException.
        switchState.setSwitchState(state);
        // DO NOT SAVE OR MERGE.
    }
}
