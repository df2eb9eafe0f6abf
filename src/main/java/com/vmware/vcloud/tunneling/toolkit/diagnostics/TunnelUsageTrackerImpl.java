/*
 * Collects traffic volume from tunnel connections and publishes it once a second as per-tunnel and
 * all-tunnel speed, total and connection-count diagnostics. addConnectionTrackerFor only queues a
 * new tracker. A daemon timer task later moves queued trackers into per-tunnel managers keyed by
 * tunnel id, drains each tracker's counters into the tunnel and all-tunnel Metric objects, and
 * turns them into rates. Tunnels left with no live connections are dropped and their logger
 * unregistered. The map, the managers and the Metric sums are touched only on the timer thread,
 * while trackers are fed through atomic counters from any thread.
 */
package com.vmware.vcloud.tunneling.toolkit.diagnostics;

import com.vmware.vcloud.common.diagnostics.ComponentType;
import com.vmware.vcloud.common.diagnostics.DiagnosticsLogger;
import com.vmware.vcloud.common.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TunnelUsageTrackerImpl implements TunnelUsageTracker {
    
    /**
     * Accumulates volume between ticks and, on update, turns it into a per-second rate for a gauge
     * and adds it to a running total counter. volume can be a plain long because addVolume and
     * update are only called from the timer task.
     */
    private static class Metric {
        private final static long NANOS_IN_ONE_SEC = TimeUnit.SECONDS.toNanos(1);
        private long volume;
        private final String totalVolumeAttributeName;
        private final DiagnosticsLogger diagnostics;
        private final AtomicLong averageSpeedLastSecond;
        private Metric(DiagnosticsLogger diagnostics, String speedAttributeName, String totalVolumeAttributeName) {
            this.diagnostics = diagnostics;
            this.totalVolumeAttributeName = totalVolumeAttributeName;
            // Keeps the object returned by the gauge registration so update can write the speed
            // straight into it.
            averageSpeedLastSecond = diagnostics.meters().gauge(speedAttributeName, new AtomicLong(0));
        }
        /**
         * Example: 3000 units gathered over 1,500,000,000 ns gives 3000 * 1,000,000,000 /
         * 1,500,000,000 = 2000 per second; multiplying before dividing keeps precision in integer
         * arithmetic.
         */
        private void update(long elapsedNano) {
            long lastVolume = volume;
            // Resetting here makes each update report only the volume added since the previous
            // one.
            volume = 0;
            averageSpeedLastSecond.set( lastVolume * NANOS_IN_ONE_SEC / elapsedNano);
            diagnostics.increment(totalVolumeAttributeName, lastVolume);
        }
        private void addVolume(int volumeDelta) {
            volume += volumeDelta;
        }
    }
    
    /**
     * Per-tunnel aggregate with its own diagnostics logger, upstream and downstream Metric and
     * connection-count gauge, using the same attribute names as the all-tunnel logger.
     */
    public class TunnelConnectionStatManagerImpl {
        private final DiagnosticsLogger tunnelLogger;
        private final Metric tunnelUpstreamMetric;
        private final Metric tunnelDownstreamMetric;
        private final List<ToCloudTunnelConnectionUsageTrackerImpl> connections = new ArrayList<>();
        private final AtomicLong totalTunnelConnectedSessionsCount;
        
        private TunnelConnectionStatManagerImpl(String mbeanName) {
            tunnelLogger = DiagnosticsLoggerFactory.getInstance().getLogger(getComponentType(),mbeanName);
            tunnelUpstreamMetric = new Metric(tunnelLogger, getUpstreamSpeedMBeanAttributeName(), getUpstreamTotalMBeanAttributeName());
            tunnelDownstreamMetric = new Metric(tunnelLogger, getDownstreamSpeedMBeanAttributeName(), getDownstreamTotalMBeanAttributeName());
            totalTunnelConnectedSessionsCount = tunnelLogger.meters().gauge(MBEAN_ATTRIBUTE_TOTAL_CONNECTED_SESSIONS, new AtomicLong(0));
        }
        
        private void addConnection(ToCloudTunnelConnectionUsageTrackerImpl connection) {
            connections.add(connection);
        }
        
        /**
         * Drains every live connection's counters into both this tunnel's and the all-tunnel
         * metrics, and drops disposed connections without draining them. Returns the number of
         * live connections; 0 tells the caller to remove this tunnel.
         */
        private int flushToLogger(long elapsedNano) {
            Iterator<ToCloudTunnelConnectionUsageTrackerImpl> connectionIterator = connections.iterator();
            while (connectionIterator.hasNext()) {
                ToCloudTunnelConnectionUsageTrackerImpl tunnelConnection = connectionIterator.next();
                if (tunnelConnection.isDisposed()) {
                    connectionIterator.remove();
                } else {
                    // getAndSet(0) takes and resets each counter atomically, so volume added by
                    // another thread during the flush lands in the next tick instead of being
                    // lost.
                    int downStreamVolumeLast = tunnelConnection.downstreamVolume.getAndSet(0);
                    int upStreamVolumeLast = tunnelConnection.upstreamVolume.getAndSet(0);
                    tunnelDownstreamMetric.addVolume(downStreamVolumeLast);
                    allDownstreamMetric.addVolume(downStreamVolumeLast);
                    tunnelUpstreamMetric.addVolume(upStreamVolumeLast);
                    allUpstreamMetric.addVolume(upStreamVolumeLast);
                }
            }
            // With no live connections left, the tunnel metrics and gauge are left as they are,
            // since the caller removes this manager straight away.
            if (!connections.isEmpty()) {
                tunnelDownstreamMetric.update(elapsedNano);
                tunnelUpstreamMetric.update(elapsedNano);
                totalTunnelConnectedSessionsCount.set(connections.size());
            }
            return connections.size();
        }
    }
    
    /**
     * Handed to callers; the increase methods may run on any thread and only add to atomic
     * counters that the timer task reads and resets. dispose just sets a flag, and the tracker is
     * dropped at the next tick.
     */
    private static class ToCloudTunnelConnectionUsageTrackerImpl implements TunnelConnectionUsageTracker {
        
        private final AtomicInteger downstreamVolume = new AtomicInteger();
        private final AtomicInteger upstreamVolume = new AtomicInteger();
        private boolean disposed;
        private final URI tunnelId;
        private final String tunnelMBeanName;
        
        public ToCloudTunnelConnectionUsageTrackerImpl(URI tunnelId, String tunnelMBeanName) {
            this.tunnelId = tunnelId;
            this.tunnelMBeanName = tunnelMBeanName;
        }
        
        public URI getTunnelId() {
            return this.tunnelId;
        }
        
        public String getTunnelMBeanName() {
            return this.tunnelMBeanName;
        }
        
        @Override
        public void increaseDownstreamVolume(int volume) {
            this.downstreamVolume.addAndGet(volume);
        }
        @Override
        public void increaseUpstreamVolume(int volume) {
            this.upstreamVolume.addAndGet(volume);
        }
        @Override
        public void dispose() {
            this.disposed = true;
        }
        
        private boolean isDisposed() {
            return disposed;
        }
    }

    private static final Logger logger = LoggerHelper.getLogger(ToCloudTunnelConnectionUsageTrackerImpl.class);
    /**
     * First run one second after construction, then every second; Timer.schedule is fixed-delay,
     * so real gaps are measured with nanoTime rather than assumed.
     */
    private static final long TIMER_STATS_PERIOD_MS = TimeUnit.SECONDS.toMillis(1);
    private static final long TIMER_STATS_DELAY_MS = TIMER_STATS_PERIOD_MS;
    
    private static final String MBEAN_ATTRIBUTE_TOTAL_CONNECTED_SESSIONS = "Connection count";

    /**
     * Hand-off from caller threads to the timer thread, so tunnelMap and the managers' lists need
     * no locking.
     */
    private final ConcurrentLinkedQueue<ToCloudTunnelConnectionUsageTrackerImpl> addTunnelConnectionJobQueue = new ConcurrentLinkedQueue<>();
    private final Timer timerStats;
    private long lastMetricSnapshotTimeNano = -1;
    private final DiagnosticsLogger allTunnelsDiagnostics;
    private final Metric allDownstreamMetric;
    private final Metric allUpstreamMetric;
    private final AtomicLong totalConnectionCount;
    
    /**
     * Keyed by tunnel id; read and changed only on the timer thread.
     */
    private final Map<URI, TunnelConnectionStatManagerImpl> tunnelMap = new HashMap<>();
    
    /**
     * These are called from this class's constructor, before any subclass constructor body has
     * run.
     */
    protected abstract ComponentType getComponentType();
    protected abstract String getAllTunnelMBeanName();
    protected abstract String getDownstreamTotalMBeanAttributeName();
    protected abstract String getDownstreamSpeedMBeanAttributeName();
    protected abstract String getUpstreamTotalMBeanAttributeName();
    protected abstract String getUpstreamSpeedMBeanAttributeName();

    protected TunnelUsageTrackerImpl() {
        allTunnelsDiagnostics = DiagnosticsLoggerFactory.getInstance().getLogger(getComponentType(), getAllTunnelMBeanName());
        allDownstreamMetric = new Metric(allTunnelsDiagnostics, getDownstreamSpeedMBeanAttributeName(), getDownstreamTotalMBeanAttributeName());
        allUpstreamMetric = new Metric(allTunnelsDiagnostics, getUpstreamSpeedMBeanAttributeName(), getUpstreamTotalMBeanAttributeName());
        timerStats = new Timer("tunnel-stats", true);
        timerStats.schedule(new UpdateAndPublishTunnelStatisticsTask(), TIMER_STATS_DELAY_MS, TIMER_STATS_PERIOD_MS);
        totalConnectionCount = allTunnelsDiagnostics.meters().gauge(MBEAN_ATTRIBUTE_TOTAL_CONNECTED_SESSIONS, new AtomicLong(0));
    }

    /**
     * Moves every tracker queued by addConnectionTrackerFor into its tunnel manager; poll
     * returning null means the queue is empty for now.
     */
    private void processNewTunnelConnections() {
        while (true) {
            ToCloudTunnelConnectionUsageTrackerImpl tunnelConnection = addTunnelConnectionJobQueue.poll();
            if (tunnelConnection == null) {
                return;
            }
            addTunnelConnection(tunnelConnection);
        }
    }

    private void addTunnelConnection(ToCloudTunnelConnectionUsageTrackerImpl connection) {
        // Trackers created with a null MBean name are never attached to a manager, so their
        // counters are never read.
        if (connection.getTunnelMBeanName() == null) {
            return;
        }
        TunnelConnectionStatManagerImpl tunnelConnectionStatManagerImpl = getOrCreateConnectionStatManager(connection.getTunnelId(), connection.getTunnelMBeanName());
        if(tunnelConnectionStatManagerImpl != null) {
            tunnelConnectionStatManagerImpl.addConnection(connection);
        }
    }
    
    /**
     * Connections sharing a tunnel id share one manager; only the MBean name of the connection
     * that created it names the logger.
     */
    private TunnelConnectionStatManagerImpl getOrCreateConnectionStatManager(URI tunnelId, String tunnelMBeanName) {
        TunnelConnectionStatManagerImpl tunnelConnectionStatManagerImpl = tunnelMap.get(tunnelId);
        if(tunnelConnectionStatManagerImpl == null) {
            tunnelConnectionStatManagerImpl = new TunnelConnectionStatManagerImpl(tunnelMBeanName);
            tunnelMap.put(tunnelId, tunnelConnectionStatManagerImpl);
        }
        return tunnelConnectionStatManagerImpl;
    }
    
    
    private List<DiagnosticsLogger> updatePublishTunnelStats() {
        long currentTimeNano = System.nanoTime();
        // On the first tick there is no previous snapshot, so one period (1,000,000,000 ns) is
        // assumed.
        long elapsedNano = lastMetricSnapshotTimeNano != -1 ? currentTimeNano - lastMetricSnapshotTimeNano : TimeUnit.MILLISECONDS.toNanos(TIMER_STATS_PERIOD_MS);
        // The total is recomputed from the live tunnels on every tick
        totalConnectionCount.set(0);
        List<DiagnosticsLogger> tunnelsToUnregister = new ArrayList<>();
        Iterator<TunnelConnectionStatManagerImpl> tunnelIterator = tunnelMap.values().iterator();
        while (tunnelIterator.hasNext()) {
            TunnelConnectionStatManagerImpl tunnel = tunnelIterator.next();
            int connectionCount = tunnel.flushToLogger(elapsedNano);
            // A tunnel whose connections are all disposed is removed from the map and its logger
            // is handed back for unregistering after the loop; a later connection with the same id
            // creates a fresh manager.
            if (connectionCount == 0) {
                tunnelsToUnregister.add(tunnel.tunnelLogger);
                tunnelIterator.remove();
            } else {
                totalConnectionCount.addAndGet(connectionCount);
            }
        }
        // All-tunnel metrics are published after the loop because each tunnel flush adds into
        // them; they update every tick even with no tunnels, reporting a speed of 0.
        flushToLogger(elapsedNano);
        lastMetricSnapshotTimeNano = currentTimeNano;
        return tunnelsToUnregister;
    }
    
    private void flushToLogger(long elapsedNano) {
        allDownstreamMetric.update(elapsedNano);
        allUpstreamMetric.update(elapsedNano);
    }
    
    private final class UpdateAndPublishTunnelStatisticsTask extends TimerTask {
        @Override
        public void run() {
            // Queued trackers are attached first so any volume they already hold is counted in
            // this tick's flush.
            try {
                processNewTunnelConnections();
                List<DiagnosticsLogger> tunnelsToUnregister = updatePublishTunnelStats();
                for(DiagnosticsLogger logger: tunnelsToUnregister) {
                    logger.unregister();
                }
            } catch (RuntimeException e) {
                logger.error(e, "Publishing Tunnel statistics to JMX");
            }
        }
    }
    
    @Override
    public TunnelConnectionUsageTracker addConnectionTrackerFor(URI tunnelId,  String mbeanName) {
        ToCloudTunnelConnectionUsageTrackerImpl tunnelConnectionStatImpl = new ToCloudTunnelConnectionUsageTrackerImpl(tunnelId, mbeanName);
        addTunnelConnectionJobQueue.add(tunnelConnectionStatImpl);
        return tunnelConnectionStatImpl;
    }
}
