/*
 * Records wall-clock millisecond marks for the phases of one multisite query and reports how long
 * each phase took. Construction stamps the init time; callers then mark begin execute, begin
 * fanout, fanout complete, begin collate, begin navlink, begin update results and end. Each
 * duration subtracts two marks and gives -1 when either mark is still zero, meaning it was never
 * set. Per-association timings live in a map keyed by association id, and
 * setBeginCurrentPageFanoutTime must come first for an id because it creates the entry the other
 * per-association setters look up. getLines gives one row per association that mixes request-level
 * and per-association durations, while toString formats the request-level ones only.
 */
package com.vmware.vcloud.multisite.api.rest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Used to track request-level metadata information. This includes things like query execution times (initiation to data
 * returned) and log the same for analytics/reporting.
 */
public class MultisiteQueryMetadata {
    /**
     * Returned by every duration getter whose start or end mark is still zero.
     */
    private static final long INVALID_STATE = -1L;
    
    /**
     * The seven placeholders are filled in toString in this order, ending with the total.
     */
    private static final String STR_FORMAT = "filter prep time=%dms;"
                                           + "fanout prep time=%dms;"
                                           + "fannout time=%dms;"
                                           + "collate time=%dms;"
                                           + "navlink time=%dms;"
                                           + "update results time=%dms;"
                                           + "TOTAL TIME=%dms;";

    /**
     * A repeated setBeginCurrentPageFanoutTime for the same id replaces the entry and so resets
     * all of its marks.
     */
    private final Map<String, FannedOutMetadata> fannedOutMetadatas = new HashMap<>();
    
    //request times
    private long beginExecuteTime;
    private long beginFanoutTime;
    private long fanoutCompleteTime;
    private long beginCollateTime;
    private long beginNavLinkTime;
    private long beginUpdateResultsTime;
    private long endTime;
    private final String requestId;
    /**
     * Stamped at construction, so filter prep time runs from building this object to
     * setBeginExecuteTime.
     */
    private final long initTime;

    public MultisiteQueryMetadata(String requestId) {
        this.requestId = requestId;
        initTime = System.currentTimeMillis();
    }

    public String getRequestId() {
        return requestId;
    }

    public void setBeginExecuteTime() {
        beginExecuteTime = System.currentTimeMillis();
    }

    public void setBeginFanoutTime() {
        beginFanoutTime = System.currentTimeMillis();
    }

    public void setBeginCollateTime() {
        beginCollateTime = System.currentTimeMillis();
    }

    public void setBeginNavLinkTime() {
        beginNavLinkTime = System.currentTimeMillis();
    }

    public void setBeginUpdateResultsTime() {
        beginUpdateResultsTime = System.currentTimeMillis();
    }

    public void setEndTime() {
        endTime = System.currentTimeMillis();
    }

    /**
     * The new entry's constructor stamps the current-page fanout time, so this call both creates
     * the entry and starts its timing.
     */
    public void setBeginCurrentPageFanoutTime(String associationId) {
        fannedOutMetadatas.put(associationId, new FannedOutMetadata());
    }

    /**
     * Requires an entry already created by setBeginCurrentPageFanoutTime for this id; the same
     * holds for the other per-association setters below.
     */
    public void setBeginPreviousPageFanoutTime(String associationId) {
        get(associationId).setBeginPreviousPageFanoutTime();
    }

    public void setBeginLastPageFanoutTime(String associationId) {
        get(associationId).setBeginLastPageFanoutTime();
    }

    public void setBeginCurrentPageParseTime(String associationId) {
        get(associationId).setBeginCurrentPageParseTime();
    }

    public void setBeginPreviousPageParseTime(String associationId) {
        get(associationId).setBeginPreviousPageParseTime();
    }

    public void setBeginLastPageParseTime(String associationId) {
        get(associationId).setBeginLastPageParseTime();
    }

    public void setFanoutCompleteTime() {
        fanoutCompleteTime = System.currentTimeMillis();
    }

    public long getFilterPrepTimeMs() {
        // For example, init at 1000 and begin execute at 1250 gives 250.
        return initTime != 0 && beginExecuteTime != 0 ? (beginExecuteTime - initTime) : INVALID_STATE;
    }

    public long getFanoutPrepTimeMs() {
        return beginExecuteTime != 0 && beginFanoutTime != 0 ? (beginFanoutTime - beginExecuteTime) : INVALID_STATE;
    }

    /**
     * Ends at fanoutCompleteTime, not at the begin-collate mark.
     */
    public long getFannoutTimeMs() {
        return beginFanoutTime != 0 && fanoutCompleteTime != 0 ? (fanoutCompleteTime - beginFanoutTime) : INVALID_STATE;
    }

    /**
     * Collate time runs up to the navlink mark, so it stays -1 until setBeginNavLinkTime is called
     * even if collating has finished.
     */
    public long getCollateTimeMs() {
        return beginCollateTime != 0 && beginNavLinkTime != 0 ? (beginNavLinkTime - beginCollateTime) : INVALID_STATE;
    }

