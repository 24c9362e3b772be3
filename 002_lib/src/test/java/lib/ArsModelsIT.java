/*
 * Integration tests that run Ruby programs through RubyProgram.library and compare each program's
 * result, the value of its last expression, with an expected string. Programs are built by
 * prefixing LOGIN or SAMPLE to a snippet, so ctx and form exist before the snippet runs. The error
 * helper turns a raised exception into a string, which lets several failure cases sit in one Ruby
 * array, joined by newlines and checked with a single assertion. One test also attaches a log4j
 * appender for the duration of a login to capture what the library logs.
 */
package lib;

import static lib.RubyProgram.library;
import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.apache.log4j.Appender;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

/** The ArsModels library (require 'ars_models') against the AR System stand-in and its sample form. */
public class ArsModelsIT {
    /**
     * Binds ctx to a context logged in as Demo on localhost; any snippet that uses ctx must come
     * after this prefix or after SAMPLE, which contains it.
     */
    private static final String LOGIN = "ctx = ArsModels::Context.new(:username => 'Demo', :password => 'demo', :server => 'localhost')\n";
    /**
     * Adds form, the sample form found through ctx, for tests that read fields or convert values.
     */
    static final String SAMPLE = LOGIN + "form = ArsModels::Form.find('ArsModels Sample', :context => ctx)\n";

    /** Ruby: the error's class and message, or "no error". */
    static String error(String ruby) {
        // The semicolons keep the wrapper on one line so it can be an element of an array literal;
        // a snippet that finishes yields 'no error', and one that raises a StandardError yields
        // its class and message.
        return "begin; " + ruby + "; 'no error'; rescue => e; \"#{e.class}: #{e.message}\"; end";
    }

    @Test
    public void contextLogsInAndLogsTheServerMessages() {
        // SimpleLayout writes each event as "LEVEL - message" into this writer, which the final
        // assertion reads whole.
        StringWriter log = new StringWriter();
        Appender appender = new WriterAppender(new SimpleLayout(), log);
        Logger.getLogger("com.norlelio.rb.ArsModels").addAppender(appender);
        try {
            // No :port option is passed here, so the expected ":0" is the port the context reports
            // when none is given.
            assertEquals("Demo@localhost:0", library(LOGIN + "\"#{ctx.username}@#{ctx.server}:#{ctx.port}\""));
        } finally {
            // Removing the appender in finally keeps later tests from writing into this log even
            // when the assertion above fails.
            Logger.getLogger("com.norlelio.rb.ArsModels").removeAppender(appender);
        }
        // Exact equality, including the single line separator, means the login must log exactly
        // one INFO message.
        assertEquals("INFO - ARS NOTE (0): Logged in -- Demo@localhost" + System.lineSeparator(), log.toString());
    }

    @Test
    public void aWrongPasswordRaisesAModelExceptionWithTheServerMessage() {
        // message_number supplies the 623 and interpolating e supplies the server text, so both
        // parts of the exception are checked.
        assertEquals("ArsModels::Exceptions::ModelException: 623 Authentication failed: Demo", library("begin\n"
                + "  ArsModels::Context.new(:username => 'Demo', :password => 'x', :server => 'localhost')\n"
                + "rescue => e\n  \"#{e.class}: #{e.message_number} #{e}\"\nend"));
    }

    @Test
    public void optionsAreCheckedAgainstTheRequiredAndOptionalKeys() {
        // In order, the cases are an unknown option on Context.new, a missing :server, an unknown
        // option on Form.find, and a direct validate_options call with an empty hash.
        assertEquals("ArgumentError: Unknown key(s): :colour for method \"unknown\"\n"
                + "ArgumentError: Missing key(s): :server for method \"unknown\"\n"
                + "ArgumentError: Unknown key(s): :bogus for method \"unknown\"\n"
                // caller[0]: the first frame JRuby keeps (it leaves out those of scripts compiled from .java files)
                + "ArgumentError: Missing key(s): :a for method \"(root)\"", library(LOGIN + "def check(h)\n"
                + "  ArsModels::Base.validate_options(h, :required => [:a])\nend\n["
                + error("ArsModels::Context.new(:username => 'Demo', :server => 'localhost', :colour => 'red')") + ",\n"
                + error("ArsModels::Context.new(:username => 'Demo')") + ",\n"
                + error("ArsModels::Form.find('ArsModels Sample', :context => ctx, :bogus => 1)") + ",\n"
                + error("check({})") + "].join(\"\\n\")"));
    }

