/*
 * Defines the Ruby class ArsModels::Form, a subclass of ArsModels::Base, for the JRuby runtime;
 * each instance wraps a form object, its field objects and a context. Loading runs __file__, which
 * opens module ArsModels and then the class body, where Helpers.def and Helpers.defs bind each
 * Ruby method name to a static Java method here. The class method find looks a form up by name
 * through options[:context], filters its fields, and passes form, fields and context on in
 * initialize's order. initialize indexes the wrapped fields by id and by name for field_for. The
 * entry methods forward through delegate_to_entry to ArsModels::Entry.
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
import org.jruby.RubySymbol;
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
 * Holds the per-script tables (call sites, symbols, strings, scopes, constants) that the static
 * methods below read through their script parameter, so one instance backs the Form methods set up
 * by a load.
 */
public class form extends AbstractScript {
    /**
     * Records lib/ars_models/form.rb and the given line as the current file position in the thread
     * context.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models/form.rb", line);
    }

    /**
     * Prepares the lookup tables before load runs; the index passed to each setter here is the
     * index that the method bodies later read, so the two sides must stay in step.
     */
    public form() {
        filename = "lib/ars_models/form.rb";
        super.runtimeCache = new RuntimeCache();
        // Sets up the call-site entries in one pass; the getCallSite numbers used below refer to
        // positions created here, so the calls and this list must change together.
        this.initFromDescriptor("attr_reader\uFFFFF\uFFFFattr_reader\uFFFFF\uFFFFattr_reader\uFFFFF\uFFFFattr_reader\uFFFFF\uFFFFattr_reader\uFFFFF\uFFFFcollect\uFFFFN\uFFFF==\uFFFFN\uFFFFgetDataType\uFFFFN\uFFFF[]\uFFFFN\uFFFFnew\uFFFFN\uFFFFnew\uFFFFN\uFFFF[]=\uFFFFN\uFFFFid\uFFFFN\uFFFF[]=\uFFFFN\uFFFFname\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFraise\uFFFFF\uFFFFvalidate_options\uFFFFF\uFFFFgetForm\uFFFFN\uFFFFars_context\uFFFFN\uFFFF[]\uFFFFN\uFFFFlog_last_messages\uFFFFN\uFFFF[]\uFFFFN\uFFFFcause\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFcause\uFFFFN\uFFFFARException\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFhas_remedy_error_code\uFFFFF\uFFFFgetLastStatus\uFFFFN\uFFFFcause\uFFFFN\uFFFFraise\uFFFFV\uFFFFto_a\uFFFFN\uFFFFgetListFieldObjects\uFFFFN\uFFFFars_context\uFFFFN\uFFFF[]\uFFFFN\uFFFFAR_FIELD_TYPE_ALL\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFlog_last_messages\uFFFFN\uFFFF[]\uFFFFN\uFFFFeach\uFFFFN\uFFFF[]=\uFFFFN\uFFFFgetFieldID\uFFFFN\uFFFF[]=\uFFFFN\uFFFFgetName\uFFFFN\uFFFF[]\uFFFFN\uFFFFnil?\uFFFFN\uFFFF[]\uFFFFN\uFFFFdelete\uFFFFN\uFFFFcollect\uFFFFN\uFFFF[]\uFFFFN\uFFFFis_a?\uFFFFN\uFFFF[]\uFFFFN\uFFFFis_a?\uFFFFN\uFFFF[]\uFFFFN\uFFFFraise\uFFFFF\uFFFFclass\uFFFFN\uFFFFnil?\uFFFFN\uFFFFraise\uFFFFF\uFFFFuniq!\uFFFFN\uFFFFinclude?\uFFFFN\uFFFFraise\uFFFFF\uFFFFnew\uFFFFF\uFFFF[]\uFFFFN\uFFFFdelegate_to_entry\uFFFFF\uFFFFdelegate_to_entry\uFFFFF\uFFFFdelegate_to_entry\uFFFFF\uFFFFdelegate_to_entry\uFFFFF\uFFFFdelegate_to_entry\uFFFFF\uFFFFdelegate_to_entry\uFFFFF\uFFFFdelegate_to_entry\uFFFFF\uFFFFis_a?\uFFFFN\uFFFF[]\uFFFFN\uFFFFis_a?\uFFFFN\uFFFF[]\uFFFFN\uFFFFraise\uFFFFF\uFFFFalias_method\uFFFFF\uFFFFfield_for\uFFFFF\uFFFFid\uFFFFN\uFFFFcollect\uFFFFN\uFFFFid\uFFFFN\uFFFFinject\uFFFFN\uFFFFgetSortInfo\uFFFFN\uFFFF==\uFFFFN\uFFFFgetSortOrder\uFFFFN\uFFFF[]=\uFFFFN\uFFFFgetFieldID\uFFFFN\uFFFFempty?\uFFFFN\uFFFFgetName\uFFFFN\uFFFFkey\uFFFFN\uFFFFgetFormType\uFFFFN\uFFFFprivate\uFFFFV\uFFFFis_a?\uFFFFN\uFFFFlast\uFFFFN\uFFFFpop\uFFFFN\uFFFFinclude?\uFFFFN\uFFFFraise\uFFFFF\uFFFF[]\uFFFFF\uFFFF[]=\uFFFFF\uFFFF<<\uFFFFN\uFFFFmerge\uFFFFN\uFFFFsend\uFFFFN\uFFFF\31\14\2\0\25\0\0\13\5\5\0\0\15\1");
        // Encoding slot 0 is the one every string below is built with, through getEncoding0.
        this.setEncoding(0, "US-ASCII");
        // Byte list 10 backs getString(context, 10, 32) in update_entries! and update_entry!.
        this.setByteList(10, "update!", getEncoding0());
        // Read as getString1 by find when the name argument is not a String.
        this.setByteList(1, "Form name must be passed", getEncoding0());
        // Prefix of the not-found message in find's field selection block, followed directly by
        // the identifier.
        this.setByteList(5, "Could not find field with identifier ", getEncoding0());
        // Key looked up in Constants::FIELD_DATA_TYPES to choose the enum wrapper in initialize's
        // block.
        this.setByteList(0, "ENUM", getEncoding0());
        // Message raised by delegate_to_entry when the options already hold a :form key.
        this.setByteList(12, "ArsForm can't delegate the :form parameter.", getEncoding0());
        // Raised by find when the requested fields include the field with id 15.
        this.setByteList(6, "Status History (15) field is not supported.", getEncoding0());
        // Method name that create_entry! passes on.
        this.setByteList(7, "create!", getEncoding0());
        // Raised by field_for for an identifier that is neither a Fixnum nor a String.
        this.setByteList(11, "Unknown field identifier type.", getEncoding0());
        // Separator in the invalid-identifier message; with byte lists 2 and 4 it forms Invalid
        // field identifier specified '<value>: <identifier>'.
        this.setByteList(3, ": ", getEncoding0());
        // Shared by delete_entries! and delete_entry!.
        this.setByteList(8, "delete!", getEncoding0());
        // Closing quote of the invalid-identifier message.
        this.setByteList(4, "'", getEncoding0());
        // Shared by find_entries and find_entry.
        this.setByteList(9, "find", getEncoding0());
        this.setByteList(2, "Invalid field identifier specified '", getEncoding0());
    }

