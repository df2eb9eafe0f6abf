/*
 * Contract for listing indexes over bloat thresholds and rebuilding one by name.
 */
package com.vmware.vshield.vsm.task.dao;

import java.util.List;

public interface ReindexDao {
    List<String> getBloatedIndexList(int indexBloatPct,int indexBloatSize);
    void reindex(String indexName);
}
