// A stand-in for the AR System Java API: a user's connection to the "server": logs in against the catalog's users,
// answers forms and fields from the catalog, and keeps the entries in the Store (see Catalog and Store).
package com.bmc.arsys.api;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ARServerUser {
    private final String user;
    private final String password;
    private final String authentication;
    private final String server;
    private final int port;
    private int rpcQueue;
    private boolean loggedIn;
    private List<StatusInfo> lastStatus = new ArrayList<StatusInfo>();

    public ARServerUser(String user, String password, String authentication, String locale, String server, int port) {
        this.user = user;
        this.password = password;
        this.authentication = authentication;
        this.server = server;
        this.port = port;
    }

    public String getUser() { return user; }
    public String getPassword() { return password; }
    public String getAuthentication() { return authentication; }
    public String getServer() { return server; }
    public int getPort() { return port; }
    public int getRpcQueue() { return rpcQueue; }

    public void usePrivateRpcQueue(int rpcQueue) throws ARException { this.rpcQueue = rpcQueue; }

    /** The messages of the last call (empty when it gave none). */
    public List<StatusInfo> getLastStatus() { return lastStatus; }

    /**
     * Checks the password against Catalog.USERS in this stub; the real API authenticates with the
     * AR System server.
     */
    public void login() throws ARException {
        lastStatus = new ArrayList<StatusInfo>();
        if (user == null || !String.valueOf(password).equals(Catalog.USERS.get(user))) {
            throw fail(623, "Authentication failed", user);
        }
        loggedIn = true;
        lastStatus.add(new StatusInfo(Constants.AR_RETURN_OK, 0, "Logged in", user + "@" + server));
    }

    public Form getForm(String formName) throws ARException {
        begin();
        return form(formName);
    }

    public List<Field> getListFieldObjects(String formName, int fieldType) throws ARException {
        begin();
        Form form = form(formName);
        return new ArrayList<Field>((fieldType & Constants.AR_FIELD_TYPE_DATA) == 0 ? new ArrayList<Field>() : form.fields);
    }

    /** The entry's values of the given fields (all the form's fields when none are given). */
    public Entry getEntry(String formName, String entryId, int[] fieldIds) throws ARException {
        begin();
        Form form = form(formName);
        return copy(stored(new Store(formName), entryId), ids(form, fieldIds));
    }

    /** The qualification parsed for the form; null for none (all entries). */
    public QualifierInfo parseQualification(String formName, String qualification) throws ARException {
        begin();
        Form form = form(formName);
        if (qualification == null || qualification.trim().isEmpty()) return null;
        try {
            return Qualification.parse(form, qualification);
        } catch (ARException e) {
            lastStatus = e.getLastStatus();
            throw e;
        }
    }

    /**
     * The entries that match (all when qualification is null), sorted (by field 1 when sortList is null or empty),
     * from number firstRetrieve on, at most maxRetrieve of them (0: all); nMatches (if given) gets the match count.
     */
    public List<Entry> getListEntryObjects(String formName, QualifierInfo qualification, int firstRetrieve,
            int maxRetrieve, List<SortInfo> sortList, int[] fieldIds, boolean useLocale, OutputInteger nMatches)
            throws ARException {
        begin();
        int[] ids = ids(form(formName), fieldIds);
        List<Entry> matches = new ArrayList<Entry>();
        for (Entry entry : new Store(formName).entries.values()) {
            if (qualification == null || qualification.matches(entry)) matches.add(entry);
        }
        final List<SortInfo> sorts = sortList == null || sortList.isEmpty()
                ? Collections.singletonList(new SortInfo(Constants.AR_CORE_ENTRY_ID, Constants.AR_SORT_ASCENDING))
                : sortList;
        Collections.sort(matches, new Comparator<Entry>() {
            public int compare(Entry a, Entry b) {
                for (SortInfo sort : sorts) {
                    int order = QualifierInfo.order(key(a, sort.getFieldID()), key(b, sort.getFieldID()));
                    if (order != 0) return sort.getSortOrder() == Constants.AR_SORT_DESCENDING ? -order : order;
                }
                return 0;
            }
        });
        if (nMatches != null) nMatches.value = matches.size();
        List<Entry> result = new ArrayList<Entry>();
        for (int i = firstRetrieve; i < matches.size() && (maxRetrieve <= 0 || result.size() < maxRetrieve); i++) {
            result.add(copy(matches.get(i), ids));
        }
        return result;
    }

    /** Stores a new entry; the server sets its core fields. Returns its entry id (field 1). */
    public String createEntry(String formName, Entry entry) throws ARException {
        begin();
        Form form = form(formName);
        Store store = new Store(formName);
        Timestamp now = Timestamp.now();
        Entry stored = new Entry();
        merge(form, stored, entry, now);
        String entryId = String.format("%015d", ++store.lastId);
        stored.setEntryId(entryId);
        core(form, stored, Constants.AR_CORE_ENTRY_ID, new Value(entryId));
        if (!stored.containsKey(Constants.AR_CORE_SUBMITTER)) core(form, stored, Constants.AR_CORE_SUBMITTER, new Value(user));
        core(form, stored, Constants.AR_CORE_CREATE_DATE, new Value(now));
        Field status = form.field(Constants.AR_CORE_STATUS);
        if (!stored.containsKey(Constants.AR_CORE_STATUS) && status != null && status.getFieldLimit() != null) {
            stored.put(Constants.AR_CORE_STATUS, new Value(DataType.ENUM, 0));
        }
        modified(form, stored, now);
        store.entries.put(entryId, stored);
        store.save();
        return entryId;
    }

    /** Stores the given values into the entry (a diary field gets its text appended). */
    public void setEntry(String formName, String entryId, Entry entry, Timestamp getTime, int nOption)
            throws ARException {
        begin();
        Form form = form(formName);
        Store store = new Store(formName);
        Entry stored = stored(store, entryId);
        Timestamp now = Timestamp.now();
        merge(form, stored, entry, now);
        core(form, stored, Constants.AR_CORE_ENTRY_ID, new Value(entryId));
        modified(form, stored, now);
        store.save();
    }

    public void deleteEntry(String formName, String entryId, int deleteOption) throws ARException {
        begin();
        form(formName);
        Store store = new Store(formName);
        stored(store, entryId);
        store.entries.remove(entryId);
        store.save();
    }

    /** The content of the entry's attachment field; null when it holds none. */
    public byte[] getEntryBlob(String formName, String entryId, int fieldId) throws ARException {
        begin();
        field(form(formName), fieldId);
        Value value = stored(new Store(formName), entryId).get(fieldId);
        return value != null && value.getValue() instanceof AttachmentValue ? ((AttachmentValue) value.getValue()).content : null;
    }

    /** Each call logs in first if need be, and starts with no messages. */
    private void begin() throws ARException {
        if (!loggedIn) login();
        lastStatus = new ArrayList<StatusInfo>();
    }

    private ARException fail(long messageNum, String messageText, Object appendedText) {
        ARException error = ARException.error(messageNum, messageText, appendedText);
        lastStatus = error.getLastStatus();
        return error;
    }

    private Form form(String formName) throws ARException {
        Form form = Catalog.FORMS.get(formName);
        if (form == null) throw fail(303, "Form does not exist on server", formName);
        return form;
    }

    private Field field(Form form, int fieldId) throws ARException {
        Field field = form.field(fieldId);
        if (field == null) throw fail(314, "Field does not exist on current form", fieldId);
        return field;
    }

    /** The given field ids, each checked; all the form's field ids when none are given. */
    private int[] ids(Form form, int[] fieldIds) throws ARException {
        if (fieldIds != null && fieldIds.length > 0) {
            for (int fieldId : fieldIds) field(form, fieldId);
            return fieldIds;
        }
        int[] all = new int[form.fields.size()];
        for (int i = 0; i < all.length; i++) all[i] = form.fields.get(i).getFieldID();
        return all;
    }

    private Entry stored(Store store, String entryId) throws ARException {
        Entry entry = store.entries.get(entryId);
        if (entry == null) throw fail(302, "Entry does not exist in database", entryId);
        return entry;
    }

    /** The entry with the values of the given fields, a NULL value for each one it has none of. */
    private static Entry copy(Entry stored, int[] fieldIds) {
        Entry entry = new Entry();
        entry.setEntryId(stored.getEntryId());
        for (int fieldId : fieldIds) {
            Value value = stored.get(fieldId);
            entry.put(fieldId, value == null ? new Value() : value);
        }
        return entry;
    }

    private static Object key(Entry entry, int fieldId) {
        Value value = entry.get(fieldId);
        return value == null ? null : value.key();
    }

    private static void core(Form form, Entry stored, int fieldId, Value value) {
        if (form.field(fieldId) != null) stored.put(fieldId, value);
    }

    private void modified(Form form, Entry stored, Timestamp now) {
        core(form, stored, Constants.AR_CORE_LAST_MODIFIED_BY, new Value(user));
        core(form, stored, Constants.AR_CORE_MODIFIED_DATE, new Value(now));
    }

    /** Puts the given values into the stored entry, as the fields' types keep them; a NULL value empties a field. */
    private void merge(Form form, Entry stored, Entry given, Timestamp now) throws ARException {
        for (Map.Entry<?, ?> item : given.entrySet()) {
            int fieldId = ((Number) item.getKey()).intValue(); // JRuby puts Long keys
            Field field = field(form, fieldId);
            Value value = item.getValue() == null ? new Value() : stored(field, (Value) item.getValue(), stored.get(fieldId), now);
            if (value.getDataType() == DataType.NULL) stored.remove(fieldId);
            else stored.put(fieldId, value);
        }
    }

    /** The value as the server stores it in the field. */
    private Value stored(Field field, Value value, Value old, Timestamp now) {
        switch (field.getDataType()) {
            case Constants.AR_DATA_TYPE_ENUM:
                return value.getDataType() == DataType.INTEGER ? new Value(DataType.ENUM, value.getValue()) : value;
            case Constants.AR_DATA_TYPE_DIARY:
                if (!(value.getValue() instanceof DiaryListValue)) return value;
                DiaryListValue diary = new DiaryListValue();
                if (old != null) diary.addAll((DiaryListValue) old.getValue());
                for (Object added : (DiaryListValue) value.getValue()) {
                    DiaryItem item = added instanceof DiaryItem ? (DiaryItem) added : new DiaryItem(String.valueOf(added), null, null);
                    diary.add(item.getUser() == null ? new DiaryItem(item.getText(), user, now) : item);
                }
                return new Value(diary);
            case Constants.AR_DATA_TYPE_CURRENCY:
                if (!(value.getValue() instanceof CurrencyValue)) return value;
                CurrencyValue currency = (CurrencyValue) value.getValue();
                List<FuncCurrencyInfo> functional = new ArrayList<FuncCurrencyInfo>();
                BigDecimal rate = Catalog.CURRENCIES.get(currency.getCurrencyCode());
                for (Map.Entry<String, BigDecimal> to : Catalog.CURRENCIES.entrySet()) {
                    if (rate != null) functional.add(new FuncCurrencyInfo(currency.getValue().multiply(to.getValue())
                            .divide(rate, 2, RoundingMode.HALF_UP), to.getKey()));
                }
                return new Value(new CurrencyValue(currency.getValue(), currency.getCurrencyCode(),
                        currency.getConversionDate() == null ? now : currency.getConversionDate(), functional));
            default:
                return value;
        }
    }
}
