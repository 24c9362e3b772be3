// A stand-in for the AR System Java API: a field value, its data type and content.
package com.bmc.arsys.api;

import java.io.Serializable;
import java.math.BigDecimal;

public class Value implements Serializable {
    private final DataType dataType;
    private final Object value;

    Value(DataType dataType, Object value) {
        this.dataType = dataType;
        this.value = value;
    }

    public Value() { this(DataType.NULL, null); }
    public Value(String value) { this(DataType.CHAR, value); }
    public Value(int value) { this(DataType.INTEGER, value); }
    public Value(Timestamp value) { this(DataType.TIME, value); }
    public Value(Time value) { this(DataType.TIME_OF_DAY, value); }
    public Value(DateInfo value) { this(DataType.DATE, value); }
    public Value(CurrencyValue value) { this(DataType.CURRENCY, value); }
    public Value(AttachmentValue value) { this(DataType.ATTACHMENT, value); }
    public Value(DiaryListValue value) { this(DataType.DIARY, value); }

    /** A value of type INTEGER, REAL or DECIMAL (or CHAR) given as text. */
    public Value(String value, DataType dataType) {
        this(dataType, dataType == DataType.INTEGER ? Integer.valueOf(value)
                : dataType == DataType.REAL ? Double.valueOf(value)
                : dataType == DataType.DECIMAL ? (Object) new BigDecimal(value) : value);
    }

    public DataType getDataType() { return dataType; }
    public Object getValue() { return value; }

    /** The seconds after midnight of a TIME_OF_DAY value; the number of an INTEGER or ENUM value. */
    public int getIntValue() {
        return value instanceof Time ? (int) ((Time) value).getValue() : ((Number) value).intValue();
    }

    /** What qualifications and sorting compare: a BigDecimal for numbers and times, else the text; null for NULL. */
    Object key() {
        Object key = value;
        if (key instanceof Timestamp) key = ((Timestamp) key).getValue();
        else if (key instanceof Time) key = ((Time) key).getValue();
        else if (key instanceof DateInfo) key = ((DateInfo) key).getDate();
        else if (key instanceof CurrencyValue) key = ((CurrencyValue) key).getValue();
        else if (key instanceof AttachmentValue) key = ((AttachmentValue) key).getName();
        else if (key instanceof DiaryListValue) key = ((DiaryListValue) key).text();
        return key instanceof Number ? new BigDecimal(key.toString()) : key;
    }
}
