/*
 * An ordered list of literals for a multi-valued field, tagged with the type its elements share.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The values of a multi-valued field, in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "multipleLiteral")
public class MultipleLiteral extends Literal {

    private static final long serialVersionUID = 1L;

    private DataTypeId elementTypeId;
    /**
     * Equality comes from Literal and compares this list with List.equals, so order matters and
     * elementTypeId is not compared.
     */
    private List<Literal> value;

    protected MultipleLiteral() {
    }

    public MultipleLiteral(DataTypeId elementTypeId, List<Literal> value) {
        this.elementTypeId = elementTypeId;
        this.value = value;
    }

    /**
     * @return the type of the values held.
     */
    @Override
    public DataTypeId getTypeId() {
        // Reports the element type, not a separate multi-valued id, so a list of strings reports
        // STRING.
        return elementTypeId;
    }

    @Override
    public List<Literal> getValue() {
        return value;
    }
}
