/*
 * Periodically reports every scale parameter held by the registry and raises system events when a
 * parameter's usage changes state. The container calls start(), which runs init(). init() stores a
 * default global threshold percentage if none exists, then schedules two inner tasks. The update
 * task logs each parameter and rewrites a colour-coded .xls sheet. The event task compares each
 * parameter against its supported value and the threshold, collects names per category and raises
 * one event per non-empty category. The static lastStatus map carries each parameter's reported
 * state between event passes, so a parameter is reported again only after its recorded status
 * changes or is cleared.
 */
package com.vmware.vshield.vsm.scale.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.scale.InstanceScaleSummary;
import com.vmware.vshield.vsm.scale.InstanceSpecificSupportedValues;
import com.vmware.vshield.vsm.scale.ModuleScaleParams;
import com.vmware.vshield.vsm.scale.ScaleParameter;
import com.vmware.vshield.vsm.scale.ScaleRegistry;
import com.vmware.vshield.vsm.scale.events.ScaleEventCodes;
import com.vmware.vshield.vsm.scale.utils.ScaleDashboardConstants;
import com.vmware.vshield.vsm.task.utils.SimpleRunnableTask;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.IoUtil;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

/**
 * This class periodically logs the current values of all scale parameters and writes them to an Excel file.
 * It also raises system events whenever a scale parameter's usage exceeds threshold, exceeds supported limit,
 * or comes back to normal after exceeding any of the mentioned one
 * It does two things:
 * 1. Maintains the last status of all parameters
 * 2. Runs two tasks driven by timer inputs
 *
 * @see ScaleParameterUpdateTask
 * @see ScaleParameterSystemEventRaisingTask
 */
@Component
public class ScaleParametersUpdater implements SmartLifecycle {

    private static Logger logger = Logger.getLogger();

    //12 hours = 43200000ms, log current values once in this interval
    @Value("#{ configProperties['scaleParameters.currentValue.log.update.interval']}")
    private long              updateInterval      = 43200000;

    //1 hour = 3600000ms, raise system event once in this interval
    @Value("#{ configProperties['scaleParameters.event.raising.interval']}")
    private long              eventRaisingInterval           = 3600000;

    /**
     * Folder prefix joined to "ScaleAnalysis.xls" by plain string concatenation, so it must end
     * with a path separator for the file to land inside that folder.
     */
    @Value("#{ configProperties['scaleParameters.excel.file.location']}")
    private String              excelFileLocation;

    /**
     * Maps a parameter name to the last status the event task reported for it; a missing entry
     * means nothing is outstanding. Keyed by name alone, so equal names in different modules share
     * one entry. Only the event-raising task reads or writes it.
     */
    private static final Map<String, String> lastStatus = new HashMap<String, String>();

    /**
     * Recorded when a parameter (or any of its instances) is above its supported value.
     */
    private static final String CROSSED_SUPPORTED_STATUS = "CrossedSupported";
    /**
     * Recorded when usage is above the threshold percentage but no value is above the supported
     * limit.
     */
    private static final String CROSSED_THRESHOLD_STATUS = "CrossedThreshold";
    /**
     * Error-level status used only for the parameter whose name equals the localized "Controllers"
     * text.
     */
    private static final String SCALE_NOT_EQUAL_TO_RECOMMENDED_STATUS = "NotEqualToRecommendedValue";
    /**
     * Warning-level counterpart, recorded when exactly one controller is present.
     */
    private static final String SCALE_NOT_EQUAL_TO_RECOMMENDED_STATUS_WARNING = "NotEqualToRecommendedValueWarning";

    /**
     * Source of the module parameter lists read by both tasks and by the spreadsheet writer.
     */
    @Autowired
    private ScaleRegistry scaleRegistry;

    /**
     * Consulted only to decide whether having zero controllers should be reported.
     */
    @Autowired
    private ScaleParametersService scaleParametersService;

    /**
     * Receives every event built by raiseScaleEvent.
     */
    @Autowired
    private EventService eventService;

