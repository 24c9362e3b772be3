// A stand-in for the AR System Java API: the data type of a Value, with its Constants.AR_DATA_TYPE_ code.
package com.bmc.arsys.api;

public enum DataType {
    NULL(Constants.AR_DATA_TYPE_NULL), INTEGER(Constants.AR_DATA_TYPE_INTEGER), REAL(Constants.AR_DATA_TYPE_REAL),
    CHAR(Constants.AR_DATA_TYPE_CHAR), DIARY(Constants.AR_DATA_TYPE_DIARY), ENUM(Constants.AR_DATA_TYPE_ENUM),
    TIME(Constants.AR_DATA_TYPE_TIME), DECIMAL(Constants.AR_DATA_TYPE_DECIMAL),
    ATTACHMENT(Constants.AR_DATA_TYPE_ATTACH), CURRENCY(Constants.AR_DATA_TYPE_CURRENCY),
    DATE(Constants.AR_DATA_TYPE_DATE), TIME_OF_DAY(Constants.AR_DATA_TYPE_TIME_OF_DAY);

    private final int code;

    DataType(int code) { this.code = code; }

    public int toInt() { return code; }
}
