/*
 * Checks a range against a list of RangeModel ranges by loading the list into a MultiValueRange
 * and calling overlapWith. A null list counts as no overlap.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.vdn.model.RangeModel;

import java.util.List;

/**
 * Utility class to deal with operations on {@link RangeModel}s.
 */
public class RangeUtils {
    
    public static boolean overlaps(RangeModel toCheck, List<RangeModel> ranges){
        MultiValueRange mvRange = toMultiValueRange(ranges);
        return mvRange != null ? mvRange.overlapWith(toCheck) : false;
    }

    /**
     * Each model goes through addRange, so an invalid one throws IllegalArgumentException.
     */
    public static MultiValueRange toMultiValueRange(List<RangeModel> ranges){
        if(ranges == null){
            return null;
        }
        MultiValueRange mvRange = new MultiValueRange();
        for(final RangeModel range : ranges){
            mvRange.addRange(range);
        }
        return mvRange;
    }
}
