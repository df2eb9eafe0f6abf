/*
 * Runs the firewall's one-time startup sequence when the Spring context starts, as a lifecycle
 * bean that Spring starts automatically. The start hook delegates to init, which first prepares
 * stored state (rule ids, default sections, timeout defaults, draft upgrade, section locks,
 * version state, cluster status) and then pushes configuration out through the messaging and
 * publisher beans. Each step sits in its own try block, so a failure is logged and the sequence
 * moves on to the next step. The firewall service is marked as initialised only after every step
 * has been attempted.
 */
package com.vmware.vshield.firewall.init;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.draft.service.DraftUpgradeService;
import com.vmware.vshield.firewall.install.notificationHandlers.NetworkPrepServiceIntegration;
import com.vmware.vshield.firewall.install.service.FirewallInstallUpgradeService;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.firewall.notificationsHandlers.FirewallSecurityGroupChangeListener;
import com.vmware.vshield.firewall.service.FirewallGlobalConfigService;
import com.vmware.vshield.firewall.service.FirewallInitState;
import com.vmware.vshield.firewall.service.FirewallThresholdsService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.IFlowFirewallService;
import com.vmware.vshield.firewall.service.impl.ConfigurationPublisher;
import com.vmware.vshield.firewall.spoofguard.service.SpoofguardPublisher;
import com.vmware.vshield.firewall.timeoutconfiguration.service.FirewallTimeoutConfigurationPublisher;
import com.vmware.vshield.firewall.timeoutconfiguration.service.FirewallTimeoutConfigurationService;
import com.vmware.vshield.firewall.versionmgmt.service.IFirewallVersionMgmtService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityService;
import com.vmware.vshield.flow.collection.service.FlowCollectionService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.firewall.IntegratedDirectoryFirewallProvider;
import com.vmware.vshield.vsm.securitygroup.events.EventTrigger;
import com.vmware.vshield.vsm.securitygroup.events.EventType;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupModelChangeRegistry;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;

/**
 * The injected services are used only inside init; none of them is held as running state between
 * calls.
 */
@Service
public class FirewallInitService implements SmartLifecycle  {

	@Autowired private FlowCollectionService flowExclusionService;
	@Autowired private MessagingHelper messagingHelper;
	@Autowired private ConfigurationPublisher    publisher;
	@Autowired private SpoofguardPublisher spoofguardPublisher;
	@Autowired private IFlowFirewallService flowService;
	@Autowired private IAppVisibilityService appVisibilityService;
	@Autowired private NetworkPrepServiceIntegration nwPrepSvcInt;
	@Autowired private FirewallThresholdsService thresholdService;
	@Autowired private FirewallGlobalConfigService globalConfigService;
	@Autowired private DraftUpgradeService draftUpgradeService;
	@Autowired private FirewallInstallUpgradeService installUpgradeService;
	@Autowired private FirewallTimeoutConfigurationService timeoutConfigService;
	@Autowired private FirewallTimeoutConfigurationPublisher timeoutConfigPublisher;
	@Autowired private IFirewallService firewallService;
	@Autowired private IFirewallVersionMgmtService firewallVersionMgmtService;
	@Autowired private SecurityGroupModelChangeRegistry modelChangeRegistry;
	@Autowired private IntegratedDirectoryFirewallProvider directoryProvider;
	
	private final Logger  log = Logger.getLogger();
	/**
	 * Returning false reports this bean as not running, so Spring's lifecycle processor will
	 * invoke start on context refresh.
	 */
	public boolean isRunning() {
		return false;
	}

	/**
	 * Lifecycle beans in lower phases start earlier, so this one starts after phase-0 beans and
	 * before those with higher phases.
	 */
	@Override
	public int getPhase() {
		return 1;
	}
	
	/**
	 * True makes Spring call start during context refresh without an explicit start call.
	 */
	@Override
	public boolean isAutoStartup() {
		return true;
	}
	
	/**
	 * Runs the whole initialisation on the calling lifecycle thread, so context startup does not
	 * go on until init returns.
	 */
	public void start() {
		init();
	}

	public void stop() {
	}

	public void stop(Runnable arg0) {
	}
	
