/*
 * Parses a header and one row whose Id column holds only spaces. It expects one row in which Name
 * is vm1 and the empty trailing Id is null.
 */
package com.vmware.vshield.vsm.vdn.cli.service.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class TextUtilTest {

    @Test
    public void emptyTrailingGrabLeftFieldEndingAtColumnStart() {
        List<String[]> rows = TextUtil.parseFixedWidthText("Name   Id\nvm1    \n", "Name|+Id", null);

        assertEquals(1, rows.size());
        assertArrayEquals(new String[] { "vm1", null }, rows.get(0));
    }
}
