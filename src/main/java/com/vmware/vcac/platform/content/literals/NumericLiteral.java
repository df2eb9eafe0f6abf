/*
 * Narrows getValue to Number, so callers can read Long and Double values alike.
 */
package com.vmware.vcac.platform.content.literals;

import javax.xml.bind.annotation.XmlType;

/**
 * A number.
 */
@XmlType(name = "numericLiteral")
public abstract class NumericLiteral extends Literal {

    private static final long serialVersionUID = 1L;

    @Override
    public abstract Number getValue();
}
