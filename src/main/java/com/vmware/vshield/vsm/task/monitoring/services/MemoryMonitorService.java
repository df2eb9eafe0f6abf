/*
 * Reads total and available memory from /proc/meminfo on each monitor() call, turns them into an
 * available percentage and compares it with memAvailableLimit. At or below the limit, a critical
 * event is raised on every call and the flag is set. The first call above the limit afterwards
 * raises one info event and clears the flag. A read or parse failure is logged and rethrown as
 * FileReadException, so no event is raised for that call.
 */
package com.vmware.vshield.vsm.task.monitoring.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventCode;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventGenerator;
import com.vmware.vshield.vsm.utils.FileReadException;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Memory monitoring service to check if the available memory has dropped to the present limit
 * the limit to monitor has to be specified in the configProperties
 * <br> The SystemEvents will be generated only once if the Threshold is hit . After it is again cleared the Info
 * system event will be generated
 */
@Service("MemoryMonitorService")
public class MemoryMonitorService implements BaseMonitorService {

    /**
     * Instance of service which 
     * generates the system events
     */
    @Autowired
    private MonitoringEventGenerator monitorngEventGenerator;
    
    /**
     * Available-memory percentage at or below which the state is critical; the accepted range is 0
     * to 100 inclusive.
     */
    @Value("#{configProperties['vsm.memavailable.limit']?:20}")
    private long memAvailableLimit;

    private final Logger logger = Logger.getLogger();
    
    private boolean isSystemEventRaised = false;
    
    /**
     * Extracts the kB value of a /proc/meminfo line and converts it to MB
     * @return memory in MB
     */
    private long parseMemory(String s) {
	    // Removing every run of non-digits leaves only the number. For example, "MemTotal:
	    // 16384000 kB" becomes "16384000", which divided by 1024 is 16000 MB. A line with no
	    // digits leaves an empty string, and parseLong then throws.
	    String regex = "\\D+";
	    String MemoryStr = null;
	    long Mem = 0;
	    MemoryStr = s.replaceAll(regex, "");
	    // Integer division truncates, so anything under 1024 kB counts as 0 MB.
	    Mem = Long.parseLong(MemoryStr)/(1024);
	    return Mem;
	}

	private long getAvailableMemory() {
		logger.debug("Fetching memory information");
	    String s;
	    String availableMemStr = null;
	    String totalMemoryStr = null;
	    long availableMem = 0;
	    long totalMem = 0;
	    int availablePercentage = 0;
	    try (BufferedReader br = new BufferedReader(new FileReader("/proc/meminfo"))) {
	    	// The loop stops as soon as both values are nonzero, so the rest of the file is not
	    	// read.
	    	while ((s = br.readLine()) != null && (totalMem == 0 || availableMem == 0)) {
	    		if (s.startsWith("MemTotal")) {
	    			logger.debug("Original TotalMemoryStr = {}", s);
	    			totalMem = parseMemory(s);    			
	    			totalMemoryStr = new StringBuilder(String.valueOf(totalMem)).append(" MB").toString();
	    			logger.debug("TotalMemory value = {}", totalMemoryStr);
	    		}
	    		else if (s.startsWith("MemAvailable")) {
	    			logger.debug("Original AvailableMemoryStr = {}", s);
					availableMem = this.parseMemory(s);
	    			availableMemStr = new StringBuilder(String.valueOf(availableMem)).append(" MB").toString();
	    			logger.debug("AvailableMemory value = {}",availableMemStr);
	    		} 	  			
	    	}
	    	// If either the MemTotal or the MemAvailable line is missing, the result is 0, which
	    	// handleMemoryUsage treats as critical for any valid limit.
	    	if(totalMem != 0){
	    		// Example: 4000 MB available of 16000 MB gives 25.0, which rounds to 25.
	    		availablePercentage = (int) Math.round((availableMem * 100.0)/totalMem);
	    		logger.debug("Available percentage % = {}",availablePercentage);
	    	}
	    } 
	    catch (Exception e) {
	      logger.error(e.getMessage());
	      // Any failure, including a parse error from parseMemory, ends here, and the exception is
	      // thrown out of monitor().
	      throw new FileReadException(e.getCause(), "/proc/meminfo");
	    }
	    return availablePercentage;
	}
	private boolean isInputValid(){
        boolean isMemAvailablelimitValid = memAvailableLimit >= 0 && memAvailableLimit <= 100;
        return isMemAvailablelimitValid;
    }
	private List<String>getMessageParams(long memAvailablePercentage){
		List<String> msgParamList = new ArrayList<String>();
		msgParamList.add(Long.toString(memAvailableLimit));
		msgParamList.add(Long.toString(memAvailablePercentage));
		return msgParamList ;
	}
	
	private void handleMemoryUsage(){
		logger.info("Starting Memory usage monitoring for limit : {} ",memAvailableLimit);
		if(!isInputValid()){
			logger.error("Not Starting Memory usage monitoring as one or more inputs are not correct");
			return;
		}
		long memAvailablePercentage = getAvailableMemory();
		logger.info("Memory available is {} - current system event limit : {} and system event state : {}", memAvailablePercentage,memAvailableLimit,isSystemEventRaised);
		// The comparison includes the limit: with the default 20, exactly 20% available is
		// critical and 21% is not.
		if (memAvailablePercentage <= memAvailableLimit){
	    	isSystemEventRaised = true;
	    	monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.MONITORING_MEMUSAGE_CRITICAL,getMessageParams(memAvailablePercentage));
		}
		else if(isSystemEventRaised){
			isSystemEventRaised = false;
			monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.MONITORING_MEMUSAGE_INFO,getMessageParams(memAvailablePercentage));
		}
	}   
	
	@Override
    public void monitor() {
        this.handleMemoryUsage();
    }
}