    /**
     * Logs the current values of scale parameters and writes them to the Excel file
     *
     */
    class ScaleParameterUpdateTask extends SimpleRunnableTask {
        /**
         * Creates the task with its identifier, description and audit log type.
         */
        ScaleParameterUpdateTask() {
            // Arguments are the task identifier, its description and the audit log type, in that
            // order.
            super("ScaleParameterUpdateTask", "Periodic task to update scale parameters' current values in the logs", "ScaleDashboard");
        }

        @Override
        @SetSecurityContext(role = "system_write")
        public void run() {
            // Any exception ends this pass without escaping to the scheduler, and the task is then
            // not marked successful.
            try {
                logger.info("Updated usage for Scale Parameters");

                // Fetched once so the spreadsheet and the log lines describe the same snapshot.
                List<ModuleScaleParams> scaleParams = scaleRegistry.getAllScaleParams();

                // Spreadsheet is written before logging; createExcelFile catches its own runtime
                // and I/O errors, so a failed write does not stop the log lines below.
                createExcelFile(scaleParams);

                for (ModuleScaleParams moduleScaleParams : scaleParams) {
                    List<ScaleParameter> megaParams = moduleScaleParams.getScaleParameters();
                    for (ScaleParameter megaParam : megaParams) {
                        // Instance-specific parameters carry per-instance counts instead of a
                        // single current value.
                        if (megaParam.getIsInstanceSpecific()) {
                            InstanceScaleSummary currUsageSummary = megaParam.getInstanceScaleSummary();
                            // A missing summary is logged as zero usage.
                            if (currUsageSummary == null) {
                                logger.info("[{}]Parameter:{}, Current count for all  : 0 , Supported Count : {}", megaParam.getModuleName(),
                                        megaParam.getName(),megaParam.getInstanceSpecificSupportedValues().getSupportedValues().toString());
                            } else {
                                logger.info("[{}]Parameter:{}, Scale Summary:[Above supported instances: {}, Above threshold instances : {}, Below threshold instances : {}], Supported Count : {}",
                                        megaParam.getModuleName(), megaParam.getName(),
                                        currUsageSummary.getAboveSupported(),
                                        currUsageSummary.getAboveThreshold(),
                                        currUsageSummary.getBelowThreshold(),megaParam.getInstanceSpecificSupportedValues().getSupportedValues().toString());
                            }
                        } else {
                            // Module name comes from the enclosing module entry here, not from the
                            // parameter as in the instance-specific branches.
                            logger.info("[{}]Parameter:{},Current Value:{},Supported Value:{}",moduleScaleParams.getModuleName(), megaParam.getName(),megaParam.getCurrValue(),megaParam.getSupportedValue());
                        }
                    }
                }

                logger.info("Updation finished.");

                // Reached only after every parameter has been logged.
                this.setSuccessful(true);
            } catch(Exception e) {
                // Logs the stack trace with an empty message.
                logger.error(e, "", new Object[0]);
            }
        }

    }

    /**
     * Raise system events to indicate which parameters are: 1. Above supported limit,
     * 2. Above Threshold limit, 3. Normalized either because of increase in supported limit or because it reaching
     * below threshold limit.
     *
     */
    class ScaleParameterSystemEventRaisingTask extends SimpleRunnableTask {
        /**
         * Creates the task with its identifier, description and audit log type.
         */
        ScaleParameterSystemEventRaisingTask() {
            super("ScaleParameterSystemEventRaisingTask", "Periodic task to raise system events upon scale parameters' exceeding threshold/supported value or being normalized after that", "ScaleDashboard");
        }

