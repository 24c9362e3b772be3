/*
 * Defines class FieldValue under module ArsModels, a subclass of Base, with two class methods that
 * convert field values in both directions. to_java takes a field and a Ruby value and builds a
 * value object chosen by the field's data type string. to_ruby takes such an object and returns a
 * plain Ruby value or one of the ArsModels::FieldValues wrappers, picked through a lookup in
 * Constants::FIELD_DATA_TYPES. Loading runs in a fixed order: load sets the root scope, __file__
 * enters the module, the module body creates or reopens the class, and the class body installs
 * three regex constants and both methods. Both methods keep their locals in one dynamic-scope
 * array and overwrite some slots in place, so later steps read the converted value. Bad input is
 * reported by raising messages assembled from the string table that the constructor fills.
 */
package lib.ars_models;

import org.jruby.Ruby;
import org.jruby.RubyArray;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Holds the string table, regexes, call sites and scopes for one script; every static method
 * receives the instance as self and reads its cached pieces through the inherited getters.
 */
public class field_value extends AbstractScript {
    /**
     * Reports the given line of the script's file to the thread context so error positions point
     * into that file.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models/field_value.rb", line);
    }

    /**
     * Fills the per-script caches that every static method below indexes by number, so this must
     * run before load.
     */
    public field_value() {
        this.filename = "lib/ars_models/field_value.rb";
        // Call sites, constants, regexes and scopes are cached here and reused on every call of
        // the converters, keyed by the indices used throughout the file.
        this.runtimeCache = new RuntimeCache();
        // The descriptor sets up the call-site table in order; each getCallSite(n) below refers to
        // a position in it, so inserting or removing an entry shifts every later index.
        this.initFromDescriptor("require\uFFFFF\uFFFFrequire\uFFFFF\uFFFFattr_reader\uFFFFF\uFFFFis_a?\uFFFFN\uFFFFraise\uFFFFF\uFFFFnew\uFFFFN\uFFFFname\uFFFFN\uFFFFclass\uFFFFN\uFFFFnil?\uFFFFN\uFFFF==\uFFFFN\uFFFFnew\uFFFFN\uFFFFValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFdatatype\uFFFFN\uFFFF===\uFFFFN\uFFFFnew\uFFFFN\uFFFFValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFto_s\uFFFFN\uFFFF===\uFFFFN\uFFFFnew\uFFFFN\uFFFFValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFto_s\uFFFFN\uFFFFDataType\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFF===\uFFFFN\uFFFFnew\uFFFFN\uFFFFValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFto_s\uFFFFN\uFFFFDataType\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFF===\uFFFFN\uFFFFnew\uFFFFN\uFFFFValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFto_s\uFFFFN\uFFFFDataType\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFF===\uFFFFN\uFFFFnil?\uFFFFN\uFFFFbuildCurrencyValue\uFFFFN\uFFFFars_field\uFFFFN\uFFFF===\uFFFFN\uFFFFnew\uFFFFN\uFFFF===\uFFFFN\uFFFFraise\uFFFFF\uFFFFclass\uFFFFN\uFFFFto_s\uFFFFN\uFFFFnil?\uFFFFN\uFFFFconversion_date\uFFFFN\uFFFF==\uFFFFN\uFFFFconversion_date\uFFFFN\uFFFF=~\uFFFFN\uFFFFconversion_date\uFFFFN\uFFFFraise\uFFFFF\uFFFFconversion_date\uFFFFN\uFFFFparse\uFFFFN\uFFFFconversion_date\uFFFFN\uFFFFnew\uFFFFN\uFFFFTimestamp\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFto_i\uFFFFN\uFFFFnew\uFFFFN\uFFFFCurrencyValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFto_s\uFFFFN\uFFFFvalue\uFFFFN\uFFFFcurrency\uFFFFN\uFFFFnew\uFFFFN\uFFFFValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFF===\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFraise\uFFFFF\uFFFFsplit\uFFFFN\uFFFFnew\uFFFFN\uFFFFto_i\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFnew\uFFFFN\uFFFFbasename\uFFFFN\uFFFFpath\uFFFFN\uFFFFopen\uFFFFF\uFFFFpath\uFFFFN\uFFFFread\uFFFFN\uFFFFsize\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFraise\uFFFFF\uFFFFclass\uFFFFN\uFFFFnil?\uFFFFN\uFFFFcontent\uFFFFN\uFFFFraise\uFFFFF\uFFFFnil?\uFFFFN\uFFFFsize\uFFFFN\uFFFF!\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFsize\uFFFFN\uFFFFraise\uFFFFF\uFFFFclass\uFFFFN\uFFFFsize\uFFFFN\uFFFFsize\uFFFFN\uFFFFnil?\uFFFFN\uFFFFname\uFFFFN\uFFFF==\uFFFFN\uFFFFname\uFFFFN\uFFFFnew\uFFFFN\uFFFFValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFnew\uFFFFN\uFFFFAttachmentValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFname\uFFFFN\uFFFFto_java_bytes\uFFFFN\uFFFFcontent\uFFFFN\uFFFFnew\uFFFFN\uFFFFValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFF===\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFget_option\uFFFFN\uFFFFid\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFget_option\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFget_option\uFFFFN\uFFFFclass\uFFFFN\uFFFFto_s\uFFFFN\uFFFFnil?\uFFFFN\uFFFFraise\uFFFFF\uFFFFinspect\uFFFFN\uFFFFnew\uFFFFN\uFFFFValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFid\uFFFFN\uFFFF===\uFFFFN\uFFFF===\uFFFFN\uFFFF===\uFFFFN\uFFFF===\uFFFFN\uFFFFtext\uFFFFN\uFFFFraise\uFFFFF\uFFFFclass\uFFFFN\uFFFFto_s\uFFFFN\uFFFFnew\uFFFFN\uFFFFDiaryListValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFadd\uFFFFN\uFFFFnew\uFFFFN\uFFFFValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFF===\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFnew\uFFFFN\uFFFFDateInfo\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFis_a?\uFFFFN\uFFFF=~\uFFFFN\uFFFF=~\uFFFFN\uFFFFraise\uFFFFF\uFFFFparse\uFFFFN\uFFFFnew\uFFFFN\uFFFFDateInfo\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFyear\uFFFFN\uFFFFmonth\uFFFFN\uFFFFday\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFnew\uFFFFN\uFFFFDateInfo\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFyear\uFFFFN\uFFFFmonth\uFFFFN\uFFFFday\uFFFFN\uFFFFraise\uFFFFF\uFFFFclass\uFFFFN\uFFFFnew\uFFFFN\uFFFFValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFF===\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFat\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFis_a?\uFFFFN\uFFFF=~\uFFFFN\uFFFFraise\uFFFFF\uFFFFparse\uFFFFN\uFFFFraise\uFFFFF\uFFFFclass\uFFFFN\uFFFFnew\uFFFFN\uFFFFTimestamp\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFto_i\uFFFFN\uFFFFnew\uFFFFN\uFFFFValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFF===\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFnew\uFFFFN\uFFFFTime\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFis_a?\uFFFFN\uFFFFnew\uFFFFN\uFFFFTime\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFF+\uFFFFN\uFFFF+\uFFFFN\uFFFF*\uFFFFN\uFFFFhour\uFFFFN\uFFFF*\uFFFFN\uFFFFmin\uFFFFN\uFFFFsec\uFFFFN\uFFFFis_a?\uFFFFN\uFFFF=~\uFFFFN\uFFFF=~\uFFFFN\uFFFFraise\uFFFFF\uFFFFparse\uFFFFN\uFFFFnew\uFFFFN\uFFFFTime\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFF+\uFFFFN\uFFFF+\uFFFFN\uFFFF*\uFFFFN\uFFFFhour\uFFFFN\uFFFF*\uFFFFN\uFFFFmin\uFFFFN\uFFFFsec\uFFFFN\uFFFFraise\uFFFFF\uFFFFclass\uFFFFN\uFFFFnew\uFFFFN\uFFFFValue\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFraise\uFFFFF\uFFFFdatatype\uFFFFN\uFFFFtoInt\uFFFFN\uFFFFgetDataType\uFFFFN\uFFFF===\uFFFFN\uFFFF[]\uFFFFN\uFFFF==\uFFFFN\uFFFFdatatype\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFnew\uFFFFN\uFFFF===\uFFFFN\uFFFF[]\uFFFFN\uFFFFgetValue\uFFFFN\uFFFF===\uFFFFN\uFFFF[]\uFFFFN\uFFFFto_s\uFFFFN\uFFFFgetValue\uFFFFN\uFFFF===\uFFFFN\uFFFF[]\uFFFFN\uFFFFgetValue\uFFFFN\uFFFF===\uFFFFN\uFFFF[]\uFFFFN\uFFFFto_a\uFFFFN\uFFFFgetValue\uFFFFN\uFFFFlast\uFFFFN\uFFFF==\uFFFFN\uFFFFgetUser\uFFFFN\uFFFFlast\uFFFFN\uFFFF==\uFFFFN\uFFFFgetTimestamp\uFFFFN\uFFFFlast\uFFFFN\uFFFFgetText\uFFFFN\uFFFFpop\uFFFFN\uFFFFnew\uFFFFN\uFFFFcollect\uFFFFN\uFFFFnew\uFFFFN\uFFFFgetText\uFFFFN\uFFFFgetTimestamp\uFFFFN\uFFFFat\uFFFFN\uFFFFgetValue\uFFFFN\uFFFFgetTimestamp\uFFFFN\uFFFFgetUser\uFFFFN\uFFFF===\uFFFFN\uFFFF[]\uFFFFN\uFFFFgetValue\uFFFFN\uFFFFto_a\uFFFFN\uFFFFgetFuncCurrencyList\uFFFFN\uFFFFinject\uFFFFN\uFFFFnil?\uFFFFN\uFFFFgetValue\uFFFFN\uFFFF[]=\uFFFFN\uFFFFto_sym\uFFFFN\uFFFFgetCurrencyCode\uFFFFN\uFFFFgetValue\uFFFFN\uFFFFnew\uFFFFN\uFFFFto_s\uFFFFN\uFFFFgetValue\uFFFFN\uFFFFgetCurrencyCode\uFFFFN\uFFFFat\uFFFFN\uFFFFgetValue\uFFFFN\uFFFFgetConversionDate\uFFFFN\uFFFF===\uFFFFN\uFFFF[]\uFFFFN\uFFFFgetValue\uFFFFN\uFFFFgetEntryBlob\uFFFFN\uFFFFars_context\uFFFFN\uFFFFcontext\uFFFFN\uFFFF[]\uFFFFN\uFFFFname\uFFFFN\uFFFF[]\uFFFFN\uFFFFid\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFnil?\uFFFFN\uFFFFfrom_java_bytes\uFFFFN\uFFFFgetName\uFFFFN\uFFFFrindex\uFFFFN\uFFFFrindex\uFFFFN\uFFFFmax\uFFFFN\uFFFFslice!\uFFFFN\uFFFF+\uFFFFN\uFFFFnew\uFFFFN\uFFFFgetOriginalSize\uFFFFN\uFFFF===\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFraise\uFFFFF\uFFFF[]\uFFFFN\uFFFFraise\uFFFFF\uFFFFgetValue\uFFFFN\uFFFFget_option\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFnew\uFFFFN\uFFFFid\uFFFFN\uFFFFname\uFFFFN\uFFFF===\uFFFFN\uFFFF[]\uFFFFN\uFFFFgetValue\uFFFFN\uFFFF===\uFFFFN\uFFFF[]\uFFFFN\uFFFFjd\uFFFFN\uFFFFgetDate\uFFFFN\uFFFFgetValue\uFFFFN\uFFFF===\uFFFFN\uFFFF[]\uFFFFN\uFFFFat\uFFFFN\uFFFFgetValue\uFFFFN\uFFFFgetValue\uFFFFN\uFFFF===\uFFFFN\uFFFF[]\uFFFFN\uFFFFat\uFFFFN\uFFFFgetIntValue\uFFFFN\uFFFFraise\uFFFFF\uFFFFgetDataType\uFFFFN\uFFFF\10\20\0\0\147\4\0\0\0\3\0\0\57\2");
        // Encoding 0 is used for the message and type-name strings below; encoding 1 is used only
        // for the regex sources.
        this.setEncoding(0, "US-ASCII");
        this.setEncoding(1, "ASCII-8BIT");
        // Mode string used when a File value is opened for an attachment, so its bytes are read
        // unchanged.
        this.setByteList(23, "rb", getEncoding0());
        this.setByteList(38, "Invalid time of day string format '", getEncoding0());
        this.setByteList(35, "Invalid time string format '", getEncoding0());
        // Entries 0 and 1 are the two strings handed to the first two call sites when the file is
        // entered.
        this.setByteList(0, "date", getEncoding0());
        // Source of DATE_TIME_PATTERN: four-digit year, two-digit month and day, then T or a
        // space, hh:mm:ss, optional fractional seconds, and an optional Z or a signed hh:mm or
        // hhmm offset.
        this.setByteList(2, "^\\d{4}-\\d{2}-\\d{2}[T ]\\d{2}:\\d{2}:\\d{2}(\\.\\d+)?(Z|[+-]\\d{2}:?\\d{2})?$", getEncoding1());
        this.setByteList(16, " into a currency value.", getEncoding0());
        this.setByteList(17, "Invalid conversion date string format '", getEncoding0());
        this.setByteList(40, "Field type '", getEncoding0());
        this.setByteList(6, " (", getEncoding0());
        this.setByteList(13, "CURRENCY", getEncoding0());
        this.setByteList(28, "Unable to decode enumeration id for ", getEncoding0());
        this.setByteList(26, "Attachment field value has invalid size '", getEncoding0());
        // Source of DATE_PATTERN: a bare date with four digits, dash, two digits, dash, two digits
        // and nothing else.
        this.setByteList(4, "^\\d{4}-\\d{2}-\\d{2}$", getEncoding1());
        this.setByteList(42, "NULL", getEncoding0());
        this.setByteList(31, "DATE", getEncoding0());
        this.setByteList(21, "Unable to convert the provided string into an attachment value.  Attachment field values must be specified using the format: BASE64CONTENT;FILE_SIZE_IN_BYTES;ATTACHMENT_NAME", getEncoding0());
        this.setByteList(29, "DIARY", getEncoding0());
        this.setByteList(36, "Invalid time value '", getEncoding0());
        this.setByteList(1, "time", getEncoding0());
        this.setByteList(46, "Missing field_id option for translating enumeration field.", getEncoding0());
        this.setByteList(10, "DECIMAL", getEncoding0());
        this.setByteList(30, " into a diary entry value.", getEncoding0());
        // Attachment string rule: the first part may be empty, the second must be all digits, and
        // the third must have at least one character; for example "xyz;3;a.txt" matches but
        // "xyz;3;" does not.
        this.setByteList(20, "^[^;]*;\\d+;.+$", getEncoding1());
        this.setByteList(41, "' not implemented.", getEncoding0());
        this.setByteList(27, "ENUM", getEncoding0());
        // Source of TIME_PATTERN: hh:mm with optional :ss, so "08:30" and "08:30:15" match but
        // "8:30" does not.
        this.setByteList(3, "^\\d{2}:\\d{2}(:\\d{2})?$", getEncoding1());
        this.setByteList(37, "TIME_OF_DAY", getEncoding0());
        this.setByteList(44, "/", getEncoding0());
        this.setByteList(33, "Invalid date value '", getEncoding0());
        this.setByteList(19, "ATTACHMENT", getEncoding0());
        this.setByteList(12, "REAL", getEncoding0());
        this.setByteList(34, "TIME", getEncoding0());
        // Entry 8 is the string used by the blank checks and as the empty diary text and empty
        // attachment content below.
        this.setByteList(8, "", getEncoding0());
        this.setByteList(7, ").", getEncoding0());
        this.setByteList(45, "Missing form option for translating enumeration field.", getEncoding0());
        this.setByteList(25, "Attachment field value cannot have nil content", getEncoding0());
        this.setByteList(11, "INTEGER", getEncoding0());
        this.setByteList(9, "CHAR", getEncoding0());
        this.setByteList(14, "Unable to convert ", getEncoding0());
        this.setByteList(15, ": ", getEncoding0());
        this.setByteList(32, "Invalid date string format '", getEncoding0());
        this.setByteList(43, "\\", getEncoding0());
        this.setByteList(39, "Invalid time of day value '", getEncoding0());
        this.setByteList(18, "'", getEncoding0());
        this.setByteList(24, "Invalid attachment value '", getEncoding0());
        this.setByteList(5, "Invalid FieldValue.to_java argument ", getEncoding0());
        this.setByteList(22, ";", getEncoding0());
    }

