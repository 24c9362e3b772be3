/*
 * Integration tests that create, find, list, update and delete entries by evaluating Ruby scripts
 * through RubyProgram.library, each on a fresh runtime, and comparing the joined text that each
 * script returns. Every script starts with SAMPLE, which adds two helpers: make, which creates an
 * entry with fixed Submitter, Status and Short Description, and texts, which renders entries as
 * description:integer pairs. Entries persist in the folder named by the arsystem.stub.data system
 * property, so the class points it at a new temporary folder before the first test and removes
 * that folder after the last. Because tests in the class share that folder, each test selects its
 * own entries by a distinct Short Description.
 */
package lib;

import static lib.ArsModelsIT.error;
import static lib.RubyProgram.library;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** ArsModels::Entry through the entry verbs of ArsModels::Form, against the stand-in's sample form. */
public class EntryIT {
    /**
     * Holds the property's value from before this class ran, or null when it was unset, so the
     * after-class step can restore or clear it.
     */
    private static String data;
    /**
     * The form these lambdas use comes from ArsModelsIT.SAMPLE. make merges the given values over
     * its defaults, so a Status or Submitter passed in overrides them. texts joins with spaces, so
     * two entries 'Listed' with Integer Field 2 and 3 give 'Listed:2 Listed:3'.
     */
    private static final String SAMPLE = ArsModelsIT.SAMPLE
            + "make = lambda {|text, values| form.create_entry!(:field_values => {'Submitter' => 'Demo', 'Status' => 'New',"
            + " 'Short Description' => text}.merge(values)) }\n"
            + "texts = lambda {|entries| entries.map {|e| \"#{e['Short Description']}:#{e['Integer Field']}\" }.join(' ') }\n";

    /**
     * Runs once before any test, so every entry created here lands in an empty folder instead of
     * the one the property named before.
     */
    @BeforeClass
    public static void storeEntriesInATemporaryFolder() throws Exception {
        // Read before it is overwritten on the next line, otherwise the original value could not
        // be put back.
        data = System.getProperty("arsystem.stub.data");
        System.setProperty("arsystem.stub.data", Files.createTempDirectory("entry-it").toString());
    }

    @AfterClass
    public static void restoreTheStoreFolder() {
        // Files are deleted first because File.delete fails on a directory that still has
        // contents.
        for (File file : new File(System.getProperty("arsystem.stub.data")).listFiles()) file.delete();
        new File(System.getProperty("arsystem.stub.data")).delete();
        // System.setProperty rejects a null value, so an originally unset property has to be
        // cleared instead.
        if (data == null) System.clearProperty("arsystem.stub.data");
        else System.setProperty("arsystem.stub.data", data);
    }

    @Test
    public void createEntryStoresAValueOfEachDataTypeThatReadsBackEqual() {
        // The expected text is built up value by value. First comes true when the new id is
        // fifteen digits and matches the found entry. Then the Date/Time value as epoch seconds
        // and the Time value formatted in UTC. Next the currency as value, code and conversion
        // seconds, and the attachment as name, size and content. Then the diary's item texts.
        // Last, the check that field 8 reads the same through field_values as through [].
        assertEquals("true Demo New chars 42 2.5 12.34 2024-02-29 1709212455 13:14:15 High"
                + " [9.99, \"USD\", 1709164800] [\"a.txt\", 5, \"hello\"] [\"diary text\"] true", library(SAMPLE
                + "include ArsModels::FieldValues\n"
                + "created = make.call('Typed', 'Character Field' => 'chars', 'Integer Field' => 42, 'Real Field' => 2.5,"
                + " 'Decimal Field' => '12.34', 'Date Field' => '2024-02-29', 'Date/Time Field' => '2024-02-29T13:14:15Z',"
                + " 'Time Field' => '13:14:15', 'Priority' => 'High', 'Currency Field' => {:value => '9.99', :currency => 'USD',"
                + " :conversion_date => '2024-02-29T00:00:00Z'}, 'Attachment Field' => AttachmentFieldValue.new(:name => 'a.txt',"
                + " :size => 5, :content => 'hello'), 'Diary Field' => 'diary text')\n"
                + "e = form.find_entry(created.id)\nc = e['Currency Field']\na = e['Attachment Field']\n"
                + "[created.id =~ /^\\d{15}$/ && e.id == created.id, e['Submitter'], e['Status'].value,"
                + " e['Character Field'], e['Integer Field'], e['Real Field'], e['Decimal Field'], e['Date Field'],"
                + " e['Date/Time Field'].to_i, e['Time Field'].utc.strftime('%H:%M:%S'), e['Priority'].value,"
                + " [c.value, c.currency, c.conversion_date.to_i].inspect, [a.name, a.size, a.content].inspect,"
                + " e['Diary Field'].history.map(&:text).inspect, e.field_values[8] == e[8]].join(' ')"));
    }

    @Test
    public void findEntryGivesTheEntryWithTheChosenFields() {
        // Only field 1 and 'Short Description' are fetched. The keys [1, 8] show that the name
        // resolves to id 8, and Integer Field reads nil even though it was stored as 1.
        assertEquals("Found [1, 8] nil", library(SAMPLE + "id = make.call('Found', 'Integer Field' => 1).id\n"
                + "e = form.find_entry(id, :fields => [1, 'Short Description'])\n"
                + "[e['Short Description'], e.field_values.keys.sort.inspect, e['Integer Field'].inspect].join(' ')"));
    }

