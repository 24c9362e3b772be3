// A stand-in for the AR System Java API: the catalog (users, currencies, forms and their fields), read from the
// resource /arsystem-catalog.txt (its format is described at its top).
package com.bmc.arsys.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalog {
    static final Map<String, String> USERS = new HashMap<String, String>();
    static final Map<String, BigDecimal> CURRENCIES = new LinkedHashMap<String, BigDecimal>();
    static final Map<String, Form> FORMS = new HashMap<String, Form>();

    static {
        try {
            load();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Catalog() {}

    private static void load() throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(
                Catalog.class.getResourceAsStream("/arsystem-catalog.txt"), "UTF-8"));
        Form form = null;
        for (String line; (line = in.readLine()) != null; ) {
            String[] part = line.split("\\|", -1);
            switch (part[0]) {
                case "user": USERS.put(part[1], part[2]); break;
                case "currency": CURRENCIES.put(part[1], new BigDecimal(part[2])); break;
                case "form": form = new Form(part[1], code("AR_SCHEMA_", part[2])); FORMS.put(part[1], form); break;
                case "sort": form.sortInfo.add(new SortInfo(Integer.parseInt(part[1]), code("AR_SORT_", part[2]))); break;
                case "field":
                    List<EnumItem> items = new ArrayList<EnumItem>();
                    // Selection items get the numbers 0, 1, 2 and so on in the order the line
                    // lists them, so this stub cannot give an item its own custom number as a
                    // server-defined selection field can.
                    for (int i = 5; i < part.length; i++) items.add(new EnumItem(part[i], i - 5));
                    form.fields.add(new Field(Integer.parseInt(part[1]), part[2], code("AR_DATA_TYPE_", part[3]),
                            code("AR_FIELD_OPTION_", part[4]), items.isEmpty() ? null : new SelectionFieldLimit(items)));
                    break;
                default:
                    if (!line.trim().isEmpty() && !line.startsWith("#")) throw new IOException("Catalog line: " + line);
            }
        }
        in.close();
    }

    /** The value of Constants.PREFIX + name. */
    private static int code(String prefix, String name) throws IOException {
        try {
            return Constants.class.getField(prefix + name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IOException("Catalog: no Constants." + prefix + name);
        }
    }
}