    /**
     * Top-level body of the script, run once from load; it defines nothing itself and only enters
     * the ArsModels module.
     */
    @JRubyMethod(name = "__file__", frame = true)
    public static IRubyObject __file__(field_value self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block blockArg) {
        // The receiver is self_ in both calls, so the two strings are processed at the top level
        // before any class is built.
        self.getCallSite0().call(context, self_, self_, self.getString0(context, 32));
        self.getCallSite1().call(context, self_, self_, self.getString1(context, 32));
        // defineOrGetModuleUnder reuses an existing ArsModels module, so loading this file again
        // reopens it rather than replacing it.
        RubyModule ars_models = Helpers.prepareClassNamespace(context, self.getScope0(), context.nil).defineOrGetModuleUnder("ArsModels");
        // Pushes a scope for the module body; the matching pop is the postCompiledClass in the
        // finally of module__0, so these two must stay paired.
        context.preCompiledClassDummyScope(ars_models, self.getScope1(context, self.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$ArsModels(self, context, ars_models, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point that forwards to the static body with this object as the shared cache
     * holder.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self_, IRubyObject[] args, Block blockArg) {
        return __file__(this, context, self_, args, blockArg);
    }

    /**
     * Module body of ArsModels: creates or reopens FieldValue and runs its class body inside a
     * pushed class scope.
     */
    public static IRubyObject module__0$RUBY$ArsModels(field_value self, ThreadContext context, IRubyObject self_, Block blockArg) {
        try {
            // The superclass is whatever constant Base resolves to from the module scope;
            // prepareSuperClass raises if it is not a class.
            RubyClass super_class = Helpers.prepareSuperClass(context.runtime, self.getConstant0(context, self.getScope1(), "Base"));
            // If FieldValue already exists with a different superclass, defineOrGetClassUnder
            // raises instead of reopening it.
            RubyClass field_value_class = Helpers.prepareClassNamespace(context, self.getScope1(), context.nil).defineOrGetClassUnder("FieldValue", super_class);
            // Pushes the class scope; class_1 pops it in its own finally, and the finally below
            // pops the module scope pushed in __file__.
            context.preCompiledClass(field_value_class, self.getScope2(context, self.getScope1(), "LOCAL,,0,0,-1"));
            class_1$RUBY$FieldValue(self, context, field_value_class, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Runs even when the class body raises, so the thread's scope stack is left balanced.
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "to_java", frame = true, required = 2, optional = 1)
    public static IRubyObject method__2$RUBY$to_java(field_value self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block blockArg) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] vars = currentScope.getValues();
        // Clears every local slot to nil first, so branches that never set a slot (for example the
        // enum option) read nil rather than a stale object.
        Helpers.fillNil(vars, context.runtime);
        // Fewer than two or more than three arguments raise ArgumentError before any conversion
        // work.
        Arity.raiseArgumentError(context.runtime, args, 2, 3);
        vars[0] = Helpers.elementOrNil(args, 0, context.nil);
        vars[1] = Helpers.elementOrNil(args, 1, context.nil);
        // optElementOrNull gives null when the third argument is absent; that case is stored as
        // Ruby nil in slot 2.
        IRubyObject previous_value = Helpers.optElementOrNull(args, 2, 0);
        if (previous_value != null) {
            currentScope.setValueTwoDepthZero(previous_value);
        } else {
            currentScope.setValueTwoDepthZero(context.nil);
        }
        // The field must pass a check against ArsModels::Field; anything else raises
        // ArgumentError, with the field and a class description inserted between the two message
        // pieces.
        if (!self.getCallSite3().call(context, self_, vars[0], self.getConstantFrom2(Helpers.checkIsModule(self.getConstant1(context, self.getScope3(), "ArsModels")), context, "Field")).isTrue()) {
            self.getCallSite4().call(context, self_, self_, self.getCallSite5().call(context, self_, self.getConstant3(context, self.getScope3(), "ArgumentError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, self.getEncoding0()), self.getByteList5(), 32), vars[0]), self.getByteList6(), 32), self.getCallSite6().call(context, self_, self.getCallSite7().call(context, self_, vars[0]))), self.getByteList7(), 32)));
        }
        IRubyObject blank;
        // Blank means the first check on the value is true or, failing that, the value equals
        // string 8; either way the call returns at once.
        blank = self.getCallSite8().call(context, self_, vars[1]);
        if (!blank.isTrue()) {
            blank = self.getCallSite9().call(context, self_, vars[1], self.getString8(context, 32));
        }
        // A blank value of any data type, including ATTACHMENT and CURRENCY, produces the object
        // built on the next line without inspecting the field type.
        if (blank.isTrue()) {
            // The five inner calls starting at self_ resolve the target class, and the outermost
            // call constructs it with no value argument.
            return (self.getCallSite(10).call(context, self_, self.getCallSite(11).call(context, self_, self.getCallSite(12).call(context, self_, self.getCallSite(13).call(context, self_, self.getCallSite(14).call(context, self_, self.getCallSite(15).call(context, self_, self_)))))));
        }
        // Dispatch on the field's data type
        IRubyObject dataType;
        // The data type is read from the field once; every branch below compares it with ===,
        // which for strings is plain equality, so the type names must match exactly, for example
        // "DECIMAL".
        dataType = self.getCallSite(16).call(context, self_, vars[0]);
        context.pollThreadEvents();
        // CHAR passes the value converted by one call as the only constructor argument.
        if (Helpers.invokeEqqForCaseWhen(self.getCallSite(17), context, self_, dataType, self.getString9(context, 32))) {
            return (self.getCallSite(18).call(context, self_, self.getCallSite(19).call(context, self_, self.getCallSite(20).call(context, self_, self.getCallSite(21).call(context, self_, self.getCallSite(22).call(context, self_, self.getCallSite(23).call(context, self_, self_))))), self.getCallSite(24).call(context, self_, vars[1])));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(25), context, self_, dataType, self.getString(context, 10, 32))) {
            // DECIMAL, INTEGER and REAL share one shape: the converted value plus a data type
            // constant named after the branch, looked up on a module reached through a second call
            // chain.
            return (self.getCallSite(26).call(context, self_, self.getCallSite(27).call(context, self_, self.getCallSite(28).call(context, self_, self.getCallSite(29).call(context, self_, self.getCallSite(30).call(context, self_, self.getCallSite(31).call(context, self_, self_))))), self.getCallSite(32).call(context, self_, vars[1]), self.getConstantFrom4(Helpers.checkIsModule(self.getCallSite(33).call(context, self_, self.getCallSite(34).call(context, self_, self.getCallSite(35).call(context, self_, self.getCallSite(36).call(context, self_, self.getCallSite(37).call(context, self_, self_)))))), context, "DECIMAL")));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(38), context, self_, dataType, self.getString(context, 11, 32))) {
            return (self.getCallSite(39).call(context, self_, self.getCallSite(40).call(context, self_, self.getCallSite(41).call(context, self_, self.getCallSite(42).call(context, self_, self.getCallSite(43).call(context, self_, self.getCallSite(44).call(context, self_, self_))))), self.getCallSite(45).call(context, self_, vars[1]), self.getConstantFrom5(Helpers.checkIsModule(self.getCallSite(46).call(context, self_, self.getCallSite(47).call(context, self_, self.getCallSite(48).call(context, self_, self.getCallSite(49).call(context, self_, self.getCallSite(50).call(context, self_, self_)))))), context, "INTEGER")));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(51), context, self_, dataType, self.getString(context, 12, 32))) {
            return (self.getCallSite(52).call(context, self_, self.getCallSite(53).call(context, self_, self.getCallSite(54).call(context, self_, self.getCallSite(55).call(context, self_, self.getCallSite(56).call(context, self_, self.getCallSite(57).call(context, self_, self_))))), self.getCallSite(58).call(context, self_, vars[1]), self.getConstantFrom6(Helpers.checkIsModule(self.getCallSite(59).call(context, self_, self.getCallSite(60).call(context, self_, self.getCallSite(61).call(context, self_, self.getCallSite(62).call(context, self_, self.getCallSite(63).call(context, self_, self_)))))), context, "REAL")));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(64), context, self_, dataType, self.getString(context, 13, 32))) {
            // When this predicate on the value holds, the ArsFieldValue constant is given
            // something derived from the field, and the hash and wrapper handling below is
            // skipped.
            if (self.getCallSite(65).call(context, self_, vars[1]).isTrue()) {
                return (self.getCallSite(66).call(context, self_, self.getConstant7(context, self.getScope3(), "ArsFieldValue"), self.getCallSite(67).call(context, self_, vars[0])));
            }
            IRubyObject case_val;
            case_val = vars[1];
            context.pollThreadEvents();
            // A Hash is wrapped in a new FieldValues::CurrencyFieldValue; setValueOneDepthZero
            // writes slot 1, so the original value is replaced and later lines read the wrapper.
            if (Helpers.invokeEqqForCaseWhen(self.getCallSite(68), context, self_, case_val, self.getConstant8(context, self.getScope3(), "Hash"))) {
                currentScope.setValueOneDepthZero(self.getCallSite(69).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant9(context, self.getScope3(), "ArsModels")), context, "FieldValues", 10)), context, "CurrencyFieldValue", 11), vars[1]));
            } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(70), context, self_, case_val, self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope3(), "ArsModels", 12)), context, "FieldValues", 13)), context, "CurrencyFieldValue", 14))) {
                // An existing CurrencyFieldValue is used as is.
                currentScope.setValueOneDepthZero(vars[1]);
            } else {
                // Any other type raises; the message reads "Unable to convert " plus two
                // descriptions of the value separated by ": ", followed by " into a currency
                // value.".
                currentScope.setValueOneDepthZero(self.getCallSite(71).call(context, self_, self_, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, self.getEncoding0()), self.getByteList(14), 32), self.getCallSite(72).call(context, self_, vars[1])), self.getByteList(15), 32), self.getCallSite(73).call(context, self_, vars[1])), self.getByteList(16), 32)));
            }
            IRubyObject no_conversion_date;
            // The conversion date counts as absent by the same two-step blank rule used for the
            // whole value, and then the timestamp slot stays nil.
            no_conversion_date = self.getCallSite(74).call(context, self_, self.getCallSite(75).call(context, self_, vars[1]));
            if (!no_conversion_date.isTrue()) {
                no_conversion_date = self.getCallSite(76).call(context, self_, self.getCallSite(77).call(context, self_, vars[1]), self.getString8(context, 32));
            }
            if (no_conversion_date.isTrue()) {
                vars[3] = context.nil;
            } else {
                // A present conversion date must match DATE_TIME_PATTERN, otherwise the raise
                // reports it between quotes after "Invalid conversion date string format '".
                if ((!self.getCallSite(78).call(context, self_, self.getCallSite(79).call(context, self_, vars[1]), self.getConstant(context, self.getScope3(), "DATE_TIME_PATTERN", 15)).isTrue())) {
                    self.getCallSite(80).call(context, self_, self_, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getByteList(17), 32), self.getCallSite(81).call(context, self_, vars[1])), self.getByteList(18), 32));
                }
                // Slot 4 holds the parsed Time, and slot 3 then holds a timestamp object built
                // from its integer form.
                vars[4] = self.getCallSite(82).call(context, self_, self.getConstant(context, self.getScope3(), "Time", 16), self.getCallSite(83).call(context, self_, vars[1]));
                vars[3] = self.getCallSite(84).call(context, self_, self.getCallSite(85).call(context, self_, self.getCallSite(86).call(context, self_, self.getCallSite(87).call(context, self_, self.getCallSite(88).call(context, self_, self.getCallSite(89).call(context, self_, self_))))), self.getCallSite(90).call(context, self_, vars[4]));
            }
            // The currency value object takes four arguments: two derived from the wrapper, the
            // timestamp (or nil), and a fresh empty array for each call.
            vars[5] = self.getCallSite(91).call(context, self_, self.getCallSite(92).call(context, self_, self.getCallSite(93).call(context, self_, self.getCallSite(94).call(context, self_, self.getCallSite(95).call(context, self_, self.getCallSite(96).call(context, self_, self_))))), Helpers.constructObjectArray(self.getCallSite(97).call(context, self_, self.getCallSite(98).call(context, self_, vars[1])), self.getCallSite(99).call(context, self_, vars[1]), vars[3], context.runtime.newArray()));
            // The currency value is wrapped in the same outer value class as the other branches
            // before being returned.
            return (self.getCallSite(100).call(context, self_, self.getCallSite(101).call(context, self_, self.getCallSite(102).call(context, self_, self.getCallSite(103).call(context, self_, self.getCallSite(104).call(context, self_, self.getCallSite(105).call(context, self_, self_))))), vars[5]));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(106), context, self_, dataType, self.getString(context, 19, 32))) {
            if (self.getCallSite(107).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "String", 17)).isTrue()) {
                // Expected form: BASE64CONTENT;FILE_SIZE_IN_BYTES;ATTACHMENT_NAME
                if ((!Helpers.match3_19(self.getRegexp3(context, self.getByteList(20), 512), vars[1], context).isTrue())) {
                    // The raise is reached before the split, so a string that fails the pattern
                    // never reaches the part extraction.
                    self.getCallSite(108).call(context, self_, self_, self.getString(context, 21, 32));
                }
                // Split on ";" with a limit of 3, so a name that contains ";" stays whole:
                // "xyz;3;a;b.txt" gives "xyz", "3" and "a;b.txt".
                RubyArray parts = Helpers.ensureMultipleAssignableRubyArray(self.getCallSite(109).call(context, self_, vars[1], self.getString(context, 22, 32), RubyFixnum.three(context.runtime)), context.runtime, true);
                vars[6] = Helpers.arrayEntryOrNilZero(parts);
                vars[7] = Helpers.arrayEntryOrNilOne(parts);
                vars[8] = Helpers.arrayEntryOrNilTwo(parts);
                // The hash keys are name, size (the second part after conversion) and
                // base64_content (the first part).
                vars[9] = self.getCallSite(110).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope3(), "ArsModels", 18)), context, "FieldValues", 19)), context, "AttachmentFieldValue", 20), Helpers.constructSmallHash(context.runtime, self.getSymbol1(context, "name"), vars[8], self.getSymbol2(context, "size"), self.getCallSite(111).call(context, self_, vars[7]), self.getSymbol3(context, "base64_content"), vars[6]));
            } else if (self.getCallSite(112).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "File", 21)).isTrue()) {
                // For a File, the name is taken from the file path, the content is read from the
                // path opened with mode "rb" inside a block, and the size is fetched through the
                // File constant; this branch uses a content key instead of base64_content.
                vars[9] = self.getCallSite(113).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope3(), "ArsModels", 22)), context, "FieldValues", 23)), context, "AttachmentFieldValue", 24), Helpers.constructSmallHash(context.runtime, self.getSymbol1(context, "name"), self.getCallSite(114).call(context, self_, self.getConstant(context, self.getScope3(), "File", 25), self.getCallSite(115).call(context, self_, vars[1])), self.getSymbol4(context, "content"), self.getCallSite(116).callIter(context, self_, self_, self.getCallSite(117).call(context, self_, vars[1]), self.getString(context, 23, 32), Helpers.createBlock19(context, self_, self.getBlockBody190(context, self.getScope4(context, self.getScope3(), "BLOCK,io,0,0,-1"), "\\=block_0\\%RUBY\\%to_java:1:false:2:\\=lib\\|ars_models\\|field_value\\,rb:63:true:qio"))), self.getSymbol2(context, "size"), self.getCallSite(119).call(context, self_, self.getConstant(context, self.getScope3(), "File", 26), vars[1])));
            } else if (self.getCallSite(120).call(context, self_, vars[1], self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope3(), "ArsModels", 27)), context, "FieldValues", 28)), context, "AttachmentFieldValue", 29)).isTrue()) {
                // An existing AttachmentFieldValue is passed through unchanged.
                vars[9] = vars[1];
            } else {
                // Other inputs raise "Invalid attachment value '" followed by a class description,
                // ": ", the value, and a closing quote.
                self.getCallSite(121).call(context, self_, self_, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, self.getEncoding0()), self.getByteList(24), 32), self.getCallSite(122).call(context, self_, vars[1])), self.getByteList(15), 32), vars[1]), self.getByteList(18), 32));
            }
            // A true result from this check on the attachment raises the nil-content error, so
            // nothing is built for an attachment without content.
            if (self.getCallSite(123).call(context, self_, self.getCallSite(124).call(context, self_, vars[9])).isTrue()) {
                return (self.getCallSite(125).call(context, self_, self_, self.getString(context, 25, 32)));
            }
            // The size must fail the first check and also pass a Fixnum test; a missing or
            // non-integer size takes the else branch and raises.
            if ((!self.getCallSite(126).call(context, self_, self.getCallSite(127).call(context, self_, vars[9])).isTrue()) && (!self.getCallSite(128).call(context, self_, self.getCallSite(129).call(context, self_, self.getCallSite(130).call(context, self_, vars[9]), self.getConstant(context, self.getScope3(), "Fixnum", 30))).isTrue())) {
                IRubyObject nameBlank;
                // A blank attachment name, under the same two-step rule, returns an empty value
                // object rather than an attachment.
                nameBlank = self.getCallSite(135).call(context, self_, self.getCallSite(136).call(context, self_, vars[9]));
                if (!nameBlank.isTrue()) {
                    nameBlank = self.getCallSite(137).call(context, self_, self.getCallSite(138).call(context, self_, vars[9]), self.getString8(context, 32));
                }
                if (nameBlank.isTrue()) {
                    return (self.getCallSite(139).call(context, self_, self.getCallSite(140).call(context, self_, self.getCallSite(141).call(context, self_, self.getCallSite(142).call(context, self_, self.getCallSite(143).call(context, self_, self.getCallSite(144).call(context, self_, self_)))))));
                }
                // The attachment object takes two arguments: one read from the wrapper and a byte
                // form of its content.
                vars[10] = self.getCallSite(145).call(context, self_, self.getCallSite(146).call(context, self_, self.getCallSite(147).call(context, self_, self.getCallSite(148).call(context, self_, self.getCallSite(149).call(context, self_, self.getCallSite(150).call(context, self_, self_))))), self.getCallSite(151).call(context, self_, vars[9]), self.getCallSite(152).call(context, self_, self.getCallSite(153).call(context, self_, vars[9])));
                return (self.getCallSite(154).call(context, self_, self.getCallSite(155).call(context, self_, self.getCallSite(156).call(context, self_, self.getCallSite(157).call(context, self_, self.getCallSite(158).call(context, self_, self.getCallSite(159).call(context, self_, self_))))), vars[10]));
            } else {
                // Message form: "Attachment field value has invalid size '" plus a description of
                // the size, ": ", the size itself, and a closing quote.
                return (self.getCallSite(131).call(context, self_, self_, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, self.getEncoding0()), self.getByteList(26), 32), self.getCallSite(132).call(context, self_, self.getCallSite(133).call(context, self_, vars[9]))), self.getByteList(15), 32), self.getCallSite(134).call(context, self_, vars[9])), self.getByteList(18), 32)));
            }
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(160), context, self_, dataType, self.getString(context, 27, 32))) {
            // ENUM: an EnumFieldValue, a Fixnum or a String is resolved through the field into an
            // option held in slot 11; each type uses its own call.
            if (self.getCallSite(161).call(context, self_, vars[1], self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope3(), "ArsModels", 31)), context, "FieldValues", 32)), context, "EnumFieldValue", 33)).isTrue()) {
                vars[11] = self.getCallSite(162).call(context, self_, vars[0], self.getCallSite(163).call(context, self_, vars[1]));
            } else if (self.getCallSite(164).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "Fixnum", 34)).isTrue()) {
                vars[11] = self.getCallSite(165).call(context, self_, vars[0], vars[1]);
            } else if (self.getCallSite(166).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "String", 35)).isTrue()) {
                // A string is passed to the field as it is; whether it matches an option is
                // decided by the field's call, and no match shows up as nil in slot 11.
                vars[11] = self.getCallSite(167).call(context, self_, vars[0], vars[1]);
            } else {
                // For any other value type slot 11 is never assigned and stays nil from fillNil,
                // so the check below raises.
                self.getCallSite(168).call(context, self_, vars[1]).asString();
                self.getCallSite(169).call(context, self_, vars[1]).asString();
            }
            // An unresolved option raises "Unable to decode enumeration id for " followed by a
            // description of the value.
            if (self.getCallSite(170).call(context, self_, vars[11]).isTrue()) {
                self.getCallSite(171).call(context, self_, self_, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), self.getByteList(28), 32), self.getCallSite(172).call(context, self_, vars[1])));
            }
            // Returns the wrapped result of one call on the resolved option.
            return (self.getCallSite(173).call(context, self_, self.getCallSite(174).call(context, self_, self.getCallSite(175).call(context, self_, self.getCallSite(176).call(context, self_, self.getCallSite(177).call(context, self_, self.getCallSite(178).call(context, self_, self_))))), self.getCallSite(179).call(context, self_, vars[11])));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(180), context, self_, dataType, self.getString(context, 29, 32))) {
            IRubyObject case_val;
            case_val = vars[1];
            context.pollThreadEvents();
            // DIARY: a String is kept as the entry text, nil becomes string 8, a DiaryFieldValue
            // is reduced by one call, and any other type raises; in each case slot 1 is
            // overwritten.
            if (Helpers.invokeEqqForCaseWhen(self.getCallSite(181), context, self_, case_val, self.getConstantFrom(context.runtime.getObject(), context, "String", 36))) {
                currentScope.setValueOneDepthZero(vars[1]);
            } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(182), context, self_, case_val, self.getConstantFrom(context.runtime.getObject(), context, "NilClass", 37))) {
                currentScope.setValueOneDepthZero(self.getString8(context, 32));
            } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(183), context, self_, case_val, self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope3(), "ArsModels", 38)), context, "FieldValues", 39)), context, "DiaryFieldValue", 40))) {
                currentScope.setValueOneDepthZero(self.getCallSite(184).call(context, self_, vars[1]));
            } else {
                currentScope.setValueOneDepthZero(self.getCallSite(185).call(context, self_, self_, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, self.getEncoding0()), self.getByteList(14), 32), self.getCallSite(186).call(context, self_, vars[1])), self.getByteList(15), 32), self.getCallSite(187).call(context, self_, vars[1])), self.getByteList(30), 32)));
            }
            vars[12] = self.getCallSite(188).call(context, self_, self.getCallSite(189).call(context, self_, self.getCallSite(190).call(context, self_, self.getCallSite(191).call(context, self_, self.getCallSite(192).call(context, self_, self.getCallSite(193).call(context, self_, self_))))));
            // The diary list is built fresh on each call and receives the overwritten slot 1,
            // never the original argument.
            self.getCallSite(194).call(context, self_, vars[12], vars[1]);
            return (self.getCallSite(195).call(context, self_, self.getCallSite(196).call(context, self_, self.getCallSite(197).call(context, self_, self.getCallSite(198).call(context, self_, self.getCallSite(199).call(context, self_, self.getCallSite(200).call(context, self_, self_))))), vars[12]));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(201), context, self_, dataType, self.getString(context, 31, 32))) {
            // DATE: numbers are handed to the date-info constructor directly, while strings, Date,
            // DateTime and Time values are reduced to three parts first.
            if (self.getCallSite(202).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "Numeric", 41)).isTrue()) {
                vars[13] = self.getCallSite(203).call(context, self_, self.getCallSite(204).call(context, self_, self.getCallSite(205).call(context, self_, self.getCallSite(206).call(context, self_, self.getCallSite(207).call(context, self_, self.getCallSite(208).call(context, self_, self_))))), vars[1]);
            } else if (self.getCallSite(209).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "String", 42)).isTrue()) {
                // A string may be a bare date or a full date-time; the second pattern is tried
                // only when the first fails.
                IRubyObject matched = self.getCallSite(210).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "DATE_PATTERN", 43));
                if (!matched.isTrue()) {
                    matched = self.getCallSite(211).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "DATE_TIME_PATTERN", 44));
                }
                if (!matched.isTrue()) {
                    self.getCallSite(212).call(context, self_, self_, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getByteList(32), 32), vars[1]), self.getByteList(18), 32));
                }
                // Strings are parsed through the Time constant, so a date-time string is reduced
                // to its date parts and its time is dropped.
                vars[4] = self.getCallSite(213).call(context, self_, self.getConstant(context, self.getScope3(), "Time", 45), vars[1]);
                vars[13] = self.getCallSite(214).call(context, self_, self.getCallSite(215).call(context, self_, self.getCallSite(216).call(context, self_, self.getCallSite(217).call(context, self_, self.getCallSite(218).call(context, self_, self.getCallSite(219).call(context, self_, self_))))), self.getCallSite(220).call(context, self_, vars[4]), self.getCallSite(221).call(context, self_, vars[4]), self.getCallSite(222).call(context, self_, vars[4]));
            } else {
                IRubyObject isTime;
                // Date, DateTime and Time are tried in that order, and one match is enough.
                isTime = self.getCallSite(223).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "Date", 46));
                if (!isTime.isTrue()) {
                    isTime = self.getCallSite(224).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "DateTime", 47));
                }
                if (!isTime.isTrue()) {
                    isTime = self.getCallSite(225).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "Time", 48));
                }
                if (isTime.isTrue()) {
                    // The same three part calls are applied straight to the value because it
                    // already carries them.
                    vars[13] = self.getCallSite(226).call(context, self_, self.getCallSite(227).call(context, self_, self.getCallSite(228).call(context, self_, self.getCallSite(229).call(context, self_, self.getCallSite(230).call(context, self_, self.getCallSite(231).call(context, self_, self_))))), self.getCallSite(232).call(context, self_, vars[1]), self.getCallSite(233).call(context, self_, vars[1]), self.getCallSite(234).call(context, self_, vars[1]));
                } else {
                    // Message form: "Invalid date value '" plus a class description, ": ", the
                    // value, and a closing quote.
                    self.getCallSite(235).call(context, self_, self_, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, self.getEncoding0()), self.getByteList(33), 32), self.getCallSite(236).call(context, self_, vars[1])), self.getByteList(15), 32), vars[1]), self.getByteList(18), 32));
                }
            }
            return (self.getCallSite(237).call(context, self_, self.getCallSite(238).call(context, self_, self.getCallSite(239).call(context, self_, self.getCallSite(240).call(context, self_, self.getCallSite(241).call(context, self_, self.getCallSite(242).call(context, self_, self_))))), vars[13]));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(243), context, self_, dataType, self.getString(context, 34, 32))) {
            // TIME: every accepted input ends as a Time in slot 4, which is then turned into a
            // timestamp from its integer form.
            if (self.getCallSite(244).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "Numeric", 49)).isTrue()) {
                // A number is turned into a Time through the Time constant.
                vars[4] = self.getCallSite(245).call(context, self_, self.getConstant(context, self.getScope3(), "Time", 50), vars[1]);
            } else if (self.getCallSite(246).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "Time", 51)).isTrue()) {
                vars[4] = vars[1];
            } else if (self.getCallSite(247).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "String", 52)).isTrue()) {
                // Only the full date-time pattern is accepted here; a bare date or a bare time of
                // day raises "Invalid time string format '".
                if (!self.getCallSite(248).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "DATE_TIME_PATTERN", 53)).isTrue()) {
                    self.getCallSite(249).call(context, self_, self_, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getByteList(35), 32), vars[1]), self.getByteList(18), 32));
                }
                vars[4] = self.getCallSite(250).call(context, self_, self.getConstant(context, self.getScope3(), "Time", 54), vars[1]);
            } else {
                self.getCallSite(251).call(context, self_, self_, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, self.getEncoding0()), self.getByteList(36), 32), self.getCallSite(252).call(context, self_, vars[1])), self.getByteList(15), 32), vars[1]), self.getByteList(18), 32));
            }
            // Slot 3 is reused for the timestamp, as in the CURRENCY branch.
            vars[3] = self.getCallSite(253).call(context, self_, self.getCallSite(254).call(context, self_, self.getCallSite(255).call(context, self_, self.getCallSite(256).call(context, self_, self.getCallSite(257).call(context, self_, self.getCallSite(258).call(context, self_, self_))))), self.getCallSite(259).call(context, self_, vars[4]));
            return (self.getCallSite(260).call(context, self_, self.getCallSite(261).call(context, self_, self.getCallSite(262).call(context, self_, self.getCallSite(263).call(context, self_, self.getCallSite(264).call(context, self_, self.getCallSite(265).call(context, self_, self_))))), vars[3]));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(266), context, self_, dataType, self.getString(context, 37, 32))) {
            // TIME_OF_DAY: a number is taken as the seconds count and passed straight to the
            // constructor without a range check.
            if (self.getCallSite(267).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "Numeric", 55)).isTrue()) {
                vars[14] = self.getCallSite(268).call(context, self_, self.getCallSite(269).call(context, self_, self.getCallSite(270).call(context, self_, self.getCallSite(271).call(context, self_, self.getCallSite(272).call(context, self_, self.getCallSite(273).call(context, self_, self_))))), vars[1]);
            } else if (self.getCallSite(274).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "Time", 56)).isTrue()) {
                // Seconds since midnight from the hour, minute and second parts
                vars[14] = self.getCallSite(275).call(context, self_, self.getCallSite(276).call(context, self_, self.getCallSite(277).call(context, self_, self.getCallSite(278).call(context, self_, self.getCallSite(279).call(context, self_, self.getCallSite(280).call(context, self_, self_))))), self.getCallSite(281).call(context, self_, self.getCallSite(282).call(context, self_, self.getCallSite(283).call(context, self_, self.getCallSite(284).call(context, self_, vars[1]), 3600L), self.getCallSite(285).call(context, self_, self.getCallSite(286).call(context, self_, vars[1]), 60L)), self.getCallSite(287).call(context, self_, vars[1])));
            } else if (self.getCallSite(288).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "String", 57)).isTrue()) {
                // A time of day such as "08:30" or a full date-time are both accepted; other
                // strings raise with "Invalid time of day string format '".
                IRubyObject matched = self.getCallSite(289).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "TIME_PATTERN", 58));
                if (!matched.isTrue()) {
                    matched = self.getCallSite(290).call(context, self_, vars[1], self.getConstant(context, self.getScope3(), "DATE_TIME_PATTERN", 59));
                }
                if (!matched.isTrue()) {
                    self.getCallSite(291).call(context, self_, self_, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getByteList(38), 32), vars[1]), self.getByteList(18), 32));
                }
                vars[4] = self.getCallSite(292).call(context, self_, self.getConstant(context, self.getScope3(), "Time", 60), vars[1]);
                // For "08:30:15" the parsed time gives 8 × 3600 = 28800, plus 30 × 60 = 1800, plus
                // 15, so 30615 is passed to the constructor.
                vars[14] = self.getCallSite(293).call(context, self_, self.getCallSite(294).call(context, self_, self.getCallSite(295).call(context, self_, self.getCallSite(296).call(context, self_, self.getCallSite(297).call(context, self_, self.getCallSite(298).call(context, self_, self_))))), self.getCallSite(299).call(context, self_, self.getCallSite(300).call(context, self_, self.getCallSite(301).call(context, self_, self.getCallSite(302).call(context, self_, vars[4]), 3600L), self.getCallSite(303).call(context, self_, self.getCallSite(304).call(context, self_, vars[4]), 60L)), self.getCallSite(305).call(context, self_, vars[4])));
            } else {
                // Message form: "Invalid time of day value '" plus a class description, ": ", the
                // value, and a closing quote.
                self.getCallSite(306).call(context, self_, self_, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, self.getEncoding0()), self.getByteList(39), 32), self.getCallSite(307).call(context, self_, vars[1])), self.getByteList(15), 32), vars[1]), self.getByteList(18), 32));
            }
            return (self.getCallSite(308).call(context, self_, self.getCallSite(309).call(context, self_, self.getCallSite(310).call(context, self_, self.getCallSite(311).call(context, self_, self.getCallSite(312).call(context, self_, self.getCallSite(313).call(context, self_, self_))))), vars[14]));
        } else {
            // An unmatched type name raises "Field type '" + a value read from the field + "' not
            // implemented.".
            return (self.getCallSite(314).call(context, self_, self_, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getByteList(40), 32), self.getCallSite(315).call(context, self_, vars[0])), self.getByteList(41), 32)));
        }
    }

    /**
     * Block given to the file-open call in the File branch of ATTACHMENT; it receives the opened
     * stream and returns the result of one call on it, which becomes the content.
     */
    public static IRubyObject block_0$RUBY$to_java(field_value self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block blockArg) {
        Helpers.processBlockArgument(context.runtime, blockArg);
        IRubyObject io = Helpers.elementOrNil(args, 0, context.nil);
        return self.getCallSite(118).call(context, self_, io);
    }

    @JRubyMethod(name = "to_ruby", frame = true, required = 1, optional = 1)
    public static IRubyObject method__3$RUBY$to_ruby(field_value self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block blockArg) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] vars = currentScope.getValues();
        Helpers.fillNil(vars, context.runtime);
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        vars[0] = Helpers.elementOrNil(args, 0, context.nil);
        // When options is omitted a new empty hash is stored, so the option lookups below never
        // run on nil.
        IRubyObject options = Helpers.optElementOrNull(args, 1, 0);
        if (options != null) {
            currentScope.setValueOneDepthZero(options);
        } else {
            currentScope.setValueOneDepthZero(RubyHash.newHash(context.runtime));
        }
        IRubyObject case_val;
        // The case value is derived from the input by two calls and compared with FIELD_DATA_TYPES
        // looked up by each type name in turn.
        case_val = self.getCallSite(316).call(context, self_, self.getCallSite(317).call(context, self_, vars[0]));
        context.pollThreadEvents();
        // NULL returns an empty DiaryFieldValue only when the field named by options[:form] and
        // options[:field_id] is of type "DIARY"; for other fields the result is nil.
        if (Helpers.invokeEqqForCaseWhen(self.getCallSite(318), context, self_, case_val, self.getCallSite(319).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "Constants", 61)), context, "FIELD_DATA_TYPES", 62), self.getString(context, 42, 32)))) {
            return (self.getCallSite(320).call(context, self_, self.getCallSite(321).call(context, self_, self.getCallSite(322).call(context, self_, self.getCallSite(323).call(context, self_, vars[1], self.getSymbol5(context, "form")), self.getCallSite(324).call(context, self_, vars[1], self.getSymbol6(context, "field_id")))), self.getString(context, 29, 32)).isTrue() ? (self.getCallSite(325).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "FieldValues", 63)), context, "DiaryFieldValue", 64))) : (context.nil));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(326), context, self_, case_val, self.getCallSite(327).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "Constants", 65)), context, "FIELD_DATA_TYPES", 66), self.getString9(context, 32)))) {
            // CHAR, DECIMAL and REAL return a Ruby value through one or two calls on the input,
            // and no wrapper class is involved.
            return (self.getCallSite(328).call(context, self_, vars[0]));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(329), context, self_, case_val, self.getCallSite(330).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "Constants", 67)), context, "FIELD_DATA_TYPES", 68), self.getString(context, 10, 32)))) {
            return (self.getCallSite(331).call(context, self_, self.getCallSite(332).call(context, self_, vars[0])));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(333), context, self_, case_val, self.getCallSite(334).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "Constants", 69)), context, "FIELD_DATA_TYPES", 70), self.getString(context, 12, 32)))) {
            return (self.getCallSite(335).call(context, self_, vars[0]));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(336), context, self_, case_val, self.getCallSite(337).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "Constants", 71)), context, "FIELD_DATA_TYPES", 72), self.getString(context, 29, 32)))) {
            // Slot 2 holds the diary entries; slot 3 is reset to nil so a diary without a separate
            // text gets nil.
            vars[2] = self.getCallSite(338).call(context, self_, self.getCallSite(339).call(context, self_, vars[0]));
            vars[3] = context.nil;
            // Each check runs only if the one before it passed, and the text in slot 3 is computed
            // only when all three hold.
            IRubyObject condition = self.getCallSite(340).call(context, self_, vars[2]);
            if (condition.isTrue()) {
                condition = self.getCallSite(341).call(context, self_, self.getCallSite(342).call(context, self_, self.getCallSite(343).call(context, self_, vars[2])), context.nil);
            }
            if (condition.isTrue()) {
                condition = self.getCallSite(344).call(context, self_, self.getCallSite(345).call(context, self_, self.getCallSite(346).call(context, self_, vars[2])), context.nil);
            }
            if (condition.isTrue()) {
                // The text is computed before the entries are mapped on the next line, so the
                // mapping sees the entry list as this call leaves it.
                vars[3] = self.getCallSite(347).call(context, self_, self.getCallSite(348).call(context, self_, vars[2]));
            }
            // The DiaryFieldValue receives the mapped entries and the text, possibly nil.
            return (self.getCallSite(349).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "FieldValues", 73)), context, "DiaryFieldValue", 74), self.getCallSite(350).callIter(context, self_, vars[2], Helpers.createBlock19(context, self_, self.getBlockBody191(context, self.getScope6(context, self.getScope5(), "BLOCK,entry,0,0,-1"), "\\=block_1\\%RUBY\\%to_ruby:1:false:2:\\=lib\\|ars_models\\|field_value\\,rb:177:true:qentry"))), vars[3]));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(358), context, self_, case_val, self.getCallSite(359).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "Constants", 78)), context, "FIELD_DATA_TYPES", 79), self.getString(context, 13, 32)))) {
            // CURRENCY: slot 4 holds the currency value, and slot 5 the list of functional
            // currencies derived from it.
            vars[4] = self.getCallSite(360).call(context, self_, vars[0]);
            vars[5] = self.getCallSite(361).call(context, self_, self.getCallSite(362).call(context, self_, vars[4]));
            vars[6] = self.getCallSite(363).callIter(context, self_, vars[5], RubyHash.newHash(context.runtime), Helpers.createBlock19(context, self_, self.getBlockBody192(context, self.getScope7(context, self.getScope5(), "BLOCK,hash;currency_info,0,0,-1"), "\\=block_2\\%RUBY\\%to_ruby:2:false:2:\\=lib\\|ars_models\\|field_value\\,rb:189:true:qhash;qcurrency_info")));
            CallSite new_site = self.getCallSite(370);
            IRubyObject currency_class = self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "FieldValues", 80)), context, "CurrencyFieldValue", 81);
            // The constructor hash gets value, currency and conversion_date keys, the last built
            // through the Time constant from the currency value.
            RubyHash currency_options = Helpers.constructSmallHash(context.runtime, self.getSymbol(context, 10, "value"), self.getCallSite(371).call(context, self_, self.getCallSite(372).call(context, self_, vars[4])), self.getSymbol(context, 11, "currency"), self.getCallSite(373).call(context, self_, vars[4]), self.getSymbol(context, 12, "conversion_date"), self.getCallSite(374).call(context, self_, self.getConstant(context, self.getScope5(), "Time", 82), self.getCallSite(375).call(context, self_, self.getCallSite(376).call(context, self_, vars[4]))));
            // functional_currencies is added as a fourth key after the three-pair hash is built.
            currency_options.fastASetSmallCheckString(context.runtime, self.getSymbol(context, 13, "functional_currencies"), vars[6]);
            return (new_site.call(context, self_, currency_class, currency_options));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(377), context, self_, case_val, self.getCallSite(378).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "Constants", 83)), context, "FIELD_DATA_TYPES", 84), self.getString(context, 19, 32)))) {
            // ATTACHMENT: slot 7 holds the attachment object and slot 8 the blob fetched using
            // options[:form], options[:entry] and options[:field_id].
            vars[7] = self.getCallSite(379).call(context, self_, vars[0]);
            // These options are read without a presence check, unlike the ENUM branch, so missing
            // keys reach the calls as nil.
            vars[8] = self.getCallSite(380).call(context, self_, self.getCallSite(381).call(context, self_, self.getCallSite(382).call(context, self_, self.getCallSite(383).call(context, self_, vars[1], self.getSymbol5(context, "form")))), self.getCallSite(384).call(context, self_, self.getCallSite(385).call(context, self_, vars[1], self.getSymbol5(context, "form"))), self.getCallSite(386).call(context, self_, self.getCallSite(387).call(context, self_, vars[1], self.getSymbol(context, 14, "entry"))), self.getCallSite(388).call(context, self_, vars[1], self.getSymbol6(context, "field_id")));
            // A nil blob gives string 8 as the content; otherwise the blob is turned into a string
            // through the String constant.
            vars[9] = self.getCallSite(389).call(context, self_, vars[8]).isTrue() ? (self.getString8(context, 32)) : (self.getCallSite(390).call(context, self_, self.getConstant(context, self.getScope5(), "String", 85), vars[8]));
            vars[10] = self.getCallSite(391).call(context, self_, vars[7]);
            // Cut the Windows or Unix path prefix off the file name
            IRubyObject windows_index = self.getCallSite(392).call(context, self_, vars[10], self.getString(context, 43, 32));
            if (!windows_index.isTrue()) {
                windows_index = RubyFixnum.minus_one(context.runtime);
            }
            vars[11] = windows_index;
            IRubyObject unix_index = self.getCallSite(393).call(context, self_, vars[10], self.getString(context, 44, 32));
            if (!unix_index.isTrue()) {
                unix_index = RubyFixnum.minus_one(context.runtime);
            }
            vars[12] = unix_index;
            // Slot 13 is the larger of the two indexes, which is the position of the last
            // separator of either kind.
            vars[13] = self.getCallSite(394).call(context, self_, Helpers.constructRubyArray(context.runtime, vars[11], vars[12]));
            // Removes the first index + 1 characters in place: "C:\dir\a.txt" has its last
            // backslash at 6, so 7 characters go and "a.txt" is left; with no separator the index
            // is -1 and nothing is removed.
            self.getCallSite(395).call(context, self_, vars[10], RubyFixnum.zero(context.runtime), self.getCallSite(396).call(context, self_, vars[13], 1L));
            return (self.getCallSite(397).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "FieldValues", 86)), context, "AttachmentFieldValue", 87), Helpers.constructSmallHash(context.runtime, self.getSymbol1(context, "name"), vars[10], self.getSymbol2(context, "size"), self.getCallSite(398).call(context, self_, vars[7]), self.getSymbol4(context, "content"), vars[9])));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(399), context, self_, case_val, self.getCallSite(400).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "Constants", 88)), context, "FIELD_DATA_TYPES", 89), self.getString(context, 27, 32)))) {
            // ENUM requires options[:form] and options[:field_id], each missing one raising its
            // own message before any lookup.
            if (!self.getCallSite(401).call(context, self_, vars[1], self.getSymbol5(context, "form")).isTrue()) {
                self.getCallSite(402).call(context, self_, self_, self.getString(context, 45, 32));
            }
            if (!self.getCallSite(403).call(context, self_, vars[1], self.getSymbol6(context, "field_id")).isTrue()) {
                self.getCallSite(404).call(context, self_, self_, self.getString(context, 46, 32));
            }
            vars[14] = self.getCallSite(405).call(context, self_, vars[0]);
            // The option is looked up through the form and field_id using the option id taken from
            // the input.
            vars[15] = self.getCallSite(406).call(context, self_, self.getCallSite(407).call(context, self_, self.getCallSite(408).call(context, self_, vars[1], self.getSymbol5(context, "form")), self.getCallSite(409).call(context, self_, vars[1], self.getSymbol6(context, "field_id"))), vars[14]);
            // The EnumFieldValue receives the id and value read from the found option.
            return (self.getCallSite(410).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "FieldValues", 90)), context, "EnumFieldValue", 91), Helpers.constructSmallHash(context.runtime, self.getSymbol(context, 15, "id"), self.getCallSite(411).call(context, self_, vars[15]), self.getSymbol(context, 10, "value"), self.getCallSite(412).call(context, self_, vars[15]))));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(413), context, self_, case_val, self.getCallSite(414).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "Constants", 92)), context, "FIELD_DATA_TYPES", 93), self.getString(context, 11, 32)))) {
            return (self.getCallSite(415).call(context, self_, vars[0]));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(416), context, self_, case_val, self.getCallSite(417).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "Constants", 94)), context, "FIELD_DATA_TYPES", 95), self.getString(context, 31, 32)))) {
            // DATE builds a Date through the Date constant from a value derived from the input by
            // two calls.
            return (self.getCallSite(418).call(context, self_, self.getConstant(context, self.getScope5(), "Date", 96), self.getCallSite(419).call(context, self_, self.getCallSite(420).call(context, self_, vars[0]))));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(421), context, self_, case_val, self.getCallSite(422).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "Constants", 97)), context, "FIELD_DATA_TYPES", 98), self.getString(context, 34, 32)))) {
            return (self.getCallSite(423).call(context, self_, self.getConstant(context, self.getScope5(), "Time", 99), self.getCallSite(424).call(context, self_, self.getCallSite(425).call(context, self_, vars[0]))));
        } else if (Helpers.invokeEqqForCaseWhen(self.getCallSite(426), context, self_, case_val, self.getCallSite(427).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "Constants", 100)), context, "FIELD_DATA_TYPES", 101), self.getString(context, 37, 32)))) {
            // TIME_OF_DAY builds a Time from one value taken from the input, while TIME uses two
            // calls.
            return (self.getCallSite(428).call(context, self_, self.getConstant(context, self.getScope5(), "Time", 102), self.getCallSite(429).call(context, self_, vars[0])));
        } else {
            // Same message as the unmatched to_java case, built from a value read from the input
            // object.
            return (self.getCallSite(430).call(context, self_, self_, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getByteList(40), 32), self.getCallSite(431).call(context, self_, vars[0])), self.getByteList(41), 32)));
        }
    }

    /**
     * Maps one diary entry to a FieldValues::DiaryFieldEntryValue with text, timestamp and
     * username keys.
     */
    public static IRubyObject block_1$RUBY$to_ruby(field_value self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block blockArg) {
        Helpers.processBlockArgument(context.runtime, blockArg);
        IRubyObject entry = Helpers.elementOrNil(args, 0, context.nil);
        // The timestamp is nil unless the check on the entry holds; then it is built through the
        // Time constant from a value read from the entry.
        return self.getCallSite(351).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope6(), "FieldValues", 75)), context, "DiaryFieldEntryValue", 76), Helpers.constructSmallHash(context.runtime, self.getSymbol7(context, "text"), self.getCallSite(352).call(context, self_, entry), self.getSymbol8(context, "timestamp"), self.getCallSite(353).call(context, self_, entry).isTrue() ? self.getCallSite(354).call(context, self_, self.getConstant(context, self.getScope6(), "Time", 77), self.getCallSite(355).call(context, self_, self.getCallSite(356).call(context, self_, entry))) : context.nil, self.getSymbol9(context, "username"), self.getCallSite(357).call(context, self_, entry)));
    }

    /**
     * Fold step for functional currencies: the running hash and one currency entry come in, and
     * the same hash goes out, so the fold keeps adding to one object.
     */
    public static IRubyObject block_2$RUBY$to_ruby(field_value self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block blockArg) {
        Helpers.processBlockArgument(context.runtime, blockArg);
        IRubyObject hash = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject currency_info = Helpers.elementOrNil(args, 1, context.nil);
        // Entries for which this check on a value read from the entry is true are skipped and add
        // no key.
        if (!self.getCallSite(364).call(context, self_, self.getCallSite(365).call(context, self_, currency_info)).isTrue()) {
            // The key is derived from the entry by two calls and the value by a third; a later
            // entry with the same key overwrites the earlier one.
            self.getCallSite(366).call(context, self_, hash, self.getCallSite(367).call(context, self_, self.getCallSite(368).call(context, self_, currency_info)), self.getCallSite(369).call(context, self_, currency_info));
        }
        // Returning the hash, and not the result of the store, is what keeps the fold's
        // accumulator from being replaced.
        return hash;
    }

    /**
     * Class body of FieldValue: installs the regex constants, the attribute, and both class
     * methods, then pops the class scope.
     */
    public static IRubyObject class_1$RUBY$FieldValue(field_value self, ThreadContext context, IRubyObject self_, Block blockArg) {
        try {
            // The three patterns are stored as constants of FieldValue, and to_java and to_ruby
            // look them up by name on each call.
            self.getScope2().setConstant("DATE_TIME_PATTERN", self.getRegexp0(context, self.getByteList2(), 512));
            self.getScope2().setConstant("TIME_PATTERN", self.getRegexp1(context, self.getByteList3(), 512));
            self.getScope2().setConstant("DATE_PATTERN", self.getRegexp2(context, self.getByteList4(), 512));
            // Declares ars_field_value through a class-level call on the class itself.
            self.getCallSite2().call(context, self_, self_, self.getSymbol0(context, "ars_field_value"));
            Helpers.defs(context, self_, self_, self, "to_java", "method__2$RUBY$to_java", self.getScope3(context, self.getScope2(), "LOCAL,field;value;previous_value;ars_timestamp;time;ars_currency_value;content;size;name;attachment_value;ars_attachment_value;option;ars_diary_value;ars_date;ars_time,2,1,-1"), -3, "lib/ars_models/field_value.rb", 17, CallConfiguration.FrameFullScopeFull, "qfield;qvalue;oprevious_value");
            // to_ruby's -2 marks one required argument plus one optional; the class body returns
            // the result of this second definition.
            return (Helpers.defs(context, self_, self_, self, "to_ruby", "method__3$RUBY$to_ruby", self.getScope5(context, self.getScope2(), "LOCAL,ars_field_value;options;ars_diary_field_value_entries;text;currency_value;functional_currency_list;functional_currencies;attachment_value;blob;content;file_name;windows_index;unix_index;name_index;option_id;option,1,1,-1"), -2, "lib/ars_models/field_value.rb", 154, CallConfiguration.FrameFullScopeFull, "qars_field_value;ooptions"));
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Argument-array form of the class body; it accepts no arguments and forwards to the body
     * above.
     */
    public static IRubyObject class_1$RUBY$FieldValue(field_value self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block blockArg) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$FieldValue(self, context, self_, blockArg);
    }

    /**
     * Argument-array form of the module body; it accepts no arguments and forwards.
     */
    public static IRubyObject module__0$RUBY$ArsModels(field_value self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block blockArg) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$ArsModels(self, context, self_, blockArg);
    }

    /**
     * Runs the whole script on the given runtime context and top-level self.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // The root scope has to be set before __file__ runs, because the scope getters used
            // there build on it.
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject retVal = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            return retVal;
        } finally {
            // Undoes preLoad even when loading raises.
            Helpers.postLoad(context);
        }
    }

    /**
     * Stand-alone entry: starts a runtime with the command-line arguments and loads this script
     * into it.
     */
    public static void main(String[] args) {
        field_value scriptObject = new field_value();
        // The file name is taken from where the class file itself is found on the class path.
        String filename = field_value.class.getClassLoader().getResource("lib/ars_models/field_value.class").toString();
        scriptObject.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        // A new runtime is created for each launch, and the script is loaded at its top-level self
        // without wrapping.
        Ruby runtime = Ruby.newInstance(config);
        scriptObject.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
