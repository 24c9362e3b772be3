/*
 * Defines the Ruby class ArsModels::Entry when loaded into a JRuby runtime, as a subclass of
 * whatever Base resolves to inside ArsModels, whose methods are the static Java methods below,
 * bound by name. Loading runs load, then __file__, then the module body and then the class body,
 * which registers the methods. Ruby locals live in numbered slots of the current DynamicScope, and
 * blocks reach their method's slots through getNextCapturedScope. An instance keeps @form, @id and
 * a hash of converted field values. The class methods find, create!, update! and delete! check
 * their options and send every server request through call_server, which wraps handled errors in a
 * ModelException, except that getEntry with code 302 yields nil.
 */
package lib.ars_models;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Holds the call sites, symbols, constants, strings and scopes that every method below fetches by
 * index through the inherited accessors. The constructor sets all of them up once, and every call
 * shares them.
 */
public class entry extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models/entry.rb", line);
    }

    /**
     * Sets the file name used for positions and builds the index tables. The call sites in the
     * descriptor string are in the order that the getCallSite numbers below expect, so adding or
     * removing a call means keeping both in step.
     */
    public entry() {
        filename = "lib/ars_models/entry.rb";
        super.runtimeCache = new RuntimeCache();
        this.initFromDescriptor("attr_reader\uFFFFF\uFFFFattr_reader\uFFFFF\uFFFFattr_reader\uFFFFF\uFFFFgetEntryId\uFFFFN\uFFFFeach\uFFFFN\uFFFF[]=\uFFFFN\uFFFFto_ruby\uFFFFN\uFFFF[]\uFFFFN\uFFFFfield_id_for\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFlast\uFFFFN\uFFFFpop\uFFFFN\uFFFFvalidate_options\uFFFFF\uFFFF[]\uFFFFN\uFFFFto_java\uFFFFN\uFFFFcollect\uFFFFN\uFFFF[]\uFFFFN\uFFFFfield_ids\uFFFFN\uFFFFid\uFFFFN\uFFFFfield_for\uFFFFF\uFFFF==\uFFFFN\uFFFF[]\uFFFFN\uFFFF==\uFFFFN\uFFFF[]\uFFFFN\uFFFFcollect\uFFFFN\uFFFFsort_fields\uFFFFN\uFFFFnew\uFFFFN\uFFFFSortInfo\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFF==\uFFFFN\uFFFFAR_SORT_ASCENDING\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_SORT_DESCENDING\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFcall_server\uFFFFF\uFFFF[]\uFFFFN\uFFFFname\uFFFFN\uFFFF[]\uFFFFN\uFFFFcall_server\uFFFFF\uFFFF[]\uFFFFN\uFFFFname\uFFFFN\uFFFF==\uFFFFN\uFFFF[]\uFFFFN\uFFFFcollect\uFFFFN\uFFFFnew\uFFFFF\uFFFF==\uFFFFN\uFFFF[]\uFFFFN\uFFFFfirst\uFFFFN\uFFFFcall_server\uFFFFF\uFFFF[]\uFFFFN\uFFFFname\uFFFFN\uFFFF[]\uFFFFN\uFFFFnew\uFFFFF\uFFFFvalidate_options\uFFFFF\uFFFFcall_server\uFFFFF\uFFFF[]\uFFFFN\uFFFFname\uFFFFN\uFFFF[]\uFFFFN\uFFFFto_ars_entry\uFFFFF\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFfind\uFFFFF\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFlast\uFFFFN\uFFFFpop\uFFFFN\uFFFFvalidate_options\uFFFFF\uFFFFto_ars_entry\uFFFFF\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFcollect\uFFFFN\uFFFFentry_ids\uFFFFF\uFFFF[]\uFFFFN\uFFFFcall_server\uFFFFF\uFFFF[]\uFFFFN\uFFFFname\uFFFFN\uFFFF[]\uFFFFN\uFFFFfind\uFFFFF\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFF==\uFFFFN\uFFFF[]\uFFFFN\uFFFFfirst\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFlast\uFFFFN\uFFFFpop\uFFFFN\uFFFFvalidate_options\uFFFFF\uFFFFeach\uFFFFN\uFFFFentry_ids\uFFFFF\uFFFF[]\uFFFFN\uFFFFcall_server\uFFFFF\uFFFF[]\uFFFFN\uFFFFname\uFFFFN\uFFFF[]\uFFFFN\uFFFF==\uFFFFN\uFFFF[]\uFFFFN\uFFFFfirst\uFFFFN\uFFFF==\uFFFFN\uFFFFcollect\uFFFFN\uFFFFfind\uFFFFF\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFid\uFFFFN\uFFFFfield_for\uFFFFN\uFFFFnil?\uFFFFN\uFFFFraise\uFFFFF\uFFFFnew\uFFFFN\uFFFFEntry\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFeach\uFFFFN\uFFFFfield_for\uFFFFF\uFFFFput\uFFFFN\uFFFFto_java\uFFFFN\uFFFFid\uFFFFN\uFFFFto_java\uFFFFN\uFFFFsend\uFFFFN\uFFFFars_context\uFFFFN\uFFFFlog_last_messages\uFFFFN\uFFFF==\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFcause\uFFFFN\uFFFFARException\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFhas_remedy_error_code\uFFFFF\uFFFFgetLastStatus\uFFFFN\uFFFFcause\uFFFFN\uFFFFraise\uFFFFF\uFFFFnew\uFFFFN\uFFFFcause\uFFFFN\uFFFFprivate_class_method\uFFFFF\uFFFF\25\30\1\0\11\0\0\3\3\10\0\0\1\1");
        this.setEncoding(0, "US-ASCII");
        // String slot 0 holds the US-ASCII message prefix that field_for appends the unknown
        // identifier to.
        this.setByteList(0, "Could not find field with identifier ", getEncoding0());
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(entry script, ThreadContext context, IRubyObject self, IRubyObject[] args,
            Block block) {
        // Opens or creates ArsModels at top level and pushes a scope for its body. The finally in
        // the module body pops that scope again.
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil)
                .defineOrGetModuleUnder("ArsModels");
        // The module body runs in its own scope, so its locals stay apart from the file's.
        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$ArsModels(script, context, module, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point that forwards to the static version, passing this script.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$ArsModels(entry script, ThreadContext context, IRubyObject self,
            Block block) {
        try {
            // The superclass is whatever the constant Base resolves to from the module's scope, so
            // Base must resolve before this file is loaded.
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime,
                    script.getConstant0(context, script.getScope1(), "Base"));
            // Reopens Entry if it already exists, so loading the file twice defines the methods
            // again on the same class instead of making a second one.
            RubyClass entryClass = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil)
                    .defineOrGetClassUnder("Entry", superClass);
            context.preCompiledClassDummyScope(entryClass,
                    script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            // The class body runs with the class as self, which is how the def and defs calls
            // below attach to Entry.
            class_1$RUBY$Entry(script, context, entryClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Pops the scope pushed for the module body, also when the class body raises.
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_1$RUBY$Entry(entry script, ThreadContext context, IRubyObject self,
            Block block) {
        try {
            // Each of these three calls passes the class one symbol, naming the instance variables
            // that initialize sets.
            script.getCallSite0().call(context, self, self, script.getSymbol0(context, "form"));
            script.getCallSite1().call(context, self, self, script.getSymbol1(context, "id"));
            script.getCallSite2().call(context, self, self, script.getSymbol2(context, "field_values"));
            // initialize and [] become instance methods. The number before the file name is the
            // count of required arguments, and the line number is used for positions.
            Helpers.def(context, self, script, "initialize", "method__2$RUBY$initialize",
                    script.getScope3(context, script.getScope2(), "LOCAL,ars_entry;form,2,0,-1"),
                    2, "lib/ars_models/entry.rb", 6, CallConfiguration.FrameFullScopeFull, "qars_entry;qform");
            Helpers.def(context, self, script, "[]", "method__3$RUBY$______",
                    script.getScope5(context, script.getScope2(), "LOCAL,field_identifier,1,0,-1"),
                    1, "lib/ars_models/entry.rb", 15, CallConfiguration.FrameFullScopeNone, "qfield_identifier");
            // The defs calls add singleton methods on the class. An arity of -1 accepts any
            // argument list, and the -3 for call_server means two required arguments followed by a
            // rest list.
            Helpers.defs(context, self, self, script, "find", "method__4$RUBY$find",
                    script.getScope6(context, script.getScope2(),
                    "LOCAL,args;options;form;field_ids;sort_infos;qualification;ars_entries;entries;ars_entry,0,0,0"),
                    -1, "lib/ars_models/entry.rb", 19, CallConfiguration.FrameFullScopeFull, "rargs");
            Helpers.defs(context, self, self, script, "create!", "method__5$RUBY$create_",
                    script.getScope(context, script.getScope(2), "LOCAL,options;id,0,1,-1", 10),
                    -1, "lib/ars_models/entry.rb", 38, CallConfiguration.FrameFullScopeNone, "ooptions");
            Helpers.defs(context, self, self, script, "update!", "method__6$RUBY$update_",
                    script.getScope(context, script.getScope(2), "LOCAL,args;options;ars_entry;entries,0,0,0", 11),
                    -1, "lib/ars_models/entry.rb", 44, CallConfiguration.FrameFullScopeFull, "rargs");
            Helpers.defs(context, self, self, script, "delete!", "method__7$RUBY$delete_",
                    script.getScope(context, script.getScope(2), "LOCAL,args;options;ids,0,0,0", 13),
                    -1, "lib/ars_models/entry.rb", 55, CallConfiguration.FrameFullScopeFull, "rargs");
            Helpers.defs(context, self, self, script, "entry_ids", "method__8$RUBY$entry_ids",
                    script.getScope(context, script.getScope(2), "LOCAL,id;options,2,0,-1", 15),
                    2, "lib/ars_models/entry.rb", 64, CallConfiguration.FrameFullScopeFull, "qid;qoptions");
            Helpers.defs(context, self, self, script, "field_for", "method__9$RUBY$field_for",
                    script.getScope(context, script.getScope(2), "LOCAL,form;field_identifier;field,2,0,-1", 17),
                    2, "lib/ars_models/entry.rb", 69, CallConfiguration.FrameNoneScopeNone, "qform;qfield_identifier");
            Helpers.defs(context, self, self, script, "to_ars_entry", "method__10$RUBY$to_ars_entry",
                    script.getScope(context, script.getScope(2), "LOCAL,form;field_values;ars_entry,2,0,-1", 18),
                    2, "lib/ars_models/entry.rb", 75, CallConfiguration.FrameFullScopeFull, "qform;qfield_values");
            Helpers.defs(context, self, self, script, "call_server", "method__11$RUBY$call_server",
                    script.getScope(context, script.getScope(2), "LOCAL,context;method;args;result;exception,2,0,2", 20),
                    -3, "lib/ars_models/entry.rb", 84, CallConfiguration.FrameFullScopeFull, "qcontext;qmethod;rargs");
            // Passes the names of the four helper class methods to one last call on the class. Its
            // result is the value of the class body, while the module body returns nil.
            return script.getCallSite(148).call(context, self, self, Helpers.constructObjectArray(
                    script.getSymbol(context, 20, "entry_ids"), script.getSymbol(context, 21, "field_for"),
                    script.getSymbol(context, 22, "to_ars_entry"), script.getSymbol(context, 23, "call_server")));
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$initialize(entry script, ThreadContext context, IRubyObject self,
            IRubyObject arsEntry, IRubyObject form, Block block) {
        // The arguments are stored in scope slots 0 and 1 rather than only in Java locals, because
        // block_0 reads the form back from slot 1 of this scope.
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(arsEntry);
        locals.setValueOneDepthZero(form);
        script.setVariable0("@form", self, locals.getValueOneDepthZeroOrNil(context.nil));
        // @id comes from a call on the server entry itself, not from the form.
        script.setVariable1("@id", self,
                script.getCallSite3().call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)));
        // The hash must exist before the iteration starts, since each run of the block writes one
        // converted value into it.
        script.setVariable2("@field_values", self, RubyHash.newHash(context.runtime));
        // Iterates the server entry as pairs of field id and raw value, and returns the
        // iteration's result. When initialize is reached through new, Ruby discards that result.
        return script.getCallSite4().callIter(context, self, locals.getValueZeroDepthZeroOrNil(context.nil),
                Helpers.createBlock19(context, self,
                script.getBlockBody190(context,
                script.getScope4(context, script.getScope3(), "BLOCK,field_id;ars_value,0,0,-1"),
                "\\=block_0\\%RUBY\\%initialize:2:false:2:\\=lib\\|ars_models\\|entry\\,rb:10:true:qfield_id;qars_value")));
    }

    public static IRubyObject block_0$RUBY$initialize(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        // A missing element of the pair becomes nil instead of raising.
        IRubyObject fieldId = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject arsValue = Helpers.elementOrNil(args, 1, context.nil);
        // Each value is converted with the form, this entry and its field id
        IRubyObject value = script.getCallSite6().call(context, self,
                script.getConstant1(context, script.getScope4(), "FieldValue"), arsValue,
                Helpers.constructSmallHash(context.runtime,
                script.getSymbol0(context, "form"), locals.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol3(context, "entry"), self,
                script.getSymbol4(context, "field_id"), fieldId));
        // Passes the field id and the converted value to a call on @field_values, and returns the
        // value as the block's result.
        script.getCallSite5().call(context, self, script.getVariable0(context, "@field_values", self), fieldId, value);
        return value;
    }

    public static IRubyObject method__2$RUBY$initialize(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        // This is the array form of the call. It checks for exactly two arguments before
        // delegating to the fixed-arity version.
        Helpers.checkArgumentCount(context, args, 2);
        return method__2$RUBY$initialize(script, context, self, args[0], args[1], block);
    }

    @JRubyMethod(name = "[]", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$______(entry script, ThreadContext context, IRubyObject self,
            IRubyObject fieldIdentifier, Block block) {
        // The identifier is first resolved by a call on @form, and that result is the key looked
        // up in @field_values, which initialize filled using the server entry's field ids.
        return script.getCallSite7().call(context, self, script.getVariable1(context, "@field_values", self),
                script.getCallSite8().call(context, self, script.getVariable2(context, "@form", self),
                fieldIdentifier));
    }

    public static IRubyObject method__3$RUBY$______(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        // Array form: exactly one argument, the field identifier.
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$______(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "find", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject method__4$RUBY$find(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        // The slots follow the scope's name list: 0 args, 1 options, 2 form, 3 field ids, 4 sort
        // infos, 5 qualification, 6 server entries, 7 entries, 8 a single server entry.
        DynamicScope locals = context.getCurrentScope();
        IRubyObject[] values = locals.getValues();
        // Fills every slot with nil, so a slot that is not yet set reads as nil rather than as
        // Java null.
        Helpers.fillNil(values, context.runtime);
        // Copies all the arguments into a Ruby array in slot 0. Once the options are taken off its
        // end, its first element is the id, :all or :first.
        locals.setValueZeroDepthZero(Helpers.createSubarray(args, context.runtime, 0, 0));
        // A trailing Hash is taken as the options
        locals.setValueOneDepthZero(script.getCallSite9().call(context, self,
                script.getCallSite(10).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)),
                script.getConstantFrom2(context.runtime.getObject(), context, "Hash")).isTrue()
                ? script.getCallSite(11).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil))
                : RubyHash.newHash(context.runtime));
        // Before any server request, checks the options with :form and :context required and
        // :conditions and :fields optional.
        script.getCallSite(12).call(context, self, self, locals.getValueOneDepthZeroOrNil(context.nil),
                Helpers.constructSmallHash(context.runtime, script.getSymbol5(context, "required"),
                Helpers.constructRubyArray(context.runtime, script.getSymbol0(context, "form"),
                script.getSymbol6(context, "context")),
                script.getSymbol7(context, "optional"),
                Helpers.constructRubyArray(context.runtime, script.getSymbol8(context, "conditions"),
                script.getSymbol9(context, "fields"))));
        // Slot 2 holds options[:form], and block_1, block_3 and later calls read it from there.
        locals.setValueTwoDepthZero(script.getCallSite(13).call(context, self,
                locals.getValueOneDepthZeroOrNil(context.nil), script.getSymbol0(context, "form")));
        // The ids of the fields to read: the given ones, or all of the form's
        CallSite toJavaSite = script.getCallSite(14);
        CallSite collectSite = script.getCallSite(15);
        IRubyObject fieldIdentifiers = script.getCallSite(16).call(context, self,
                locals.getValueOneDepthZeroOrNil(context.nil), script.getSymbol9(context, "fields"));
        // Only nil or false falls back to the form. An empty array is truthy in Ruby, so it is
        // used as given.
        if (!fieldIdentifiers.isTrue()) {
            fieldIdentifiers = script.getCallSite(17).call(context, self, locals.getValueTwoDepthZeroOrNil(context.nil));
        }
        // Each identifier is mapped through block_1, and the list is converted with the :int
        // symbol, so slot 3 holds the ids in the form that getEntry and getListEntryObjects
        // receive.
        locals.setValueThreeDepthZero(toJavaSite.call(context, self,
                collectSite.callIter(context, self, fieldIdentifiers,
                Helpers.createBlock19(context, self,
                script.getBlockBody191(context,
                script.getScope7(context, script.getScope6(), "BLOCK,field_identifier,0,0,-1"),
                "\\=block_1\\%RUBY\\%find:1:false:2:\\=lib\\|ars_models\\|entry\\,rb:23:true:qfield_identifier"))),
                script.getSymbol(context, 10, "int")));
        // Picks the mode from the first argument: :all is tested first, then :first. Anything
        // else, including nil when only options were given, counts as an entry id.
        IRubyObject listing = script.getCallSite(20).call(context, self,
                script.getCallSite(21).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil),
                RubyFixnum.zero(context.runtime)), script.getSymbol(context, 11, "all"));
        if (!listing.isTrue()) {
            listing = script.getCallSite(22).call(context, self,
                    script.getCallSite(23).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil),
                    RubyFixnum.zero(context.runtime)), script.getSymbol(context, 12, "first"));
        }
        // For the id case, getEntry is sent the form's name, the id and the field id list. The
        // sort infos and qualification are never built on this path.
        if (!listing.isTrue()) {
            // One entry by its id
            values[8] = script.getCallSite(59).call(context, self, self, Helpers.constructObjectArray(
                    script.getCallSite(60).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                    script.getSymbol6(context, "context")),
                    script.getSymbol(context, 16, "getEntry"),
                    script.getCallSite(61).call(context, self, locals.getValueTwoDepthZeroOrNil(context.nil)),
                    script.getCallSite(62).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil),
                    RubyFixnum.zero(context.runtime)),
                    locals.getValueThreeDepthZeroOrNil(context.nil)));
            // A found server entry is wrapped, together with the form, by a call on the class. A
            // nil from call_server, which a getEntry error with code 302 gives, makes find return
            // nil instead of raising.
            return values[8].isTrue() ? script.getCallSite(63).call(context, self, self, values[8],
                    locals.getValueTwoDepthZeroOrNil(context.nil)) : context.nil;
        }
        // :all or :first, in the form's sort order
        values[4] = script.getCallSite(24).callIter(context, self,
                script.getCallSite(25).call(context, self, locals.getValueTwoDepthZeroOrNil(context.nil)),
                Helpers.createBlock19(context, self,
                script.getBlockBody192(context,
                script.getScope8(context, script.getScope6(), "BLOCK,field_id;order,0,0,-1"),
                "\\=block_2\\%RUBY\\%find:2:false:2:\\=lib\\|ars_models\\|entry\\,rb:25:true:qfield_id;qorder")));
        // By this point slot 4 holds the sort infos. options[:conditions], which may be nil, is
        // turned into a qualification by a parseQualification request for the form's name.
        values[5] = script.getCallSite(45).call(context, self, self, Helpers.constructObjectArray(
                script.getCallSite(46).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol6(context, "context")),
                script.getSymbol(context, 14, "parseQualification"),
                script.getCallSite(47).call(context, self, locals.getValueTwoDepthZeroOrNil(context.nil)),
                script.getCallSite(48).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol8(context, "conditions"))));
        CallSite listSite = script.getCallSite(49);
        IRubyObject serverContext = script.getCallSite(50).call(context, self,
                locals.getValueOneDepthZeroOrNil(context.nil), script.getSymbol6(context, "context"));
        IRubyObject method = script.getSymbol(context, 15, "getListEntryObjects");
        IRubyObject formName = script.getCallSite(51).call(context, self, locals.getValueTwoDepthZeroOrNil(context.nil));
        // Sends 1 as the maximum for :first and 0 for :all. For example, find(:first, form: f,
        // context: c) gives 1, and find(:all, form: f, context: c) gives 0.
        IRubyObject maxRetrieve = script.getCallSite(52).call(context, self,
                script.getCallSite(53).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil),
                RubyFixnum.zero(context.runtime)), script.getSymbol(context, 12, "first")).isTrue()
                ? RubyFixnum.one(context.runtime) : RubyFixnum.zero(context.runtime);
        // Lets JRuby handle pending thread events, such as a raise or kill sent from another
        // thread, before the list request.
        context.pollThreadEvents();
        // The arguments, in order, are: server context, method name, form name, qualification, 0,
        // the maximum, sort infos, field ids, false and nil.
        values[6] = listSite.call(context, self, self, Helpers.constructObjectArray(serverContext, method, formName,
                values[5], RubyFixnum.zero(context.runtime), maxRetrieve, values[4],
                locals.getValueThreeDepthZeroOrNil(context.nil), context.runtime.getFalse(), context.nil));
        // Each listed server entry becomes a model through block_3, which reads the form from this
        // method's slot 2.
        values[7] = script.getCallSite(54).callIter(context, self, values[6],
                Helpers.createBlock19(context, self,
                script.getBlockBody193(context,
                script.getScope9(context, script.getScope(6), "BLOCK,ars_entry,0,0,-1"),
                "\\=block_3\\%RUBY\\%find:1:false:2:\\=lib\\|ars_models\\|entry\\,rb:30:true:qars_entry")));
        // For :first, one more call on the mapped list picks what is returned. For :all, the whole
        // mapped list is returned.
        return script.getCallSite(56).call(context, self,
                script.getCallSite(57).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil),
                RubyFixnum.zero(context.runtime)), script.getSymbol(context, 12, "first")).isTrue()
                ? script.getCallSite(58).call(context, self, values[7]) : values[7];
    }

    /**
     * Resolves one identifier with field_for against the form in the enclosing method's slot 2,
     * then returns a value taken from that field by one more call. An unknown identifier raises
     * here, before any server request.
     */
    public static IRubyObject block_1$RUBY$find(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject fieldIdentifier = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(18).call(context, self, script.getCallSite(19).call(context, self, self,
                locals.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), fieldIdentifier));
    }

    public static IRubyObject block_2$RUBY$find(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject fieldId = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject order = Helpers.elementOrNil(args, 1, context.nil);
        // Maps one pair of field id and order from the form's sort fields. An order equal to :asc
        // picks one value reached through a chain of calls, and any other order, including nil,
        // picks the other.
        IRubyObject sortOrder = script.getCallSite(32).call(context, self, order, script.getSymbol(context, 13, "asc"))
                .isTrue()
                ? script.getCallSite(33).call(context, self, script.getCallSite(34).call(context, self,
                script.getCallSite(35).call(context, self, script.getCallSite(36).call(context, self,
                script.getCallSite(37).call(context, self, script.getCallSite(38).call(context, self, self))))))
                : script.getCallSite(39).call(context, self, script.getCallSite(40).call(context, self,
                script.getCallSite(41).call(context, self, script.getCallSite(42).call(context, self,
                script.getCallSite(43).call(context, self, script.getCallSite(44).call(context, self, self))))));
        // Builds one sort info from a class reached by its own chain of calls, passing the field
        // id and the chosen order.
        return script.getCallSite(26).call(context, self, script.getCallSite(27).call(context, self,
                script.getCallSite(28).call(context, self, script.getCallSite(29).call(context, self,
                script.getCallSite(30).call(context, self, script.getCallSite(31).call(context, self, self))))),
                fieldId, sortOrder);
    }

    public static IRubyObject block_3$RUBY$find(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject arsEntry = Helpers.elementOrNil(args, 0, context.nil);
        // Wraps one listed server entry into a model, using the form from the enclosing method's
        // slot 2.
        return script.getCallSite(55).call(context, self, self, arsEntry,
                locals.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil));
    }

    @JRubyMethod(name = "create!", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__5$RUBY$create_(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        // Allows at most one argument. With none, options is a new empty hash, and that is what
        // the check below receives.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject optionsArg = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject options;
        if (optionsArg != null) {
            options = optionsArg;
        } else {
            options = RubyHash.newHash(context.runtime);
        }
        // Passes only a :required list of :form, :context and :field_values to the check, with no
        // :optional list.
        script.getCallSite(64).call(context, self, self, options,
                Helpers.constructSmallHash(context.runtime, script.getSymbol5(context, "required"),
                Helpers.constructRubyArray(context.runtime, script.getSymbol0(context, "form"),
                script.getSymbol6(context, "context"), script.getSymbol2(context, "field_values"))));
        // Sends createEntry with the form's name and a server entry built by to_ars_entry, so an
        // unknown field identifier raises before anything is sent. The id that call_server returns
        // is then passed, with the same form and context, to a call on the class.
        IRubyObject id = script.getCallSite(65).call(context, self, self, Helpers.constructObjectArray(
                script.getCallSite(66).call(context, self, options, script.getSymbol6(context, "context")),
                script.getSymbol(context, 17, "createEntry"),
                script.getCallSite(67).call(context, self,
                script.getCallSite(68).call(context, self, options, script.getSymbol0(context, "form"))),
                script.getCallSite(69).call(context, self, self,
                script.getCallSite(70).call(context, self, options, script.getSymbol0(context, "form")),
                script.getCallSite(71).call(context, self, options, script.getSymbol2(context, "field_values")))));
        // The new entry as the server stored it
        return script.getCallSite(72).call(context, self, self, id, Helpers.constructSmallHash(context.runtime,
                script.getSymbol0(context, "form"),
                script.getCallSite(73).call(context, self, options, script.getSymbol0(context, "form")),
                script.getSymbol6(context, "context"),
                script.getCallSite(74).call(context, self, options, script.getSymbol6(context, "context"))));
    }

    @JRubyMethod(name = "update!", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject method__6$RUBY$update_(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(Helpers.createSubarray(args, context.runtime, 0, 0));
        // As in find, a Hash at the end of the arguments becomes the options, and otherwise an
        // empty hash is used.
        locals.setValueOneDepthZero(script.getCallSite(75).call(context, self,
                script.getCallSite(76).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)),
                script.getConstantFrom3(context.runtime.getObject(), context, "Hash")).isTrue()
                ? script.getCallSite(77).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil))
                : RubyHash.newHash(context.runtime));
        // Requires :form, :context and :field_values. :conditions is optional and only matters
        // when entry_ids receives :all.
        script.getCallSite(78).call(context, self, self, locals.getValueOneDepthZeroOrNil(context.nil),
                Helpers.constructSmallHash(context.runtime, script.getSymbol5(context, "required"),
                Helpers.constructRubyArray(context.runtime, script.getSymbol0(context, "form"),
                script.getSymbol6(context, "context"), script.getSymbol2(context, "field_values")),
                script.getSymbol7(context, "optional"),
                Helpers.constructRubyArray(context.runtime, script.getSymbol8(context, "conditions"))));
        // The server entry is built once from the field values and shared by every setEntry
        // request in block_4, so every target entry is sent the same values.
        locals.setValueTwoDepthZero(script.getCallSite(79).call(context, self, self,
                script.getCallSite(80).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol0(context, "form")),
                script.getCallSite(81).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol2(context, "field_values"))));
        // entry_ids turns the first argument into a list of ids, and block_4 updates and reads
        // back each one in turn. There is no rollback, so entries handled before an error stay
        // updated.
        locals.setValueThreeDepthZero(script.getCallSite(82).callIter(context, self,
                script.getCallSite(83).call(context, self, self,
                script.getCallSite(84).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil),
                RubyFixnum.zero(context.runtime)), locals.getValueOneDepthZeroOrNil(context.nil)),
                Helpers.createBlock19(context, self,
                script.getBlockBody194(context,
                script.getScope(context, script.getScope(11), "BLOCK,id,0,0,-1", 12),
                "\\=block_4\\%RUBY\\%update_:1:false:2:\\=lib\\|ars_models\\|entry\\,rb:48:true:qid"))));
        // :all gives every updated entry, an id gives its one
        return script.getCallSite(92).call(context, self,
                script.getCallSite(93).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil),
                RubyFixnum.zero(context.runtime)), script.getSymbol(context, 11, "all")).isTrue()
                ? locals.getValueThreeDepthZeroOrNil(context.nil)
                : script.getCallSite(94).call(context, self, locals.getValueThreeDepthZeroOrNil(context.nil));
    }

    public static IRubyObject block_4$RUBY$update_(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject id = Helpers.elementOrNil(args, 0, context.nil);
        DynamicScope method = locals.getNextCapturedScope();
        // Sends setEntry with the form's name, the id and the shared server entry from slot 2 of
        // update!'s scope, followed by nil and 0.
        script.getCallSite(85).call(context, self, self, Helpers.constructObjectArray(
                script.getCallSite(86).call(context, self, method.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol6(context, "context")),
                script.getSymbol(context, 18, "setEntry"),
                script.getCallSite(87).call(context, self, script.getCallSite(88).call(context, self,
                method.getValueOneDepthZeroOrNil(context.nil), script.getSymbol0(context, "form"))),
                id, method.getValueTwoDepthZeroOrNil(context.nil), context.nil, RubyFixnum.zero(context.runtime)));
        // Passes the id, with the same form and context, to a call on the class. That result
        // becomes this id's element in slot 3.
        return script.getCallSite(89).call(context, self, self, id, Helpers.constructSmallHash(context.runtime,
                script.getSymbol0(context, "form"),
                script.getCallSite(90).call(context, self, method.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol0(context, "form")),
                script.getSymbol6(context, "context"),
                script.getCallSite(91).call(context, self, method.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol6(context, "context"))));
    }

    @JRubyMethod(name = "delete!", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject method__7$RUBY$delete_(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(Helpers.createSubarray(args, context.runtime, 0, 0));
        locals.setValueOneDepthZero(script.getCallSite(95).call(context, self,
                script.getCallSite(96).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)),
                script.getConstantFrom4(context.runtime.getObject(), context, "Hash")).isTrue()
                ? script.getCallSite(97).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil))
                : RubyHash.newHash(context.runtime));
        // Same checks as find, except that :fields is not accepted among the optional keys.
        script.getCallSite(98).call(context, self, self, locals.getValueOneDepthZeroOrNil(context.nil),
                Helpers.constructSmallHash(context.runtime, script.getSymbol5(context, "required"),
                Helpers.constructRubyArray(context.runtime, script.getSymbol0(context, "form"),
                script.getSymbol6(context, "context")),
                script.getSymbol7(context, "optional"),
                Helpers.constructRubyArray(context.runtime, script.getSymbol8(context, "conditions"))));
        // block_5 sends one deleteEntry request per id. For :all, the matching entries are first
        // listed with a single request through entry_ids.
        locals.setValueTwoDepthZero(script.getCallSite(99).callIter(context, self,
                script.getCallSite(100).call(context, self, self,
                script.getCallSite(101).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil),
                RubyFixnum.zero(context.runtime)), locals.getValueOneDepthZeroOrNil(context.nil)),
                Helpers.createBlock19(context, self,
                script.getBlockBody195(context,
                script.getScope(context, script.getScope(13), "BLOCK,id,0,0,-1", 14),
                "\\=block_5\\%RUBY\\%delete_:1:false:2:\\=lib\\|ars_models\\|entry\\,rb:58:true:qid"))));
        // :all gives every deleted id, an id gives itself
        return script.getCallSite(106).call(context, self,
                script.getCallSite(107).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil),
                RubyFixnum.zero(context.runtime)), script.getSymbol(context, 11, "all")).isTrue()
                ? locals.getValueTwoDepthZeroOrNil(context.nil)
                : script.getCallSite(108).call(context, self, locals.getValueTwoDepthZeroOrNil(context.nil));
    }

    public static IRubyObject block_5$RUBY$delete_(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject id = Helpers.elementOrNil(args, 0, context.nil);
        DynamicScope method = locals.getNextCapturedScope();
        // Sends deleteEntry with the form's name, the id and 0. The block's value is call_server's
        // result for that request.
        return script.getCallSite(102).call(context, self, self, Helpers.constructObjectArray(
                script.getCallSite(103).call(context, self, method.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol6(context, "context")),
                script.getSymbol(context, 19, "deleteEntry"),
                script.getCallSite(104).call(context, self, script.getCallSite(105).call(context, self,
                method.getValueOneDepthZeroOrNil(context.nil), script.getSymbol0(context, "form"))),
                id, RubyFixnum.zero(context.runtime)));
    }

    @JRubyMethod(name = "entry_ids", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$entry_ids(entry script, ThreadContext context, IRubyObject self,
            IRubyObject id, IRubyObject options, Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(id);
        locals.setValueOneDepthZero(options);
        // Any first argument other than :all, including nil, comes back as a one-element array,
        // without asking the server whether that entry exists.
        if (!script.getCallSite(109).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil),
                script.getSymbol(context, 11, "all")).isTrue()) {
            return Helpers.constructRubyArray(context.runtime, locals.getValueZeroDepthZeroOrNil(context.nil));
        }
        // The ids of the entries that match the conditions
        return script.getCallSite(110).callIter(context, self, script.getCallSite(111).call(context, self, self,
                script.getSymbol(context, 11, "all"), Helpers.constructSmallHash(context.runtime,
                script.getSymbol0(context, "form"),
                script.getCallSite(112).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol0(context, "form")),
                script.getSymbol6(context, "context"),
                script.getCallSite(113).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol6(context, "context")),
                script.getSymbol8(context, "conditions"),
                script.getCallSite(114).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol8(context, "conditions")))),
                Helpers.createBlock19(context, self,
                script.getBlockBody196(context,
                script.getScope(context, script.getScope(15), "BLOCK,entry,0,0,-1", 16),
                "\\=block_6\\%RUBY\\%entry_ids:1:false:2:\\=lib\\|ars_models\\|entry\\,rb:66:true:qentry")));
    }

    /**
     * Runs once for each model that the call on the class with :all returned; options[:conditions]
     * is passed on as it is, nil when absent.
     */
    public static IRubyObject block_6$RUBY$entry_ids(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject entry = Helpers.elementOrNil(args, 0, context.nil);
        // The value taken from each model by this one call becomes its element in the returned
        // list.
        return script.getCallSite(115).call(context, self, entry);
    }

    public static IRubyObject method__8$RUBY$entry_ids(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        // Array form: exactly two arguments, the id or :all and the options.
        Helpers.checkArgumentCount(context, args, 2);
        return method__8$RUBY$entry_ids(script, context, self, args[0], args[1], block);
    }

    @JRubyMethod(name = "field_for", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$field_for(entry script, ThreadContext context, IRubyObject self,
            IRubyObject form, IRubyObject fieldIdentifier, Block block) {
        // Looks up the identifier through a call on the form.
        IRubyObject field = script.getCallSite(116).call(context, self, form, fieldIdentifier);
        // When the check on the lookup result is true, raises a message made of the prefix from
        // the constructor followed by the identifier, so 'Status' gives "Could not find field with
        // identifier Status". Otherwise the field is returned.
        if (script.getCallSite(117).call(context, self, field).isTrue()) {
            script.getCallSite(118).call(context, self, self,
                    Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20,
                    script.getEncoding0()), script.getByteList0(), 32), fieldIdentifier));
        }
        return field;
    }

    public static IRubyObject method__9$RUBY$field_for(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__9$RUBY$field_for(script, context, self, args[0], args[1], block);
    }

    @JRubyMethod(name = "to_ars_entry", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$to_ars_entry(entry script, ThreadContext context, IRubyObject self,
            IRubyObject form, IRubyObject fieldValues, Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(form);
        locals.setValueOneDepthZero(fieldValues);
        // Slot 2 gets a new server entry made through a chain of calls starting at self. block_7
        // fills it, and it is the return value.
        locals.setValueTwoDepthZero(script.getCallSite(119).call(context, self,
                script.getCallSite(120).call(context, self, script.getCallSite(121).call(context, self,
                script.getCallSite(122).call(context, self, script.getCallSite(123).call(context, self,
                script.getCallSite(124).call(context, self, self)))))));
        // Iterates the field values as pairs of identifier and value. For a Ruby Hash, that is
        // insertion order.
        script.getCallSite(125).callIter(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                Helpers.createBlock19(context, self,
                script.getBlockBody197(context,
                script.getScope(context, script.getScope(18), "BLOCK,field_identifier;value;field,0,0,-1", 19),
                "\\=block_7\\%RUBY\\%to_ars_entry:2:false:2:\\=lib\\|ars_models\\|entry\\,rb:77:true:qfield_identifier;qvalue")));
        return locals.getValueTwoDepthZeroOrNil(context.nil);
    }

    public static IRubyObject block_7$RUBY$to_ars_entry(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject fieldIdentifier = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject value = Helpers.elementOrNil(args, 1, context.nil);
        // Resolves the identifier against the form in the enclosing method's slot 0. An unknown
        // identifier raises through field_for, which stops the build part-way.
        IRubyObject field = script.getCallSite(126).call(context, self, self,
                locals.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), fieldIdentifier);
        // The field id goes in as a Java int
        return script.getCallSite(127).call(context, self,
                locals.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil),
                script.getCallSite(128).call(context, self, script.getCallSite(129).call(context, self, field),
                script.getSymbol(context, 10, "int")),
                script.getCallSite(130).call(context, self,
                script.getConstant5(context, script.getScope(19), "FieldValue"), field, value));
    }

    public static IRubyObject method__10$RUBY$to_ars_entry(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__10$RUBY$to_ars_entry(script, context, self, args[0], args[1], block);
    }

    @JRubyMethod(name = "call_server", frame = true, required = 2, optional = 0, rest = true)
    public static IRubyObject method__11$RUBY$call_server(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        // Clears the slots, so result and exception read as nil until they are set.
        Helpers.fillNil(locals.getValues(), context.runtime);
        // Needs at least two arguments, the context object and the method name. Everything from
        // index 2 on goes into slot 2 as an array.
        Arity.raiseArgumentError(context.runtime, args, 2, -1);
        locals.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        locals.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        locals.setValueTwoDepthZero(Helpers.createSubarray(args, context.runtime, 2, 0));
        // The body runs in a separate method, so that its rescue can be expressed with Java try
        // blocks.
        return chained_12_rescue_1$RUBY$SYNTHETICcall_server(script, context, self, args, block);
    }

    public static IRubyObject chained_12_rescue_1$RUBY$SYNTHETICcall_server(entry script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        // $! is saved before the request and restored on every exit, so a handled server error
        // does not leak into the caller's $!.
        IRubyObject savedErrorInfo = context.getErrorInfo();
        IRubyObject result;
        try {
            // The logging call on the context runs only after the request returns normally. A
            // raised error skips it.
            try {
                // context.ars_context.send(method, *args), then the server's messages are logged
                locals.setValueThreeDepthZero(script.getCallSite(131).callVarargs(context, self,
                        script.getCallSite(132).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)),
                        Helpers.argsCatToArguments19(
                        Helpers.constructObjectArray(locals.getValueOneDepthZeroOrNil(context.nil)),
                        locals.getValueTwoDepthZeroOrNil(context.nil))));
                script.getCallSite(133).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil));
                result = locals.getValueThreeDepthZeroOrNil(context.nil);
            } catch (JumpException.FlowControlException e) {
                // Jumps such as return, break and next are control flow, not errors, so they pass
                // through unhandled.
                throw e;
            } catch (Throwable e) {
                // Only throwables that the check against the NativeException constant accepts are
                // handled, and every other throwable propagates unchanged.
                if (!Helpers.isJavaExceptionHandled(e,
                        script.getConstant6(context, script.getScope(20), "NativeException"), context).isTrue()) {
                    throw e;
                }
                // Puts the error in $!, where the rescue body reads it.
                Helpers.storeNativeExceptionInErrorInfo(e, context);
                result = chained_13_rescue_line_89(script, context, self, args, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException e) {
            // A return jump thrown by the rescue body also passes here and restores $! first.
            context.setErrorInfo(savedErrorInfo);
            throw e;
        }
        context.setErrorInfo(savedErrorInfo);
        return result;
    }

    public static IRubyObject chained_13_rescue_line_89(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        IRubyObject[] values = locals.getValues();
        // Slot 4 gets the current error from $!.
        values[4] = Helpers.getGlobalVariable(context.runtime, "$!");
        // The code 302 case applies only to getEntry. For any other method name, such as setEntry
        // or deleteEntry, every handled error goes on to the ModelException below.
        IRubyObject condition = script.getCallSite(134).call(context, self,
                locals.getValueOneDepthZeroOrNil(context.nil), script.getSymbol(context, 16, "getEntry"));
        if (condition.isTrue()) {
            // The error's cause must also pass an is_a? check against a class reached through a
            // chain of calls from self.
            condition = script.getCallSite(135).call(context, self,
                    script.getCallSite(136).call(context, self, values[4]),
                    script.getCallSite(137).call(context, self,
                    script.getCallSite(138).call(context, self,
                    script.getCallSite(139).call(context, self,
                    script.getCallSite(140).call(context, self, script.getCallSite(141).call(context, self, self))))));
        }
        // Getting an entry that does not exist (302) finds nothing
        if (condition.isTrue() && script.getCallSite(142).call(context, self, self,
                script.getCallSite(143).call(context, self, script.getCallSite(144).call(context, self, values[4])),
                script.getFixnum0(context, 302)).isTrue()) {
            // Makes call_server itself return nil, which is what lets find return nil for an id
            // the server reports with code 302.
            Helpers.throwReturnJump(context.nil, context);
        }
        // Otherwise builds a ModelException from the Exceptions module out of a value taken from
        // the error and hands it to a call on self, so a server failure is not returned as a
        // value.
        return script.getCallSite(145).call(context, self, self, script.getCallSite(146).call(context, self,
                script.getConstantFrom8(Helpers.checkIsModule(
                script.getConstant7(context, script.getScope(20), "Exceptions")), context, "ModelException"),
                script.getCallSite(147).call(context, self, values[4])));
    }

    public static IRubyObject class_1$RUBY$Entry(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        // Array form of the class body. It takes no arguments.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Entry(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$ArsModels(entry script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        // Array form of the module body. It takes no arguments.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$ArsModels(script, context, self, block);
    }

    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // Sets up the file's root scope before running the top-level body. The finally undoes
            // that setup even when defining the class raises.
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    public static void main(String[] args) {
        entry script = new entry();
        // The class loader's URL for this class file becomes the script's file name.
        String filePath = entry.class.getClassLoader().getResource("lib/ars_models/entry.class").toString();
        script.setFilename(filePath);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filePath);
        // Runs in a fresh runtime whose ARGV is the command-line arguments.
        Ruby runtime = Ruby.newInstance(config);
        // Loads into the runtime's top-level object without wrapping the file in an anonymous
        // module.
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
