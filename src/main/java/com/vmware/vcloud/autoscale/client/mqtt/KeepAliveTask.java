/*
 * Keeps the MQTT REST session alive by having the token holder fetch the session on a schedule.
 * The trigger returns a fixed first time once, then spaces runs by the configured keep-alive
 * interval from the previous scheduled run. Each run logs and swallows failures so scheduling
 * continues.
 */
package com.vmware.vcloud.autoscale.client.mqtt;

import com.vmware.vcloud.autoscale.AutoscaleConfiguration;
import com.vmware.vcloud.autoscale.application.InstantHelper;
import com.vmware.vcloud.autoscale.scheduling.ScheduledTask;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.time.Instant;
import java.util.Date;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.Trigger;
import org.springframework.stereotype.Component;

/**
 * Abstraction around work performed during the MQTT keep-alive process. This periodically
 * queries the session of the MQTT client to keep it alive.
 */
@Component
public class KeepAliveTask implements ScheduledTask
{
    private static final Logger logger = LoggerHelper.getLogger(KeepAliveTask.class);

    /**
     * First run time, fixed at 60 seconds after this task object is created; the trigger hands it
     * out once and then clears it, so later calls fall through to the interval.
     */
    private Instant firstStart = Instant.now().plusSeconds(60);

    @Autowired private AutoscaleConfiguration autoscaleConfiguration;
    @Autowired private TokenHolder tokenHolder;

    @Override
    public Trigger getTrigger()
    {
        return context -> {
            if (firstStart != null) {
                logger.debug("Next keepalive: {0}", InstantHelper.localizeDateAndTime(firstStart));
                Date temp = Date.from(firstStart);
                firstStart = null;
                return temp;
            }

            Optional<Date> lastScheduledExecutionTime = Optional.ofNullable(context.lastScheduledExecutionTime());
            // Without a previous scheduled time the interval counts from now; with a 30000 ms
            // interval and a last start at 10:00:00, the next run is at 10:00:30.
            Instant nextExecutionTime = lastScheduledExecutionTime.orElseGet(Date::new)
                    .toInstant().plusMillis(autoscaleConfiguration.getKeepAliveIntervalMilliseconds());
            logger.debug("Next keepalive: {0}", InstantHelper.localizeDateAndTime(nextExecutionTime));
            return Date.from(nextExecutionTime);
        };
    }

    @Override
    public void run()
    {
        logger.debug("Keepalive started");
        try {
            tokenHolder.keepAlive();
        } catch (Exception e) {
            logger.error(e, "Keepalive task failed");
        }
    }
}
