/*
 * Defines, when loaded into a JRuby runtime, the module ArsModels and an empty class Proxy inside
 * it, reusing either if it already exists. load sets up the root scope and calls __file__, which
 * opens the module. The module body opens the class, and the class body adds nothing. Each scope
 * push is matched by a postCompiledClass in the layer it calls: the Proxy scope is popped in the
 * class body and the ArsModels scope in the module body.
 */
package lib.ars_models;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class proxy extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models/proxy.rb", line);
    }

    /**
     * Prepares the runtime cache from a descriptor; the static bodies here use only its scope
     * slots.
     */
    public proxy() {
        this.filename = "lib/ars_models/proxy.rb";
        this.runtimeCache = new RuntimeCache();
        this.initFromDescriptor("\uFFFF\3\0\0\0\0\0\0\0\0\0\0\0\0\0");
    }
    
    /**
     * Resolves the top namespace from scope 0, opens ArsModels and runs its body under a pushed
     * dummy scope.
     */
    @JRubyMethod(name = {"__file__"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(final proxy script, final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        final RubyModule module = Helpers.prepareClassNamespace(threadContext, script.getScope0(), threadContext.nil).defineOrGetModuleUnder("ArsModels");
        threadContext.preCompiledClassDummyScope(module, script.getScope1(threadContext, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$ArsModels(script, threadContext, module, Block.NULL_BLOCK);
    }
    
    public IRubyObject __file__(final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        return __file__(this, threadContext, selfValue, args, block);
    }
    
    /**
     * Opens Proxy with a dummy scope rather than a full class scope and returns nil. The finally
     * pops ArsModels even if opening the class raises.
     */
    public static IRubyObject module__0$RUBY$ArsModels(final proxy script, final ThreadContext threadContext, final IRubyObject selfValue, final Block block) {
        try {
            final RubyClass clazz = Helpers.prepareClassNamespace(threadContext, script.getScope1(), threadContext.nil).defineOrGetClassUnder("Proxy", null);
            threadContext.preCompiledClassDummyScope(clazz, script.getScope2(threadContext, script.getScope1(), "LOCAL,,0,0,-1"));
            class_1$RUBY$Proxy(script, threadContext, clazz, Block.NULL_BLOCK);
            return threadContext.nil;
        }
        finally {
            threadContext.postCompiledClass();
        }
    }
    
    /**
     * Empty class body: it only pops the Proxy scope pushed by the module body, then returns nil.
     */
    public static IRubyObject class_1$RUBY$Proxy(final proxy script, final ThreadContext threadContext, final IRubyObject selfValue, final Block block) {
        try {}
        finally {
            threadContext.postCompiledClass();
        }
        return threadContext.nil;
    }
    
    /**
     * Any argument raises ArgumentError before the empty body runs.
     */
    public static IRubyObject class_1$RUBY$Proxy(final proxy script, final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        Arity.checkArgumentCount(threadContext.getRuntime(), args, 0, 0);
        return class_1$RUBY$Proxy(script, threadContext, selfValue, block);
    }
    
    /**
     * Same zero-argument guard for the module body.
     */
    public static IRubyObject module__0$RUBY$ArsModels(final proxy script, final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        Arity.checkArgumentCount(threadContext.getRuntime(), args, 0, 0);
        return module__0$RUBY$ArsModels(script, threadContext, selfValue, block);
    }
    
    /**
     * postLoad runs both on success and on any throwable, which is then rethrown, so the runtime's
     * load state never stays half set up.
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
     * Launcher: uses this class file's location as the script name, builds a runtime with the
     * given arguments and loads the script at top level without wrapping.
     */
    public static void main(final String[] argv) {
        final proxy script = new proxy();
        final String filename = proxy.class.getClassLoader().getResource("lib/ars_models/proxy.class").toString();
        script.setFilename(filename);
        final RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(argv);
        config.setScriptFileName(filename);
        final Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
