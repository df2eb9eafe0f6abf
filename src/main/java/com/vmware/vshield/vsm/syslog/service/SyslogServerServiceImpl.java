/*
 * Keeps the syslog server address as one string in a database key-value store and hands the same
 * settings to the syslog logging provider. Saving stores the host, passed through
 * IpAddressUtil.addIPv6Delimiters, plus an optional ":port" suffix; deleting stores an empty
 * string and gives the provider null; reading defers to SyslogServerConfigHelper. Every call is
 * transactional and needs configuration permission, and save and delete are audited.
 */
package com.vmware.vshield.vsm.syslog.service;

import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.loggerframework.provider.SyslogServerLoggingProviderImpl;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.syslog.model.SyslogServerConfig;
import com.vmware.vshield.vsm.syslog.utils.SyslogServerConfigHelper;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("SyslogServerService")
public class SyslogServerServiceImpl implements SyslogServerService {
	/**
	 * With the key below, this names the single entry that save and delete both overwrite.
	 */
	private static final String CONTEXT_ID = "SyslogServerConfiguration";
	private static final String VSM_SYSLOG_SERVER_CONFIG_KEY = "vsmSyslogServerConfig";
	private static final String HOST_PORT_SEPARATOR = ":";
	private static final String MODULE_NAME = "SYSLOG_SERVER_CONFIG";
	private static final String SAVE = "SAVE";
	private static final String READ = "READ";
	private static final String DELETE = "DELETE";

	@Autowired
	@Qualifier(value = "SyslogLoggingProvider")
	private SyslogServerLoggingProviderImpl syslogLoggingProvider;

	@Autowired
	private DatabaseKeyValueStore keyvalueStore;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.vmware.vshield.vsm.syslog.service.SyslogServerService#save(com.vmware.vshield
	 * .vsm.syslog.model.SyslogServerConfig)
	 */
	@Override
	@Transactional
	@VsmFeatureSecured(featurename = "administration.configuration", permission = Permission.READ_WRITE)
	@VsmAuditable(modulename = MODULE_NAME, operation = SAVE)
	public SyslogServerConfig save(SyslogServerConfig syslogServer) {
		String value = syslogServer.getHost();

		String port = syslogServer.getPort();
		// Applied before the port is appended, so only the host part goes through the helper.
		value = IpAddressUtil.addIPv6Delimiters(value);

		if (port != null && !port.isEmpty()) {
			value = value + HOST_PORT_SEPARATOR + port;
		}
		keyvalueStore.putProperty(CONTEXT_ID, VSM_SYSLOG_SERVER_CONFIG_KEY,
				value);
		// The provider receives the original config object, not the combined string written above.
		syslogLoggingProvider.updateConfig(syslogServer);
		return syslogServer;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.vmware.vshield.vsm.syslog.service.SyslogServerService#read()
	 */
	@Override
	@Transactional
	@VsmFeatureSecured(featurename = "administration.configuration", permission = Permission.READ)
	public SyslogServerConfig read() {
		return SyslogServerConfigHelper.getConfigFromDb();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.vmware.vshield.vsm.syslog.service.SyslogServerService#delete()
	 */
	@Override
	@Transactional
	@VsmFeatureSecured(featurename = "administration.configuration", permission = Permission.READ_WRITE)
	@VsmAuditable(modulename = MODULE_NAME, operation = DELETE)
	public void delete() {
		// The entry is overwritten with an empty string rather than removed, and the provider then
		// gets null instead of a config.
		keyvalueStore.putProperty(CONTEXT_ID, VSM_SYSLOG_SERVER_CONFIG_KEY, "");
		syslogLoggingProvider.updateConfig(null);
	}

}
