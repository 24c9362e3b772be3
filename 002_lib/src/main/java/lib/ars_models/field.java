/*
 * Defines, when loaded into a JRuby runtime, the Ruby module ArsModels and inside it a class Field
 * that wraps one object kept in @ars_field and exposes id, datatype, entrymode and name readers
 * over it. Loading starts in load, which sets up a root scope and runs __file__. __file__ opens
 * the module, the module body opens the class, and the class body registers the instance methods.
 * Each layer pushes a scope that the finally block of the layer it calls pops again. The readers
 * each ask @ars_field for a value, and datatype and entrymode then translate that value through
 * tables in a Constants namespace.
 */
package lib.ars_models;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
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

/**
 * Instances hold the runtime cache, scopes, call sites and constants that every static body
 * reaches through its first parameter.
 */
public class field extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models/field.rb", line);
    }

    /**
     * Fills the runtime cache from a descriptor string. That cache backs the numbered call sites,
     * symbols, scopes and variable slots the static bodies use, so a script object must be
     * constructed before any of them run.
     */
    public field() {
        this.filename = "lib/ars_models/field.rb";
        this.runtimeCache = new RuntimeCache();
        this.initFromDescriptor("attr_reader\uFFFFF\uFFFFattr_reader\uFFFFF\uFFFFattr_reader\uFFFFF\uFFFFattr_reader\uFFFFF\uFFFFattr_reader\uFFFFF\uFFFFgetFieldID\uFFFFN\uFFFFkey\uFFFFN\uFFFFgetDataType\uFFFFN\uFFFFkey\uFFFFN\uFFFFgetFieldOption\uFFFFN\uFFFFgetName\uFFFFN\uFFFF\10\5\0\0\4\0\0\4\1\0\0\0\0\0");
    }
    
    /**
     * Script body: resolves the enclosing namespace from scope 0, defines ArsModels there or
     * reuses an existing module of that name, pushes a scope for its body and runs it. The pushed
     * scope is popped by the finally in the module body, not here.
     */
    @JRubyMethod(name = {"__file__"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        final RubyModule module = Helpers.prepareClassNamespace(threadContext, field.getScope0(), threadContext.nil).defineOrGetModuleUnder("ArsModels");
        threadContext.preCompiledClassDummyScope(module, field.getScope1(threadContext, field.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$ArsModels(field, threadContext, module, Block.NULL_BLOCK);
    }
    
    /**
     * Instance entry point that forwards to the static body, passing this script so its own cache
     * slots are used.
     */
    public IRubyObject __file__(final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        return __file__(this, threadContext, selfValue, args, block);
    }
    
    /**
     * Reopens or creates class Field under ArsModels, passing no explicit superclass, then pushes
     * the class scope and runs the class body. Returns nil. The finally pops the ArsModels scope
     * pushed in __file__ even if the class body raises.
     */
    public static IRubyObject module__0$RUBY$ArsModels(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final Block block) {
        try {
            final RubyClass clazz = Helpers.prepareClassNamespace(threadContext, field.getScope1(), threadContext.nil).defineOrGetClassUnder("Field", null);
            threadContext.preCompiledClass(clazz, field.getScope2(threadContext, field.getScope1(), "LOCAL,,0,0,-1"));
            class_1$RUBY$Field(field, threadContext, clazz, Block.NULL_BLOCK);
            return threadContext.nil;
        }
        finally {
            threadContext.postCompiledClass();
        }
    }
    
    /**
     * Class body: first sends each of the symbols ars_field, datatype, id, entrymode and name to
     * the class through its own call site, then defines initialize and the four readers. Because
     * the defs come after those calls, any same-named methods the calls added are replaced. The
     * finally pops the Field scope pushed by the module body.
     */
    public static IRubyObject class_1$RUBY$Field(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final Block block) {
        DynamicScope currentScope = threadContext.getCurrentScope();
        final Object[] args = currentScope.getValues();
        currentScope = threadContext.getCurrentScope();
        try{
            field.getCallSite0().call(threadContext, selfValue, selfValue, field.getSymbol0(threadContext, "ars_field"));
            field.getCallSite1().call(threadContext, selfValue, selfValue, field.getSymbol1(threadContext, "datatype"));
            field.getCallSite2().call(threadContext, selfValue, selfValue, field.getSymbol2(threadContext, "id"));
            field.getCallSite3().call(threadContext, selfValue, selfValue, field.getSymbol3(threadContext, "entrymode"));
            field.getCallSite4().call(threadContext, selfValue, selfValue, field.getSymbol4(threadContext, "name"));
            // initialize has arity 1 and a scope holding the single local ars_field; the other
            // four defs take no arguments and declare no parameters.
            Helpers.def(threadContext, selfValue, field, "initialize", "method__2$RUBY$initialize", field.getScope3(threadContext, field.getScope2(), "LOCAL,ars_field,1,0,-1"), 1, "lib/ars_models/field.rb", 14, CallConfiguration.FrameNoneScopeNone, "qars_field");
            Helpers.def(threadContext, selfValue, field, "id", "method__3$RUBY$id", field.getScope4(threadContext, field.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/ars_models/field.rb", 18, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(threadContext, selfValue, field, "datatype", "method__4$RUBY$datatype", field.getScope5(threadContext, field.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/ars_models/field.rb", 22, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(threadContext, selfValue, field, "entrymode", "method__5$RUBY$entrymode", field.getScope6(threadContext, field.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/ars_models/field.rb", 26, CallConfiguration.FrameNoneScopeNone, "NONE");
            return Helpers.def(threadContext, selfValue, field, "name", "method__6$RUBY$name", field.getScope7(threadContext, field.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/ars_models/field.rb", 30, CallConfiguration.FrameNoneScopeNone, "NONE");
        }
        finally {
            threadContext.postCompiledClass();
        }
    }
    
    @JRubyMethod(name = {"initialize"}, frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$initialize(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject arg, final Block block) {
        return field.setVariable0("@ars_field", selfValue, arg);
    }
    
    /**
     * Array form: raises ArgumentError unless exactly one argument is given, then forwards the
     * first.
     */
    public static IRubyObject method__2$RUBY$initialize(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(threadContext, args, 1);
        return method__2$RUBY$initialize(field, threadContext, selfValue, args[0], block);
    }
    
    @JRubyMethod(name = {"id"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$id(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final Block block) {
        return field.getCallSite5().call(threadContext, selfValue, field.getVariable0(threadContext, "@ars_field", selfValue));
    }
    
    /**
     * Any argument raises ArgumentError before the reader runs.
     */
    public static IRubyObject method__3$RUBY$id(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(threadContext, args, 0);
        return method__3$RUBY$id(field, threadContext, selfValue, block);
    }
    
    @JRubyMethod(name = {"datatype"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$datatype(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final Block block) {
        return field.getCallSite6().call(threadContext, selfValue, field.getConstantFrom1(Helpers.checkIsModule(field.getConstant0(threadContext, field.getScope5(), "Constants")), threadContext, "FIELD_DATA_TYPES"), field.getCallSite7().call(threadContext, selfValue, field.getVariable1(threadContext, "@ars_field", selfValue)));
    }
    
    /**
     * Same zero-argument check as the other readers.
     */
    public static IRubyObject method__4$RUBY$datatype(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(threadContext, args, 0);
        return method__4$RUBY$datatype(field, threadContext, selfValue, block);
    }
    
    @JRubyMethod(name = {"entrymode"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$entrymode(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final Block block) {
        return field.getCallSite8().call(threadContext, selfValue, field.getConstantFrom3(Helpers.checkIsModule(field.getConstant2(threadContext, field.getScope6(), "Constants")), threadContext, "ENTRY_MODES"), field.getCallSite9().call(threadContext, selfValue, field.getVariable2(threadContext, "@ars_field", selfValue)));
    }
    
    public static IRubyObject method__5$RUBY$entrymode(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(threadContext, args, 0);
        return method__5$RUBY$entrymode(field, threadContext, selfValue, block);
    }
    
    @JRubyMethod(name = {"name"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$name(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final Block block) {
        return field.getCallSite(10).call(threadContext, selfValue, field.getVariable3(threadContext, "@ars_field", selfValue));
    }
    
    public static IRubyObject method__6$RUBY$name(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(threadContext, args, 0);
        return method__6$RUBY$name(field, threadContext, selfValue, block);
    }
    
    /**
     * Array entry for the class body; bounds 0 and 0 mean any argument raises ArgumentError.
     */
    public static IRubyObject class_1$RUBY$Field(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        Arity.checkArgumentCount(threadContext.getRuntime(), args, 0, 0);
        return class_1$RUBY$Field(field, threadContext, selfValue, block);
    }
    
    /**
     * Same zero-argument guard for the module body.
     */
    public static IRubyObject module__0$RUBY$ArsModels(final field field, final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        Arity.checkArgumentCount(threadContext.getRuntime(), args, 0, 0);
        return module__0$RUBY$ArsModels(field, threadContext, selfValue, block);
    }
    
    /**
     * Creates the root scope for this load and runs the script body with no arguments. postLoad is
     * called on both the normal and the exception path, so the runtime's load state is unwound
     * before the result is returned or the throwable rethrown. wrap is handed to preLoad
     * unchanged.
     */
    public IRubyObject load(final ThreadContext threadContext, final IRubyObject selfValue, final boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(threadContext, "LOCAL,,0,0,-2", wrap));
            final IRubyObject result = __file__(this, threadContext, selfValue, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(threadContext);
            return result;
        }
        catch (Throwable t) {
            Helpers.postLoad(threadContext);
            throw t;
        }
    }
    
    /**
     * Standalone launcher: finds this class file on the class path to use as the script name,
     * starts a fresh runtime with the command-line arguments, and loads the script against the
     * top-level self without wrapping.
     */
    public static void main(final String[] argv) {
        final field field = new field();
        final String filename = field.class.getClassLoader().getResource("lib/ars_models/field.class").toString();
        field.setFilename(filename);
        final RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(argv);
        config.setScriptFileName(filename);
        final Ruby ruby = Ruby.newInstance(config);
        field.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
