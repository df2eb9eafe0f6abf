/*
 * Spring component that holds the deployment plugin alarm codes. After the bean is built, init
 * fills a map from code number to IAlarmCode, and getAlarmCodes then hands out a copy of the map's
 * values.
 */
package com.vmware.vshield.vsm.fabric.deploy.service;

import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.alarms.utils.AlarmCodeImpl;
import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.aspects.alarms.AlarmCodeRegistration;
import com.vmware.vshield.vsm.fabric.VmRestartResolver;
import com.vmware.vshield.vsm.fabric.deploy.DeploymentPluginAlarmCodeInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

@Component
public class DeploymentPluginAlarmCode {

	/**
	 * This stays null until init runs, so a call to getAlarmCodes before init throws a
	 * NullPointerException.
	 */
	private Map<Integer, IAlarmCode> alarmCodes;
	
	// IP pool exhausted
	public static final int IP_POOL_EXHAUSTED = 280000;
	
    public static final int GENERIC_ALARM = 280001;
    
	public static final int GENERIC_EXCEPTION_ALARM = 280004;
	
	public static final int VM_NEEDS_REBOOT = 280005;
	
	
	@PostConstruct
	public void init() {
		alarmCodes = new HashMap<Integer, IAlarmCode>();
		
		// Each entry is keyed by the same constant that is passed into its information object, so
		// the key matches the code. The four constants all differ, so no put overwrites an earlier
		// one.
		alarmCodes.put(
				IP_POOL_EXHAUSTED, new AlarmCodeImpl(new DeploymentPluginAlarmCodeInformation(
					IP_POOL_EXHAUSTED, "com.vmware.vshield.vsm.fabric.deploy.ipPoolExhaused", null, false)));
		alarmCodes.put(
				GENERIC_ALARM, new AlarmCodeImpl(new DeploymentPluginAlarmCodeInformation(
					GENERIC_ALARM, "com.vmware.vshield.vsm.fabric.deploy.genericError", null, false)));
		alarmCodes.put(
				GENERIC_EXCEPTION_ALARM, new AlarmCodeImpl(new DeploymentPluginAlarmCodeInformation(
					GENERIC_EXCEPTION_ALARM, "com.vmware.vshield.vsm.fabric.deploy.baseExceptionError", null, false)));
		// Unlike the other three entries, this one uses the base AlarmCodeInformation and passes
		// VmRestartResolver.class as an extra argument.
		alarmCodes.put(VM_NEEDS_REBOOT, new AlarmCodeImpl(new AlarmCodeInformation(VM_NEEDS_REBOOT, 
		        "com.vmware.vshield.vsm.fabric.deploy.vmNeedsReboot",
		        null, false, VmRestartResolver.class)));
	}
	
	@AlarmCodeRegistration
	public List<? extends IAlarmCode> getAlarmCodes() {
		// Builds a fresh list each call, so a caller can change it without touching the map. Its
		// order follows HashMap iteration and is not fixed.
		return new ArrayList<IAlarmCode>(alarmCodes.values());
	}
}