        @Override
        @SetSecurityContext(role = "system_write")
        public void run() {
            try {
                // Reads the same registry snapshot source as the update task.
                List<ModuleScaleParams> scaleParams = scaleRegistry.getAllScaleParams();

                // Threshold is a percentage of each supported value. If the key is absent,
                // parseDouble throws, and the catch below skips the whole pass.
                double globalThreshold = Double.parseDouble(DatabaseKeyValueStore.getProperty("Capacity Dashboard", "GlobalThreshold"));

                // The three lists gather names so that each category produces one combined event
                // rather than one event per parameter.
                List<String> paramsAboveSuppValue = new ArrayList<String>();
                List<String> paramsAboveThreValue = new ArrayList<String>();
                List<String> paramsNormalized = new ArrayList<String>();

                //Iterate through modules
                for (ModuleScaleParams moduleScaleParams : scaleParams) {
                    List<ScaleParameter> params = moduleScaleParams.getScaleParameters();
                    //For each parameter, check if it has exceeded supported/threshold value or is returning to normal
                    for (ScaleParameter param : params) {
                        String paramName = param.getName();
                        // A null status means the parameter has no outstanding report, so any
                        // crossing is new.
                        String status = lastStatus.get(paramName);

                        if (param.getIsInstanceSpecific()) {
                            // A null summary leaves the status unchanged and raises nothing.
                            InstanceScaleSummary instSumm = param.getInstanceScaleSummary();
                            if (instSumm == null) {
                              //Assume all normalized
                            } else {
                                long aboveSuppInstCount = instSumm.getAboveSupported();
                                long aboveThrsInstCount = instSumm.getAboveThreshold();
                                long belowThrsInstCount = instSumm.getBelowThreshold();
                                // Used to detect that every instance is below threshold. Example:
                                // counts 0, 0, 4 give a total of 4, which equals the below count.
                                long totalInstances = aboveSuppInstCount + aboveThrsInstCount + belowThrsInstCount;
                                // Reported only when moving from normal or from threshold; a
                                // parameter already marked as above supported is skipped. Example:
                                // counts 2, 1, 5 with a null status lands here.
                                if (aboveSuppInstCount > 0 && (status == null || status.equals(CROSSED_THRESHOLD_STATUS))) {
                                    paramsAboveSuppValue.add(paramName);
                                    lastStatus.put(paramName, CROSSED_SUPPORTED_STATUS);
                                } else if ( aboveThrsInstCount > 0 && aboveSuppInstCount == 0 &&
                                        (status == null || status.equals(CROSSED_SUPPORTED_STATUS))) {
                                    // Reached only when no instance is above supported, at least
                                    // one is above threshold, and the previous status was normal
                                    // or above supported.
                                    paramsAboveThreValue.add(paramName);
                                    lastStatus.put(paramName, CROSSED_THRESHOLD_STATUS);
                                } else if  (belowThrsInstCount == totalInstances && status != null &&
                                        (status.equals(CROSSED_SUPPORTED_STATUS) || status.equals(CROSSED_THRESHOLD_STATUS))) {
                                    //All instances now drop below threshold
                                    paramsNormalized.add(paramName);
                                    // Removing the entry returns the parameter to "nothing
                                    // outstanding", so a later crossing is reported again.
                                    lastStatus.remove(paramName);
                                }
                            }
                        } else {
                            // currValue is unboxed in each comparison below.
                            Long currValue = param.getCurrValue();
                            long supportedValue = param.getSupportedValue();

                            // The controller parameter uses the recommended-value statuses and
                            // raises its events at once, instead of joining the threshold lists.
                            // Example with supported value 3: a count of 1 from a null status
                            // raises a warning. A later 2 raises the error. A later 3 clears the
                            // status and raises normalized.
                            if(LocaleUtils.getLocalizedMessage("Controllers").equals(paramName)) {
                                // Zero controllers is an error only when the service reports that
                                // controllers are required.
                                if (currValue == 0) {
                                    if(scaleParametersService.isControllerRequired() && 
                                       (status == null || status.equals(SCALE_NOT_EQUAL_TO_RECOMMENDED_STATUS_WARNING))) {
                                        List<String> messageParams = new ArrayList<String>();
                                        messageParams.add(paramName);
                                        messageParams.add(supportedValue + "");
                                        messageParams.add(currValue + "");
                                        lastStatus.put(paramName, SCALE_NOT_EQUAL_TO_RECOMMENDED_STATUS);
                                        raiseScaleEvent(ScaleEventCodes.SCALE_NOT_EQUAL_TO_RECOMMENDED_VALUE, messageParams);
                                    } else {
                                         // When controllers are not required, zero controllers
                                         // clears any outstanding controller status and reports it
                                         // as normalized.
                                         if(!scaleParametersService.isControllerRequired() && status != null &&
                                            (status.equals(SCALE_NOT_EQUAL_TO_RECOMMENDED_STATUS_WARNING) ||
                                             status.equals(SCALE_NOT_EQUAL_TO_RECOMMENDED_STATUS))) {
                                              lastStatus.remove(paramName);
                                              List<String> messageParams = new ArrayList<String>();
                                              messageParams.add(paramName);
                                              raiseScaleEvent(ScaleEventCodes.SCALE_NORMALIZED, messageParams);
                                         }
                                    }  
                                } else if (currValue == 1 &&
                                           (status == null || status.equals(SCALE_NOT_EQUAL_TO_RECOMMENDED_STATUS))) {
                                    // One controller raises a warning. This happens from a null
                                    // status or downgrades an outstanding error.
                                    List<String> messageParams = new ArrayList<String>();
                                    messageParams.add(paramName);
                                    messageParams.add(supportedValue + "");
                                    messageParams.add(currValue + "");
                                    lastStatus.put(paramName, SCALE_NOT_EQUAL_TO_RECOMMENDED_STATUS_WARNING);
                                    raiseScaleEvent(ScaleEventCodes.SCALE_NOT_EQUAL_TO_RECOMMENDED_VALUE_WARNING, messageParams);
                                } else if ((currValue == 2 || currValue > supportedValue) && (status == null ||
                                            status.equals(SCALE_NOT_EQUAL_TO_RECOMMENDED_STATUS_WARNING))) {
                                    // Two controllers, or more than the supported count, raise the
                                    // error from a null status or escalate a warning. A status
                                    // already at error raises nothing new.
                                    List<String> messageParams = new ArrayList<String>();
                                    messageParams.add(paramName);
                                    messageParams.add(supportedValue + "");
                                    messageParams.add(currValue + "");
                                    lastStatus.put(paramName, SCALE_NOT_EQUAL_TO_RECOMMENDED_STATUS);
                                    raiseScaleEvent(ScaleEventCodes.SCALE_NOT_EQUAL_TO_RECOMMENDED_VALUE, messageParams);
                                } else if (currValue == supportedValue && status != null &&
                                           (status.equals(SCALE_NOT_EQUAL_TO_RECOMMENDED_STATUS) || status.equals(SCALE_NOT_EQUAL_TO_RECOMMENDED_STATUS_WARNING))) {
                                    // Matching the supported count clears either controller status
                                    // and raises a single-name normalized event.
                                    lastStatus.remove(paramName);
                                    List<String> messageParams = new ArrayList<String>();
                                    messageParams.add(paramName);

                                    raiseScaleEvent(ScaleEventCodes.SCALE_NORMALIZED, messageParams);
                                }

                            } else if (currValue > supportedValue && (status == null || status.equals(CROSSED_THRESHOLD_STATUS))) {
                                // Example with threshold 80 and supported 100: values above 100
                                // land here, values 81 to 100 in the next branch, and values of 80
                                // or less clear an outstanding status in the branch after that.
                                paramsAboveSuppValue.add(paramName);
                                lastStatus.put(paramName, CROSSED_SUPPORTED_STATUS);
                            } else if (currValue > globalThreshold * supportedValue / 100 && currValue <= supportedValue &&
                                    (status == null || status.equals(CROSSED_SUPPORTED_STATUS))) {
                                // Threshold value is computed in double arithmetic, so a
                                // fractional limit such as 80 * 7 / 100 = 5.6 is compared exactly.
                                paramsAboveThreValue.add(paramName);
                                lastStatus.put(paramName, CROSSED_THRESHOLD_STATUS);
                            } else if (currValue <= globalThreshold * supportedValue / 100 && status != null &&
                                        (status.equals(CROSSED_SUPPORTED_STATUS) || status.equals(CROSSED_THRESHOLD_STATUS))) {
                                // Normalizing requires an outstanding crossing status; a parameter
                                // that was never reported raises nothing.
                                paramsNormalized.add(paramName);
                                lastStatus.remove(paramName);
                            }
                        }
                    }
                }

                // Joins the names with ", " and no trailing separator. Example: A, B, C becomes
                // "A, B, C", passed as one message parameter.
                int size = paramsAboveThreValue.size();
                // Stays null when no parameter crossed the threshold, and no event is raised.
                StringBuilder pramNamesForThr = null;
                if(size != 0) {
                    pramNamesForThr = new StringBuilder();
                    for(int i = 0; i< size-1; ++i) {
                        pramNamesForThr.append(paramsAboveThreValue.get(i));
                        pramNamesForThr.append(", ");
                    }
                    pramNamesForThr.append(paramsAboveThreValue.get(size-1));
                    // Threshold event is raised before the supported-limit and normalized events.
                    raiseScaleEvent(ScaleEventCodes.SCALE_ABOVE_THRESHOLD, Arrays.asList(pramNamesForThr.toString()));
                }

                // Same joining scheme for names above the supported limit.
                size = paramsAboveSuppValue.size();
                if(size != 0) {
                    StringBuilder paramNamesForSuppLim = new StringBuilder();
                    for(int i = 0; i< size-1; ++i) {
                        paramNamesForSuppLim.append(paramsAboveSuppValue.get(i));
                        paramNamesForSuppLim.append(", ");
                    }
                    paramNamesForSuppLim.append(paramsAboveSuppValue.get(size-1));
                    // Single combined event listing every parameter that newly crossed its
                    // supported value.
                    raiseScaleEvent(ScaleEventCodes.SCALE_ABOVE_SUPPORTED_LIMITS, Arrays.asList(paramNamesForSuppLim.toString()));
                }
                // Same joining scheme for parameters that returned to normal in the non-controller
                // paths.
                size = paramsNormalized.size();
                if(size != 0) {
                    StringBuilder paramNamesNorm = new StringBuilder();
                    for(int i = 0; i< size-1; ++i) {
                        paramNamesNorm.append(paramsNormalized.get(i));
                        paramNamesNorm.append(", ");
                    }
                    paramNamesNorm.append(paramsNormalized.get(size-1));
                    // Controller normalizations were already raised individually above, so they
                    // are not part of this list.
                    raiseScaleEvent(ScaleEventCodes.SCALE_NORMALIZED, Arrays.asList(paramNamesNorm.toString()));
                }

                // Marked successful only when every event above was raised without an exception.
                this.setSuccessful(true);
            } catch(Exception e) {
                logger.error(e, "", new Object[0]);
            }

        }

    }

