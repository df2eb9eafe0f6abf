package com.vmware.vshield.vsm.utils;

import java.util.ArrayList;
import java.util.List;

public class ArrayUtil {

    /**
     * Converts an array of type Src to an array of Dest using the supplied
     * object mapper.
     *
     * @param <Src>
     * @param <Dest>
     * @param srcArray
     * @param converter
     * @return returns an array of type Dest with the same count as srcArray
     */
    public static <Src, Dest> List<Dest> convert(List<Src> srcArray, ObjectMapper<Src, Dest> converter) {
        // The result is a new ArrayList, but a null srcArray returns null rather than an empty
        // list.
        return CollectionUtils.convert(srcArray, converter, new ArrayList<Dest>());
    }
}
