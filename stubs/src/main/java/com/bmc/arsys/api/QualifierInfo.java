// A stand-in for the AR System Java API: a parsed qualification (see Qualification), tested against entries.
package com.bmc.arsys.api;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class QualifierInfo {
    private final String operator;
    private final Object left;
    private final Object right;

    /**
     * operator AND or OR with two QualifierInfo, NOT with one (left); or a relation (=, !=, <, <=, >, >=, LIKE)
     * between two operands: a field id (Integer) or a literal (String, BigDecimal, or null for $NULL$).
     */
    QualifierInfo(String operator, Object left, Object right) {
        this.operator = operator;
        this.left = left;
        this.right = right;
    }

    boolean matches(Entry entry) {
        switch (operator) {
            case "AND": return ((QualifierInfo) left).matches(entry) && ((QualifierInfo) right).matches(entry);
            case "OR": return ((QualifierInfo) left).matches(entry) || ((QualifierInfo) right).matches(entry);
            case "NOT": return !((QualifierInfo) left).matches(entry);
            default: return holds(operand(left, entry), operand(right, entry));
        }
    }

    private static Object operand(Object operand, Entry entry) {
        if (!(operand instanceof Integer)) return operand;
        Value value = entry.get(operand);
        return value == null ? null : value.key();
    }

    private boolean holds(Object a, Object b) {
        if (a == null || b == null) return operator.equals("=") ? a == b : operator.equals("!=") && a != b;
        if (operator.equals("LIKE")) {
            StringBuilder regex = new StringBuilder();
            for (char c : text(b).toCharArray()) {
                regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
            }
            return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(text(a)).matches();
        }
        int order = order(a, b);
        switch (operator) {
            case "=": return order == 0;
            case "!=": return order != 0;
            case "<": return order < 0;
            case "<=": return order <= 0;
            case ">": return order > 0;
            default: return order >= 0;
        }
    }

    /** The order of two values: NULL (null) first, numbers by number (also against numeric text), else by text. */
    static int order(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof BigDecimal || b instanceof BigDecimal) {
            try {
                return new BigDecimal(text(a)).compareTo(new BigDecimal(text(b)));
            } catch (NumberFormatException e) {
                // compared as text
            }
        }
        return text(a).compareTo(text(b));
    }

    private static String text(Object value) {
        return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
    }
}
