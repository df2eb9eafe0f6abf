/*
 * Defines the fabric alarm codes. Each one wraps an AlarmCodeInformation that pairs a numeric id
 * and a message key with the AlarmResolver class used for that alarm. The getters expose that one
 * wrapped object both as event information and as alarm information. FabricAlarmRegistration
 * returns every constant from a method marked AlarmCodeRegistration.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;
import com.vmware.vshield.vsm.fabric.deploy.DeployServiceRetryResolver;

public enum FabricAlarmCodes implements IAlarmCode {

    /**
     * Each constant is built from a number, a message key, null, false and a resolver class. Four
     * codes share DeploymentUnitUpdateResolver: VDS_URL_CHANGED, UPGRADE_FAILED,
     * UPGRADE_NOTIFICATION_FAILED and VSM_REBOOTED_BEFORE_UPGRADE_NOTIFICATION. The uninstall
     * codes share DeploymentUnitUninstallResolver. The numbers interleave with FabricEventCodes in
     * the same 2500xx range: for example 250005 is here, 250006 and 250007 are events there, and
     * 250008 is here again.
     */
    DATASTORE_NOT_CONNECTED(new AlarmCodeInformation(250004,
            "com.vmware.vshield.vsm.fabric.DatastoreNotConnected", null, false,
            DataStoreNotConnectedResolver.class)), INSTALL_FAILED(new AlarmCodeInformation(250005,
            "com.vmware.vshield.vsm.fabric.InstallFailed", null, false,
            DeployServiceRetryResolver.class)), VDS_URL_CHANGED(new AlarmCodeInformation(250008,
            "com.vmware.vshield.vsm.fabric.VDSUrlChanged", null, false,
            DeploymentUnitUpdateResolver.class)), UPGRADE_FAILED(new AlarmCodeInformation(250009,
            "com.vmware.vshield.vsm.fabric.UpgradeFailed", null, false,
            DeploymentUnitUpdateResolver.class)), DEPENDSON_SERVICE_NOT_INSTALLED(
            new AlarmCodeInformation(250012,
                    "com.vmware.vshield.vsm.fabric.dependsOnServiceNotInstalled", null, false,
                    DependsOnServiceNotInstalledResolver.class)), UPGRADE_NOTIFICATION_FAILED(
            new AlarmCodeInformation(250014,
                    "com.vmware.vshield.vsm.fabric.upgradeNotificationFailed", null, false,
                    DeploymentUnitUpdateResolver.class)), UPGRADE_NOTIFICATION_TIMEOUT(
            new AlarmCodeInformation(250015,
                    "com.vmware.vshield.vsm.fabric.upgradeNotificationTimeOut", null, false,
                    PartnerUpgradeNotificationTimeoutResolver.class)), UNINSTALL_NOTIFICATION_TIMEOUT(
            new AlarmCodeInformation(250016,
                    "com.vmware.vshield.vsm.fabric.uninstallNotificationTimeOut", null, false,
                    PartnerUninstallNotificationTimeoutResolver.class)), UNINSTALL_FAILED(
            new AlarmCodeInformation(250017, "com.vmware.vshield.vsm.fabric.uninstallFailed", null,
                    false, DeploymentUnitUninstallResolver.class)), UNINSTALL_NOTIFICATION_FAILED(
            new AlarmCodeInformation(250018,
                    "com.vmware.vshield.vsm.fabric.uninstallNotificationFailed", null, false,
                    DeploymentUnitUninstallResolver.class)), VSM_REBOOTED_BEFORE_UNINSTALL_NOTIFICATION(
            new AlarmCodeInformation(250019,
                    "com.vmware.vshield.vsm.fabric.rebootBeforeUninstallNotification", null,
                    false, DeploymentUnitUninstallResolver.class)), VSM_REBOOTED_BEFORE_UPGRADE_NOTIFICATION(
            new AlarmCodeInformation(250020,
                    "com.vmware.vshield.vsm.fabric.rebootBeforeUpgradeNotification", null, false,
                    DeploymentUnitUpdateResolver.class)), PRE_UNINSTALL_CLEANUP_FAILED(
            new AlarmCodeInformation(250023,
                    "com.vmware.vshield.vsm.fabric.uninstallCleanupFailed", null, false,
                    DeploymentUnitUninstallResolver.class)), AGENCY_NOT_FOUND_FOR_DU(
            new AlarmCodeInformation(250024, "com.vmware.vshield.vsm.fabric.agencyNotFoundForDU",
                    null, false, AgencyAbsentForDUResolver.class)),

    /**
     * Resolved by VibRequiresManualInstallationResolver, which no other code in this enum uses.
     */
    VIB_REQUIRES_MANUAL_INSTALLATION(new AlarmCodeInformation(250025,
            "com.vmware.vshield.vsm.fabric.vibRequiresManualInstallation", null, false,
            VibRequiresManualInstallationResolver.class)),

    /**
     * Shares both the message key and the resolver of UNINSTALL_FAILED, so only the number 250026
     * sets it apart from that code.
     */
    DESTROY_AGENCY_FOR_UNINSTALLED_DU(new AlarmCodeInformation(250026,
            "com.vmware.vshield.vsm.fabric.uninstallFailed", null, false,
            DeploymentUnitUninstallResolver.class));

    /**
     * Runs once per constant when the enum is initialised and stores the given information object.
     */
    FabricAlarmCodes(AlarmCodeInformation alarmCodeInformation) {
        this.alarmCodeInformation = alarmCodeInformation;
    }

    private AlarmCodeInformation alarmCodeInformation;

    /**
     * Returns the same AlarmCodeInformation instance typed as EventCodeInformation, so the event
     * and alarm views of a code share one object.
     */
    @Override
    public EventCodeInformation getEventCodeInformation() {
        return alarmCodeInformation;
    }

    /**
     * Reads the event id from the wrapped information on every call instead of storing a copy.
     */
    @Override
    public int getEventId() {
        return alarmCodeInformation.getEventId();
    }

    @Override
    public AlarmCodeInformation getAlarmCodeInformation() {
        return alarmCodeInformation;
    }

    /**
     * Reads the alarm id from the same wrapped object that getEventId uses.
     */
    @Override
    public int getAlarmId() {
        return alarmCodeInformation.getAlarmId();
    }
}
