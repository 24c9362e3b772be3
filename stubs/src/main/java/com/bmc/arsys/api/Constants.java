// A stand-in for the AR System Java API: the int codes the callers read (an interface, so that JRuby 1.7 also
// answers them method-style, Constants.AR_...).
package com.bmc.arsys.api;

/**
 * Only the codes the callers read are declared here, whereas the library's Constants defines a
 * great many more.
 */
public interface Constants {
    int AR_DATA_TYPE_UNKNOWN = -1;
    int AR_DATA_TYPE_NULL = 0;
    int AR_DATA_TYPE_KEYWORD = 1;
    int AR_DATA_TYPE_INTEGER = 2;
    int AR_DATA_TYPE_REAL = 3;
    int AR_DATA_TYPE_CHAR = 4;
    int AR_DATA_TYPE_DIARY = 5;
    int AR_DATA_TYPE_ENUM = 6;
    int AR_DATA_TYPE_TIME = 7;
    int AR_DATA_TYPE_BITMASK = 8;
    int AR_DATA_TYPE_BYTES = 9;
    int AR_DATA_TYPE_DECIMAL = 10;
    int AR_DATA_TYPE_ATTACH = 11;
    int AR_DATA_TYPE_CURRENCY = 12;
    int AR_DATA_TYPE_DATE = 13;
    int AR_DATA_TYPE_TIME_OF_DAY = 14;
    int AR_DATA_TYPE_JOIN = 30;
    int AR_DATA_TYPE_TRIM = 31;
    int AR_DATA_TYPE_CONTROL = 32;
    int AR_DATA_TYPE_TABLE = 33;
    int AR_DATA_TYPE_COLUMN = 34;
    int AR_DATA_TYPE_PAGE = 35;
    int AR_DATA_TYPE_PAGE_HOLDER = 36;
    int AR_DATA_TYPE_ATTACH_POOL = 37;
    int AR_DATA_TYPE_ULONG = 40;
    int AR_DATA_TYPE_COORDS = 41;
    int AR_DATA_TYPE_VIEW = 42;
    int AR_DATA_TYPE_DISPLAY = 43;
    int AR_DATA_TYPE_MAX_TYPE = 43;
    int AR_DATA_TYPE_VALUE_LIST = 100;

    int AR_SCHEMA_REGULAR = 1;
    int AR_SCHEMA_JOIN = 2;
    int AR_SCHEMA_VIEW = 3;
    int AR_SCHEMA_DIALOG = 4;

    int AR_RETURN_OK = 0;
    int AR_RETURN_WARNING = 1;
    int AR_RETURN_ERROR = 2;

    int AR_FIELD_OPTION_REQUIRED = 1;
    int AR_FIELD_OPTION_OPTIONAL = 2;
    int AR_FIELD_OPTION_SYSTEM = 3;
    int AR_FIELD_OPTION_DISPLAY = 4;

    int AR_FIELD_TYPE_DATA = 1;
    int AR_FIELD_TYPE_ALL = 511;

    int AR_SORT_ASCENDING = 1;
    int AR_SORT_DESCENDING = 2;

    int AR_CORE_ENTRY_ID = 1;
    int AR_CORE_SUBMITTER = 2;
    int AR_CORE_CREATE_DATE = 3;
    int AR_CORE_LAST_MODIFIED_BY = 5;
    int AR_CORE_MODIFIED_DATE = 6;
    int AR_CORE_STATUS = 7;
}
