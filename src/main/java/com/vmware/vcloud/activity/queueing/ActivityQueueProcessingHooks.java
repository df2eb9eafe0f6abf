/*
 * Groups three single-method callback interfaces, each receiving the ElementData of one queue
 * element, for dequeue, submit and failed-submit points.
 */
package com.vmware.vcloud.activity.queueing;

public interface ActivityQueueProcessingHooks {
    public interface ElementDequeuedHook {
        public void onElementDequeue(ElementData elementData);
    }

    public interface ElementSubmittedHook {
        public void onElementSubmit(ElementData elementData);
    }

    public interface ElementSubmitFailedHook {
        public void onElementSubmitFailed(ElementData elementData);
    }
}