    /**
     * Raises events for parameter status, information like names of
     * parameters exceeding limits is embedded in message parameters
     *
     *
     * @param eventCode
     *            the code to report
     * @param messageParams
     *            Parameters for system message
     */
    private void raiseScaleEvent(ScaleEventCodes eventCode,
            List<String> messageParams) {

        // Event source is this node, identified by its node id, source type and URL-ready system
        // IP address.
        EventSourceInfo esi = new EventSourceInfo(VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER, Utils.getUrlReadySystemIpAddress());

        // Severity comes from the event code's default. messageParams supplies the values
        // substituted into the event message, and the single source entry is attached as a list.
        eventService.addEvent(eventCode.getEventId(),
                "vShield Manager",
                1,
                "NSX Manager",
                1, new Date(),
                eventCode.getEventCodeInformation().getDefaultSeverity(),
                "NSX Manager", VsmUuid
                .getNodeId(),
                "NSX Manager UUID",
                messageParams, null, Arrays.asList(esi));
    }

    /**
     * Take care of registering the tasks with timer;
     * Also store the default global threshold if none is set
     */
    private void init() {
        // Any failure is logged, and in that case the tasks may not be scheduled.
        try {
            String globalThresholdBefore = DatabaseKeyValueStore.getProperty("Capacity Dashboard", "GlobalThreshold");
            // Seeds the threshold only when absent, so a value already stored is kept across
            // restarts.
            if (globalThresholdBefore == null) {
                // Stored as an integer string; readers parse it with parseDouble, which accepts
                // that form.
                DatabaseKeyValueStore.putProperty("Capacity Dashboard", "GlobalThreshold", Integer.toString(ScaleDashboardConstants.INITIAL_THRESHOLD));
            }

            // Task to log parameters' current usage and write the Excel file
            ScaleParameterUpdateTask parameterUpdateTask = new ScaleParameterUpdateTask();
            // First run is scheduled for now, with updateInterval milliseconds passed as the
            // delay.
            parameterUpdateTask.scheduleJobWithFixedDelay(new Date(), updateInterval);

            // Task to raise scale param system events
            ScaleParameterSystemEventRaisingTask eventRaisingTask = new ScaleParameterSystemEventRaisingTask();
            // Scheduled after the threshold is guaranteed to exist, since this task parses it on
            // every run.
            eventRaisingTask.scheduleJobWithFixedDelay(new Date(), eventRaisingInterval);
        } catch (Exception e) {
            // Covers store and scheduling failures alike.
            logger.error(e, "Unable to create scale parameters tasks.");
        }
    }