    @Test
    public void formFindGivesTheFormWithItsFields() {
        // The sample form has 19 fields; 'Status' resolves to id 7, and form[...] takes either a
        // name or an id.
        assertEquals("ArsModels Sample REGULAR {7=>:asc, 1=>:desc} 19 [1, 2, 3] 7 ArsModels::Fields::EnumField Status"
                + " Short Description CHAR REQUIRED [\"New\", \"Assigned\", \"Fixed\", \"Rejected\", \"Closed\"]",
                library(SAMPLE + "[form.name, form.schema_type, form.sort_fields.inspect, form.field_ids.length, "
                + "form.field_ids.first(3).inspect, form.field_id_for('Status'), form['Status'].class, form[7].name, "
                + "form.field_for(8).name, form[8].datatype, form[8].entrymode, form[7].options.map(&:name).inspect].join(' ')"));
    }

    @Test
    public void theFieldsOptionSelectsFields() {
        // The :fields list mixes ids and a name, and the repeated 1 appears once; 'Status' becomes
        // 7 and the order of first appearance is kept.
        assertEquals("[1, 7, 536870913] [\"Request ID\", \"Status\", \"Character Field\"]", library(SAMPLE
                + "form = ArsModels::Form.find('ArsModels Sample', :context => ctx, :fields => [1, 'Status', 536870913, 1])\n"
                + "\"#{form.field_ids.inspect} #{form.fields.map(&:name).inspect}\""));
    }

    @Test
    public void anUnknownFormIsNil() {
        // A form the server does not know gives nil rather than an exception.
        assertEquals("true", library(LOGIN + "ArsModels::Form.find('No Such Form', :context => ctx).nil?"));
    }

    @Test
    public void aBadFieldIdentifierRaises() {
        // The cases are a Symbol inside :fields, an unknown field name, a Symbol passed to form[],
        // and a Symbol where the form name should be.
        assertEquals("RuntimeError: Invalid field identifier specified 'Symbol: status'\n"
                + "RuntimeError: Could not find field with identifier No Such Field\n"
                + "RuntimeError: Unknown field identifier type.\n"
                + "ArgumentError: Form name must be passed", library(SAMPLE + "["
                + error("ArsModels::Form.find(form.name, :context => ctx, :fields => [:status])") + ",\n"
                + error("ArsModels::Form.find(form.name, :context => ctx, :fields => ['No Such Field'])") + ",\n"
                + error("form[:status]") + ",\n" + error("ArsModels::Form.find(:form, :context => ctx)")
                + "].join(\"\\n\")"));
    }