    @Test
    public void findEntriesTakesConditionsInTheFormsSortOrder() {
        // Entries 1, 2 and 3 are created, and the AND condition keeps 2 and 3. They come back as 3
        // then 2, which is the form's sort order, not creation order. :first returns one entry, so
        // it is wrapped in an array for texts. A condition that matches nothing gives an empty
        // array, not nil.
        assertEquals("Listed:3 Listed:2|Listed:3|[]", library(SAMPLE
                + "[1, 2, 3].each {|n| make.call('Listed', 'Integer Field' => n) }\n"
                + "[texts[form.find_entries(:all, :conditions => \"'Short Description' = \\\"Listed\\\" AND 'Integer Field' > 1\")],"
                + " texts[[form.find_entries(:first, :conditions => \"'Short Description' = \\\"Listed\\\"\")]],"
                + " form.find_entries(:all, :conditions => \"'Short Description' = \\\"Nothing\\\"\").inspect].join('|')"));
    }

    @Test
    public void updateEntryChangesTheGivenValues() {
        // Character Field is left out of the update, so it keeps 'chars'. update_entry! returns
        // the entry already showing Status Fixed.
        assertEquals("Updated:5 Fixed chars", library(SAMPLE
                + "id = make.call('Update', 'Integer Field' => 1, 'Character Field' => 'chars').id\n"
                + "e = form.update_entry!(id, :field_values => {'Short Description' => 'Updated', 'Integer Field' => 5,"
                + " 'Status' => 'Fixed'})\n[texts[[form.find_entry(id)]], e['Status'].value, e['Character Field']].join(' ')"));
    }

    @Test
    public void updateEntriesChangesEveryMatchingEntry() {
        // update_entries! returns only the two changed entries. The OR search then shows Other
        // still at 1, and it lists all three in the form's sort order.
        assertEquals("Many:9 Many:9|Other:1 Many:9 Many:9", library(SAMPLE
                + "['Many', 'Many', 'Other'].each {|text| make.call(text, 'Integer Field' => 1) }\n"
                + "updated = form.update_entries!(:all, :conditions => \"'Short Description' = \\\"Many\\\"\","
                + " :field_values => {'Integer Field' => 9})\n"
                + "[texts[updated], texts[form.find_entries(:all, :conditions => \"'Short Description' = \\\"Many\\\""
                + " OR 'Short Description' = \\\"Other\\\"\")]].join('|')"));
    }

    @Test
    public void deleteEntryRemovesTheEntry() {
        // delete_entry! answers with the deleted id, and a later find_entry gives nil rather than
        // raising.
        assertEquals("true nil", library(SAMPLE + "id = make.call('Deleted', {}).id\n"
                + "[form.delete_entry!(id) == id, form.find_entry(id).inspect].join(' ')"));
    }

    @Test
    public void deleteEntriesRemovesEveryMatchingEntry() {
        // delete_entries! returns the removed entries, two here, and only Kept stays findable.
        assertEquals("2 Kept:0", library(SAMPLE + "['Gone', 'Gone', 'Kept'].each {|text| make.call(text, 'Integer Field' => 0) }\n"
                + "[form.delete_entries!(:all, :conditions => \"'Short Description' = \\\"Gone\\\"\").length,"
                + " texts[form.find_entries(:all, :conditions => \"'Short Description' = \\\"Gone\\\" OR"
                + " 'Short Description' = \\\"Kept\\\"\")]].join(' ')"));
    }

    @Test
    public void aMissingEntryIsNilToFindAndAModelErrorToChange() {
        // For an id that was never created, find_entry yields nil, while both changing verbs raise
        // ModelException with message number 302. Each verb sits in its own lambda and rescue, so
        // the first raise does not skip the second.
        assertEquals("nil\nArsModels::Exceptions::ModelException: 302 Entry does not exist in database: 000000000000999\n"
                + "ArsModels::Exceptions::ModelException: 302 Entry does not exist in database: 000000000000999",
                library(SAMPLE + "missing = '000000000000999'\n[form.find_entry(missing).inspect, *[\n"
                + "lambda { form.update_entry!(missing, :field_values => {'Integer Field' => 1}) },\n"
                + "lambda { form.delete_entry!(missing) }].map {|verb| begin; verb.call; rescue => e;"
                + " \"#{e.class}: #{e.message_number} #{e}\"; end }].join(\"\\n\")"));
    }

    @Test
    public void badOptionsAndFieldsRaise() {
        // The expected lines cover four cases in order: an unknown option key, create_entry!
        // without :field_values, a :form option passed to a form's own verb, and a field name that
        // the form lacks.
        assertEquals("ArgumentError: Unknown key(s): :bogus for method \"unknown\"\n"
                + "ArgumentError: Missing key(s): :field_values for method \"unknown\"\n"
                + "ArgumentError: ArsForm can't delegate the :form parameter.\n"
                + "RuntimeError: Could not find field with identifier No Such Field", library(SAMPLE + "[\n"
                + error("form.find_entries(:all, :bogus => 1)") + ",\n" + error("form.create_entry!") + ",\n"
                + error("form.find_entry('1', :form => form)") + ",\n"
                + error("form.find_entries(:all, :fields => ['No Such Field'])") + "].join(\"\\n\")"));
    }

    @Test
    public void aBadValueForAFieldTypeRaisesAndStoresNothing() {
        // An unparsable date and an unknown Priority name both raise, and the final search for
        // 'Bad' returning [] shows that neither failed call stored an entry.
        assertEquals("RuntimeError: Invalid date string format 'soon'\n"
                + "RuntimeError: Unable to decode enumeration id for \"Urgent\"\n[]", library(SAMPLE + "[\n"
                + error("make.call('Bad', 'Date Field' => 'soon')") + ",\n"
                + error("make.call('Bad', 'Priority' => 'Urgent')") + ",\n"
                + "form.find_entries(:all, :conditions => \"'Short Description' = \\\"Bad\\\"\").inspect].join(\"\\n\")"));
    }
}