    /**
     * Creates an Excel file of Scale Parameters at the configured location
     */
    private void createExcelFile(List<ModuleScaleParams> scaleParams) {
        // Declared outside the try so the path is available to the whole method.
        String fileName = null;
        try {
            fileName = excelFileLocation + "ScaleAnalysis.xls";

            // Built entirely in memory in the binary .xls format and written only at the end.
            HSSFWorkbook workbook = new HSSFWorkbook();
            HSSFSheet sheet = workbook.createSheet("ScaleParameters");
            // Green, yellow and red fills mark rows below threshold, above threshold, and above
            // the supported limit.
            HSSFCellStyle belowThreshold = workbook.createCellStyle();
            belowThreshold.setFillForegroundColor(HSSFColor.HSSFColorPredefined.BRIGHT_GREEN.getIndex());
            belowThreshold.setFillPattern(FillPatternType.SOLID_FOREGROUND);
            HSSFCellStyle aboveThreshold = workbook.createCellStyle();
            aboveThreshold.setFillForegroundColor(HSSFColor.HSSFColorPredefined.YELLOW.getIndex());
            aboveThreshold.setFillPattern(FillPatternType.SOLID_FOREGROUND);
            HSSFCellStyle aboveLimits = workbook.createCellStyle();
            aboveLimits.setFillForegroundColor(HSSFColor.HSSFColorPredefined.RED.getIndex());
            aboveLimits.setFillPattern(FillPatternType.SOLID_FOREGROUND);

            // Row 0 is the header, so parameter rows start at 1.
            HSSFRow rowhead = sheet.createRow((short) 0);
            rowhead.createCell(0).setCellValue("Name of the Parameter");
            rowhead.createCell(1).setCellValue("Current Value");
            rowhead.createCell(2).setCellValue("Supported Value");
            rowhead.createCell(3).setCellValue("Threshold");

            // Read again here rather than passed in; an absent value throws and is caught by the
            // RuntimeException handler below.
            double globalThreshold = Double.parseDouble(DatabaseKeyValueStore.getProperty("Capacity Dashboard", "GlobalThreshold"));

            // Counts rows across all modules, giving one sheet row per parameter.
            int num = 0;
            for (ModuleScaleParams moduleScaleParams : scaleParams) {
                List<ScaleParameter> megaParams = moduleScaleParams.getScaleParameters();
                for (ScaleParameter megaParam : megaParams) {
                    ++num;
                    HSSFRow row = sheet.createRow((short) num);
                    row.createCell(0).setCellValue(megaParam.getName());
                    if (megaParam.getIsInstanceSpecific()) {
                        InstanceScaleSummary currUsageSummary = megaParam.getInstanceScaleSummary();
                        if (currUsageSummary == null) {
                            // Missing summary is written as the number 0, matching the log output.
                            row.createCell(1).setCellValue(0);
                        } else {
                            // Instance counts are written as one text cell.
                            String summary = "Above supported : " + currUsageSummary.getAboveSupported() +
                                    ", Above threshold : " + currUsageSummary.getAboveThreshold() +
                                    ", Below threshold : " + currUsageSummary.getBelowThreshold();
                            row.createCell(1).setCellValue(summary);
                        }
                        InstanceSpecificSupportedValues suppValues = megaParam.getInstanceSpecificSupportedValues();
                        // When every configuration shares one limit, it is read from the
                        // "All_Config" key and written as a number; otherwise the whole map is
                        // written as text.
                        if(!suppValues.getHasVariedConfig()) {
                            long supportedForAll = suppValues.getSupportedValues().get("All_Config");
                            row.createCell(2).setCellValue(supportedForAll);
                        } else {
                            row.createCell(2).setCellValue(suppValues.getSupportedValues().toString());
                        }
                    } else {
                        row.createCell(1).setCellValue(megaParam.getCurrValue());
                        row.createCell(2).setCellValue(megaParam.getSupportedValue());
                    }
                    // Threshold percentage is repeated on every row.
                    row.createCell(3).setCellValue(globalThreshold);
                    // All four cells were created above in every branch, so none of these lookups
                    // is null.
                    HSSFCell[] cells = new HSSFCell[] {row.getCell(0), row.getCell(1), row.getCell(2), row.getCell(3)};
                    if(megaParam.getIsInstanceSpecific()) {
                        InstanceScaleSummary currUsageSummary = megaParam.getInstanceScaleSummary();
                        if(currUsageSummary == null) {
                            setCellsStyle(cells, belowThreshold);
                        } else {
                            // Colour order matches the event task: any instance above supported is
                            // red; otherwise any above threshold is yellow; otherwise green.
                            if (currUsageSummary.getAboveSupported() > 0) {
                                setCellsStyle(cells, aboveLimits);
                            } else if (currUsageSummary.getAboveSupported() == 0 && currUsageSummary.getAboveThreshold() > 0) {
                                setCellsStyle(cells, aboveThreshold);
                            } else { //belowThrsInstCount == totalInstances
                                setCellsStyle(cells, belowThreshold);
                            }
                        }
                    } else {
                        // Example with threshold 80 and supported 50: value 40 is green, 45 is
                        // yellow, 51 is red.
                        if (megaParam.getCurrValue() <= (globalThreshold * megaParam.getSupportedValue() / 100)) {
                            setCellsStyle(cells, belowThreshold);
                        } else if(megaParam.getCurrValue() > megaParam.getSupportedValue()) {
                            setCellsStyle(cells, aboveLimits);
                        } else {
                            setCellsStyle(cells, aboveThreshold);
                        }
                    }
                }
            }

            // Kept outside the inner try so the finally block can close it.
            FileOutputStream fileOut = null;
            try {
                fileOut = new FileOutputStream(fileName);
                workbook.write(fileOut);
            } catch (IOException e) {
                // Write failures are logged and the method returns normally.
                logger.error(e.toString());
            } finally {
                if(fileOut != null) {
                    // Closed only if it was opened. The workbook below is closed in every case.
                    IoUtil.closeIgnoreError(fileOut);
                }
                IoUtil.closeIgnoreError(workbook);
            }
        } catch(RuntimeException e) {
            // Catches runtime errors from building the sheet, such as an unparsable threshold; the
            // task still goes on to log.
            logger.error(e, "Error creating ScaleAnalysis.xls");
        }
    }