    @Test
    public void fieldValuesGoToJavaAndBackForEveryDataType() {
        // Each value goes through to_java, is stored with createEntry and read back with getEntry,
        // then goes through to_ruby. Times print as epoch seconds, so '10:11:12' becomes
        // 10*3600+11*60+12 = 36672. The attachment string follows CONTENT;SIZE;PATH, and only the
        // last path component, a.txt, is kept as the name. Diary timestamps are replaced by T so
        // the output does not depend on the time of the run. The last line converts an empty Value
        // for field 536870923 to show how a NULL diary comes back.
        assertEquals("Character Field \"abc\"\nInteger Field 42\nReal Field 2.5\nDecimal Field \"12.34\"\n"
                + "Date Field 2020-02-29\nDate/Time Field 1582971072\nTime Field 36672\n"
                + "Priority #<ArsModels::FieldValues::EnumFieldValue 2, 'High'>\n"
                + "Currency Field [10.5, \"USD\", \"8.40\"]\nAttachment Field [\"a.txt\", 5, \"hello\"]\n"
                + "Diary Field [\"T Demo\\nnote\"]\nAssigned To nil\nNULL diary #<ArsModels::FieldValues::DiaryFieldValue"
                + " @text=nil @history=[]>", library(SAMPLE + "require 'ostruct'\n"
                + "values = {'Character Field' => 'abc', 'Integer Field' => 42, 'Real Field' => 2.5,"
                + " 'Decimal Field' => '12.34', 'Date Field' => '2020-02-29', 'Date/Time Field' => '2020-02-29T10:11:12Z',"
                + " 'Time Field' => '10:11:12', 'Priority' => 'High', 'Currency Field' => {:value => '10.50', :currency => 'USD'},"
                + " 'Attachment Field' => 'aGVsbG8=;5;C:\\\\dir\\\\a.txt', 'Diary Field' => 'note', 'Assigned To' => nil}\n"
                + "entry = com.bmc.arsys.api.Entry.new\n"
                + "values.each {|name, value| entry.put(form.field_id_for(name), ArsModels::FieldValue.to_java(form[name], value)) }\n"
                + "id = ctx.ars_context.createEntry(form.name, entry)\nstored = {}\n"
                + "ctx.ars_context.getEntry(form.name, id, nil).each {|field_id, value| stored[field_id] = value }\n"
                + "to_ruby = lambda {|field_id, value| ArsModels::FieldValue.to_ruby(value, :form => form, :field_id => field_id,"
                + " :entry => OpenStruct.new(:id => id)) }\n"
                + "shown = values.keys.map do |name|\n  v = to_ruby.call(form.field_id_for(name), stored[form.field_id_for(name)])\n"
                + "  \"#{name} #{case v\n    when Time then v.to_i\n    when Date then v\n"
                + "    when ArsModels::FieldValues::CurrencyFieldValue then [v.value, v.currency, v[:EUR]].inspect\n"
                + "    when ArsModels::FieldValues::AttachmentFieldValue then [v.name, v.size, v.content].inspect\n"
                + "    when ArsModels::FieldValues::DiaryFieldValue then v.history.map {|e| e.to_s.sub(e.timestamp.to_s, 'T') }.inspect\n"
                + "    else v.inspect end}\"\nend\n"
                + "(shown << \"NULL diary #{to_ruby.call(536870923, com.bmc.arsys.api.Value.new).inspect}\").join(\"\\n\")"));
    }

    @Test
    public void toJavaTakesEachFormOfAValue() {
        // Groups are separated by " | ". nil and '' both give a NULL data type. All four date
        // forms give the same value, including the string with a time of day. '01:02' is read as
        // hours and minutes, 1*3600+2*60 = 3720, while Time.utc(...1, 2, 3) gives 3723. A Status
        // of 'Closed' gives 4, its index among the five options. A currency without a conversion
        // date shows none. The attachment name comes from the string, the object or the file's
        // base name.
        assertEquals("NULL NULL | 2458909 2458909 2458909 2458909 | 5 7 1582971072 | 3723 60 3720 | 0 2 4 |"
                + " 10.5 USD 1577836800 3.0 EUR none | b.txt a.txt c.txt | x y", library(SAMPLE + "require 'tmpdir'\n"
                + "include ArsModels::FieldValues\nfile = File.join(Dir.tmpdir, 'c.txt')\nFile.open(file, 'w') {|io| io.write('hi') }\n"
                + "j = lambda do |name, value|\n  x = ArsModels::FieldValue.to_java(form[name], value)\n  v = x.getValue\n"
                + "  if v.nil? then x.getDataType\n  elsif v.is_a?(java.util.List) then v.map(&:getText)\n"
                + "  elsif v.respond_to?(:getCurrencyCode)\n"
                + "    [v.getValue, v.getCurrencyCode, v.getConversionDate ? v.getConversionDate.getValue : 'none']\n"
                + "  else v.send([:getDate, :getValue, :getName].find {|m| v.respond_to?(m) } || :to_s) end\nend\n"
                + "[['Integer Field'].product([nil, '']),\n"
                + " ['Date Field'].product([Date.new(2020, 2, 29), 2458909, '2020-02-29', '2020-02-29 10:00:00']),\n"
                + " ['Date/Time Field'].product([Time.at(5), 7, '2020-02-29T10:11:12Z']),\n"
                + " ['Time Field'].product([Time.utc(2000, 1, 1, 1, 2, 3), 60, '01:02']),\n"
                + " ['Priority'].product([EnumFieldValue.new(:id => 0, :value => 'Low'), 2]) + [['Status', 'Closed']],\n"
                + " ['Currency Field'].product([{:value => '10.50', :currency => 'USD', :conversion_date => '2020-01-01T00:00:00Z'},"
                + " CurrencyFieldValue.new(:value => 3, :currency => 'EUR')]),\n"
                + " ['Attachment Field'].product(['aGk=;2;b.txt', AttachmentFieldValue.new(:name => 'a.txt', :size => 2,"
                + " :content => 'hi'), File.new(file)]),\n"
                + " ['Diary Field'].product(['x', DiaryFieldValue.new([], 'y')])\n"
                + "].map {|group| group.map {|name, value| j[name, value] }.flatten.join(' ') }.join(' | ')"));
    }

