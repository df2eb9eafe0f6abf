/*
 * Runs a messaging load test that publishes a string of 'A' characters to "vsm_exchange" from a
 * daemon timer. activate loads the properties file, builds the message from msg.perf.test.msgsize
 * and schedules publishing from msg.perf.test.publish.throughput. Its reloading strategy's
 * callback rebuilds the message or reschedules the task when those values change. setPropertyValue
 * writes one allowed key back to the file and applies it at once. Each timer run re-reads
 * msg.perf.test.enabled, so the test can be paused without stopping the timer.
 */
package com.vmware.vshield.vsm.messaging.tsam;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.messaging.dto.PerformanceTestConfigDto;
import com.vmware.vshield.vsm.messaging.exception.VshieldMessagingException;
import com.vmware.vshield.vsm.messaging.service.PublisherService;
import com.vmware.vshield.vsm.utils.BeanLocationUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.PostConstruct;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.configuration.reloading.FileChangedReloadingStrategy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class PerformanceTestManager {
    @Autowired
    BeanLocationUtils bUtils;

    @Autowired
    private PublisherService publisherService;

    @Value("#{configProperties['msg.perf.test.enabled']}")
    private Boolean testEnabled;

    private Timer timer = null;

    private int msgSize=0;

    private long msgThroughput=0;

    private static final Logger logger = Logger.getLogger();

    /**
     * Only these keys may be written through setPropertyValue; a null or other key is rejected
     * before the file is read or written.
     */
    private static final Set<String> CONFIGURABLE_KEYS = Collections.unmodifiableSet(new HashSet<String>(
            Arrays.asList("msg.perf.test.enabled", "msg.perf.test.msgsize", "msg.perf.test.publish.throughput")));

    private String message = "";

    private PublishMessageTask publishTask = null;

    private PropertiesConfiguration config = null;
    private String propFileName = "";
    private FileChangedReloadingStrategy fileChangedReloadingStrategy = null;

    @PostConstruct
    public void init() throws ConfigurationException, IOException {
        // testEnabled is null when the property is absent, and the null check comes first so the
        // Boolean is never unboxed as null.
        if ((testEnabled != null) && (testEnabled == true)) {
            activate();
        }
    }

    /**
     * Returns msgLength 'A' characters, e.g. 3 gives "AAA"; zero or a negative length gives an
     * empty string.
     */
    private String createMsg(int msgLength) {
        StringBuilder messageBuilder = new StringBuilder();

        for (int i = 0; i < msgLength; i++)
            messageBuilder.append('A');

        return messageBuilder.toString();
    }

    /**
     * The task reads the shared message field on each run, so a rebuilt message is picked up on
     * the next tick without rescheduling.
     */
    final class PublishMessageTask extends TimerTask {

        public void run() {
            boolean bTestEnabled = config.getBoolean("msg.perf.test.enabled");
            if (bTestEnabled) {
                logger.info("publishing a message = {}", message);
                publisherService.publishMessage(message, "vsm_exchange", null);
            }
        }
    }

    /**
     * Validates the key, activates on first use, then reloads, sets, applies and saves the file;
     * any failure is logged and rethrown as a VshieldMessagingException with
     * INTERNAL_SERVER_ERROR.
     */
    public void setPropertyValue(PerformanceTestConfigDto propValue) {
        String key = propValue.getKey();
        String value = propValue.getValue();
        logger.info("received key={}, value={}", key, value);

        // set the property value in the configuration
        try {
            if (key == null || !CONFIGURABLE_KEYS.contains(key)) {
                throw new IllegalArgumentException("Unsupported performance test property: " + key);
            }
            // config stays null until activate runs, which at startup happens only when the test
            // is enabled, so the first write also starts the timer.
            if (config == null) {
                activate();
            }
            // Locking on config keeps concurrent writers from interleaving reload, set and save.
            synchronized (config) {
                config.reload();
                config.setProperty(key, value);
                if (fileChangedReloadingStrategy != null) {
                    // Invoked directly so a new size or throughput takes effect now instead of
                    // after the next file check.
                    fileChangedReloadingStrategy.reloadingPerformed();
                }
                config.save(propFileName);
            }
        } catch (Exception ex) {
            logger.error(ex, "Unable to save to property file '{}'.", propFileName);
            throw new VshieldMessagingException(ErrorCode.INTERNAL_SERVER_ERROR, ex);
        }
    }

    private void activate() throws ConfigurationException {
        propFileName = bUtils.getFullConfigFilePath("configProperties");
        logger.info("propFilename={}", propFileName);

        if (config == null) {
            config = new PropertiesConfiguration();
        }

        config.load(propFileName);

        fileChangedReloadingStrategy = new FileChangedReloadingStrategy() {
            @Override
            public void reloadingPerformed() {
                logger.info("file changed: {}, reloadingPerformed() last modified: {}", propFileName, new Date(
                        lastModified));
                updateLastModified();

                int tmsgSize = config.getInt("msg.perf.test.msgsize");
                if (tmsgSize != msgSize) {
                    msgSize = tmsgSize;
                    logger.info("msg size changed to: {}", msgSize);
                    message = createMsg(msgSize);
                }

                long tmpmsgThroughput = config.getLong("msg.perf.test.publish.throughput");
                if (tmpmsgThroughput != msgThroughput) {
                    // A value such as 0 or 2000 is logged and dropped; a message size change
                    // earlier in this callback has already been applied.
                    if (tmpmsgThroughput <= 0 || tmpmsgThroughput > 1000) {
                        logger.info("msg throughput {} ignored, keeping: {}", tmpmsgThroughput, msgThroughput);
                        return;
                    }
                    msgThroughput = tmpmsgThroughput;
                    logger.info("msg throughput changed to: {}", msgThroughput);
                    // Cancelling the old task and purging the timer queue stops the previous rate
                    // from running alongside the new one.
                    publishTask.cancel();

                    timer.purge();

                    // A cancelled TimerTask cannot be scheduled again, so a fresh task is created.
                    publishTask = new PublishMessageTask();
                    // Period is 1000 / throughput ms with integer division: 4 gives 250 ms, 3
                    // gives 333 ms. Values outside 1 to 1000 are ignored above and the current
                    // rate is kept.
                    timer.scheduleAtFixedRate(publishTask, 0, 1000 / msgThroughput);
                }
            }

        };
        // The file's modification time is checked at most once every 1500 ms.
        fileChangedReloadingStrategy.setRefreshDelay(1500);
        config.setReloadingStrategy(fileChangedReloadingStrategy);

        msgSize = config.getInt("msg.perf.test.msgsize");
        message = createMsg(msgSize);

        // A daemon timer does not keep the JVM running.
        timer = new Timer("PerformanceTestManagerTimer", true);
        publishTask = new PublishMessageTask();

        msgThroughput = config.getLong("msg.perf.test.publish.throughput");
        // The first publish happens immediately; e.g. a throughput of 10 gives a 100 ms period.
        timer.scheduleAtFixedRate(publishTask, 0, 1000 / msgThroughput);
    }

}