	/**
	 * Runs under the system_write role as declared here, since it writes defaults and publishes
	 * configuration outside any user request.
	 */
	@SetSecurityContext(role = "system_write")
	private void init() {
		log.info("Starting Init Service");
		// Cleanup and id initialisation share one try block, so if the cleanup throws, the id
		// initialisation is skipped for this start.
		try {
			firewallService.cleanupRuleIds();
			firewallService.initDFWRuleId();
		} catch (Exception e) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception while initializaing DFW rule Id");
		}
		// Every later step uses the same catch-and-log pattern, so one failing stage does not
		// block the stages after it.
		try {
			firewallService.createDefaultRules();
			log.info("FirewallInitService....Default SECTIONS initialized");
		} catch (Exception e) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception while creating default rules for globalroot.");
		}
		try {
			timeoutConfigService.verifyAndCreateDefaultConfiguration();
		} catch (Exception e) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception while verify and create default timeout configuration");
		}
		try {
			draftUpgradeService.upgrade();
		} catch (Exception e) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception while upgrading firewall draft");
		}
		try {
			firewallService.initSectionLock();
		} catch (Exception e) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception while initializing firewall section locks");
		}
		try {
			firewallVersionMgmtService.initFirewallState();
		} catch (Exception e) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception while initializing firewall state");
		}
		try {
			installUpgradeService.syncFirewallClusterStatus();
		} catch (Exception e) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception while synching firewall cluster status");
		}
		try {
			messagingHelper.sendTopicToEnabledClusters();
		} catch (Exception e) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception while sending topic list to hosts");
		}
		// The flow configuration is initialised before the two publishes; if initFlowConfig
		// throws, neither the flow configuration nor the exclude list is published.
		try {
			flowExclusionService.initFlowConfig();
			messagingHelper.publishFlowConfiguration();
			messagingHelper.publishExcludeList();
		} catch (Exception e) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception while initializing flow exclusion");
		}
		// Defaults are created before publishing so the published thresholds include them; a
		// failure in creation skips the publish too.
		try{
			thresholdService.createDefaultEventThresholds();
			thresholdService.publishThresholds();
		}catch(Exception ex){
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception while initializing DFW Thresholds");
		}
		try {
			flowService.createDefaultFlowIpfixConfiguration();
			messagingHelper.publishFlowIpfixConfiguration();
		} catch(Exception ex){
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception while creating default flow ipfix configuration");
		}
		// The same create-then-publish pairing applies here, so a failure in creation also skips
		// the publish.
		try{
			globalConfigService.createDefaultGlobalConfiguration();
			globalConfigService.publishGlobalConfiguration(false);
		}catch(Exception ex){
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception while initializing Global configuration values");
		}
		try{
			// When the kill switch is enabled, pending sessions are neither restarted nor
			// republished, and the block does nothing.
			if(!appVisibilityService.isKillSwitchEnabled()){
				appVisibilityService.restartPendingSessions();
				appVisibilityService.publishConfiguration();
			}
		}catch(Exception ex){
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, 
							"Exception while initializing app visibility configuration");
		}
		//reset host status
		String globalRootId = "globalroot-0";
		try{
			log.info("FirewallInitService....Resetting clusters status");
			// This runs after the per-cluster sync and topic distribution above and before the
			// firewall configuration is published to hosts below.
			nwPrepSvcInt.resetStatus(globalRootId,"");
		}catch(Exception ex){
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception while resetting cluster status");
		}
        //recalculate positions of sections if mismatch occurs
		try{
		    // Positions are corrected before the publish below, so hosts receive sections in the
		    // corrected order.
		    firewallService.updateSectionPositionsIfMisMatch(globalRootId);
		}catch(Exception ex){
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception while updating positions mismatch");
		}
		//send config to hosts:
		try{
			//get current max generation number of sections
			Long maxSectionVersion = firewallService.getMaximalSectionGenerationNumber();
			// Passes the highest section generation number read just before, so the publish
			// carries the current maximum version; the second argument is passed as null.
			publisher.publishFirewallConfiguration(globalRootId, null, maxSectionVersion);
		}catch(Exception ex){
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception while publishing firewall config");
		}
		try{
			//spoofguard
			spoofguardPublisher.publishSpoofguard(globalRootId);
		}catch(Exception ex){
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception while publishing spoofguard");
		}
		try{
			//publish firewall timeout configuration
			timeoutConfigPublisher.publishTimeoutConfiguration(globalRootId);
		}catch(Exception ex){
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception while publishing firewall timeout configuration");
		}
		try {
			// A new listener is created and registered for pre-change member-type events on every
			// start; unlike the other steps, its failure is logged without an error code id.
			FirewallSecurityGroupChangeListener firewallListener = new FirewallSecurityGroupChangeListener(firewallService, directoryProvider);
			modelChangeRegistry.register(firewallListener, EventType.MEMBER_TYPE_CHANGE, EventTrigger.PRE_CHANGE);
		}catch(Exception e) {
			log.error(e, "Exception while registring securitygroup change listener");
		}
		// Set outside any try block, so it runs even when earlier steps failed; if this call
		// throws, the exception leaves start and the closing log line is skipped.
		firewallService.setFirewallInitState(FirewallInitState.INIT_DONE);
		log.info("Ending Init Service");
	}
}
