/*
 * Keeps the alarms on the VC root folder in line with two caller-supplied sets: it removes
 * existing alarms whose names are in the unregister set, then creates each alarm spec whose name
 * is not already present. run hands straight to registerAlarms. Before touching VC, registerAlarms
 * checks the injected connection holder, the connection itself, its login and shutdown state, the
 * alarm manager and the root folder reference. A failed check marks the task unsuccessful with a
 * localized status message. Creation errors other than a duplicate name also mark the task failed,
 * but the remaining specs are still tried.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.alarm.Alarm;
import com.vmware.vim.binding.vim.alarm.AlarmManager;
import com.vmware.vim.binding.vim.alarm.AlarmSpec;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class RegisterVcAlarmsTask extends AbstractRunnableTask {

    CopyOnWriteArraySet<AlarmSpec> alarmspecSet;
    CopyOnWriteArraySet<String> unregisterAlarmNameSet;
    Logger logger = Logger.getLogger();

    /**
     * Filled in by Spring rather than by the constructor; registerAlarms treats a null value as a
     * failed precondition.
     */
    @Autowired
    DefaultVcConnection defaultVcConnection;

    /**
     * The same message key is used for every failure, whether a precondition fails or a spec
     * cannot be created.
     */
    private static final String ALARM_CREATION_TASK_FAILED_KEY = "core.services.vcalarms.AlarmCreationTaskFailed";
    private String taskUniqueId;

    /**
     * Both sets are held by reference. Iterating a CopyOnWriteArraySet sees a snapshot, so
     * concurrent caller changes do not disturb the loops.
     */
    public RegisterVcAlarmsTask(CopyOnWriteArraySet<AlarmSpec> vcAlarmsSet,
            CopyOnWriteArraySet<String> alarmNames) {
        // A random number as text, for example "1234.5678", keeps names and titles apart; it is
        // not guaranteed unique.
        taskUniqueId = Double.toString(Math.random() * 10000);
        this.alarmspecSet = vcAlarmsSet;
        this.unregisterAlarmNameSet = alarmNames;
        setTaskAttributes(new TaskAttributesImpl());
    }

    @Override
    public void run() {
        registerAlarms();
    }

    @Override
    public String getName() {
        return "RegisterVcAlarmsTask" + taskUniqueId;
    }

    @Override
    public String getTitle() {
        return "RegisterVcAlarmsTask" + taskUniqueId;
    }

    /**
     * Each precondition failure marks the task failed and returns before VC is touched. Listed
     * alarms are removed before any creation, and existing names are skipped.
     */
    private void registerAlarms() {
        // Becomes false only when a spec's creation throws something other than DuplicateName; a
        // null result from create is only logged.
        boolean isSuccessful = true;

        ManagedObjectReference[] alarmMors;
        logger.debug("Begin registerAlarms");

        if (defaultVcConnection == null) {
            logger.error("Vc defaultVcConnection conn is null");
            setTaskErrorState();
            return;
        }

        VcConnection conn = null;
        // A thrown exception here means the connection is not ready, and it is handled the same
        // way as a null connection.
        try {
            conn = defaultVcConnection.getVcConnection();
        } catch (Exception e) {
            logger.error("Vc connection conn is not ready");
            setTaskErrorState();
            return;
        }

        if (conn == null) {
            logger.error("Vc connection conn is null");
            setTaskErrorState();
            return;
        }
        if (!conn.isLoggedIn() || conn.isShutdown()) {
            logger.error("Vc connection conn is not logged-in or is shutdown.");
            setTaskErrorState();
            return;
        }

        AlarmManager alarmManager = conn.getAlarmManager();
        if (alarmManager == null) {
            logger.error("Alarm Manager is null");
            setTaskErrorState();
            return;
        }

        if (conn.getRootFolderMor() == null) {
            logger.error("Root folder MOR is null");
            setTaskErrorState();
            return;
        }

        // These are the alarms defined on the root folder, the same entity the new specs are
        // created on below.
        alarmMors = alarmManager.getAlarm(conn.getRootFolderMor());

        // Removed alarms are left out of this set, so a spec with the same name as a removed alarm
        // is created again.
        Set<String> alarmNames = new HashSet<String>();

        for (ManagedObjectReference mor : alarmMors) {
            Alarm alarm = defaultVcConnection.getVcConnection().getVimClient()
                    .createStub(Alarm.class, mor);

            // The name must match exactly as a string; matching alarms are removed from VC right
            // away, before any spec is created.
            if (unregisterAlarmNameSet.contains(alarm.getInfo().getName())) {
                logger.info("Removing alarm:{}", alarm.getInfo().getName());
                alarm.remove();
            } else {
                alarmNames.add(alarm.getInfo().getName());
            }
        }

        // Iterates a snapshot of the spec set, so specs added or removed by the caller during the
        // loop do not affect this run.
        for (AlarmSpec alarmSpec : this.alarmspecSet) {
            try {
                //Skip setting custom alarms if alarm already exists.
                if (alarmNames.contains(alarmSpec.getName())) {
                    logger.info("Alarm:{} already exists",alarmSpec.getName());
                    continue;
                }
                // Both the listing above and this creation use the root folder reference.
                ManagedObjectReference alarm = alarmManager.create(
                        conn.getRootFolderMor(), alarmSpec);
                if (alarm != null) {
                    logger.info("Created alarm '{}'.", alarmSpec.getName());
                } else {
                    logger.error(
                            "AlarmManager.create returned null ('{}').",
                            alarmSpec.getName());
                }
            } catch (DuplicateName dupef) {
                // A clash reported by VC itself, for example an alarm created after the listing
                // was taken, is treated as success.
                logger.info("Alarm named '{}' already exists. ",
                        alarmSpec.getName());
            } catch (Exception e) {
                // The loop goes on to the next spec, so one bad spec does not block the others.
                logger.error(e, "Error defining alarm : '{}' . ",
                        alarmSpec.getName());
                // Pass a flag that there is a failure
                isSuccessful = false;
                setStatusMessage(LocaleUtils
                        .formatMessage(ALARM_CREATION_TASK_FAILED_KEY));
            }
        }
        // Set once after every spec is tried, so a single failure gives false even if other alarms
        // were created.
        setSuccessful(isSuccessful);
    }

    /**
     * Shared by all precondition failures; it leaves the task unsuccessful with the localized
     * failure message.
     */
    private void setTaskErrorState() {
        setSuccessful(false);
        setStatusMessage(LocaleUtils
                .formatMessage(ALARM_CREATION_TASK_FAILED_KEY));
    }
}
