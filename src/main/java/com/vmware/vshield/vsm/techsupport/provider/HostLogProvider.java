/*
 * Collects host logs by driving the logging CLI module for a node id and returns the path of the
 * resulting .tgz under /tmp. One instance registers under the HOSTSYSTEM, FIREWALL and GI keys, so
 * those three node types share this code. generateTechSupportLog sends a post command. While the
 * module answers In progress, it waits five seconds and asks again with a get command, and the
 * first other answer must be a file name ending in .tgz. Failures along the way end as a
 * TechSupportBundleException labelled Host.
 */
package com.vmware.vshield.vsm.techsupport.provider;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.cli.dto.CliInputDto;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.inventory.controller.CLIModuleRegistry;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.techsupport.exception.TechSupportBundleException;
import com.vmware.vshield.vsm.techsupport.service.TechSupportBundleRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HostLogProvider implements TechSupportBundleProvider {

	@Autowired
	private TechSupportBundleRegistry	techSupportBundleRegistry;

	@Autowired
	private CLIModuleRegistry			cliModuleRegistry;

	@Autowired
	private LifecycleManager			lifeCycleManager;

	private static Logger				logger								= Logger.getLogger();

	private static final String			FILE_NAME_SUFFIX					= ".tgz";

	private static final String			CLI_GET								= "get";

	private static final String			CLI_POST							= "post";

	private static final String			FILE_PATH							= "/tmp/";

	private static final String			MODULE_LOGGING						= "logging";

	private static final String			IN_PROGRESS							= "In progress";

	@PostConstruct
	public void initProvider() {
		techSupportBundleRegistry.registerTechSupportBundleProvider("HOSTSYSTEM", this);
		techSupportBundleRegistry.registerTechSupportBundleProvider("FIREWALL", this);
		techSupportBundleRegistry.registerTechSupportBundleProvider("GI", this);
	}

	@PreDestroy
	public void destroyProvider() {
		techSupportBundleRegistry.unregisterTechSupportBundleProvider("HOSTSYSTEM", this);
		techSupportBundleRegistry.unregisterTechSupportBundleProvider("FIREWALL", this);
		techSupportBundleRegistry.unregisterTechSupportBundleProvider("GI", this);
	}

	@Override
	public String generateTechSupportLog(String id) {
		String response = null;
		CliInputDto cliInputDto = new CliInputDto();
		cliInputDto.setCliCommandKey(CLI_POST);
		try {
			response = cliModuleRegistry.getModuleImplementation(MODULE_LOGGING).executeCommand(id, cliInputDto);
			// The reply is trimmed and compared without regard to case, so IN PROGRESS with
			// trailing spaces also counts as still running.
			if (IN_PROGRESS.equalsIgnoreCase(response.trim())) {
				response = getHostLogStatusResponse(id);
				// The loop ends only when a reply other than In progress comes back, or when a CLI
				// call or the sleep throws.
				while (IN_PROGRESS.equalsIgnoreCase(response.trim())) {
					sleep();
					response = getHostLogStatusResponse(id);
				}
			}
			// A final reply that does not end in .tgz is treated as error text and becomes the
			// thrown exception's message.
			if (response != null && !response.trim().endsWith(FILE_NAME_SUFFIX)) {
				logger.error("Error occurred while collecting host logs : " + response);
				throwException(response);
			}
		} catch (BaseException be) {
			logger.error(be, be.getLocalizedMessage());
			throwException(be.getLocalizedMessage());
		} catch (Exception e) {
			logger.error(e, e.getLocalizedMessage());
			// Other exceptions, such as a NullPointerException when the reply is null, end in an
			// exception whose message is null.
			throwException(null);
		}
		// Prefixes the trimmed reply: reply "host1.tgz" gives
		// /tmp/host1.tgz.
		return FILE_PATH + response.trim();
	}

	private void throwException(String message) {
		throw new TechSupportBundleException(ErrorCode.UNKNOWN_BUNDLE_GENERATION_ERROR, message, "Host");
	}

	private String getHostLogStatusResponse(String id) {
		CliInputDto getCli = new CliInputDto();
		getCli.setCliCommandKey(CLI_GET);
		String response = cliModuleRegistry.getModuleImplementation(MODULE_LOGGING).executeCommand(id, getCli);
		return response;
	}

	private void sleep() {
		try {
			TimeUnit.SECONDS.sleep(5);
		} catch (InterruptedException ie) {
			logger.error(ie, "Error occurred while collecting host logs : " + ie.getMessage());
			// Restores the interrupt flag before failing, so code further up the stack can still
			// see the interruption.
			Thread.currentThread().interrupt();
			throwException(null);
		}
	}

	@Override
	public String getTypeOfLog() {
		return "Host";
	}

	@Override
	public Map<String, String> getNodeDataById(String id) {
		// Looks up by id alone with no class, so a domain object of any type can match. The map
		// has no IP entry, and null is returned when nothing is found.
		DomainObject domainObj = lifeCycleManager.findByIdentifier(id);
		Map<String, String> keyValue = null;
		if (domainObj != null) {
			keyValue = new HashMap<>();
			keyValue.put("objectName", domainObj.getName());
			keyValue.put("objectType", domainObj.getObjectType().getName());
		}
		return keyValue;
	}
}
