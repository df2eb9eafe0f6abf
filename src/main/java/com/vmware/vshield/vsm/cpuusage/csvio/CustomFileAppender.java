/*
 * Rolling file appender that chooses its layout from the state of the target file each time the
 * file is set.
 */
package com.vmware.vshield.vsm.cpuusage.csvio;

import java.io.File;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

/**
 *
 * Task Dumping Logs layout in CSV will be maintained
 *
 */
public class CustomFileAppender extends RollingFileAppender {
     @Override
     public void setFile(String file) {
        super.setFile(file);
        File f = new File(super.getFile());
        TaskDataLoggingPatternLayout dataLoggingPatternLayout = new TaskDataLoggingPatternLayout();
        // An empty existing file gets the CSV header layout, and a non-empty one gets a
        // one-message-per-line pattern so the header is not repeated. A missing file keeps the
        // current layout.
        if (f.exists()) {
            if (f.length() == 0) {
                super.setLayout(dataLoggingPatternLayout);
            } else {
                PatternLayout patternLayout = new PatternLayout();
                patternLayout.setConversionPattern("%m%n");
                super.setLayout(patternLayout);
            }
        }
    }
}
