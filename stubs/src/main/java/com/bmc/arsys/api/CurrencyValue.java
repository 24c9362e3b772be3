// A stand-in for the AR System Java API: an amount in a currency, with its conversion date and functional values.
package com.bmc.arsys.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CurrencyValue implements Serializable {
    private final BigDecimal value;
    private final String currencyCode;
    private final Timestamp conversionDate;
    private final List<FuncCurrencyInfo> funcCurrencyList;

    /** The amount as text; the conversion date may be null. */
    public CurrencyValue(String value, String currencyCode, Timestamp conversionDate, List<FuncCurrencyInfo> funcList) {
        this(new BigDecimal(value), currencyCode, conversionDate, funcList);
    }

    CurrencyValue(BigDecimal value, String currencyCode, Timestamp conversionDate, List<FuncCurrencyInfo> funcList) {
        this.value = value;
        this.currencyCode = currencyCode;
        this.conversionDate = conversionDate;
        this.funcCurrencyList = new ArrayList<FuncCurrencyInfo>(funcList);
    }

    public BigDecimal getValue() { return value; }
    public String getCurrencyCode() { return currencyCode; }
    public Timestamp getConversionDate() { return conversionDate; }
    public List<FuncCurrencyInfo> getFuncCurrencyList() { return funcCurrencyList; }
}
