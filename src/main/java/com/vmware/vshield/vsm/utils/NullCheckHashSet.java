package com.vmware.vshield.vsm.utils;

import java.util.HashSet;

/**
 * A HashSet that leaves out null elements: adding null does not change it.
 */
public class NullCheckHashSet<E> extends HashSet<E> {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean add(E e) {
        if (e == null) {
            return false;
        }
        return super.add(e);
    }
}