    /**
     * Script body: opens ArsModels at the top level and runs its body. The dummy scope pushed here
     * is popped by the finally in module__0$RUBY$ArsModels, so the two steps must stay paired.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(form script, ThreadContext context, IRubyObject self, IRubyObject[] args,
            Block block) {
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil)
                .defineOrGetModuleUnder("ArsModels");
        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$ArsModels(script, context, module, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point used by load; it forwards to the static body with this script as the
     * table holder.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Module body: resolves Base in the module's scope as the superclass, then defines Form under
     * ArsModels or reopens it if it already exists.
     */
    public static IRubyObject module__0$RUBY$ArsModels(form script, ThreadContext context, IRubyObject self,
            Block block) {
        try {
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime,
                    script.getConstant0(context, script.getScope1(), "Base"));
            RubyClass formClass = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil)
                    .defineOrGetClassUnder("Form", superClass);
            // Pushes the class scope. class_1$RUBY$Form pops it in its own finally, while the
            // finally below pops the dummy scope that __file__ pushed.
            context.preCompiledClass(formClass, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            class_1$RUBY$Form(script, context, formClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body: makes five class-level calls with one symbol each, then binds every Ruby method
     * to its static Java method here by name, line and arity. Later definitions with the same name
     * as one of the five symbols replace any method those calls added.
     */
    public static IRubyObject class_1$RUBY$Form(form script, ThreadContext context, IRubyObject self,
            Block block) {
        context.getCurrentScope().getValues();
        try {
            // :ars_form, :context and :fields match instance variables that initialize sets;
            // :fields and :name are also defined as methods further down.
            script.getCallSite0().call(context, self, self, script.getSymbol0(context, "ars_form"));
            script.getCallSite1().call(context, self, self, script.getSymbol1(context, "context"));
            script.getCallSite2().call(context, self, self, script.getSymbol2(context, "fields"));
            script.getCallSite3().call(context, self, self, script.getSymbol3(context, "name"));
            script.getCallSite4().call(context, self, self, script.getSymbol4(context, "sort_field_ids"));
            // initialize takes exactly three arguments. Its scope slots are ars_form, ars_fields
            // and context, in that order, which is how method__2 stores them.
            Helpers.def(context, self, script, "initialize", "method__2$RUBY$initialize",
                    script.getScope3(context, script.getScope2(),
                    "LOCAL,ars_form;ars_fields;context,3,0,-1"),
                    3, "lib/ars_models/form.rb", 13, CallConfiguration.FrameFullScopeFull, "qars_form;qars_fields;qcontext");
            // defs puts find on the class itself rather than on instances. Arity -2 means one
            // required name plus optional options. The eight slots are, in order, name, options,
            // ars_form, ars_fields, fields_by_id, fields_by_name, status_history_field and
            // selected_ars_fields, and the Java body indexes them by those positions.
            Helpers.defs(context, self, self, script, "find", "method__3$RUBY$find",
                    script.getScope5(context, script.getScope2(),
                    "LOCAL,name;options;ars_form;ars_fields;fields_by_id;fields_by_name;status_history_field;selected_ars_fields,1,1,-1"),
                    -2, "lib/ars_models/form.rb", 30, CallConfiguration.FrameFullScopeFull, "qname;ooptions");
            // Arity -1: every argument lands in one rest array.
            Helpers.def(context, self, script, "create_entry!", "method__6$RUBY$create_entry_",
                    script.getScope8(context, script.getScope2(),
                    "LOCAL,args,0,0,0"), -1,
                    "lib/ars_models/form.rb", 89, CallConfiguration.FrameNoneScopeNone, "rargs");
            Helpers.def(context, self, script, "delete_entries!", "method__7$RUBY$delete_entries_",
                    script.getScope9(context, script.getScope(2),
                    "LOCAL,args,0,0,0"), -1, "lib/ars_models/form.rb",
                    94, CallConfiguration.FrameNoneScopeNone, "rargs");
            // Arity -2 with slots id and options: one required id and an optional options hash.
            Helpers.def(context, self, script, "delete_entry!", "method__8$RUBY$delete_entry_",
                    script.getScope(context, script.getScope(2),
                    "LOCAL,id;options,1,1,-1",
                    10), -2, "lib/ars_models/form.rb", 99, CallConfiguration.FrameNoneScopeNone, "qid;ooptions");
            Helpers.def(context, self, script, "find_entries", "method__9$RUBY$find_entries",
                    script.getScope(context, script.getScope(2),
                    "LOCAL,args,0,0,0",
                    11), -1, "lib/ars_models/form.rb", 104, CallConfiguration.FrameNoneScopeNone, "rargs");
            Helpers.def(context, self, script, "find_entry", "method__10$RUBY$find_entry",
                    script.getScope(context, script.getScope(2),
                    "LOCAL,id;options,1,1,-1",
                    12), -2, "lib/ars_models/form.rb", 109, CallConfiguration.FrameNoneScopeNone, "qid;ooptions");
            Helpers.def(context, self, script, "update_entries!", "method__11$RUBY$update_entries_",
                    script.getScope(context, script.getScope(2),
                    "LOCAL,args,0,0,0",
                    13), -1, "lib/ars_models/form.rb", 114, CallConfiguration.FrameNoneScopeNone, "rargs");
            Helpers.def(context, self, script, "update_entry!", "method__12$RUBY$update_entry_",
                    script.getScope(context, script.getScope(2),
                    "LOCAL,id;options,1,1,-1",
                    14), -2, "lib/ars_models/form.rb", 119, CallConfiguration.FrameNoneScopeNone, "qid;ooptions");
            // field_for takes exactly one identifier.
            Helpers.def(context, self, script, "field_for", "method__13$RUBY$field_for",
                    script.getScope(context, script.getScope(2),
                    "LOCAL,field_identifier,1,0,-1",
                    15), 1, "lib/ars_models/form.rb", 127, CallConfiguration.FrameFullScopeNone, "qfield_identifier");
            // Passes :[] and :field_for together to a class-level call. It is placed after
            // field_for exists so it can refer to it.
            script.getCallSite(83).call(context, self, self, script.getSymbol7(context, "[]"),
                    script.getSymbol8(context, "field_for"));
            Helpers.def(context, self, script, "field_id_for", "method__14$RUBY$field_id_for",
                    script.getScope(context, script.getScope(2),
                    "LOCAL,field_identifier;field,1,0,-1",
                    16), 1, "lib/ars_models/form.rb", 138, CallConfiguration.FrameNoneScopeNone, "qfield_identifier");
            Helpers.def(context, self, script, "field_ids", "method__15$RUBY$field_ids",
                    script.getScope(context, script.getScope(2),
                    "LOCAL,,0,0,-1",
                    17), 0, "lib/ars_models/form.rb", 143, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "fields", "method__16$RUBY$fields",
                    script.getScope(context, script.getScope(2),
                    "LOCAL,,0,0,-1",
                    19), 0, "lib/ars_models/form.rb", 147, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "sort_fields", "method__17$RUBY$sort_fields",
                    script.getScope(context, script.getScope(2),
                    "LOCAL,result,0,0,-1",
                    20), 0, "lib/ars_models/form.rb", 151, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "name", "method__18$RUBY$name",
                    script.getScope(context, script.getScope(2),
                    "LOCAL,,0,0,-1",
                    22), 0, "lib/ars_models/form.rb", 165, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "schema_type", "method__19$RUBY$schema_type",
                    script.getScope(context, script.getScope(2),
                    "LOCAL,,0,0,-1",
                    23), 0, "lib/ars_models/form.rb", 169, CallConfiguration.FrameNoneScopeNone, "NONE");
            script.getCallSite(98).call(context, self, self);
            // delegate_to_entry is the last definition, and its value is what the class body
            // returns.
            return Helpers.def(context, self, script, "delegate_to_entry", "method__20$RUBY$delegate_to_entry",
                    script.getScope(context, script.getScope(2),
                    "LOCAL,method;args;options,1,1,-1",
                    24), -2, "lib/ars_models/form.rb", 175, CallConfiguration.FrameFullScopeNone, "qmethod;oargs");
        } finally {
            // Pops the class scope pushed in module__0$RUBY$ArsModels, even when a definition
            // raises.
            context.postCompiledClass();
        }
    }

    /**
     * Instance setup: stores the raw form, wraps each raw field while building the id and name
     * indexes, and keeps the context.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$initialize(form script, ThreadContext context, IRubyObject self,
            IRubyObject arsForm, IRubyObject arsFields, IRubyObject arsContext, Block block) {
        // Copies the arguments into scope slots 0-2; the assignments below read them back from
        // there.
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(arsForm);
        locals.setValueOneDepthZero(arsFields);
        locals.setValueTwoDepthZero(arsContext);
        script.setVariable0("@ars_form", self, locals.getValueZeroDepthZeroOrNil(context.nil));
        // Both index hashes must exist before the iteration below, because each block call writes
        // into them through @fields_by_id and @fields_by_name.
        script.setVariable1("@fields_by_id", self, RubyHash.newHash(context.runtime));
        script.setVariable2("@fields_by_name", self, RubyHash.newHash(context.runtime));
        // @fields becomes the collected block results, one wrapper per raw field in input order,
        // with block_0 run for each element.
        script.setVariable3("@fields", self, script.getCallSite5().callIter(context, self,
                locals.getValueOneDepthZeroOrNil(context.nil),
                Helpers.createBlock19(context, self,
                script.getBlockBody190(context,
                script.getScope4(context, script.getScope3(), "BLOCK,ars_field;field,0,0,-1"),
                "\\=block_0\\%RUBY\\%initialize:1:false:2:\\=lib\\|ars_models\\|form\\,rb:17:true:qars_field"))));
        // The method's value is the context, from the last assignment.
        return script.setVariable4("@context", self, locals.getValueTwoDepthZeroOrNil(context.nil));
    }

    public static IRubyObject block_0$RUBY$initialize(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject arsField = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject field;
        // Enum data types get their own field class
        if (script.getCallSite6().call(context, self, script.getCallSite7().call(context, self, arsField),
                script.getCallSite8().call(context, self, script.getConstantFrom2(Helpers
                .checkIsModule(script.getConstant1(context, script.getScope4(), "Constants")),
                context, "FIELD_DATA_TYPES"),
                script.getString0(context, 32))).isTrue()) {
            field = script.getCallSite9().call(context, self,
                    script.getConstantFrom5(Helpers
                    .checkIsModule(script.getConstantFrom4(Helpers
                    .checkIsModule(script.getConstant3(context, script.getScope4(), "ArsModels")),
                    context, "Fields")),
                    context, "EnumField"),
                    arsField);
        } else {
            // Every other data type value, including one that matches no FIELD_DATA_TYPES entry,
            // gets the plain ArsModels::Field wrapper.
            field = script.getCallSite(10).call(context, self, script.getConstantFrom7(Helpers
                    .checkIsModule(script.getConstant6(context, script.getScope4(), "ArsModels")),
                    context, "Field"),
                    arsField);
        }
        // The @fields_by_id key comes from one call on the wrapper and the @fields_by_name key
        // from another; field_for later reads these hashes for Fixnum and String identifiers.
        script.getCallSite(11).call(context, self,
                script.getVariable0(context, "@fields_by_id", self),
                script.getCallSite(12).call(context, self, field), field);
        script.getCallSite(13).call(context, self,
                script.getVariable1(context, "@fields_by_name", self),
                script.getCallSite(14).call(context, self, field), field);
        // Returning the wrapper is what puts it into @fields.
        return field;
    }

    /**
     * Array form, used when the caller passes an argument array; it raises ArgumentError unless
     * there are exactly three.
     */
    public static IRubyObject method__2$RUBY$initialize(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__2$RUBY$initialize(script, context, self, args[0], args[1], args[2], block);
    }

    /**
     * Class-level lookup: checks the name and options, fetches the form and its raw fields through
     * options[:context], indexes the fields, selects the requested ones, and hands form, selection
     * and context to a call on the class. Error status 303 during the form fetch makes find return
     * nil instead.
     */
    @JRubyMethod(name = "find", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__3$RUBY$find(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        IRubyObject[] values = locals.getValues();
        // Every slot starts as nil, because some paths read slots before assigning them and
        // block_1 and block_2 read slots 4 and 5 from this scope.
        Helpers.fillNil(values, context.runtime);
        // Raises ArgumentError unless one or two arguments were given.
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        locals.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        IRubyObject optionsArg = Helpers.optElementOrNull(args, 1, 0);
        if (optionsArg != null) {
            locals.setValueOneDepthZero(optionsArg);
        } else {
            // Without a second argument, options is a fresh empty Hash.
            locals.setValueOneDepthZero(RubyHash.newHash(context.runtime));
        }
        // A non-String name, nil or a Symbol included, raises ArgumentError with byte list 1's
        // message.
        if (!script.getCallSite(15).call(context, self,
                locals.getValueZeroDepthZeroOrNil(context.nil),
                script.getConstant8(context, script.getScope5(), "String")).isTrue()) {
            script.getCallSite(16).call(context, self, self,
                    script.getConstant9(context, script.getScope5(), "ArgumentError"),
                    script.getString1(context, 32));
        }
        // Passes options to a self call together with {required: [:context], optional: [:fields]}.
        script.getCallSite(17).call(context, self, self,
                locals.getValueOneDepthZeroOrNil(context.nil),
                Helpers.constructSmallHash(context.runtime, script.getSymbol5(context, "required"),
                Helpers.constructRubyArray(context.runtime, script.getSymbol1(context, "context")),
                script.getSymbol6(context, "optional"),
                Helpers.constructRubyArray(context.runtime, script.getSymbol2(context, "fields"))));
        // The form fetch runs in its own helper, so its rescue covers only that step; the helper
        // stores ars_form in slot 2 and may end find with nil.
        chained_4_rescue_1$RUBY$SYNTHETICfind(script, context, self, args, block);
        // ars_fields (slot 3) comes from a further call through options[:context], given the form
        // name and a value reached by a chain of calls starting from self. The result passes
        // through one more call before it is stored. Errors here are outside the rescue above.
        locals.setValueThreeDepthZero(script.getCallSite(35).call(context, self,
                script.getCallSite(36).call(context, self,
                script.getCallSite(37).call(context, self,
                script.getCallSite(38).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol1(context, "context"))), locals.getValueZeroDepthZeroOrNil(context.nil),
                script.getCallSite(39).call(context, self,
                script.getCallSite(40).call(context, self,
                script.getCallSite(41).call(context, self,
                script.getCallSite(42).call(context, self,
                script.getCallSite(43).call(context, self, script.getCallSite(44).call(context, self, self)))))))));
        script.getCallSite(45).call(context, self,
                script.getCallSite(46).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol1(context, "context")));
        // fields_by_id and fields_by_name start empty on every call. block_1 fills them by
        // reaching one scope level up to slots 4 and 5, which is why they are set before the
        // iteration.
        values[4] = RubyHash.newHash(context.runtime);
        values[5] = RubyHash.newHash(context.runtime);
        script.getCallSite(47).callIter(context, self, locals.getValueThreeDepthZeroOrNil(context.nil),
                Helpers.createBlock19(context, self,
                script.getBlockBody191(context, script.getScope6(context, script.getScope5(), "BLOCK,ars_field,0,0,-1"),
                "\\=block_1\\%RUBY\\%find:1:false:2:\\=lib\\|ars_models\\|form\\,rb:53:true:qars_field")));
        // Status History field (id 15)
        values[6] = script.getCallSite(52).call(context, self, values[4], script.getFixnum1(context, 15));
        // With no :fields option (nil or absent), every raw field except the id-15 one is kept. If
        // the form has no field 15, the lookup gives nil and nil is what gets removed.
        if (script.getCallSite(53).call(context, self,
                script.getCallSite(54).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol2(context, "fields"))).isTrue()) {
            // selected_ars_fields is the same array object as ars_fields, not a copy.
            script.getCallSite(55).call(context, self, locals.getValueThreeDepthZeroOrNil(context.nil), values[6]);
            values[7] = locals.getValueThreeDepthZeroOrNil(context.nil);
        } else {
            // Otherwise each requested identifier is mapped through block_2 to a raw field, in the
            // caller's order; the first unknown identifier raises before the rest are checked.
            values[7] = script.getCallSite(56).callIter(context, self,
                    script.getCallSite(57).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                    script.getSymbol2(context, "fields")),
                    Helpers.createBlock19(context, self,
                    script.getBlockBody192(context,
                    script.getScope7(context, script.getScope5(), "BLOCK,field_identifier;field,0,0,-1"),
                    "\\=block_2\\%RUBY\\%find:1:false:2:\\=lib\\|ars_models\\|form\\,rb:63:true:qfield_identifier")));
            script.getCallSite(66).call(context, self, values[7]);
            // Asking for field 15, by id or by name, raises. When the form has no field 15,
            // status_history_field is nil, and since block_2 raises rather than yield nil, this
            // check cannot match.
            if (script.getCallSite(67).call(context, self, values[7], values[6]).isTrue()) {
                script.getCallSite(68).call(context, self, self, script.getString6(context, 32));
            }
        }
        // Hands ars_form, the selected raw fields and options[:context] to a call on the class, in
        // the same order in which initialize takes its three parameters.
        return script.getCallSite(69).call(context, self, self, locals.getValueTwoDepthZeroOrNil(context.nil),
                values[7],
                script.getCallSite(70).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                script.getSymbol1(context, "context")));
    }

    /**
     * Runs the rescued part of find in find's own scope: slot 2 gets the form fetched by name
     * through options[:context], and then one more call is made on the context. Only Java
     * exceptions accepted by NativeException handling are rescued.
     */
    public static IRubyObject chained_4_rescue_1$RUBY$SYNTHETICfind(form script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.getValues();
        // $! is saved so it can be put back whichever way this helper exits.
        IRubyObject savedErrorInfo = context.getErrorInfo();
        IRubyObject result;
        try {
            try {
                locals.setValueTwoDepthZero(script.getCallSite(18).call(context, self,
                        script.getCallSite(19).call(context, self,
                        script.getCallSite(20).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                        script.getSymbol1(context, "context"))), locals.getValueZeroDepthZeroOrNil(context.nil)));
                result = script.getCallSite(21).call(context, self,
                        script.getCallSite(22).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil),
                        script.getSymbol1(context, "context")));
            } catch (JumpException.FlowControlException e) {
                // Non-local jumps such as break or return are not errors and are rethrown
                // untouched.
                throw e;
            } catch (Throwable e) {
                // Any other Throwable is rethrown unless the runtime treats it as rescuable under
                // NativeException.
                if (!Helpers.isJavaExceptionHandled(e,
                        script.getConstant(context, script.getScope5(), "NativeException", 10), context).isTrue()) {
                    throw e;
                }
                // The Java exception becomes $!, so the handler can inspect it.
                Helpers.storeNativeExceptionInErrorInfo(e, context);
                result = chained_5_rescue_line_39(script, context, self, args, block);
                // Reached only when the handler returns normally.
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException e) {
            context.setErrorInfo(savedErrorInfo);
            throw e;
        }
        context.setErrorInfo(savedErrorInfo);
        return result;
    }

    /**
     * Chooses between ending find with nil and the final fallback call. It reads a value from $!,
     * then tests a value derived from $! against a class reached through a chain of calls on self.
     * Only if both hold does it compare a status taken from it with 303 through a self call.
     */
    public static IRubyObject chained_5_rescue_line_39(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        context.getCurrentScope().getValues();
        IRubyObject condition = script.getCallSite(23).call(context, self,
                Helpers.getGlobalVariable(context.runtime, "$!"));
        if (condition.isTrue()) {
            condition = script.getCallSite(24).call(context, self,
                    script.getCallSite(25).call(context, self, Helpers.getGlobalVariable(context.runtime, "$!")),
                    script.getCallSite(26).call(context, self,
                    script.getCallSite(27).call(context, self,
                    script.getCallSite(28).call(context, self,
                    script.getCallSite(29).call(context, self, script.getCallSite(30).call(context, self, self))))));
        }
        // Error 303 (form not found) returns nil from find
        if (condition.isTrue() && script.getCallSite(31).call(context, self, self,
                script.getCallSite(32).call(context, self,
                script.getCallSite(33).call(context, self, Helpers.getGlobalVariable(context.runtime, "$!"))),
                script.getFixnum0(context, 303)).isTrue()) {
            // The jump unwinds out of this handler and the helper, so find itself returns nil
            // without building a form.
            Helpers.throwReturnJump(context.nil, context);
        }
        // Every other case reaches this final no-argument self call, including a 303 on an
        // exception that fails the class test.
        return script.getCallSite(34).call(context, self, self);
    }

    /**
     * Indexes one raw field into fields_by_id and fields_by_name of the enclosing find call (depth
     * 1, slots 4 and 5). Keys are read from the raw field; a later raw field with the same key
     * replaces the earlier one.
     */
    public static IRubyObject block_1$RUBY$find(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject arsField = Helpers.elementOrNil(args, 0, context.nil);
        script.getCallSite(48).call(context, self, locals.getValueOrNil(4, 1, context.nil),
                script.getCallSite(49).call(context, self, arsField), arsField);
        script.getCallSite(50).call(context, self, locals.getValueOrNil(5, 1, context.nil),
                script.getCallSite(51).call(context, self, arsField), arsField);
        // find does not use the value of this iteration.
        return arsField;
    }

    /**
     * Maps one requested identifier to a raw field: Integer ids go through fields_by_id, Strings
     * through fields_by_name, and anything else raises. The id test here is Integer, while
     * field_for tests Fixnum.
     */
    public static IRubyObject block_2$RUBY$find(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject fieldIdentifier = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject field = context.nil;
        if (script.getCallSite(58).call(context, self, fieldIdentifier,
                script.getConstant(context, script.getScope7(), "Integer", 11)).isTrue()) {
            field = script.getCallSite(59).call(context, self, locals.getValueOrNil(4, 1, context.nil),
                    fieldIdentifier);
        } else if (script.getCallSite(60).call(context, self, fieldIdentifier,
                script.getConstant(context, script.getScope7(), "String", 12)).isTrue()) {
            field = script.getCallSite(61).call(context, self, locals.getValueOrNil(5, 1, context.nil),
                    fieldIdentifier);
        } else {
            // The message joins byte list 2, a value computed from the identifier, byte list 3,
            // the identifier and byte list 4, so it reads ...specified '<value>: <identifier>'.
            script.getCallSite(62).call(context, self, self,
                    Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(
                    Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, script.getEncoding0()),
                    script.getByteList2(), 32),
                    script.getCallSite(63).call(context, self, fieldIdentifier)),
                    script.getByteList3(), 32),
                    fieldIdentifier),
                    script.getByteList4(), 32));
        }
        // A lookup miss raises with byte list 5 followed by the identifier; for example, 99 gives
        // "Could not find field with identifier 99".
        if (script.getCallSite(64).call(context, self, field).isTrue()) {
            script.getCallSite(65).call(context, self, self,
                    Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20,
                    script.getEncoding0()), script.getByteList5(), 32),
                    fieldIdentifier));
        }
        return field;
    }

    /**
     * Packs every argument into one array and hands it, with the name create!, to
     * delegate_to_entry. The array is not spread, so delegate_to_entry receives exactly two
     * arguments.
     */
    @JRubyMethod(name = "create_entry!", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject method__6$RUBY$create_entry_(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        RubyArray restArgs = Helpers.createSubarray(args, context.runtime, 0, 0);
        return script.getCallSite(71).call(context, self, self, script.getString7(context, 32), restArgs);
    }

    /**
     * Same shape as create_entry!, with the name delete!.
     */
    @JRubyMethod(name = "delete_entries!", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject method__7$RUBY$delete_entries_(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        RubyArray restArgs = Helpers.createSubarray(args, context.runtime, 0, 0);
        return script.getCallSite(72).call(context, self, self, script.getString8(context, 32), restArgs);
    }

    /**
     * Builds [id, options], with options defaulting to a new empty Hash; for example,
     * delete_entry!(7) forwards "delete!" with [7, {}]. A trailing Hash is what delegate_to_entry
     * takes as options.
     */
    @JRubyMethod(name = "delete_entry!", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__8$RUBY$delete_entry_(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        IRubyObject id = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject optionsArg = Helpers.optElementOrNull(args, 1, 0);
        IRubyObject options;
        if (optionsArg != null) {
            options = optionsArg;
        } else {
            options = RubyHash.newHash(context.runtime);
        }
        return script.getCallSite(73).call(context, self, self, script.getString8(context, 32),
                Helpers.constructRubyArray(context.runtime, id, options));
    }

    /**
     * Same shape as create_entry!, with the name find.
     */
    @JRubyMethod(name = "find_entries", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject method__9$RUBY$find_entries(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        RubyArray restArgs = Helpers.createSubarray(args, context.runtime, 0, 0);
        return script.getCallSite(74).call(context, self, self, script.getString9(context, 32), restArgs);
    }

    /**
     * Same shape as delete_entry!, with the name find; for example, find_entry(42) forwards "find"
     * with [42, {}].
     */
    @JRubyMethod(name = "find_entry", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__10$RUBY$find_entry(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        IRubyObject id = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject optionsArg = Helpers.optElementOrNull(args, 1, 0);
        IRubyObject options;
        if (optionsArg != null) {
            options = optionsArg;
        } else {
            options = RubyHash.newHash(context.runtime);
        }
        return script.getCallSite(75).call(context, self, self, script.getString9(context, 32),
                Helpers.constructRubyArray(context.runtime, id, options));
    }

    /**
     * Same shape as create_entry!, with the name update!.
     */
    @JRubyMethod(name = "update_entries!", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject method__11$RUBY$update_entries_(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        RubyArray restArgs = Helpers.createSubarray(args, context.runtime, 0, 0);
        return script.getCallSite(76).call(context, self, self, script.getString(context, 10, 32), restArgs);
    }

    /**
     * Same shape as delete_entry!, with the name update!.
     */
    @JRubyMethod(name = "update_entry!", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__12$RUBY$update_entry_(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        IRubyObject id = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject optionsArg = Helpers.optElementOrNull(args, 1, 0);
        IRubyObject options;
        if (optionsArg != null) {
            options = optionsArg;
        } else {
            options = RubyHash.newHash(context.runtime);
        }
        return script.getCallSite(77).call(context, self, self, script.getString(context, 10, 32),
                Helpers.constructRubyArray(context.runtime, id, options));
    }

    @JRubyMethod(name = "field_for", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$field_for(form script, ThreadContext context, IRubyObject self,
            IRubyObject fieldIdentifier, Block block) {
        if (script.getCallSite(78).call(context, self, fieldIdentifier,
                script.getConstant(context, script.getScope(15), "Fixnum", 13)).isTrue()) {
            return script.getCallSite(79).call(context, self, script.getVariable2(context, "@fields_by_id", self),
                    fieldIdentifier);
        }
        if (script.getCallSite(80).call(context, self, fieldIdentifier,
                script.getConstant(context, script.getScope(15), "String", 14)).isTrue()) {
            return script.getCallSite(81).call(context, self,
                    script.getVariable3(context, "@fields_by_name", self), fieldIdentifier);
        }
        return script.getCallSite(82).call(context, self, self, script.getString(context, 11, 32));
    }

    /**
     * Array form; it raises ArgumentError unless exactly one argument is given.
     */
    public static IRubyObject method__13$RUBY$field_for(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__13$RUBY$field_for(script, context, self, args[0], block);
    }

    /**
     * Looks the field up through a self call with the identifier, and returns one value read from
     * it, or nil when the lookup gives nil or false.
     */
    @JRubyMethod(name = "field_id_for", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$field_id_for(form script, ThreadContext context, IRubyObject self,
            IRubyObject fieldIdentifier, Block block) {
        IRubyObject field = script.getCallSite(84).call(context, self, self, fieldIdentifier);
        return field.isTrue() ? script.getCallSite(85).call(context, self, field) : context.nil;
    }

    public static IRubyObject method__14$RUBY$field_id_for(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__14$RUBY$field_id_for(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "field_ids", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__15$RUBY$field_ids(form script, ThreadContext context, IRubyObject self,
            Block block) {
        return script.getCallSite(86).callIter(context, self,
                script.getVariable4(context, "@fields", self),
                Helpers.createBlock19(context, self,
                script.getBlockBody193(context, script.getScope(context, script.getScope(17),
                "BLOCK,field,0,0,-1",
                18), "\\=block_3\\%RUBY\\%field_ids:1:false:2:\\=lib\\|ars_models\\|form\\,rb:144:true:qfield")));
    }

    public static IRubyObject block_3$RUBY$field_ids(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject field = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(87).call(context, self, field);
    }

    public static IRubyObject method__15$RUBY$field_ids(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__15$RUBY$field_ids(script, context, self, block);
    }

    @JRubyMethod(name = "fields", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__16$RUBY$fields(form script, ThreadContext context, IRubyObject self,
            Block block) {
        // Returns the @fields array object itself, so a caller that changes it changes this form's
        // list.
        return script.getVariable5(context, "@fields", self);
    }

    public static IRubyObject method__16$RUBY$fields(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__16$RUBY$fields(script, context, self, block);
    }

    @JRubyMethod(name = "sort_fields", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__17$RUBY$sort_fields(form script, ThreadContext context, IRubyObject self,
            Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(script.getCallSite(88).callIter(context, self,
                script.getCallSite(89).call(context, self, script.getVariable6(context, "@ars_form", self)),
                RubyHash.newHash(context.runtime),
                Helpers.createBlock19(context, self, script.getBlockBody194(context, script
                .getScope(context, script.getScope(20), "BLOCK,result;sort_info;order,0,0,-1", 21),
                "\\=block_4\\%RUBY\\%sort_fields:2:false:2:\\=lib\\|ars_models\\|form\\,rb:153:true:qresult;qsort_info"))));
        // Default sort when the form defines none
        if (script.getCallSite(94).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)).isTrue()) {
            // An empty result, as when there are no sort entries, becomes {1 => :asc}.
            return Helpers.constructSmallHash(context.runtime, RubyFixnum.one(context.runtime),
                    script.getSymbol9(context, "asc"));
        }
        return locals.getValueZeroDepthZeroOrNil(context.nil);
    }

    /**
     * Only an order value equal to 1 maps to :asc; any other value, 0 included, maps to :desc. A
     * key already present is overwritten, and returning result carries it into the next step of
     * the fold.
     */
    public static IRubyObject block_4$RUBY$sort_fields(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject result = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject sortInfo = Helpers.elementOrNil(args, 1, context.nil);
        RubySymbol order = script.getCallSite(90).call(context, self, script.getCallSite(91).call(context, self,
                sortInfo), 1L).isTrue() ? script.getSymbol9(context, "asc")
                : script.getSymbol(context, 10, "desc");
        script.getCallSite(92).call(context, self, result, script.getCallSite(93)
                .call(context, self, sortInfo), order);
        return result;
    }

    public static IRubyObject method__17$RUBY$sort_fields(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__17$RUBY$sort_fields(script, context, self, block);
    }

    /**
     * Reads the value from the raw form on each call rather than from a stored copy.
     */
    @JRubyMethod(name = "name", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__18$RUBY$name(form script, ThreadContext context, IRubyObject self, Block block) {
        return script.getCallSite(95).call(context, self, script.getVariable7(context, "@ars_form", self));
    }

    public static IRubyObject method__18$RUBY$name(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__18$RUBY$name(script, context, self, block);
    }

    @JRubyMethod(name = "schema_type", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__19$RUBY$schema_type(form script, ThreadContext context, IRubyObject self,
            Block block) {
        return script.getCallSite(96).call(context, self, script.getConstantFrom(Helpers
                .checkIsModule(script.getConstant(
                context,
                script.getScope(23),
                "Constants",
                15)),
                context,
                "FORM_TYPES",
                16), script.getCallSite(97).call(context, self, script.getVariable8(context, "@ars_form", self)));
    }

    public static IRubyObject method__19$RUBY$schema_type(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__19$RUBY$schema_type(script, context, self, block);
    }

    @JRubyMethod(name = "delegate_to_entry", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__20$RUBY$delegate_to_entry(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        IRubyObject method = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject argsArg = Helpers.optElementOrNull(args, 1, 0);
        IRubyObject entryArgs;
        if (argsArg != null) {
            entryArgs = argsArg;
        } else {
            // Without args the array is new and empty, so its last element is nil, the Hash test
            // below fails and options starts as a new Hash.
            entryArgs = context.runtime.newArray();
        }
        // A trailing Hash is taken as the options
        IRubyObject options = script.getCallSite(99).call(context, self,
                script.getCallSite(100).call(context, self, entryArgs), script.getConstantFrom(context.runtime
                .getObject(),
                context,
                "Hash",
                17)).isTrue()
                ? script.getCallSite(101).call(context, self, entryArgs) : RubyHash.newHash(context.runtime);
        // A :form key raises ArgumentError with byte list 12, whatever its value.
        if (script.getCallSite(102).call(context, self, options, script.getSymbol(context, 11, "form"))
                .isTrue()) {
            script.getCallSite(103).call(context, self, self, script.getConstant(
                    context,
                    script.getScope(24),
                    "ArgumentError",
                    18), script.getString(context, 12, 32));
        }
        // A truthy @context is copied in only when options[:context] is nil or false. The write
        // goes into the options Hash taken from args, which is the caller's own object when the
        // caller passed one.
        if (script.getVariable9(context, "@context", self).isTrue()) {
            CallSite callSite = script.getCallSite(104);
            RubySymbol contextKey = script.getSymbol1(context, "context");
            if (!callSite.call(context, self, options, contextKey).isTrue()) {
                Helpers.opElementAsgnWithOrPartTwoOneArg(context, self, options, contextKey,
                        script.getVariable(context, 10, "@context", self), script.getCallSite(105));
            }
        }
        // merge builds a new Hash with :form set to this form and appends it as the last argument,
        // so the options object itself never gets :form.
        script.getCallSite(106).call(context, self, entryArgs,
                script.getCallSite(107).call(context, self, options, Helpers.constructSmallHash(context.runtime,
                script.getSymbol(context, 11, "form"),
                self)));
        // The method string becomes the first argument and the remaining args follow it spread
        // out, so Entry receives (method, *args) through a dynamic call.
        return script.getCallSite(108).callVarargs(
                context,
                self,
                script.getConstantFrom(Helpers.checkIsModule(script.getConstant(
                context,
                script.getScope(24),
                "ArsModels",
                19)),
                context,
                "Entry",
                20),
                Helpers.argsCatToArguments19(Helpers.constructObjectArray(method), entryArgs));
    }

    /**
     * Array form of the class body; it raises ArgumentError if any argument is given.
     */
    public static IRubyObject class_1$RUBY$Form(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Form(script, context, self, block);
    }

    /**
     * Array form of the module body; it raises ArgumentError if any argument is given.
     */
    public static IRubyObject module__0$RUBY$ArsModels(form script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$ArsModels(script, context, self, block);
    }

    /**
     * Sets a fresh root scope, runs __file__ with no arguments on self, and undoes preLoad in the
     * finally even if the body raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    /**
     * Stand-alone entry: names the script after the URL of its own class resource, passes the
     * command-line arguments as ARGV, and loads it into a new runtime at the top-level self.
     */
    public static void main(String[] args) {
        form script = new form();
        String filePath = form.class.getClassLoader().getResource("lib/ars_models/form.class").toString();
        script.setFilename(filePath);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filePath);
        Ruby runtime = Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
