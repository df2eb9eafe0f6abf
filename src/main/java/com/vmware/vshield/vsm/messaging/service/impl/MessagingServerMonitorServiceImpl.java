/*
 * Forwards client GET, PUT, DELETE and POST requests to a RabbitMQ management API wrapper, but
 * only when the request URI starts with a prefix listed under that method's key in a properties
 * file. When the test flag is true, start() builds the wrapper from the configured account and
 * password and calls activate(), which loads the file and schedules a timer that keeps it
 * reloaded. Every handler calls isAllowed, which checks the URI against the loaded lists. If the
 * flag is unset or false, no config is loaded, so every request is denied and the wrapper is never
 * touched.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.messaging.dto.MessagingServerMonitorDto;
import com.vmware.vshield.vsm.messaging.exception.VshieldMessagingException;
import com.vmware.vshield.vsm.messaging.rabbitmq.GenericManagementAPI;
import com.vmware.vshield.vsm.messaging.service.MessagingServerMonitorService;
import com.vmware.vshield.vsm.messaging.utils.RabbitPasswordUtils;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.BeanLocationUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.configuration.reloading.FileChangedReloadingStrategy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;

/*
 * This class lets outside REST clients use RabbitMQ's HTTP management API.
 */
@Service
public class MessagingServerMonitorServiceImpl implements
		MessagingServerMonitorService, SmartLifecycle {
	

	
	
	/**
	 * Property keys, one per HTTP method; each holds a list of allowed URI prefixes.
	 */
	private static String ALLOWED_GET = "messaging.monitor.ms.alloweduri.get";
	private static String ALLOWED_PUT = "messaging.monitor.ms.alloweduri.put";
	private static String ALLOWED_DELETE = "messaging.monitor.ms.alloweduri.delete";
	private static String ALLOWED_POST = "messaging.monitor.ms.alloweduri.post";
	
	@Autowired
	private BeanLocationUtils bUtils;

	/**
	 * The timer and config are created only in activate(), so they stay null unless start()
	 * reaches it.
	 */
	private Timer timer = null;
	private static final Logger logger = Logger.getLogger();
	private PropertiesConfiguration config = null;
	private String propFileName = "";
	private FileChangedReloadingStrategy fileChangedReloadingStrategy = null;
	private ReadPropertyTask readPropertyTask = null;
	
	@Autowired
	private RabbitPasswordUtils rabbitPasswordUtils;
	@Value("#{configProperties['rabbitmq.server.username']}")
	private String vsmRabbitAccount;
	private GenericManagementAPI managementApi;
	
	
	/**
	 * A null value is treated like false by start().
	 */
	@Value("#{configProperties['msg.perf.test.enabled']}")
	private Boolean testEnabled;
	
	
	MessagingServerMonitorServiceImpl() {
	};



	@Override
	public int getPhase() {
		return 0;
	}



	/* (non-Javadoc)
	 * @see org.springframework.context.SmartLifecycle#start()
	 */
	@Override
	public void start() {

		try {
			// The wrapper and config are set up only here, so with the flag off every isAllowed
			// check fails before managementApi, which is still null, is used.
			if (testEnabled != null && testEnabled == true) {
				this.managementApi = new GenericManagementAPI(vsmRabbitAccount,
						rabbitPasswordUtils.getPassword());
				this.activate();
			}
		} catch( Exception ex) {
			// The failure is logged and swallowed, so context startup goes on with the service
			// partly or not at all set up.
			logger.error( ex, "Failed to init '{}'.", getClass().getName());
		}
	}



	/* (non-Javadoc)
	 * @see org.springframework.context.SmartLifecycle#stop()
	 */
	@Override
	public void stop() {
		
	}



	/* (non-Javadoc)
	 * @see org.springframework.context.Lifecycle#isRunning()
	 */
	@Override
	public boolean isRunning() {
		return false;
	}



	/* (non-Javadoc)
	 * @see org.springframework.context.Phased#isAutoStartup()
	 */
	@Override
	public boolean isAutoStartup() {
		// Returning true makes Spring call start() when the context refreshes.
		return true;
	}



	/* (non-Javadoc)
	 * @see org.springframework.context.SmartLifecycle#stop(java.lang.Runnable)
	 */
	@Override
	public void stop(Runnable callback) {
		
	}



	@Override
	@VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ)
	public String handleClientGetRequest(String inputURI) {
		// The URI is checked before any call reaches RabbitMQ; a denied request never leaves this
		// process.
		if (isAllowed(inputURI, OPERATION.GET) ) {
			Object obj = managementApi.restGet(inputURI);

			return obj.toString();
		}
		else {
			// The message carries the HTTP method and the rejected URI.
			throw new VshieldMessagingException( ErrorCode.MESSAGING_REST_REQUEST_DENIED, "HTTP GET", inputURI);
		}
	}
	
	@Override
	@VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public void handleClientPutRequest(String inputURI, MessagingServerMonitorDto genericRequestData) {
            if( isAllowed( inputURI, OPERATION.PUT)) {
            	managementApi.restPut(inputURI, genericRequestData);
            }
            else {
		throw new VshieldMessagingException(ErrorCode.MESSAGING_REST_REQUEST_DENIED, "HTTP PUT", inputURI);
            }
    }
    

	@Override
	@VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public void handleClientDeleteRequest(String inputURI) {
            if( isAllowed( inputURI, OPERATION.DELETE)) {
            	managementApi.restDelete(inputURI);
            }
            else {
		throw new VshieldMessagingException(ErrorCode.MESSAGING_REST_REQUEST_DENIED, "HTTP DELETE",
                        inputURI);
            }
    }

	@Override
	@VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public void handleClientPostRequest(String inputURI, MessagingServerMonitorDto genericRequestData) {
            if( isAllowed( inputURI, OPERATION.POST)) {

            	managementApi.restPost(inputURI, genericRequestData);
            }
            else {
                throw new VshieldMessagingException(ErrorCode.MESSAGING_REST_REQUEST_DENIED, "HTTP POST",
                                inputURI);
            }
    }

	/**
	 * Loads the configuration properties and starts a timer that watches the
	 * file for changes.
	 */
	private void activate() throws ConfigurationException {
		// The properties file path is resolved through bUtils; the same file backs the allow-lists
		// and the test flag.
		propFileName = bUtils.getFullConfigFilePath("configProperties");
		logger.info("propFilename={}", propFileName);
		if (config == null) {
			config = new PropertiesConfiguration();
		}
		config.load(propFileName);
		// The anonymous strategy logs each reload and then refreshes its stored timestamp.
		fileChangedReloadingStrategy = new FileChangedReloadingStrategy() {
			@Override
			public void reloadingPerformed() {
				logger.info(
						"file changed: {}, reloadingPerformed() last modified: {}",
						propFileName, new Date(lastModified));
				// This is a little trick to do in order to ensure that the property file is checked
				updateLastModified();
			}
		};
		// The file's modification time is checked at most once every 1500 ms.
		fileChangedReloadingStrategy.setRefreshDelay(1500l);
		config.setReloadingStrategy(fileChangedReloadingStrategy); 

		// A daemon timer, so it does not keep the JVM alive at shutdown.
		timer = new Timer("PropertyWatchTimer", true);
		readPropertyTask = new ReadPropertyTask();
		// Runs at once and then every 1500 ms; each run reads a property, which is what lets the
		// reloading strategy notice a changed file.
		timer.schedule(readPropertyTask, 0, 1500l);
	}

	private boolean configContainsURI(String uri, String configKey) {
		boolean retVal = false;
		// Any URI with a "." or ".." path segment is refused before the prefix lists are
		// consulted.
		if (config == null || uri == null || hasDotSegment(uri)) {
			return false;
		}
		List allowedList = config.getList(configKey);
		Iterator it = allowedList.iterator();
		while (it.hasNext()) {
			String allowedURI = (String) it.next();
			// Plain prefix match: with an allowed entry "/api/queues", the URI "/api/queues/q1"
			// passes, while "/api/exchanges" does not.
			if (uri.startsWith(allowedURI)) {
				retVal = true;
				break;
			}
		}		
		return retVal;
	}

	private static boolean hasDotSegment(String uri) {
		String path = uri;
		// The query and fragment are removed so only the path is checked for dot segments.
		int end = path.indexOf('?');
		if (end >= 0) {
			path = path.substring(0, end);
		}
		end = path.indexOf('#');
		if (end >= 0) {
			path = path.substring(0, end);
		}
		// Up to three rounds of decoding catch encoded dots; for example "/a/%252e%252e/b" decodes
		// to "/a/%2e%2e/b", then to "/a/../b", which the third round rejects.
		for (int i = 0; i < 3; i++) {
			// Splits on forward or back slashes; the limit of -1 keeps trailing empty segments.
			for (String segment : path.split("[/\\\\]", -1)) {
				if (segment.equals(".") || segment.equals("..")) {
					return true;
				}
			}
			String decoded;
			try {
				// A "+" is escaped first so URLDecoder keeps it as a plus sign instead of turning
				// it into a space.
				decoded = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
			} catch (IllegalArgumentException | UnsupportedEncodingException e) {
				break;
			}
			// Once decoding no longer changes the path, further rounds would find nothing new.
			if (decoded.equals(path)) {
				break;
			}
			path = decoded;
		}
		return false;
	}

	private boolean isAllowed(String uri, OPERATION op) {
		boolean retVal = false;
		// Each operation is checked only against its own key, so a prefix allowed for GET gives no
		// PUT, DELETE or POST access.
		switch (op) {
		case GET:
			if (configContainsURI(uri, ALLOWED_GET)){
				retVal = true;
			}
			break;
		case PUT:
			if (configContainsURI(uri, ALLOWED_PUT)){
				retVal = true;
			}
			break;
		case DELETE:
			if (configContainsURI(uri, ALLOWED_DELETE)){
				retVal = true;
			}
			break;
		case POST:
			if (configContainsURI(uri, ALLOWED_POST)){
				retVal = true;
			}
			break;
		default:
			throw new VshieldMessagingException(
					ErrorCode.INTERNAL_SERVER_ERROR);
		}

		return retVal;
	}
	


	/**
	 * This is a small class to make the timer able to check for the update of the configuration file.
	 * As we do not need to store the value here for future usage, simply calling the getXXX is enough to trigger the reload process in Apache commons lib. 
	 */
	final class ReadPropertyTask extends TimerTask {
		@Override
		public void run() {
			 // The value itself is only logged; the read is done so that the reloading strategy
			 // checks the file.
			 boolean bTestEnabled = config.getBoolean(
			 "msg.perf.test.enabled");
			 logger.debug("reading a property testEnabled= {}", bTestEnabled);
		}
	}

	/**
	 * Picks which allow-list key isAllowed consults.
	 */
	enum OPERATION {
		GET, PUT, DELETE, POST
	};

}
