/*
 * Keeps the telemetry schedule and proxy settings as string key/value pairs under one "Telemetry"
 * context in DatabaseKeyValueStore, and parses them back into TelemetryConfig and TelemetryProxy
 * objects. A key that is absent or empty falls back to a default. Reads run in read-only
 * transactions. Each save validates its input, writes every key, and then builds its result:
 * saveConfiguration merges the request into the values getConfiguration returns and passes the
 * merged object to MetricManager, while saveProxy reads everything back through getProxy. The last
 * collection time sits in the same context and is returned by getConfiguration, but
 * saveConfiguration never writes it.
 */
package com.vmware.vshield.vsm.telemetry.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.telemetry.common.DayOfWeek;
import com.vmware.vshield.vsm.telemetry.common.EnabledType;
import com.vmware.vshield.vsm.telemetry.common.Frequency;
import com.vmware.vshield.vsm.telemetry.common.SchemeType;
import com.vmware.vshield.vsm.telemetry.model.TelemetryConfig;
import com.vmware.vshield.vsm.telemetry.model.TelemetryProxy;
import com.vmware.vshield.vsm.telemetry.utils.TelemetryConfigProp;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.Utils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("TelemetryConfigService")
public class TelemetryConfigServiceImpl implements TelemetryConfigService {
	private static Logger logger = Logger.getLogger();
	
	/**
	 * Every key below is stored under this context id, so schedule, proxy and collection-time
	 * values share one namespace. Changing a key string leaves values already stored under the old
	 * string unread.
	 */
	private static final String CONTEXTID_KEY = "Telemetry";
	
	private static final String MODULE_NAME = "TELEMETRY";
	
	private static final String OPERATION_SAVE_CONFIG = "Save configuration";
	
	private static final String ENABLED_KEY            = "enabled";
	private static final String FREQUENCY_KEY          = "frequency";
	private static final String DAYOFWEEK_KEY          = "dayOfWeek";
	private static final String HOUROFDAY_KEY          = "hourOfDay";
	private static final String MINUTES_KEY          = "minutes";
	private static final String LASTCOLLECTIONTIME_KEY = "lastCollectionTime";
	
	private static final String OPERATION_SAVE_PROXY = "Save proxy";
	
	private static final String PROXY_ENABLED_KEY  = "proxyEnabled";
	/**
	 * The stored key text differs from the constant's name, and only the text is what existing
	 * rows are keyed by.
	 */
	private static final String PROXY_SCHEME_KEY   = "schemeEnabled";
	private static final String PROXY_HOSTNAME_KEY = "proxyHostname";
	private static final String PROXY_PORT_KEY     = "proxyPort";
	private static final String PROXY_USERNAME_KEY = "proxyUsername";
	private static final String PROXY_PASSWORD_KEY = "proxyPassword";
	
	//Default values used when nothing is stored in the database yet.
	private static final boolean     ENABLED_DEFAULT         = 
			Boolean.parseBoolean(TelemetryConfigProp.getProperty("telemetry.enabled.default", "false"));
	/**
	 * Read once at class load from TelemetryConfigProp. It must be text that Frequency.fromValue
	 * accepts, because getConfiguration parses it whenever no frequency is stored.
	 */
	private static final String      FREQUENCY_DEFAULT       = 
			TelemetryConfigProp.getProperty("telemetry.frequency.default", "Weekly");
	private static final String      DAYOFWEEK_DEFAULT       = 
			TelemetryConfigProp.getProperty("telemetry.dayofweek.default", "MONDAY");
	
	/**
	 * Proxy defaults are fixed constants with no property override, unlike the schedule defaults
	 * above.
	 */
	private static final EnabledType PROXY_ENABLED_DEFAULT    = EnabledType.AUTO;
	private static final SchemeType  PROXY_SCHEME_DEFAULT     = SchemeType.HTTP;
	private static final String      PROXY_HOSTNAME_DEFAULT = "";
	private static final int         PROXY_PORT_DEFAULT     = 0;
	private static final String      PROXY_USERNAME_DEFAULT = "";
	private static final String      PROXY_PASSWORD_DEFAULT = "";
	
