// A stand-in for the AR System Java API: a currency value converted into one of the functional currencies.
package com.bmc.arsys.api;

import java.io.Serializable;
import java.math.BigDecimal;

public class FuncCurrencyInfo implements Serializable {
    private final BigDecimal value;
    private final String currencyCode;

    FuncCurrencyInfo(BigDecimal value, String currencyCode) {
        this.value = value;
        this.currencyCode = currencyCode;
    }

    public BigDecimal getValue() { return value; }
    public String getCurrencyCode() { return currencyCode; }
}
