/*
 * Pairs a collection with a limit and builds the shortened text only when toString runs.
 */
package com.vmware.vshield.vsm.utils;

import java.util.Collection;

public class TopList<T>
{
    /**
     * Kept by reference, so the size and contents are read at print time.
     */
    private Collection<T> list;
    private int limit;

    public static <T> TopList<T> top(Collection<T> list, int limit)
    {
        return new TopList<>(list, limit);
    }

    public static <T> TopList<T> top5(Collection<T> list) {
        return new TopList<>(list, 5);
    }

    public static <T> TopList<T> top10(Collection<T> list) {
        return new TopList<>(list, 10);
    }

    public static <T> TopList<T> top20(Collection<T> list) {
        return new TopList<>(list, 20);
    }

    public TopList(Collection<T> list, int limit)
    {
        this.list = list;
        this.limit = limit;
    }

    @Override
    public String toString()
    {
        // Only a strictly smaller size prints in full, so 5 items with limit 5 still take the
        // suffix branch.
        if (this.list.size() < this.limit) {
            return this.list.toString();
        }

        // The suffix is limit/total, so 7 items under top5 end in " (5/7)".
        return String.format("%s (%d/%d)", new Object[] { CollectionUtils.topList(this.list, this.limit), Integer.valueOf(this.limit), Integer.valueOf(this.list.size()) });
    }
}
