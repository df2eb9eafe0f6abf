package com.vmware.vcloud.activity.impl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.Stack;

import org.apache.log4j.NDC;

/**
 * Converts log4j's thread-local NDC stack to and from an ArrayDeque that can be serialized. Both
 * methods lock on this class.
 */
public final class ActivitySerializationUtils {

    private ActivitySerializationUtils() {
        // Also stops instantiation through reflection.
        throw new AssertionError("Do not instantiate");
    }

    /**
     * Pop everything off the NDC stack, push it into a data structure that is
     * serializable, restore the NDC stack and return that data structure.
     * 
     * @return a deque that is serializable and contains the current NDC
     */
    public synchronized static ArrayDeque<String> makeNDCSerializable() {
        // Save the original ndc stack
        Stack<?> existingNDC = NDC.cloneStack();
        try {
            ArrayDeque<String> serializableNdc = new ArrayDeque<String>();
            // log4j returns an empty string when the NDC is empty, which ends the loop. The first
            // element of the deque is the top of the stack.
            String message = NDC.pop();
            while (!message.isEmpty()) {
                serializableNdc.addLast(message);
                message = NDC.pop();
            }
            return serializableNdc;
        } finally {
            // restore the original ndc stack
            NDC.inherit(existingNDC);
        }
    }

    /**
     * Clears the current NDC, and pushes all values from a given deque onto the
     * NDC stack
     * 
     * @param serializedNDC the deque made by {@link #makeNDCSerializable()}
     */
    public synchronized static void restoreSerializedNDC(
            Deque<String> serializedNDC) {
        // Clearing first makes the result exactly the saved stack. Iterating from the tail pushes
        // the bottom first, so the original top ends up on top again.
        NDC.clear();
        Iterator<String> descendingIterator = serializedNDC.descendingIterator();
        while (descendingIterator.hasNext()) {
            NDC.push(descendingIterator.next());
        }
    }

}