    @Test
    public void toJavaRejectsValuesItCannotConvert() {
        // The first case passes 7 instead of a field. The rest are name/value pairs run through
        // the to_java lambda, and their messages appear in pair order. A size of '2' is rejected
        // because it is a String, even though its digits match the content length.
        assertEquals("ArgumentError: Invalid FieldValue.to_java argument 7 (Fixnum).\n"
                + "RuntimeError: Invalid date string format 'soon'\nRuntimeError: Invalid date value 'Symbol: today'\n"
                + "RuntimeError: Invalid time string format '10:11'\nRuntimeError: Invalid time value 'Symbol: now'\n"
                + "RuntimeError: Invalid time of day string format 'noon'\nRuntimeError: Invalid time of day value 'Symbol: noon'\n"
                + "RuntimeError: Unable to decode enumeration id for \"Urgent\"\n"
                + "RuntimeError: Unable to decode enumeration id for :high\n"
                + "RuntimeError: Unable to convert Fixnum: 5 into a currency value.\n"
                + "RuntimeError: Invalid conversion date string format 'May'\n"
                + "RuntimeError: Unable to convert the provided string into an attachment value.  Attachment field values"
                + " must be specified using the format: BASE64CONTENT;FILE_SIZE_IN_BYTES;ATTACHMENT_NAME\n"
                + "RuntimeError: Invalid attachment value 'Fixnum: 5'\n"
                + "RuntimeError: Attachment field value cannot have nil content\n"
                + "RuntimeError: Attachment field value has invalid size 'String: 2'\n"
                + "RuntimeError: Unable to convert Fixnum: 5 into a diary entry value.", library(SAMPLE
                + "include ArsModels::FieldValues\nto_java = lambda {|name, value| ArsModels::FieldValue.to_java(form[name], value) }\n(["
                + error("ArsModels::FieldValue.to_java(7, 'x')") + "] +\n"
                + "[['Date Field', 'soon'], ['Date Field', :today], ['Date/Time Field', '10:11'], ['Date/Time Field', :now],"
                + " ['Time Field', 'noon'], ['Time Field', :noon], ['Priority', 'Urgent'], ['Priority', :high],"
                + " ['Currency Field', 5], ['Currency Field', {:value => 1, :currency => 'USD', :conversion_date => 'May'}],"
                + " ['Attachment Field', 'hello'], ['Attachment Field', 5], ['Attachment Field', AttachmentFieldValue.new(:name => 'a')],"
                + " ['Attachment Field', AttachmentFieldValue.new(:name => 'a', :content => 'hi', :size => '2')],"
                + " ['Diary Field', 5]].map {|name, value| " + error("to_java[name, value]") + " }).join(\"\\n\")"));
    }
}
