/*
 * Defines the Ruby class ArsModels::Exceptions::InternalError, a StandardError subclass, in a
 * JRuby runtime when the script is loaded. load sets up the root scope and calls __file__. That
 * opens module ArsModels, then Exceptions, then the class body. Each step pushes a class frame
 * that the next method's finally pops. The class body declares an attribute, a class-level process
 * method that wraps errors, and instance methods initialize, internal_stack_trace and to_s.
 * Fixed-arity methods each have an args-array twin that checks the count and delegates, and every
 * method reaches its call sites, constants and scopes through the shared script object built in
 * the constructor.
 */
package lib.ars_models.exceptions;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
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

public class internal_error extends AbstractScript {
    /**
     * Records the Ruby source path and the given line in the thread context, so errors and
     * backtraces point at the Ruby source rather than at this class.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models/exceptions/internal_error.rb", line);
    }

    public internal_error() {
        filename = "lib/ars_models/exceptions/internal_error.rb";
        super.runtimeCache = new RuntimeCache();
        // Fills the runtime cache that the getCallSiteN, getConstantN and getScopeN lookups below
        // index into, so each numbered lookup refers to an entry set up here.
        super.initFromDescriptor("attr_reader\uFFFFF\uFFFF===\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFcause\uFFFFN\uFFFFARException\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFnew\uFFFFN\uFFFFcause\uFFFFN\uFFFFnew\uFFFFN\uFFFFcause\uFFFFN\uFFFFset_backtrace\uFFFFN\uFFFFbacktrace\uFFFFN\uFFFF===\uFFFFN\uFFFFARException\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFnew\uFFFFN\uFFFFset_backtrace\uFFFFN\uFFFFbacktrace\uFFFFN\uFFFF[]\uFFFFN\uFFFFstack_trace\uFFFFN\uFFFFstack_trace\uFFFFN\uFFFFcollect\uFFFFN\uFFFFto_s\uFFFFN\uFFFFinspect\uFFFFN\uFFFFto_s\uFFFFN\uFFFF[]\uFFFFN\uFFFFstack_trace\uFFFFN\uFFFF\11\1\0\0\5\0\0\4\1\1\0\0\1\1");
        super.setEncoding(0, "US-ASCII");
        // Stores the literal " at " that to_s places between its two parts.
        super.setByteList(0, " at ", super.getEncoding0());
    }

    @JRubyMethod(name={"__file__"}, frame=true, required=0, optional=0, rest=false)
    public static IRubyObject __file__(internal_error script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // defineOrGetModuleUnder reopens ArsModels if it already exists instead of failing, so
        // loading the file twice is not an error.
        RubyModule namespace = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        RubyModule rubyModule = namespace.defineOrGetModuleUnder("ArsModels");
        // Pushes a class frame for the module body; it is popped by the finally in
        // module__0$RUBY$ArsModels, not here.
        context.preCompiledClassDummyScope(rubyModule, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return internal_error.module__0$RUBY$ArsModels(script, context, rubyModule, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Instance entry point that forwards to the static form, passing this script as the holder
        // of the caches.
        return internal_error.__file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$ArsModels(internal_error script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule namespace = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil);
            RubyModule rubyModule = namespace.defineOrGetModuleUnder("Exceptions");
            // This frame is popped by the finally in module__1$RUBY$Exceptions.
            context.preCompiledClassDummyScope(rubyModule, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            internal_error.module__1$RUBY$Exceptions(script, context, rubyModule, Block.NULL_BLOCK);
            return context.nil;
        }
        finally {
            // Pops the frame pushed by __file__, even when the nested body raises.
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Exceptions(internal_error script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // prepareSuperClass checks that the StandardError constant resolves to a class before
            // it is used as the superclass.
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime, script.getConstant0(context, script.getScope2(), "StandardError"));
            RubyClass rubyClass = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("InternalError", superClass);
            // This frame is popped by the finally in class_2$RUBY$InternalError.
            context.preCompiledClass(rubyClass, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            internal_error.class_2$RUBY$InternalError(script, context, rubyClass, Block.NULL_BLOCK);
            return context.nil;
        }
        finally {
            context.postCompiledClass();
        }
    }

    // Body of ArsModels::Exceptions::InternalError: declares the attribute and defines its methods.
    public static IRubyObject class_2$RUBY$InternalError(internal_error script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            // Sends the attribute-declaring call with the symbol :internal_exception, naming the
            // instance variable that initialize sets.
            script.getCallSite0().call(context, self, self, script.getSymbol0(context, "internal_exception"));
            Helpers.defs(context, self, self, script, "process", "method__3$RUBY$process", script.getScope4(context, script.getScope3(), "LOCAL,error;processed_error,1,0,-1"), 1, "lib/ars_models/exceptions/internal_error.rb", 8, CallConfiguration.FrameFullScopeNone, "qerror");
            Helpers.def(context, self, script, "initialize", "method__4$RUBY$initialize", script.getScope5(context, script.getScope3(), "LOCAL,error,1,0,-1"), 1, "lib/ars_models/exceptions/internal_error.rb", 24, CallConfiguration.FrameNoneScopeNone, "qerror");
            // Arity -1 because lines is optional; full scope because the block created in the body
            // reads the method's locals.
            Helpers.def(context, self, script, "internal_stack_trace", "method__5$RUBY$internal_stack_trace", script.getScope6(context, script.getScope3(), "LOCAL,lines;stack,0,1,-1"), -1, "lib/ars_models/exceptions/internal_error.rb", 28, CallConfiguration.FrameFullScopeFull, "olines");
            // The value of this last def becomes the result of the class body.
            return Helpers.def(context, self, script, "to_s", "method__6$RUBY$to_s", script.getScope8(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ars_models/exceptions/internal_error.rb", 33, CallConfiguration.FrameFullScopeNone, "NONE");
        }
        finally {
            // Pops the frame pushed by module__1$RUBY$Exceptions, even if a def raises.
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name={"process"}, frame=true, required=1, optional=0, rest=false)
    public static IRubyObject method__3$RUBY$process(internal_error script, ThreadContext context, IRubyObject self, IRubyObject error, Block block) {
        IRubyObject nil = context.nil;
        // Lets pending thread events, such as a Thread#raise or kill aimed at this thread, take
        // effect at method entry.
        context.pollThreadEvents();
        IRubyObject result;
        // Case/when test NativeException === error, so this branch runs only for Java exceptions
        // wrapped by JRuby.
        if (Helpers.invokeEqqForCaseWhen(script.getCallSite1(), context, self, error, script.getConstant1(context, script.getScope4(), "NativeException"))) {
            // A truthy result from a test on a value read from error selects ModelException;
            // otherwise InternalError is chosen. Either is built from another value read from
            // error.
            IRubyObject processedError = script.getCallSite2().call(context, self, script.getCallSite3().call(context, self, error), script.getCallSite4().call(context, self, script.getCallSite5().call(context, self, script.getCallSite6().call(context, self, script.getCallSite7().call(context, self, script.getCallSite8().call(context, self, self)))))).isTrue() ? script.getCallSite9().call(context, self, script.getConstant2(context, script.getScope4(), "ModelException"), script.getCallSite(10).call(context, self, error)) : script.getCallSite(11).call(context, self, script.getConstant3(context, script.getScope4(), "InternalError"), script.getCallSite(12).call(context, self, error));
            // Passes the wrapper a value read from the original error before the wrapper is
            // returned.
            script.getCallSite(13).call(context, self, processedError, script.getCallSite(14).call(context, self, error));
            result = processedError;
        } else if (Helpers.invokeEqqForCaseWhen(script.getCallSite(15), context, self, error, script.getCallSite(16).call(context, self, script.getCallSite(17).call(context, self, script.getCallSite(18).call(context, self, script.getCallSite(19).call(context, self, script.getCallSite(20).call(context, self, self))))))) {
            IRubyObject processedError = script.getCallSite(21).call(context, self, script.getConstant4(context, script.getScope4(), "ModelException"), error);
            // As in the first branch, the wrapper receives a value read from the original error.
            script.getCallSite(22).call(context, self, processedError, script.getCallSite(23).call(context, self, error));
            result = processedError;
        } else {
            // Any other error is returned unchanged.
            result = error;
        }
        return result;
    }

    public static IRubyObject method__3$RUBY$process(internal_error script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Raises ArgumentError unless exactly one argument was passed, then unpacks it for the
        // fixed-arity form.
        Helpers.checkArgumentCount(context, args, 1);
        return internal_error.method__3$RUBY$process(script, context, self, args[0], block);
    }

    @JRubyMethod(name={"initialize"}, frame=true, required=1, optional=0, rest=false)
    public static IRubyObject method__4$RUBY$initialize(internal_error script, ThreadContext context, IRubyObject self, IRubyObject error, Block block) {
        // Stores the wrapped error. to_s and internal_stack_trace read it back, so both depend on
        // initialize having run.
        return script.setVariable0("@internal_exception", self, error);
    }

    public static IRubyObject method__4$RUBY$initialize(internal_error script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return internal_error.method__4$RUBY$initialize(script, context, self, args[0], block);
    }

    @JRubyMethod(name={"internal_stack_trace"}, frame=true, required=0, optional=1, rest=false)
    public static IRubyObject method__5$RUBY$internal_stack_trace(internal_error script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        // Raises ArgumentError unless zero or one argument was passed.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        // Yields null when lines was omitted, and the else branch then stores nil as its default.
        IRubyObject lines = Helpers.optElementOrNull(args, 0, 0);
        // Local 0 holds "lines", local 1 holds "stack".
        if (lines != null) {
            locals.setValueZeroDepthZero(lines);
        } else {
            locals.setValueZeroDepthZero(context.nil);
        }
        // If lines is truthy, stack comes from a call on a value of @internal_exception with
        // arguments 0 and lines; for example, internal_stack_trace(5) passes 0 and 5. With lines
        // nil or false, stack is a value of @internal_exception taken by a separate call.
        locals.setValueOneDepthZero(locals.getValueZeroDepthZeroOrNil(context.nil).isTrue() ? script.getCallSite(24).call(context, self, script.getCallSite(25).call(context, self, script.getVariable0(context, "@internal_exception", self)), RubyFixnum.zero(context.runtime), locals.getValueZeroDepthZeroOrNil(context.nil)) : script.getCallSite(26).call(context, self, script.getVariable1(context, "@internal_exception", self)));
        // Iterates stack with a block whose body is block_0$RUBY$internal_stack_trace; the method
        // returns whatever that iterating call returns.
        return script.getCallSite(27).callIter(context, self, locals.getValueOneDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope7(context, script.getScope6(), "BLOCK,stack_trace_element,0,0,-1"), "\\=block_0\\%RUBY\\%internal_stack_trace:1:false:2:\\=lib\\|ars_models\\|exceptions\\|internal_error\\,rb:30:true:qstack_trace_element")));
    }

    public static IRubyObject block_0$RUBY$internal_stack_trace(internal_error script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        // Takes the first block argument, or nil if none was yielded; the block's result is one
        // call on that element.
        IRubyObject stackTraceElement = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(28).call(context, self, stackTraceElement);
    }

    @JRubyMethod(name={"to_s"}, frame=true, required=0, optional=0, rest=false)
    public static IRubyObject method__6$RUBY$to_s(internal_error script, ThreadContext context, IRubyObject self, Block block) {
        // Joins three parts: a value from @internal_exception, the literal " at ", then a value
        // derived with argument 0 from another value of it. For example, parts "Boom" and
        // "foo.rb:3" give "Boom at foo.rb:3"; the 30 is only an initial buffer size.
        return Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getCallSite(29).call(context, self, script.getVariable2(context, "@internal_exception", self))), script.getByteList0(), 32), script.getCallSite(30).call(context, self, script.getCallSite(31).call(context, self, script.getCallSite(32).call(context, self, script.getVariable3(context, "@internal_exception", self)), RubyFixnum.zero(context.runtime))));
    }

    public static IRubyObject method__6$RUBY$to_s(internal_error script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // to_s takes no arguments, so any passed arguments raise ArgumentError.
        Helpers.checkArgumentCount(context, args, 0);
        return internal_error.method__6$RUBY$to_s(script, context, self, block);
    }

    public static IRubyObject class_2$RUBY$InternalError(internal_error script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Class and module bodies take no arguments, and passing any raises ArgumentError.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return internal_error.class_2$RUBY$InternalError(script, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Exceptions(internal_error script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return internal_error.module__1$RUBY$Exceptions(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$ArsModels(internal_error script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return internal_error.module__0$RUBY$ArsModels(script, context, self, block);
    }

    @Override
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // The root scope must be set before the body runs, because the nested scopes are built
            // from it; wrap is handed to preLoad.
            super.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = internal_error.__file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            return result;
        }
        finally {
            // Runs even if loading raised, so the context set up by preLoad is always undone.
            Helpers.postLoad(context);
        }
    }

    public static void main(String[] args) {
        // The class file's resource URL serves as both the script's filename and the runtime's
        // script name.
        String string = internal_error.class.getClassLoader().getResource("lib/ars_models/exceptions/internal_error.class").toString();
        internal_error script = new internal_error();
        script.setFilename(string);
        RubyInstanceConfig rubyInstanceConfig = new RubyInstanceConfig();
        rubyInstanceConfig.setArgv(args);
        rubyInstanceConfig.setScriptFileName(string);
        // Creates a fresh runtime for the standalone run, with the command-line arguments exposed
        // to Ruby as its argv.
        Ruby ruby = Ruby.newInstance(rubyInstanceConfig);
        ThreadContext context = ruby.getCurrentContext();
        IRubyObject topSelf = ruby.getTopSelf();
        // Loads with the runtime's top-level self and wrap false, which defines the class in that
        // runtime.
        script.load(context, topSelf, false);
    }
}
