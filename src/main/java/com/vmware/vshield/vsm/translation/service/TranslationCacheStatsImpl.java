/*
 * A mutable snapshot of translation cache counters. A cache fills it through the setters, and
 * callers read it through the Stats getters. Every field starts at zero, and each setter
 * overwrites its value instead of adding to it.
 */
package com.vmware.vshield.vsm.translation.service;

public class TranslationCacheStatsImpl implements TranslationCache.Stats {

    private long calls;
    private long hits;
    private long lookups;
    private long puts;
    private long numEntries;

    @Override
    public long getCalls() {
        return calls;
    }

    @Override
    public long getHits() {
        return hits;
    }

    @Override
    public long getLookups() {
        return lookups;
    }

    @Override
    public long getPuts() {
        return puts;
    }

    @Override
    public long getNumEntries() {
        return numEntries;
    }

    public void setCalls(long calls) {
        this.calls = calls;
    }

    public void setHits(long hits) {
        this.hits = hits;
    }

    public void setLookups(long lookups) {
        this.lookups = lookups;
    }

    public void setPuts(long puts) {
        this.puts = puts;
    }

    public void setNumEntries(long numEntries) {
        this.numEntries = numEntries;
    }

    @Override
    public String toString() {
        // As an example, calls 10, lookups 8, hits 5, puts 3 and numEntries 0 render as "gets:
        // 10(8), hits: 5, puts: 3, numEntries: 0", with lookups shown in parentheses after the
        // total gets.
        StringBuilder sb = new StringBuilder();
        
        sb.append("gets: ").append(getCalls());
        sb.append('(').append(getLookups()).append(')');
        sb.append(", hits: ").append(getHits()); 
        sb.append(", puts: ").append(getPuts()); 
        sb.append(", numEntries: ").append(getNumEntries()); 
        
        return sb.toString();
    }


}
