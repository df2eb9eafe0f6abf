/*
 * Periodically re-creates the MQTT connection by calling connect on the application bean, on a
 * schedule set by a Spring Trigger. Each run is placed a fixed number of configured hours after
 * the previous scheduled run. Exceptions from connect are logged here and not passed on to the
 * scheduler.
 */
package com.vmware.vcloud.autoscale.client.mqtt.tasks;

import com.vmware.vcloud.autoscale.AutoscaleConfiguration;
import com.vmware.vcloud.autoscale.application.AutoscaleApplication;
import com.vmware.vcloud.autoscale.application.InstantHelper;
import com.vmware.vcloud.autoscale.scheduling.ScheduledTask;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.Trigger;
import org.springframework.stereotype.Component;

@Component
public class ReconnectMqttTask implements ScheduledTask {

  private static final Logger logger = LoggerHelper.getLogger(ReconnectMqttTask.class);

  /**
   * Default of 4 hours holds only until init assigns the configured value.
   */
  private int reconnectIntervalHours = 4;

  @Autowired
  private AutoscaleApplication autoscaleApplication;

  /**
   * Spring calls this injection method while wiring the bean, and the trigger reads the field on
   * every evaluation.
   */
  @Autowired
  private void init(AutoscaleConfiguration autoscaleConfiguration) {
    reconnectIntervalHours = autoscaleConfiguration.getReconnectIntervalHours();
  }

  @Override
  public Trigger getTrigger() {
    // Example: last scheduled run at 10:00 with an interval of 4 gives 14:00; before any run, the
    // first reconnect is 4 hours from now, not immediate.
    return context -> {
      // Counts from the last scheduled run, or from now before the first run
      Instant nextExecutionTime = Optional.ofNullable(context.lastScheduledExecutionTime())
          .orElseGet(Date::new).toInstant().plus(reconnectIntervalHours, ChronoUnit.HOURS);

      logger.info("Next Scheduled Mqtt Connection Recreation: {0}",
          InstantHelper.localizeDateAndTime(nextExecutionTime));

      return Date.from(nextExecutionTime);
    };
  }

  @Override
  public void run() {
    logger.info("Scheduled Mqtt Connection Recreation");

    // Any Exception is caught, so one failed reconnect still leaves the task on its schedule.
    try {
      autoscaleApplication.connect();
    } catch (Exception exc) {
      logger.error(exc, "Error while checking mqtt connection.");
    }
  }
}
