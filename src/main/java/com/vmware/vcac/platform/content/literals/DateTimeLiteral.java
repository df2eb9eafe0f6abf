package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A point in time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dateTimeLiteral")
public class DateTimeLiteral extends Literal {

    private static final long serialVersionUID = 1L;

    private Date value;

    protected DateTimeLiteral() {
    }

    public DateTimeLiteral(Date value) {
        this.value = value;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.DATE_TIME;
    }

    @Override
    public Date getValue() {
        return value;
    }

    /**
     * @return the point in time as milliseconds since the epoch, to compare it with numbers; null
     *         for null.
     */
    public static Number normalizeForComparison(Date value) {
        return value == null ? null : Long.valueOf(value.getTime());
    }
}
