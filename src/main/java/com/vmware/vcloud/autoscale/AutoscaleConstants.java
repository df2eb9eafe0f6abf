/*
 * Holds the configuration keys read by AutoscaleConfiguration, the performance counter names
 * matched against incoming metric messages, and one fixed name string.
 */
package com.vmware.vcloud.autoscale;

public class AutoscaleConstants {

    /**
     * These are keys for the ConfigurationService; the default for each lives in
     * AutoscaleConfiguration's getters, not here.
     */
    public static final String ENABLED_KEY = "autoscale.enabled";
    public static final String USERNAME_KEY = "autoscale.username";
    public static final String PASSWORD_KEY = "autoscale.password";
    public static final String MAX_LOGIN_TRIES_KEY = "autoscale.max.login.tries";
    public static final String LOGIN_TRIES_INTERVAL_SECONDS_KEY = "autoscale.login.tries.interval.seconds";
    public static final String KEEP_ALIVE_RATIO_KEY = "autoscale.keepalive.ratio";
    public static final String ENABLE_HOSTNAME_VERIFICATION_KEY = "autoscale.enableHostnameVerification";
    public static final String ORG_KEY = "autoscale.org";

    /**
     * MetricsSubscriptionTarget accepts only the three counters below, comparing them with each
     * message's lower-cased counter name. This composite name is not in that set.
     */
    public static final String CPU_USAGE_COMPOSITE_METRIC = "cpu.utilization.average";
    public static final String CPU_USAGE_METRIC = "cpu.usage.average";
    public static final String CPU_READY_METRIC = "cpu.ready.summation";
    public static final String MEM_USAGE_METRIC = "mem.usage.average";

    public static final String INITIAL_GROW_NAME = "Initial grow";

    /**
     * Read by the cycle and reconnect getters, whose defaults are 60 seconds, 2 cycles, 4 cycles
     * and 4 hours.
     */
    public static final String CYCLES_DURATION_SECONDS = "autoscale.cycles.duration";
    public static final String CYCLES_FORCE_MQTT_MESSAGE = "autoscale.cycles.force.mqtt.message";
    public static final String CYCLES_TO_RECONNECT = "autoscale.cycles.to.reconnect";
    public static final String RECONNECT_INTERVAL_HOURS = "autoscale.reconnect.interval.hours";

    public static final String EVALUATION_THREAD_POOL_SIZE = "autoscale.evaluation.thread.pool.size";

}
