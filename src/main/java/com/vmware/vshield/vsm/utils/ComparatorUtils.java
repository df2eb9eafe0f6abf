/*
 * Sorts a list of domain objects in place, in ascending order of object id, using the id's
 * compareTo.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.model.DomainObject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ComparatorUtils {

    public static <E extends DomainObject> void sortListById(final List<E> domainObjects) {

        // Elements with equal ids keep their relative order, because Collections.sort is stable.
        Collections.sort(domainObjects, new Comparator<E>() {
            @Override
            public int compare(E e1, E e2) {
                return e1.getObjectId().compareTo(e2.getObjectId());
            }
        });

    }
}
