package com.vmware.vshield.vsm.facade;

import bsh.EvalError;

import com.vmware.vshield.vsm.dto.ProcessOutputDto;

import java.io.IOException;

import org.apache.logging.log4j.Level;
import org.springframework.flex.remoting.RemotingDestination;

/**
 * 
 * Interface for debugging
 * 
 */
@RemotingDestination
public interface VsmDebugFacade {

    /**
     * Set the log level for given context to a given level
     * 
     * @param logContext
     * @param levelName
     * @param persist
     * @return Level
     */
    public Level setVsmLogLevel(String logContext, String levelName, boolean persist);
    
    /**
     * Get the log level for given context
     * 
     * @param logContext
     * @return Level
     */
    public Level getVsmLogLevel(String logContext, boolean inherited);
    /**
     * Parse the given legacy log level; the level is not applied
     * 
     * @param logContext
     * @param levelName
     * @return Level
     */
    public java.util.logging.Level setLegacyLogLevel(String logContext, String levelName, boolean persist);
    
    /**
     * Accepts the script Base64-encoded and runs it only after ScriptSignatureUtils has produced
     * the verified content. The result is whatever the script left in its "returnString" variable,
     * or null if it never set one. Evaluation errors surface as EvalError, and a fresh interpreter
     * is used per call, so no state carries over between scripts.
     */
    Object executeScript(String bshFileBase64) throws Exception, EvalError;

    /**
     * Runs the thread dump script and returns its status,
     * with the error message if it failed
     * 
     * @return ProcessOutputDto
     * @throws InterruptedException 
     * @throws IOException 
     */
    ProcessOutputDto generateThreadDump() throws IOException, InterruptedException;

    /**
     * Method enables/disables the profiling
     * of vsm
     * 
     * @param enable - flag for enabling the profiler
     * @return String
     * @throws InterruptedException 
     * @throws IOException 
     */
    String setProfilingMode(boolean enable) throws IOException, InterruptedException;
    
    /**
     * 
     * Check if given class or package for log is valid class or package. 
     * 
     * @param packageName
     * @return
     */
    public boolean isValidPackage(String packageName);
}
