/*
 * Provides a command-line entry point that runs a shell script and prints its captured output to
 * standard out.
 */
package com.vmware.vshield.vsm.cpuusage.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.IOException;

import org.springframework.stereotype.Component;

/**
 * This class basically implements the system executions
 * 
 */

@Component
public class SystemcommandsExecution {
	private static final Logger logger = Logger.getLogger();
   
	public static void main(String[] args) {
		// The script path comes from the `vsm.threaddump.script` system property, with a fixed
		// default when that property is unset.
		String script = System.getProperty("vsm.threaddump.script", "/usr/local/bin/threaddump.sh");
		try {
			Utils.ProcessOutput processOutput =  Utils.systemExecute(script);
			System.out.println(processOutput.getOutput());
		} catch (IOException | InterruptedException e) {
			// Failures are only logged, so the process exits normally without printing any output.
			logger.error(e, "Exception Occured while executing system command "+script);
		}
	}
 }
