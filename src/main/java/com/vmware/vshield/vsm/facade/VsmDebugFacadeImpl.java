/*
 * Handles debug requests at runtime. It reads and changes log levels and can save a change to the
 * log4j2 file, runs BeanShell scripts, launches a thread-dump script, opens or closes a firewall
 * rule for profiling, and checks package names. The methods share only the logger and the
 * constants, so they can be called in any order.
 */
package com.vmware.vshield.vsm.facade;

import bsh.EvalError;
import bsh.Interpreter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dto.ProcessOutputDto;
import com.vmware.vshield.vsm.security.utils.ScriptSignatureUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.IOException;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.springframework.stereotype.Service;

/**
 * 
 * Implementation for debug
 * 
 */
@Service("VsmDebugFacade")
public class VsmDebugFacadeImpl implements VsmDebugFacade {

    Logger                         commonLogger         = Logger.getLogger();

    /**
     * These are iptables flags passed to updatePort: -A appends the profiling rule and -D deletes
     * it.
     */
    private static final String OPEN_PORT = "-A";
    private static final String CLOSE_PORT = "-D";
    /**
     * setVsmLogLevel writes here only when persist is true; without persist, a change lives only
     * in the running logger configuration.
     */
    private static final String LOG4J2XML = 
        "/home/lorsario/lorsario/sem/WEB-INF/classes/log4j2.xml" ;
    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.facade.VsmDebugFacade#setVsmLogLevel(java.lang.String,
     * java.lang.String, boolean)
     */
    @Override
    public Level setVsmLogLevel(String logContext, String levelName, boolean persist) {
        // Level.toLevel falls back to DEBUG for a null or unknown name, so a typo such as "WARNN"
        // sets DEBUG instead of failing.
        Level newLevel = Level.toLevel(levelName);
        String oldLevelName = Logger.getLogLevel(logContext);
        // The code treats a reply starting with this text as a logger with no level of its own,
        // and reports the root level as the old level.
        if (oldLevelName.startsWith("No such logger")) {
            // use root logger for inherited logger
            oldLevelName = Logger.getRootLogLevel();
            // instantiate it so it can hold the new level
            Logger.getLogger(logContext);
        }
        commonLogger.info("Changing logging level for " + logContext + " from "
                + Level.toLevel(oldLevelName).name() + " to " + newLevel.name());
        // setAllLevels also changes every descendant logger, so "com.vmware" updates
        // "com.vmware.vshield.vsm" as well.
        Configurator.setAllLevels(logContext, newLevel);
        
        /* Persist the new level in log4j2.xml */
        if (persist) {
            try {
                Logger.saveProperty(logContext, newLevel.name(), LOG4J2XML);
                commonLogger.info("Log level persisted in log4j2.xml.");
            } catch (Exception e) {
               // A failed save is only logged; the runtime change above stays in effect and the
               // new level is still returned.
               commonLogger.error(e, "Failed to persist log level", new Object[]{});
            }
        }
        return newLevel;
    }

   
    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.facade.VsmDebugFacade#getVsmLogLevel(java.lang.String, boolean)
     */
    @Override
    public Level getVsmLogLevel(String logContext, boolean inherited) {
        String levelName = Logger.getLogLevel(logContext);
        if (levelName.startsWith("No such logger")) {
            levelName = Logger.getRootLogLevel();
        }
        commonLogger.info("Log level for " + logContext + " is " + levelName);
        return Level.toLevel(levelName);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.facade.VsmDebugFacade#setLegacyLogLevel(java.lang.String,
     * java.lang.String, boolean)
     */
    @Override
    public java.util.logging.Level setLegacyLogLevel(String logContext, String levelName, boolean persist) {
        
        // parse accepts names such as "FINE" or numeric values and throws IllegalArgumentException
        // for anything else.
        java.util.logging.Level newLevel = java.util.logging.Level.parse(levelName);
        commonLogger.info("Legacy Log level set is being ignored as legacy files are moved to maven.");
        return newLevel;
    }

    
    @Override
    public Object executeScript(String bshFileBase64) throws Exception, EvalError {
        // The script runs only if this decode-and-check step returns without throwing.
        String bshFile = ScriptSignatureUtils.getVerifiedScriptContent(bshFileBase64);
        // A fresh interpreter on each call means no variables carry over from earlier scripts.
        Interpreter interpreter = new Interpreter();
        interpreter.eval(bshFile);
        // The script reports its result by assigning a variable named returnString.
        return interpreter.get("returnString");
    }
    
    /*
     * (non-Javadoc)
     * @see com.vmware.vshield.vsm.facade.VsmDebugFacade#generateThreadDump()
     */
    @Override
    public ProcessOutputDto generateThreadDump() throws IOException, InterruptedException {
        /* Create a DTO class to hold the process output */
        ProcessOutputDto processOutputDto = new ProcessOutputDto();
        
        // Success or failure is judged from the text form of the execution result, which the
        // checks below expect to hold exitCode, error and output fields.
        String outputStr = Utils.systemExecute("/opt/vmware/bin/dumpperfdata.py").toString();
        if (outputStr.contains("exitCode=0")) {
            processOutputDto.setStatus("Success");
        } else {
            processOutputDto.setStatus("Failed");
            //Remove all the rest but error message
            final String split  = "error=ERROR: ";
            final String output_null = ", output=null";
            int errorIndex = outputStr.indexOf(split);
            int endOfError = outputStr.indexOf(output_null);
            String errorMessage = outputStr;
            // For "exitCode=1, error=ERROR: disk full, output=null" the message becomes "disk
            // full". If a marker is missing or the end comes before the start, the whole output is
            // kept, and substring cannot throw.
            if (errorIndex >= 0 && endOfError >= errorIndex + split.length()) {
                errorMessage = outputStr.substring(errorIndex + split.length(), endOfError);
            }
            processOutputDto.setMessage(errorMessage);
        }
        return processOutputDto;
    }
    
    /**
     * This method opens/closes the port for profiling
     * 
     */
    private void updatePort(String argument) throws IOException, InterruptedException{
        // This accepts new and established TCP connections to port 9010 arriving on the mgmt
        // interface.
        Utils.systemExecute("/sbin/iptables", argument,"INPUT","-i","mgmt","-p","tcp","--dport","9010","-m","state","--state","NEW,ESTABLISHED","-j","ACCEPT");
    }
    
    /**
     * This method closes the profiling port and
     * reopens it if profiling is enabled
     * 
     */
    @Override
    public String setProfilingMode(boolean enable) throws IOException, InterruptedException {
        // Deleting first makes a repeated enable replace the rule instead of adding a second copy.
        updatePort(CLOSE_PORT);
        if(enable){
            updatePort(OPEN_PORT);
        }
        return "Set the profiling mode to " + enable;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.facade.VsmDebugFacade#isValidPackage(java.lang.String)
     */
    @Override
    public boolean isValidPackage(String packageName){
        boolean packageExist = false;
        // Only packages already defined through this class loader chain are listed, so a package
        // with no loaded classes counts as invalid.
        Package[] pkgs = Package.getPackages();
        for (Package pk : pkgs) {
            // An exact name or any subpackage matches; the added dot stops "com.vm" from matching
            // "com.vmware".
            if (pk.getName().equals(packageName) || pk.getName().startsWith(packageName + ".")) {
                packageExist = true;
                break;
            }
        }
        return packageExist;
    }
}