    /**
     * Likewise measured up to the update-results mark rather than to a separate end of navlink
     * processing.
     */
    public long getNavLinkTimeMs() {
        return beginNavLinkTime != 0 && beginUpdateResultsTime != 0 ? (beginUpdateResultsTime - beginNavLinkTime)
                : INVALID_STATE;
    }

    public long getUpdateResultsTimeMs() {
        return beginUpdateResultsTime != 0 && endTime != 0 ? (endTime - beginUpdateResultsTime) : INVALID_STATE;
    }

    /**
     * Needs only the init and end marks, so it is valid even when intermediate marks were never
     * set.
     */
    public long getTotalTimeMs() {
        return initTime != 0 && endTime != 0 ? (endTime - initTime) : INVALID_STATE;
    }

    private FannedOutMetadata get(String associationId) {
        assert (fannedOutMetadatas.containsKey(associationId));

        return fannedOutMetadatas.get(associationId);
    }
    
    /**
     * Rows follow HashMap iteration order, not the order in which associations were added.
     */
    public List<String[]> getLines() {
        return fannedOutMetadatas.entrySet().stream()
                                 .map(e -> createLine(e.getKey(), e.getValue()))
                                 .collect(Collectors.toList());
    }
    
    private String[] createLine(String associationId, FannedOutMetadata fannedOutMetadata) {
        // Columns: request id, association id, filter prep, fanout prep, current-, previous- and
        // last-page dispatch-to-parse, collate, navlink, update results, total. The request-level
        // fanout time is not included.
        String[] line = new String[11];
        line[0] = requestId;
        line[1] = associationId;
        line[2] = String.valueOf(getFilterPrepTimeMs());
        line[3] = String.valueOf(getFanoutPrepTimeMs());
        line[4] = String.valueOf(fannedOutMetadata.getCurrentPageDispatchToParseTime());
        line[5] = String.valueOf(fannedOutMetadata.getPreviousPageDispatchToParseTime());
        line[6] = String.valueOf(fannedOutMetadata.getLastPageDispatchToParseTime());
        line[7] = String.valueOf(getCollateTimeMs());
        line[8] = String.valueOf(getNavLinkTimeMs());
        line[9] = String.valueOf(getUpdateResultsTimeMs());
        line[10] = String.valueOf(getTotalTimeMs());
        
        return line;
    }

    @Override
    public String toString() {
        return String.format(STR_FORMAT, getFilterPrepTimeMs(), getFanoutPrepTimeMs(), getFannoutTimeMs(),
                getCollateTimeMs(), getNavLinkTimeMs(), getUpdateResultsTimeMs(), getTotalTimeMs());
    }

    /**
     * Tracks, for a single association, when the fanout of the current, previous and last page began and when the
     * parsing of each of those responses began, and computes the dispatch-to-parse duration of each page.
     */
    private static class FannedOutMetadata {
        /**
         * Final because the constructor stamps it; the other five marks stay zero until their
         * setters run.
         */
        private final long beginCurrentPageFanoutTime;
        private long beginPreviousPageFanoutTime;
        private long beginLastPageFanoutTime;
        private long beginCurrentPageParseTime;
        private long beginPreviousPageParseTime;
        private long beginLastPageParseTime;

        public FannedOutMetadata() {
            beginCurrentPageFanoutTime = System.currentTimeMillis();
        }

        public void setBeginPreviousPageFanoutTime() {
            beginPreviousPageFanoutTime = System.currentTimeMillis();
        }

        public void setBeginLastPageFanoutTime() {
            beginLastPageFanoutTime = System.currentTimeMillis();
        }

        public void setBeginCurrentPageParseTime() {
            beginCurrentPageParseTime = System.currentTimeMillis();
        }

        public void setBeginPreviousPageParseTime() {
            beginPreviousPageParseTime = System.currentTimeMillis();
        }

        public void setBeginLastPageParseTime() {
            beginLastPageParseTime = System.currentTimeMillis();
        }

        /**
         * For example, fanout at 2000 and parse at 2150 gives 150; it is -1 until the parse mark
         * is set.
         */
        public long getCurrentPageDispatchToParseTime() {
            return beginCurrentPageParseTime != 0 && beginCurrentPageFanoutTime != 0
                                                                                    ? (beginCurrentPageParseTime
                                                                                            - beginCurrentPageFanoutTime)
                                                                                    : INVALID_STATE;
        }

        public long getPreviousPageDispatchToParseTime() {
            return beginPreviousPageParseTime != 0 && beginPreviousPageFanoutTime != 0
                                                                                       ? (beginPreviousPageParseTime
                                                                                               - beginPreviousPageFanoutTime)
                                                                                       : INVALID_STATE;
        }

        public long getLastPageDispatchToParseTime() {
            return beginLastPageParseTime != 0 && beginLastPageFanoutTime != 0
                                                                               ? (beginLastPageParseTime
                                                                                       - beginLastPageFanoutTime)
                                                                               : INVALID_STATE;
        }
    }
}
