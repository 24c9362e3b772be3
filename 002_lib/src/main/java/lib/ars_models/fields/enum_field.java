/*
 * Defines the Ruby class ArsModels::Fields::EnumField as a subclass of Field, and the namespace
 * modules that hold it, when the script is loaded. Loading goes from load to __file__, then module
 * ArsModels, then module Fields, then the class body, and the class body registers initialize,
 * get_option and options. initialize wraps each enum item from the given field in an
 * EnumFieldOption and keeps two hashes that map an option's name and its id to the option.
 * get_option chooses one of those hashes by the identifier's type, and options returns the whole
 * list.
 */
package lib.ars_models.fields;

import org.jruby.Ruby;
import org.jruby.RubyClass;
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
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class enum_field extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models/fields/enum_field.rb", line);
    }

    /**
     * Sets up the per-script call-site cache from the descriptor and fills byte lists 0, 1 and 2,
     * which get_option joins to build its error text; their index numbers must match the
     * getByteList0/1/2 calls there.
     */
    public enum_field() {
        filename = "lib/ars_models/fields/enum_field.rb";
        super.runtimeCache = new RuntimeCache();
        initFromDescriptor("collect\uFFFFN\uFFFFgetValues\uFFFFN\uFFFFgetFieldLimit\uFFFFN\uFFFFnew\uFFFFN\uFFFFeach\uFFFFN\uFFFF[]=\uFFFFN\uFFFFname\uFFFFN\uFFFF[]=\uFFFFN\uFFFFid\uFFFFN\uFFFF===\uFFFFN\uFFFF[]\uFFFFN\uFFFF===\uFFFFN\uFFFF[]\uFFFFN\uFFFFraise\uFFFFF\uFFFFclass\uFFFFN\uFFFF\11\0\0\0\4\0\0\6\4\2\0\0\3\1");
        setEncoding(0, "US-ASCII");
        setByteList(1, ": ", getEncoding0());
        setByteList(2, "'", getEncoding0());
        setByteList(0, "Invalid enum option identifier '", getEncoding0());
    }

    /**
     * preLoad sets up the root scope before the body runs. postLoad sits in finally, so the thread
     * context is restored even when loading raises.
     */
    @Override
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    /**
     * Opens ArsModels at top level, reusing the module if it already exists, and pushes its scope;
     * module__0 pops that scope in its own finally block.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(enum_field __script__, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule ArsModels = Helpers.prepareClassNamespace(context, __script__.getScope0(), context.nil).defineOrGetModuleUnder("ArsModels");
        context.preCompiledClassDummyScope(ArsModels, __script__.getScope1(context, __script__.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$ArsModels(__script__, context, ArsModels, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point that passes this script object to the static body.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Opens Fields inside ArsModels. Each preCompiledClass push made by a caller is matched by the
     * postCompiledClass in a callee's finally block, so the scope stack stays balanced even when a
     * nested body raises.
     */
    public static IRubyObject module__0$RUBY$ArsModels(enum_field __script__, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule Fields = Helpers.prepareClassNamespace(context, __script__.getScope1(), context.nil).defineOrGetModuleUnder("Fields");
            context.preCompiledClassDummyScope(Fields, __script__.getScope2(context, __script__.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Fields(__script__, context, Fields, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Fields(enum_field __script__, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Field is looked up as a constant from the Fields scope, so it must already be
            // defined when this file loads. The class is then created, or reopened, with Field as
            // its superclass.
            RubyClass Field = Helpers.prepareSuperClass(context.runtime, __script__.getConstant0(context, __script__.getScope2(), "Field"));
            RubyClass EnumField = Helpers.prepareClassNamespace(context, __script__.getScope2(), context.nil).defineOrGetClassUnder("EnumField", Field);
            context.preCompiledClass(EnumField, __script__.getScope3(context, __script__.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$EnumField(__script__, context, EnumField, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Runs the class body, which defines initialize, get_option and options in that order; the
     * value of the last def is what this returns.
     */
    public static IRubyObject class_2$RUBY$EnumField(enum_field __script__, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            // line 3
            Helpers.def(context, self, __script__, "initialize", "method__3$RUBY$initialize",
                    __script__.getScope4(context, __script__.getScope3(), "LOCAL,ars_field,1,0,-1"), 1, "lib/ars_models/fields/enum_field.rb", 3, CallConfiguration.FrameFullScopeFull, "qars_field");

            // line 16
            Helpers.def(context, self, __script__, "get_option", "method__4$RUBY$get_option",
                    __script__.getScope7(context, __script__.getScope3(), "LOCAL,identifier,1,0,-1"), 1, "lib/ars_models/fields/enum_field.rb", 16, CallConfiguration.FrameFullScopeNone, "qidentifier");

            // line 24
            return Helpers.def(context, self, __script__, "options", "method__5$RUBY$options",
                    __script__.getScope8(context, __script__.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ars_models/fields/enum_field.rb", 24, CallConfiguration.FrameNoneScopeNone, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "initialize", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$initialize(enum_field __script__, ThreadContext context, IRubyObject self, IRubyObject ars_field, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // The argument is kept in scope slot 0 and read back from there, so it behaves as a Ruby
        // local variable.
        currentScope.setValueZeroDepthZero(ars_field);
        __script__.setVariable0("@ars_field", self, currentScope.getValueZeroDepthZeroOrNil(context.nil));

        // line 5
        __script__.setVariable1("@enum_options", self,
                __script__.getCallSite0().callIter(context, self,
                        __script__.getCallSite1().call(context, self,
                                __script__.getCallSite2().call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))),
                        Helpers.createBlock19(context, self,
                                __script__.getBlockBody190(context,
                                        __script__.getScope5(context, __script__.getScope4(), "BLOCK,ars_enum_item,0,0,-1"),
                                        "\\=block_0\\%RUBY\\%initialize:1:false:2:\\=lib\\|ars_models\\|fields\\|enum_field\\,rb:5:true:qars_enum_item"))));

        __script__.setVariable2("@options_by_name", self, RubyHash.newHash(context.runtime));
        __script__.setVariable3("@options_by_id", self, RubyHash.newHash(context.runtime));

        // line 10
        return __script__.getCallSite4().callIter(context, self, __script__.getVariable0(context, "@enum_options", self),
                Helpers.createBlock19(context, self,
                        __script__.getBlockBody191(context,
                                __script__.getScope6(context, __script__.getScope4(), "BLOCK,enum_option,0,0,-1"),
                                "\\=block_1\\%RUBY\\%initialize:1:false:2:\\=lib\\|ars_models\\|fields\\|enum_field\\,rb:10:true:qenum_option")));
    }

    /**
     * Runs once for each enum item and wraps it as EnumFieldOption.new(item); a missing block
     * argument becomes nil.
     */
    public static IRubyObject block_0$RUBY$initialize(enum_field __script__, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject arsEnumItem = Helpers.elementOrNil(args, 0, context.nil);

        return __script__.getCallSite3().call(context, self, __script__.getConstant1(context, __script__.getScope5(), "EnumFieldOption"), arsEnumItem);
    }

    public static IRubyObject block_1$RUBY$initialize(enum_field __script__, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject enumOption = Helpers.elementOrNil(args, 0, context.nil);

        __script__.getCallSite5().call(context, self, __script__.getVariable1(context, "@options_by_name", self), __script__.getCallSite6().call(context, self, enumOption), enumOption);
        __script__.getCallSite7().call(context, self, __script__.getVariable2(context, "@options_by_id", self), __script__.getCallSite8().call(context, self, enumOption), enumOption);

        return enumOption;
    }

    /**
     * Entry point for calls that pass an argument array; it raises ArgumentError unless there is
     * exactly one argument, then delegates.
     */
    public static IRubyObject method__3$RUBY$initialize(enum_field __script__, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$initialize(__script__, context, self, args[0], block);
    }

    @JRubyMethod(name = "get_option", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$get_option(enum_field __script__, ThreadContext context, IRubyObject self, IRubyObject identifier, Block block) {
        // Lets the thread handle pending events, such as a kill or raise from another thread,
        // before doing any work.
        context.pollThreadEvents();

        if (Helpers.invokeEqqForCaseWhen(__script__.getCallSite9(), context, self, identifier, __script__.getConstantFrom2(context.runtime.getObject(), context, "Fixnum"))) {
            return __script__.getCallSite(10).call(context, self, __script__.getVariable3(context, "@options_by_id", self), identifier);
        }
        if (Helpers.invokeEqqForCaseWhen(__script__.getCallSite(11), context, self, identifier, __script__.getConstantFrom3(context.runtime.getObject(), context, "String"))) {
            return __script__.getCallSite(12).call(context, self, __script__.getVariable4(context, "@options_by_name", self), identifier);
        }

        // neither an id nor a name: raise with a message naming the identifier
        RubyString message = RubyString.newStringLight(context.runtime, 50, __script__.getEncoding0());
        // Any other identifier raises. The message is the opening text, the identifier's class, ":
        // ", the identifier and a closing quote; for the symbol :foo this gives "Invalid enum
        // option identifier 'Symbol: foo'".
        message = Helpers.appendByteList19(message, __script__.getByteList0(), 32);
        message = Helpers.shortcutAppend(message, __script__.getCallSite(14).call(context, self, identifier));
        message = Helpers.appendByteList19(message, __script__.getByteList1(), 32);
        message = Helpers.shortcutAppend(message, identifier);
        message = Helpers.appendByteList19(message, __script__.getByteList2(), 32);
        // Calls raise with a string, which raises a RuntimeError, so this return never completes
        // normally.
        return __script__.getCallSite(13).call(context, self, self, message);
    }

    public static IRubyObject method__4$RUBY$get_option(enum_field __script__, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__4$RUBY$get_option(__script__, context, self, args[0], block);
    }

    /**
     * Returns the option array built in initialize directly, in the order the field supplied the
     * items.
     */
    @JRubyMethod(name = "options", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$options(enum_field __script__, ThreadContext context, IRubyObject self, Block block) {
        return __script__.getVariable5(context, "@enum_options", self);
    }

    /**
     * Array-argument entry point; it rejects any argument before returning the options.
     */
    public static IRubyObject method__5$RUBY$options(enum_field __script__, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$options(__script__, context, self, block);
    }

    /**
     * Array-argument entry point for the class body; it requires zero arguments.
     */
    public static IRubyObject class_2$RUBY$EnumField(enum_field __script__, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$EnumField(__script__, context, self, block);
    }

    /**
     * Array-argument entry point for the Fields body; it requires zero arguments.
     */
    public static IRubyObject module__1$RUBY$Fields(enum_field __script__, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Fields(__script__, context, self, block);
    }

    /**
     * Array-argument entry point for the ArsModels body; it requires zero arguments.
     */
    public static IRubyObject module__0$RUBY$ArsModels(enum_field __script__, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$ArsModels(__script__, context, self, block);
    }

    /**
     * Runs this file on its own in a fresh Ruby runtime. The command-line arguments become ARGV,
     * and the location of the class file on the class path is used as the script file name.
     */
    public static void main(String[] args) {
        // invoke the script as a main
        enum_field script = new enum_field();
        String filename = enum_field.class.getClassLoader().getResource("lib/ars_models/fields/enum_field.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
