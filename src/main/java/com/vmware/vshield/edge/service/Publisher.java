package com.vmware.vshield.edge.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.ControllerSyncTaskForEdge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Queue;

/**
 * The publisher of edge configuration versions: its logger and its record, per edge, of the
 * publish jobs of each version.
 */
public class Publisher {

    static final Logger LOGGER = Logger.getLogger();

    /**
     * Per-edge bookkeeping of publish jobs, indexed two ways: by version in the map, and by arrival
     * order in the queue. Every list kept in the map is non-empty, because both removal methods drop a
     * version's entry once its list empties.
     */
    static class PublishJobsForEdge {
        /**
         * HashMap of version to the job ids published for that version.
         */
        private final Map<Long, ArrayList<String>> versionToJobMap;

        /**
         * Queue of job ids in the order they were added.
         */
        private final Queue<String> jobQueue;

        /**
         * Controller sync state for an edge
         */
        private ControllerFullSyncState state;

        /**
         * Controller full sync task for an edge
         */
        private ControllerSyncTaskForEdge controllerSyncTask;

        public PublishJobsForEdge() {
            versionToJobMap = new HashMap<Long, ArrayList<String>>(20); 
            jobQueue = new LinkedList<String>();
            state = ControllerFullSyncState.NA;
            controllerSyncTask = null;
        }

        /**
         * Returns the job ids mapped to the given version, or null if there are none.
         */
        public synchronized String[] getJobIds(long version) {
            // An unknown version returns null rather than an empty array, so callers must check for
            // null.
            return versionToJobMap.containsKey(version) ? 
                    versionToJobMap.get(version).toArray(new String[0]) : null;
        }

        public synchronized void removeOrphanJob(String jobId) {
            Iterator<Entry<Long, ArrayList<String>>> iter = versionToJobMap.entrySet().iterator();
            while (iter.hasNext()) {
                Entry<Long, ArrayList<String>> next = iter.next();
                // Only the first version found holding this id loses it; the same id under another
                // version stays.
                if (next.getValue().remove(jobId)) {
                    //We found matching jobId
                    if (next.getValue().isEmpty()) {
                        iter.remove();
                    }
                    break;
                }
            }
            // Runs whether or not the map held the id, and removes only its first occurrence in the
            // queue.
            jobQueue.remove(jobId);
        }

        /**
         * Duplicates are kept: the same id can be added twice for one version or under several
         * versions.
         */
        public synchronized void addJob(long version, String jobId) {
            if (versionToJobMap.containsKey(version)) {
                versionToJobMap.get(version).add(jobId);
            } else {
                ArrayList<String> jobList = new ArrayList<String>(2);
                jobList.add(jobId);
                versionToJobMap.put(version, jobList);
            }

            jobQueue.add(jobId);
        }

        public synchronized String removeJob(long version) {
            ArrayList<String> jobList = versionToJobMap.get(version);

            if (jobList != null) {
                // This never meets an empty list, since empty lists are never stored.
                String jobId = jobList.remove(0);
                // The queue head is dropped whichever id it holds; both ids are logged.
                String jobIdFromQ = jobQueue.poll();
                Publisher.LOGGER.debug("Removed job from map {} and from queue {}", jobId, jobIdFromQ);

                if (jobList.isEmpty()) {
                    versionToJobMap.remove(version);
                }
                return jobId;
            }

            return null;
        }

        public synchronized String getNextJobId() {
            return jobQueue.peek();
        }

        public synchronized List<String> getAllJobIds() {
            // Returns a copy, so callers can iterate without holding this object's lock.
            return new ArrayList<String>(jobQueue);
        }

        public ControllerFullSyncState getState() {
            return state;
        }

        public void setState(ControllerFullSyncState state) {
            this.state = state;
        }

    }
}