    /**
     * Applies one shared style to every given cell. Styles are workbook objects, so the three
     * created above are reused for all rows.
     */
    private void setCellsStyle(HSSFCell[] cells, HSSFCellStyle style) {
        for (HSSFCell c : cells) {
            c.setCellStyle(style);
        }
    }

    /**
     * Volatile so container threads calling isRunning see the value set by start or stop.
     */
    private   volatile boolean bRunning = false;
    /**
     * Reports the flag only; it does not reflect whether the scheduled tasks are active.
     */
    public boolean isRunning() {
        return bRunning;
    }

    @Override
    public void start() {
        try {
            // Flag is set before init runs; init catches and logs its own failures.
            bRunning = true;
            init();
        } catch (Exception e) {

        }
    }

    @Override
    public void stop() {
        // Only clears the running flag reported by isRunning.
        bRunning = false;
    }

    /**
     * Phase 0 sets this bean's position in the container's start and stop ordering relative to
     * other lifecycle beans.
     */
    @Override
    public int getPhase() { return 0; }

    /**
     * Returning true makes the container call start when the context is refreshed, without an
     * explicit call.
     */
    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable callback) {
        // stop returns at once, so the callback can be run immediately to tell the container that
        // shutdown of this bean is complete.
        stop();
        callback.run();
    }
}
