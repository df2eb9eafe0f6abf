/*
 * Hooks the VDN alarms in at two points. getAlarmCodes hands every VdnAlarmCodes constant to
 * whatever consumes the AlarmCodeRegistration annotation. After dependency injection, init
 * registers every VdnVcAlarms spec with VcAlarmsManager.
 */
package com.vmware.vshield.vsm.vdn.alarms;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.aspects.alarms.AlarmCodeRegistration;
import com.vmware.vshield.vsm.vcserver.VcAlarmsManager;

import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VdnAlarmRegistration {

    @Autowired
    private VcAlarmsManager vcAlarmsManager;
    private static final Logger logger = Logger.getLogger();

    @AlarmCodeRegistration
    public List<? extends IAlarmCode> getAlarmCodes() {
        return Arrays.asList(VdnAlarmCodes.values());
    }



    private void createVcVsmAlarm() {

        // One try wraps the whole loop, so the first failing registration stops the remaining ones
        // and is only logged, while bean startup still completes.
        try {
            for(VdnVcAlarms vcAlarms: VdnVcAlarms.values()){
                vcAlarmsManager.registerAlarm(vcAlarms.getAlarmSpec());
            }
        } catch (Exception e) {
            logger.error("Error registering alarm with VC {}", e.getLocalizedMessage());
        }
    }

    @PostConstruct
    private void init() {
        createVcVsmAlarm();
    }

}
