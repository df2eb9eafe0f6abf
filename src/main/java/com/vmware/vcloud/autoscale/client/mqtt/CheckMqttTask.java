/*
 * Periodically checks that MQTT messages are still arriving and escalates when they stop. The
 * trigger schedules each run one cycle after the previous scheduled run. Each run compares the
 * last message time from the subscriptions against that cycle length. A counter of quiet cycles
 * kept between runs chooses between only logging, creating a new simple-login REST client, and
 * reconnecting through the application, which resets the counter.
 */
package com.vmware.vcloud.autoscale.client.mqtt;

import com.vmware.vcloud.autoscale.AutoscaleConfiguration;
import com.vmware.vcloud.autoscale.application.AutoscaleApplication;
import com.vmware.vcloud.autoscale.application.InstantHelper;
import com.vmware.vcloud.autoscale.application.ScaleGroupSubscriptions;
import com.vmware.vcloud.autoscale.client.http.VcdClientConfiguration;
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
 * Abstraction around work performed during the MQTT message Verification process. This
 * performs the actual check of MQTT message, and if necessary re-establishes a SUBSCRIBE
 * connection.
 */
@Component
public class CheckMqttTask implements ScheduledTask
{
    private static final Logger logger = LoggerHelper.getLogger(CheckMqttTask.class);

    /**
     * Consecutive quiet cycles, reset by a recent message or a reconnect; the three values below
     * are defaults that init replaces with configured ones.
     */
    private int cyclesWithoutMessage = 0;
    private int cyclesDurationInSeconds = 60;
    private int cyclesWithoutMqttMessageToForceMqttMessage = 2;
    private int cyclesWithoutMqttMessageToTriggerReconnect = 4;

    @Autowired private AutoscaleApplication autoscaleApplication;
    @Autowired private VcdClientConfiguration vcdClientConfiguration;
    @Autowired private ScaleGroupSubscriptions scaleGroupSubscriptions;

    @Autowired
    private void init(AutoscaleConfiguration autoscaleConfiguration)
    {
        this.cyclesDurationInSeconds = autoscaleConfiguration.getCyclesDurationInSeconds();
        this.cyclesWithoutMqttMessageToForceMqttMessage = autoscaleConfiguration.getCyclesWithoutMqttMessageToForceMqttMessage();
        this.cyclesWithoutMqttMessageToTriggerReconnect = autoscaleConfiguration.getCyclesWithoutMqttMessageToTriggerReconnect();
    }

    @Override
    public Trigger getTrigger()
    {
        return context -> {
            Optional<Date> lastScheduledExecutionTime = Optional.ofNullable(context.lastScheduledExecutionTime());
            // The first run has no previous scheduled time, so it counts from now: with 60-second
            // cycles each check starts a minute after the previous scheduled start, not after it
            // finished.
            Instant nextExecutionTime = lastScheduledExecutionTime.orElseGet(Date::new)
                    .toInstant().plusSeconds(cyclesDurationInSeconds);
            logger.debug("Next mqtt check: {0}", InstantHelper.localizeDateAndTime(nextExecutionTime));
            return Date.from(nextExecutionTime);
        };
    }

    @Override
    public void run()
    {
        logger.debug("Check Mqtt Connection. Last message received at {0}",
                InstantHelper.localizeDateAndTime(scaleGroupSubscriptions.getLastMessageReceived()));
        // A message newer than one cycle ago shows the connection works, so the counter is cleared
        // and nothing else happens.
        Instant frontier = Instant.now().minusSeconds(cyclesDurationInSeconds);
        if (frontier.isBefore(scaleGroupSubscriptions.getLastMessageReceived())) {
            logger.debug("MQTT message received in the last {0} seconds. Skipping check", cyclesDurationInSeconds);
            cyclesWithoutMessage = 0;
            return;
        }

        cyclesWithoutMessage++;
        try {
            // Both comparisons are strict: with thresholds 2 and 4, quiet cycles 1 and 2 only log,
            // 3 and 4 create a simple-login client, and 5 reconnects and starts over from zero.
            if (cyclesWithoutMqttMessageToTriggerReconnect < cyclesWithoutMessage) {
                // Backup mechanism: reconnect and re-subscribe
                this.autoscaleApplication.connect();
                cyclesWithoutMessage = 0;
            } else if (cyclesWithoutMqttMessageToForceMqttMessage < cyclesWithoutMessage){
                // Log in with a fresh client to provoke an MQTT message
                vcdClientConfiguration.vcdClientSimpleLogin();
            } else {
                logger.debug("Cycles without mqtt messages: {0}", cyclesWithoutMessage);
            }
        } catch (Exception exc) {
            // Failures are logged and swallowed so scheduling continues; the counter is not reset,
            // so the next quiet cycle escalates again.
            logger.error(exc, "Error while checking mqtt connection.");
        }
    }
}