	/**
	 * These bounds limit the hourOfDay that saveConfiguration accepts. A non-numeric property
	 * value makes Integer.parseInt throw during class initialization, so the class fails to load.
	 */
	private static final int         HOUROFDAY_MIN          = 
			Integer.parseInt(TelemetryConfigProp.getProperty("telemetry.hourofday.min", "0"));
	private static final int         HOUROFDAY_MAX          = 
			Integer.parseInt(TelemetryConfigProp.getProperty("telemetry.hourofday.max", "23"));
	private static final int         HOUROFDAY_DEFAULT      = 
			Integer.parseInt(TelemetryConfigProp.getProperty("telemetry.hourofday.default", "2"));
	/**
	 * Minutes has neither a property override nor a range check anywhere in this class.
	 */
	private static final int         MINUTES_DEFAULT        = 0;
	
	@Autowired
	private MetricManager metricManager;
	
	@Override
	@Transactional(readOnly = true)
	public TelemetryConfig getConfiguration() {
		TelemetryConfig config = new TelemetryConfig();
		// Each field is read and parsed on its own. With the default properties, a missing
		// hourOfDay reads as 2 and a missing dayOfWeek as MONDAY. A stored non-numeric hour or
		// minutes makes Integer.valueOf throw.
		String enabled = DatabaseKeyValueStore.getProperty(CONTEXTID_KEY, ENABLED_KEY);
		String frequency = DatabaseKeyValueStore.getProperty(CONTEXTID_KEY, FREQUENCY_KEY);
		String dayOfWeek = DatabaseKeyValueStore.getProperty(CONTEXTID_KEY, DAYOFWEEK_KEY);
		String hourOfDay = DatabaseKeyValueStore.getProperty(CONTEXTID_KEY, HOUROFDAY_KEY);
		String minutes = DatabaseKeyValueStore.getProperty(CONTEXTID_KEY, MINUTES_KEY);
		String lastCollTime = DatabaseKeyValueStore.getProperty(CONTEXTID_KEY, LASTCOLLECTIONTIME_KEY);
		
		// Boolean.valueOf returns false for any text other than "true" in any case, so an
		// unexpected stored value reads as disabled instead of failing.
		config.setEnabled((Utils.isNullOrEmpty(enabled)) ?
				Boolean.valueOf(ENABLED_DEFAULT) : Boolean.valueOf(enabled));
		
		config.setFrequency((Utils.isNullOrEmpty(frequency)) ?
				Frequency.fromValue(FREQUENCY_DEFAULT) : Frequency.fromValue(frequency));
		
		config.setDayOfWeek((Utils.isNullOrEmpty(dayOfWeek)) ? 
				DayOfWeek.fromValue(DAYOFWEEK_DEFAULT) : DayOfWeek.fromValue(dayOfWeek));
		
		config.setHourOfDay((Utils.isNullOrEmpty(hourOfDay)) ? 
				HOUROFDAY_DEFAULT : Integer.valueOf(hourOfDay));
		config.setMinutes((Utils.isNullOrEmpty(minutes)) ? 
				MINUTES_DEFAULT : Integer.valueOf(minutes));
		
		// There is no default here: the field stays null until updateLastCollectionTime has stored
		// a time.
		config.setLastCollectionTime((Utils.isNullOrEmpty(lastCollTime)) ? 
				null : Long.valueOf(lastCollTime));
		
		return config;
	}
	
