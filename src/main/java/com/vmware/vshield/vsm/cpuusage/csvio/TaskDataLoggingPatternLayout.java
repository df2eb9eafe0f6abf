/*
 * Pattern layout whose header is one CSV line naming the eight columns of a task dump row, ending
 * with the platform line separator.
 */
package com.vmware.vshield.vsm.cpuusage.csvio;

import org.apache.log4j.PatternLayout;

public class TaskDataLoggingPatternLayout extends PatternLayout {
    @Override
    public String getHeader() {
        StringBuilder header = new StringBuilder();
        header.append("STARTTIME,");
        header.append("ENDTIME,");
        header.append("MODULE_NAME,");
        header.append("TASKTYPE,");
        header.append("TASKNAME,");
        header.append("CPU,");
        header.append("STATUS,");
        header.append("DISPLAY_NAME");
        header.append(System.lineSeparator());
        return header.toString();
    }
}
