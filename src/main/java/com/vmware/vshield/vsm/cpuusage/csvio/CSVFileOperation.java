/*
 * Writes each task model as one info line through a Log4j 2 logger, using the element's toString
 * text; the logging configuration decides where the lines end up.
 */
package com.vmware.vshield.vsm.cpuusage.csvio;

import com.vmware.vshield.vsm.cpuusage.model.TaskInfoModel;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class CSVFileOperation {

    private static final Logger csvlogger =  LogManager.getLogger();

    public static <T extends TaskInfoModel> Boolean writetoCSV(List<T> listofObject, String filename,
        Class<T> beanclass) {

        for (T t : listofObject) {
            csvlogger.info(t.toString());
        }
        // Returns true for every input, including an empty list.
        return true;
    }

}