	@VsmAuditable(modulename = MODULE_NAME, operation = OPERATION_SAVE_CONFIG)
	@Transactional
	@Override
	public TelemetryConfig saveConfiguration(TelemetryConfig config) {
		Integer hourOfDay = config.getHourOfDay();
		// The hour is checked before anything is written, so a bad request changes nothing in
		// storage. For example, 24 with the default bounds is rejected with the range "0 - 23".
		if (hourOfDay == null || hourOfDay < HOUROFDAY_MIN || hourOfDay > HOUROFDAY_MAX) {
			throw new InvalidArgumentException(hourOfDay, "hourOfDay", HOUROFDAY_MIN + " - " + HOUROFDAY_MAX);
		}
    	// The stored values are loaded first so the returned object can fill in any field the
    	// request leaves null.
    	TelemetryConfig currentConfig = getConfiguration();
        
        //Null enabled, frequency or dayOfWeek keep their stored values.
        if (config.isEnabled() != null) {
            DatabaseKeyValueStore.putProperty(CONTEXTID_KEY, ENABLED_KEY, String.valueOf(config.isEnabled()));
            currentConfig.setEnabled(config.isEnabled());
        }
        
        if (config.getFrequency() != null) {
            DatabaseKeyValueStore.putProperty(CONTEXTID_KEY, FREQUENCY_KEY, config.getFrequency().toString());
            currentConfig.setFrequency(config.getFrequency());
        }
        
        if (config.getDayOfWeek() != null) {
	        DatabaseKeyValueStore.putProperty(CONTEXTID_KEY, DAYOFWEEK_KEY, config.getDayOfWeek().toString());
	        currentConfig.setDayOfWeek(config.getDayOfWeek());
        }
        
        // Unlike the three fields above, hour and minutes are always overwritten, so even a
        // partial update must carry both.
        DatabaseKeyValueStore.putProperty(CONTEXTID_KEY, HOUROFDAY_KEY, String.valueOf(config.getHourOfDay()));
        DatabaseKeyValueStore.putProperty(CONTEXTID_KEY, MINUTES_KEY, String.valueOf(config.getMinutes()));
        currentConfig.setHourOfDay(config.getHourOfDay());
        currentConfig.setMinutes(config.getMinutes());
        
        // The manager receives the merged effective schedule rather than the request, so fields
        // omitted from the request still reach it with their stored values.
        metricManager.notifyConfigChange(currentConfig);
		return currentConfig;
	}

	@Override
	@Transactional(readOnly = true)
	public TelemetryProxy getProxy() {
		logger.debug("calling getProxy");
		TelemetryProxy proxy = new TelemetryProxy();
		
		String proxyEnabled = DatabaseKeyValueStore.getProperty(CONTEXTID_KEY, PROXY_ENABLED_KEY);
		String proxyScheme = DatabaseKeyValueStore.getProperty(CONTEXTID_KEY, PROXY_SCHEME_KEY);
		String proxyHostname = DatabaseKeyValueStore.getProperty(CONTEXTID_KEY, PROXY_HOSTNAME_KEY);
		String proxyPort = DatabaseKeyValueStore.getProperty(CONTEXTID_KEY, PROXY_PORT_KEY);
		String proxyUsername = DatabaseKeyValueStore.getProperty(CONTEXTID_KEY, PROXY_USERNAME_KEY);
		String proxyPassword = DatabaseKeyValueStore.getProperty(CONTEXTID_KEY, PROXY_PASSWORD_KEY);
		
		// Enabled and scheme are parsed through their enums' fromValue, while hostname and the
		// credentials are used as stored. Missing values give AUTO, HTTP, an empty hostname and
		// port 0.
		proxy.setEnabled((Utils.isNullOrEmpty(proxyEnabled)) ? 
				PROXY_ENABLED_DEFAULT : EnabledType.fromValue(proxyEnabled));
		
		proxy.setScheme((Utils.isNullOrEmpty(proxyScheme)) ?
				PROXY_SCHEME_DEFAULT : SchemeType.fromValue(proxyScheme));
		
		proxy.setHostname((Utils.isNullOrEmpty(proxyHostname)) ?
				PROXY_HOSTNAME_DEFAULT : proxyHostname);
		
		proxy.setPort((Utils.isNullOrEmpty(proxyPort)) ?
				PROXY_PORT_DEFAULT : Integer.valueOf(proxyPort));
		
		proxy.setUsername((Utils.isNullOrEmpty(proxyUsername)) ?
				PROXY_USERNAME_DEFAULT : proxyUsername);
		
		proxy.setPassword((Utils.isNullOrEmpty(proxyPassword)) ?
				PROXY_PASSWORD_DEFAULT : proxyPassword);

		logger.debug(String.valueOf(proxy));
		return proxy;
	}

