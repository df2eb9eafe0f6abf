/*
 * Registers every ScheduledTask bean with Spring's scheduler, each one driven by its own Trigger.
 * When the autoscale configuration reports it is not configured, nothing is registered and no task
 * runs.
 */
package com.vmware.vcloud.autoscale.scheduling;

import com.vmware.vcloud.autoscale.AutoscaleConfiguration;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

@Configuration
@EnableScheduling
public class DynamicSchedulingConfig implements SchedulingConfigurer {

  @Autowired
  private AutoscaleConfiguration autoscaleConfiguration;

  @Autowired
  private ScheduledTask[] tasks;

  @Bean
  public Executor taskExecutor() {
    // A single thread runs all tasks one at a time, so a long run delays the others.
    return Executors.newSingleThreadScheduledExecutor();
  }

  @Override
  public void configureTasks(ScheduledTaskRegistrar taskRegistrar) {
    if(!autoscaleConfiguration.isConfigured()) {
      return;
    }

    // Inside a proxied configuration class, this call returns the same executor bean.
    taskRegistrar.setScheduler(taskExecutor());

    for (ScheduledTask task : tasks) {
      // getTrigger is called once per task here; the returned trigger is then asked again for each
      // next run time.
      taskRegistrar.addTriggerTask(task, task.getTrigger());
    }
  }
}
