/*
 * Keeps a process-wide registry of layer-7 application ids in two static maps: one maps an
 * uppercased name to an integer key, the other maps that key to its ApplicationProtocol. After
 * Spring builds the bean, init fills both maps from the appGuidProperties bean and then from the
 * records returned by ApplicationService. Because puts replace, a service record overrides a
 * properties entry with the same key or name. Static lookups accept either a numeric key string or
 * a name and read the maps under a shared read lock. updateMap adds entries under the matching
 * write lock.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.appguid.model.AppGuidInfo;
import com.vmware.vshield.vsm.application.service.ApplicationService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class L7AppGuidRegistry {


	/**
	 * Separates the name, protocol list and port inside one property value; those parts sit at
	 * posName, posProtocol and posPort.
	 */
	private static final String DELIMITER = ";";
	/**
	 * Separates transport protocols, as in "TCP/UDP", both in property values and in service
	 * records.
	 */
	private static final String PROTOCOL_DELIMITER = "/";
	private static final int posName = 0;
	private static final int posProtocol = 1;
	private static final int posPort = 2;
	/**
	 * Name of the Spring bean that holds the Properties read at startup.
	 */
	private static final String GUID_PROP_FILE="appGuidProperties";
	private static final Logger logger = Logger.getLogger();
	/**
	 * Maps trimmed, uppercased application names to their integer key; name lookups uppercase
	 * their query the same way.
	 */
	private static final Map<String,Integer> l7MapNameKey = new HashMap<String,Integer>();
	// map<ordinal, applicationprotocol>
	private static final Map<Integer,ApplicationProtocol> l7MapOrdinalKey = new HashMap<Integer,ApplicationProtocol> ();
	private static final String PORT_DELIMITER =",";
	
	/**
	 * One lock pair guards both maps for the static readers and for updateMap.
	 */
	private static final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
	private static final Lock readLock = readWriteLock.readLock();
	// Lock used in Write Mode
	private static final Lock writeLock = readWriteLock.writeLock();
	
	@Autowired
	private ApplicationService applicationService;

	/**
	 * Static copy of the injected service, set in init, so that the static updateMap can ask
	 * whether a name is an ALG id.
	 */
	private static ApplicationService appSvc;
	
	public L7AppGuidRegistry() {
		
		
	}
	
	// Load the app guid properties once the bean is constructed
	@PostConstruct
	private void init() {
		try{
			// Without the properties bean the method returns before either load step, so both maps
			// stay empty and appSvc stays unset.
			if(!(ApplicationContextProvider.getApplicationContext().containsBean(GUID_PROP_FILE))) {
				logger.warn(ErrorCode.OBJECT_NOT_FOUND + "AppGuid properties bean not found. Not populating app Guid properties.");
				return;
			}
			final Properties appGuidProperties = (Properties) ApplicationContextProvider.getApplicationContext()
		            .getBean(GUID_PROP_FILE);	
			
			// Set before loading, so later static updates can reach the service.
			appSvc = applicationService;
			populateL7Map(appGuidProperties);
			updateL7Map();
		}catch(Exception excp){
			// A failure is only printed, so bean creation goes on with whatever entries were
			// stored before it.
			excp.printStackTrace();
		}
		
	}

	/**
	 * Runs after the properties pass and loads every record from the service; a record whose key
	 * or uppercased name already exists replaces the properties entry.
	 */
	private void updateL7Map() {
	
		List<AppGuidInfo> appGuidInfos = applicationService.getAllAppGuidInfo();
		logger.info("updateL7Map : {}",appGuidInfos);
		for(AppGuidInfo appGuidInfo: appGuidInfos){
			
			l7MapNameKey.put(appGuidInfo.getAppguidName().trim().toUpperCase(), appGuidInfo.getAppguidKey());
			// A null or empty protocol string yields null rather than an empty array, which
			// getTransProtocolsList then turns into a null list.
			String[] appProtocols = (appGuidInfo.getSupportedProtocols() != null && appGuidInfo.getSupportedProtocols().length() > 0) ? appGuidInfo.getSupportedProtocols().split(PROTOCOL_DELIMITER) : null;
			
			
			l7MapOrdinalKey.put(appGuidInfo.getAppguidKey(), getApplicationProtocol(appGuidInfo.getAppguidKey(), appGuidInfo.getAppguidName(),
					appProtocols, appGuidInfo.getDefaultPort()));
		}
		logger.info("updateL7Map - l7MapNameKey : {}, l7MapOrdinalKey : {}",l7MapNameKey,l7MapOrdinalKey);
	}
	
	
	/**
	 * Matches the trimmed text against TransportProtocol constant names with Enum.valueOf, which
	 * is case-sensitive: "TCP" matches, while "tcp" is logged and gives null, as does blank input.
	 */
	private TransportProtocol getTransportProtocol(String protocol){
		if(!StringUtils.hasText(protocol)){
			return null;
		}
		String protocolToMatch = protocol.trim();
		TransportProtocol transportProtocol = null;
		try{
			transportProtocol = Enum.valueOf(TransportProtocol.class, protocolToMatch);
			logger.debug("transportProtocol value : {} for matching string : {} ",transportProtocol.getName(),protocolToMatch);
			
		}catch(IllegalArgumentException ex){
			logger.error("IllegalArgumentException while getting transportProtocol for value : {} - exception message : {} ",protocolToMatch,ex.getMessage());
		}
		
		return transportProtocol;
	}
	
	/**
	 * Converts split protocol names to enum values and drops any that do not match; null or empty
	 * input gives null, not an empty list. For ["TCP", "udp"] the result is [TCP].
	 */
	private List<TransportProtocol> getTransProtocolsList(String[] protocols){
		if(protocols == null){
			return null;
		}
		if(protocols.length == 0){
			return null;
		}
		
		final List<TransportProtocol> transportProtocols = new ArrayList<TransportProtocol>();
		
	
		for(String protocol : protocols){
			TransportProtocol transportProtocol = getTransportProtocol(protocol);
			if(transportProtocol != null){
				transportProtocols.add(transportProtocol);
			}
		}
		
		return transportProtocols;
		
	}
	
	private ApplicationProtocol getApplicationProtocol(int appGuidKey, String appGuidName, String[] appGuidProtocols, String port){
	
		// Multi-value is true for every name the service does not report as an ALG id; the three
		// trailing flags are always false here.
		final boolean isMultiValue = !(applicationService.isALGAppId(appGuidName)) ? true :false;
		return new ApplicationProtocol(appGuidKey, appGuidName, getTransProtocolsList(appGuidProtocols), port, isMultiValue, false, false, false);
	
	}
	/**
	 * Parses each property whose key is the integer id and whose value is "name;protocols;port";
	 * protocols and port may be left out. For key "8511" and value "Chargen_UDP;UDP;19", the name
	 * is "Chargen_UDP", the protocols are ["UDP"] and the port is "19". The maps then get
	 * CHARGEN_UDP→8511 and 8511→its ApplicationProtocol.
	 */
	private void populateL7Map(final Properties appGuidProperties){
		logger.info("appGuidProperties:{}",appGuidProperties);
		for (String key: appGuidProperties.stringPropertyNames()) {

		    String value = appGuidProperties.getProperty(key);
		    String[]guidDetails = value.split(DELIMITER);

		    int guidDetailsLength = guidDetails.length;
		    logger.debug("guidDetailsLength : {}",guidDetailsLength);
		    // String.split drops trailing empty parts, so only values made entirely of delimiters,
		    // such as ";;", reach length zero; an empty value still yields one empty name.
		    if(guidDetailsLength==0){
		    	logger.warn("No metataData provided for appGuid with ordinal :{} ",key);
		    	continue;
		    }
		    String port = null;
		    String appGuidName = "";
		    String[] appGuidProtocols = null;
		    int appGuidKey;
		    

		    /**
		     * <property name="8681">ODETTE;TCP, UDP;1222</property><p>
			 * <property name="8511">Chargen_UDP;UDP;19</property><p>
		     */
		    
		    try {
		    	if(guidDetailsLength>=1){
		    		appGuidName = guidDetails[posName].trim();
		    		
		    	}
		    	
		    	// Protocols to be provided by Registry 
		    	if(guidDetailsLength >= 2){
		    		// A blank protocol or port part leaves that field null, the same as when the
		    		// value has fewer parts.
		    		if(StringUtils.hasText(guidDetails[posProtocol])){
			    		appGuidProtocols = guidDetails[posProtocol].split(PROTOCOL_DELIMITER);
		    		}
		    	}

		    	if(guidDetailsLength >= 3){
		    		if(StringUtils.hasText(guidDetails[posPort])){
		    			port = guidDetails[posPort].trim();
		    		}
		    	}
		    	
		    	// A key that is not an integer throws here, and the whole entry is skipped.
		    	appGuidKey = Integer.parseInt(key);

		    } catch (NumberFormatException excp) {
		        logger.error(excp.getMessage());
		        continue;
		    }
		        
		    String protocolsStr = null;
		    if(appGuidProtocols!=null){
		    	protocolsStr = new ArrayList<String>(Arrays.asList(appGuidProtocols)).toString();
		    }
		    logger.debug("PopulainappGuidKey : {} ,appGuidName : {}, appGuidProtocols : {} , port : {}",appGuidKey,appGuidName,protocolsStr,port);

		    // The name is stored trimmed and uppercased, matching how name lookups prepare the
		    // query.
		    l7MapNameKey.put(appGuidName.toUpperCase(), appGuidKey);
		        
		    l7MapOrdinalKey.put(appGuidKey, getApplicationProtocol(appGuidKey,appGuidName,appGuidProtocols,port));
		}
    	 logger.debug("l7MapNameKey map:{}",l7MapNameKey);
    	 logger.debug("l7MapOrdinalKey map:{}",l7MapOrdinalKey);
	
    }
	
    /**
     * Unlocked membership pre-check used by the two lookup methods before they take the read lock.
     */
    private static boolean validateAppGuidByOrdinal(final int appGuid){	    

	    return l7MapOrdinalKey.containsKey(appGuid);
		
    }
	
	/**
	 * Normalises the name the same way entries are stored: trimmed and uppercased.
	 */
	private static boolean validateAppGuidByName(final String appGuidName){	     
	   
		 return l7MapNameKey.containsKey(appGuidName.trim().toUpperCase());		
	}
	
	/**
	 * Blank input returns false without taking the lock.
	 */
	public static boolean isValidAppGuidName(final String appGuidName){
		
		if(!StringUtils.hasText(appGuidName)){
			return false;
		}
		
		readLock.lock();
		try{
			return l7MapNameKey.containsKey(appGuidName.trim().toUpperCase());		
		}finally{
			readLock.unlock();
		}
		
	}
	
    public static boolean isValidAppGuid(final int appGuid){

		readLock.lock();
		try{
			return l7MapOrdinalKey.containsKey(appGuid);
		}finally{
			readLock.unlock();
		}
		
    }
    
    
    /**
     * Resolves an id given either as a key string or as a name. A blank argument throws
     * InvalidArgumentException carrying the supported names, and an unknown id returns null.
     * "8511" is looked up directly as key 8511, while " chargen_udp" becomes "CHARGEN_UDP", then
     * 8511, then the protocol.
     */
    public static ApplicationProtocol getApplicationByAppGuid(String appGuid){
	    /*
	     * Throw InvalidArgumentException if null or empty string is provided
	     */

		if(!StringUtils.hasText(appGuid)){
		    logger.error(ErrorCode.INVALID_ARGUMENT + " Invalid appGuid value : "+appGuid);
			throw new InvalidArgumentException(appGuid, "appGuid", L7AppGuidRegistry.getSupportedAppGuids());
		}
		
    	// Any string that Utils.isInteger accepts is treated as a key, never as a name.
    	if(Utils.isInteger(appGuid)){
    		
    		int appGuidInt = Integer.parseInt(appGuid);
    		if(!L7AppGuidRegistry.validateAppGuidByOrdinal(appGuidInt)){
    			return null;
    		}
    		
    		readLock.lock();
    		try{
    			return l7MapOrdinalKey.get(appGuidInt);
    		}finally{
    			readLock.unlock();
    		}
    		
    	}
    	
    	final String appGuidToCompare = appGuid.trim().toUpperCase();
    		
		if(!L7AppGuidRegistry.validateAppGuidByName(appGuidToCompare)){
    		return null;
    	}
		readLock.lock();
		try{
			return l7MapOrdinalKey.get(l7MapNameKey.get(appGuidToCompare));
		}finally{
			readLock.unlock();
		}
    	
    }
    
    
    /**
     * Copies the values while holding the read lock, so the returned list is separate from the
     * map.
     */
    public static List<ApplicationProtocol> getApplicationProtocolsForAppGuids(){
    
    	ArrayList<ApplicationProtocol> applicationProtocols = null;
    	
    	readLock.lock();
    	try{
    		applicationProtocols = new ArrayList<ApplicationProtocol>(l7MapOrdinalKey.values());
    	}finally{
    		readLock.unlock();
    	}
    	
    	return applicationProtocols;
    }
    
    /**
     * Resolves exactly as getApplicationByAppGuid does, with the same exception on blank input and
     * null on an unknown id.
     */
    public static ApplicationProtocol getSupportedProtocolsForAppID(String appGuid){    
    	 /*
	     * Throw InvalidArgumentException if null or empty string is provided
	     */

		if(!StringUtils.hasText(appGuid)){
		    logger.error(ErrorCode.INVALID_ARGUMENT + " Invalid appGuid value : "+appGuid);
			throw new InvalidArgumentException(appGuid, "appGuid", L7AppGuidRegistry.getSupportedAppGuids());
		}
		
    	if(Utils.isInteger(appGuid)){
    		
    		int appGuidInt = Integer.parseInt(appGuid);
    		if(!L7AppGuidRegistry.validateAppGuidByOrdinal(appGuidInt)){
    			return null;
    		}

    		readLock.lock();
    		try{
    			return (l7MapOrdinalKey.get(appGuidInt));
    		}finally{
    			readLock.unlock();
    		}
    		
    	}
    	
    	final String appGuidToCompare = appGuid.trim().toUpperCase();
    		
		if(!L7AppGuidRegistry.validateAppGuidByName(appGuidToCompare)){
    		return null;
    	}
		
		readLock.lock();
		try{
			return l7MapOrdinalKey.get(l7MapNameKey.get(appGuidToCompare));
		}finally{
			readLock.unlock();
		}
	
    	
    }
    
    /**
     * Returns the name map's key set view of uppercased names; the invalid-argument exceptions in
     * this class list it as the supported values.
     */
    public static Set<String> getSupportedAppGuids() {
    	readLock.lock();
    	try{
    		return l7MapNameKey.keySet();
    	}finally{
    		readLock.unlock();
    	}
    }

    
    
    /**
     * Unlike getApplicationProtocolsForAppGuids, returns the map's own values view rather than a
     * copy.
     */
    public static Collection<ApplicationProtocol> getL7ApplicationProtocols(){
		readLock.lock();
		try{
			return l7MapOrdinalKey.values();
		}finally{
			readLock.unlock();
		}    	
    }
    
    /**
     * Adds or replaces the entry for appGuidKey under the write lock, with no transport protocols
     * and no port. The name is stored as passed, and multi-value follows the same ALG rule as
     * getApplicationProtocol, through the static appSvc.
     */
    public static void updateMap(final Integer appGuidKey, final String appGuidName){
		
		writeLock.lock();
		try{
			l7MapNameKey.put(appGuidName, appGuidKey);
			boolean isMultiValue = !(appSvc.isALGAppId(appGuidName)) ? true :false;
			l7MapOrdinalKey.put(appGuidKey, new ApplicationProtocol(appGuidKey, appGuidName, null, null, isMultiValue, false, false, false));
		}finally{
			writeLock.unlock();
		}
		
        logger.debug("UpdateMap - l7MapNameKey : {} , l7MapOrdinalKey : {}",l7MapNameKey,l7MapOrdinalKey);
    }
    
}
