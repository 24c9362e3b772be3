// A stand-in for the AR System Java API: the parser of qualifications in the AR System syntax, e.g.
//   'Status' = "New" AND ('Short Description' LIKE "%disk%" OR '536870914' >= 5) AND NOT 'Assigned To' = $NULL$
// Fields by 'name' or 'id'; "text" ("" inside for a quote), numbers, $NULL$; =, !=, <, <=, >, >=, LIKE (% and _);
// AND, OR, NOT, parentheses. An ENUM field compared with a text compares with the number of the item of that name,
// a date or time field with the date or time the text gives.
package com.bmc.arsys.api;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Qualification {
    private static final Pattern TOKEN = Pattern.compile(
            "\\s*('(?:[^']|'')*'|\"(?:[^\"]|\"\")*\"|\\$NULL\\$|-?\\d+(?:\\.\\d+)?|!=|<=|>=|[=<>()]|[A-Za-z]+)\\s*");
    private static final long JULIAN_DAY_1970 = 2440588;
    private static final List<String> RELATIONS = Arrays.asList("=", "!=", "<", "<=", ">", ">=", "LIKE");
    private final Form form;
    private final String text;
    private final List<String> tokens = new ArrayList<String>();
    private int next;

    private Qualification(Form form, String text) throws ARException {
        this.form = form;
        this.text = text;
        Matcher token = TOKEN.matcher(text);
        for (int at = 0; at < text.length(); at = token.end()) {
            if (!token.region(at, text.length()).lookingAt()) throw syntax();
            tokens.add(token.group(1));
        }
    }

    static QualifierInfo parse(Form form, String text) throws ARException {
        Qualification qualification = new Qualification(form, text);
        QualifierInfo result = qualification.or();
        if (qualification.next < qualification.tokens.size()) throw qualification.syntax();
        return result;
    }

    private QualifierInfo or() throws ARException {
        QualifierInfo result = and();
        while (accept("OR")) result = new QualifierInfo("OR", result, and());
        return result;
    }

    private QualifierInfo and() throws ARException {
        QualifierInfo result = unary();
        while (accept("AND")) result = new QualifierInfo("AND", result, unary());
        return result;
    }

    private QualifierInfo unary() throws ARException {
        if (accept("NOT")) return new QualifierInfo("NOT", unary(), null);
        if (accept("(")) {
            QualifierInfo result = or();
            if (!accept(")")) throw syntax();
            return result;
        }
        Object left = operand();
        String relation = take().toUpperCase();
        if (!RELATIONS.contains(relation)) throw syntax();
        Object right = operand();
        return new QualifierInfo(relation, item(left, right), item(right, left));
    }

    /**
     * The operand; the item number instead of a text compared with an ENUM field, and the value (as Value.key gives
     * it) of a text compared with a date or time field: TIME "2024-02-29 13:30:00" or "2024-02-29" (local time),
     * DATE "2024-02-29", TIME_OF_DAY "13:30:00".
     */
    private Object item(Object operand, Object other) throws ARException {
        Field field = other instanceof Integer ? form.field((Integer) other) : null;
        if (!(operand instanceof String) || field == null) return operand;
        int type = field.getDataType();
        if (type == Constants.AR_DATA_TYPE_TIME || type == Constants.AR_DATA_TYPE_DATE
                || type == Constants.AR_DATA_TYPE_TIME_OF_DAY) return moment(type, (String) operand);
        if (field.getFieldLimit() == null) return operand;
        for (EnumItem item : field.getFieldLimit().getValues()) {
            if (item.getEnumItemName().equals(operand)) return BigDecimal.valueOf(item.getEnumItemNumber());
        }
        throw ARException.error(1587, "Not a selection value of field " + field.getName() + " in qualification", operand);
    }

    private BigDecimal moment(int type, String text) throws ARException {
        SimpleDateFormat format = new SimpleDateFormat(type == Constants.AR_DATA_TYPE_TIME_OF_DAY ? "HH:mm:ss"
                : type == Constants.AR_DATA_TYPE_TIME && text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
        format.setLenient(false);
        if (type != Constants.AR_DATA_TYPE_TIME) format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            long seconds = format.parse(text).getTime() / 1000;
            return BigDecimal.valueOf(type == Constants.AR_DATA_TYPE_DATE ? seconds / 86400 + JULIAN_DAY_1970 : seconds);
        } catch (ParseException e) {
            throw ARException.error(1587, "Not a date or time in qualification", text);
        }
    }

    /** A field id (Integer), a text, a number (BigDecimal) or null ($NULL$). */
    private Object operand() throws ARException {
        String token = take();
        if (token.startsWith("'")) {
            String name = token.substring(1, token.length() - 1).replace("''", "'");
            for (Field field : form.fields) if (field.getName().equals(name)) return field.getFieldID();
            if (name.matches("\\d+") && form.field(Integer.parseInt(name)) != null) return Integer.valueOf(name);
            throw ARException.error(314, "Field does not exist on current form", name);
        }
        if (token.startsWith("\"")) return token.substring(1, token.length() - 1).replace("\"\"", "\"");
        if (token.equals("$NULL$")) return null;
        try {
            return new BigDecimal(token);
        } catch (NumberFormatException e) {
            throw syntax();
        }
    }

    private boolean accept(String token) {
        if (next >= tokens.size() || !tokens.get(next).equalsIgnoreCase(token)) return false;
        next++;
        return true;
    }

    private String take() throws ARException {
        if (next >= tokens.size()) throw syntax();
        return tokens.get(next++);
    }

    private ARException syntax() {
        return ARException.error(1587, "Syntax error in qualification", text);
    }
}
