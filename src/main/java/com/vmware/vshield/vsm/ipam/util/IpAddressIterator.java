/*
 * Yields each integer from a start value through an end value inclusive, one step at a time. reset
 * rewinds it to walk the same range again.
 */
package com.vmware.vshield.vsm.ipam.util;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class IpAddressIterator implements Iterator<BigInteger> {
    private BigInteger rangeStart;
    private BigInteger rangeEnd;
    private BigInteger currentValue;

    /**
     * If the start exceeds the end, hasNext is false from the first call.
     */
    public IpAddressIterator(BigInteger rangeStart, BigInteger rangeEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;

        currentValue = rangeStart;
    }

    @Override
    public boolean hasNext() {
        if (currentValue.compareTo(rangeEnd) <= 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public BigInteger next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        BigInteger retVal = currentValue;
        // After end is returned, currentValue becomes end+1, so hasNext turns false.
        currentValue = currentValue.add(BigInteger.ONE);
        return retVal;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Only the position is rewound; the end bound is unchanged.
     */
    public void reset() {
        currentValue = rangeStart;
    }
}
