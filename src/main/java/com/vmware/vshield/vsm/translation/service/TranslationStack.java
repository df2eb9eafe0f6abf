package com.vmware.vshield.vsm.translation.service;

import com.vmware.nsx.logging.Logger;

import java.util.ArrayList;
import java.util.EmptyStackException;

/**
 * Tracks the current translation stack per thread to capture the timestamp of
 * cached data usage in order to determine whether data can be cached and re-
 * used if the DAO sees no changes after the cached entry was captured.
 *
 *
 */
public class TranslationStack {

    private static Logger logger = Logger.getLogger();

    static class TranslateCall {
        private final String id;
        private long cacheTimestamp;

        TranslateCall(String id) {
            this.id = id;
            this.cacheTimestamp = CacheTimestamp.getNewTimestamp();
        }

        public String getId() {
            return id;
        }

        public long getCacheTimestamp() {
            return cacheTimestamp;
        }

        void checkTimestamp(long cacheTimestamp) {
            if (cacheTimestamp < this.cacheTimestamp) {
                logger.info("Timestamp for {} is being downgraded from {} to {} based on the use of cached data.", id, this.cacheTimestamp, cacheTimestamp);
                this.cacheTimestamp = cacheTimestamp;
            }
        }
    }

    private static class XlatStack extends ArrayList<TranslateCall> {

        private static final long serialVersionUID = 1L;
    }

    private static final ThreadLocal<XlatStack> xlatStack = new ThreadLocal<XlatStack>() {

        @Override
        public XlatStack initialValue() {
            return new XlatStack();
        }
    };

    static void add(String id) {
        xlatStack.get().add(new TranslateCall(id));
    }

    static TranslateCall pop() {
        final XlatStack stack = xlatStack.get();
        final int len = stack.size();
        if (len == 0) {
            throw new EmptyStackException();
        }
        return stack.remove(len - 1);
    }

    static void recordUseOfCachedData(long cacheTimestamp) {
        for (TranslateCall call : xlatStack.get()) {
            call.checkTimestamp(cacheTimestamp);
        }
    }
}