	@Transactional
	@VsmAuditable(modulename = MODULE_NAME, operation = OPERATION_SAVE_PROXY)
	@Override
	public TelemetryProxy saveProxy(TelemetryProxy proxy) {
		logger.debug("calling saveProxy");
		logger.debug(String.valueOf(proxy));
		
		//If enabled is MANUAL, the rest of the fields must have valid values
		if (proxy.getEnabled() == EnabledType.MANUAL) {
			if (proxy.getScheme() == null) {
				throw new InvalidArgumentException(String.valueOf(proxy.getScheme()), "scheme", SchemeType.HTTP);
			} else if (Utils.isNullOrEmpty(proxy.getHostname())) {
				throw new InvalidArgumentException(String.valueOf(proxy.getHostname()), "hostname", "non-empty");
			} else if (proxy.getPort() == null) {
				throw new InvalidArgumentException(String.valueOf(proxy.getPort()), "port", "an integer");
			}
		}

		// Enabled is stored exactly as given, with no fallback to AUTO at this point.
		EnabledType enabled = proxy.getEnabled();
		SchemeType scheme = (proxy.getScheme() == null) ? PROXY_SCHEME_DEFAULT : proxy.getScheme();
		// Only a null hostname is replaced here; an empty one is stored as is. Both read back as
		// the empty default through getProxy.
		String hostname = (proxy.getHostname() == null) ? PROXY_HOSTNAME_DEFAULT : proxy.getHostname();
		int port = (proxy.getPort() == null) ? PROXY_PORT_DEFAULT : proxy.getPort();
		// Empty credentials are normalized to the empty default, so clearing a username or
		// password stores an empty string.
		String username = (Utils.isNullOrEmpty(proxy.getUsername())) ? PROXY_USERNAME_DEFAULT : proxy.getUsername();
		String password = (Utils.isNullOrEmpty(proxy.getPassword())) ? PROXY_PASSWORD_DEFAULT : proxy.getPassword();
		
		DatabaseKeyValueStore.putProperty(CONTEXTID_KEY, PROXY_ENABLED_KEY,  String.valueOf(enabled));
		DatabaseKeyValueStore.putProperty(CONTEXTID_KEY, PROXY_SCHEME_KEY,   String.valueOf(scheme));
		DatabaseKeyValueStore.putProperty(CONTEXTID_KEY, PROXY_HOSTNAME_KEY, hostname);
		DatabaseKeyValueStore.putProperty(CONTEXTID_KEY, PROXY_PORT_KEY,     String.valueOf(port));
		DatabaseKeyValueStore.putProperty(CONTEXTID_KEY, PROXY_USERNAME_KEY, username);
		DatabaseKeyValueStore.putProperty(CONTEXTID_KEY, PROXY_PASSWORD_KEY, password);
		
		//Print the parameters put into database except for password (print *'s)
		logger.debug(String.format("These are going into DB: {%s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s}", 
				PROXY_ENABLED_KEY, String.valueOf(enabled), PROXY_SCHEME_KEY, String.valueOf(scheme),
				PROXY_HOSTNAME_KEY, hostname, PROXY_PORT_KEY, String.valueOf(port),
				PROXY_USERNAME_KEY, username, PROXY_PASSWORD_KEY, "********"));
		
		// Returns a fresh read rather than the request, so the caller sees the values exactly as
		// getProxy parses them from storage.
		return getProxy();
	}

	@Transactional
	@Override
	public void updateLastCollectionTime(Long time) {
		// A null time is ignored, and the previously stored stamp is kept.
		if (time != null) {
			DatabaseKeyValueStore.putProperty(CONTEXTID_KEY, LASTCOLLECTIONTIME_KEY, String.valueOf(time));
		}
	}
	
	@Transactional(readOnly = true)
	@Override
	public Long getLastCollectionTime() {
		String lastCollTime = DatabaseKeyValueStore.getProperty(CONTEXTID_KEY, LASTCOLLECTIONTIME_KEY);
		// Parses the stamp the same way getConfiguration does; null means no collection time has
		// been recorded yet.
		return (Utils.isNullOrEmpty(lastCollTime)) ? null : Long.valueOf(lastCollTime);
	}

}
