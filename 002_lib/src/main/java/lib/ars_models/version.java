/*
 * Defines, when loaded into a JRuby runtime, the constant ArsModels::VERSION as a string. The
 * constructor registers a US-ASCII encoding and the version bytes in cache slot 0. load then runs
 * __file__, which opens or creates ArsModels, pushes its scope and runs the module body; that body
 * sets the constant and pops the scope. A new string is built from slot 0 each time the body runs.
 */
package lib.ars_models;

import org.jruby.Ruby;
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

public class version extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models/version.rb", line);
    }

    /**
     * Slot 0 must get its encoding before its byte list, because setByteList reads getEncoding0 to
     * tag the bytes.
     */
    public version() {
        this.filename = "lib/ars_models/version.rb";
        this.runtimeCache = new RuntimeCache();
        this.initFromDescriptor("\uFFFF\2\0\0\0\0\0\0\0\0\0\0\0\1\1");
        this.setEncoding(0, "US-ASCII");
        this.setByteList(0, "2.0.2_JRuby-1.7.6", this.getEncoding0());
    }
    
    /**
     * Opens ArsModels in the namespace from scope 0 and runs the module body under a pushed dummy
     * scope.
     */
    @JRubyMethod(name = {"__file__"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(final version version, final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        final RubyModule module = Helpers.prepareClassNamespace(threadContext, version.getScope0(), threadContext.nil).defineOrGetModuleUnder("ArsModels");
        threadContext.preCompiledClassDummyScope(module, version.getScope1(threadContext, version.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$ArsModels(version, threadContext, module, Block.NULL_BLOCK);
    }
    
    public IRubyObject __file__(final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        return __file__(this, threadContext, selfValue, args, block);
    }
    
    /**
     * Sets VERSION on the module held by scope 1 to a string built from byte list 0 and returns
     * nil. The finally pops the scope pushed in __file__ whether or not the assignment raises.
     */
    public static IRubyObject module__0$RUBY$ArsModels(final version version, final ThreadContext threadContext, final IRubyObject selfValue, final Block block) {
        try {
            version.getScope1().setConstant("VERSION", version.getString0(threadContext, 32));
            return threadContext.nil;
        }
        finally {
            threadContext.postCompiledClass();
        }
    }
    
    /**
     * Any argument raises ArgumentError before the constant is set.
     */
    public static IRubyObject module__0$RUBY$ArsModels(final version version, final ThreadContext threadContext, final IRubyObject selfValue, final IRubyObject[] args, final Block block) {
        Arity.checkArgumentCount(threadContext.getRuntime(), args, 0, 0);
        return module__0$RUBY$ArsModels(version, threadContext, selfValue, block);
    }
    
    /**
     * Root scope first, then the module body. postLoad runs on success and before any throwable is
     * rethrown.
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
     * Launcher: names the script after this class file's location, starts a runtime with the given
     * arguments and loads at top level unwrapped.
     */
    public static void main(final String[] argv) {
        final version version = new version();
        final String filename = version.class.getClassLoader().getResource("lib/ars_models/version.class").toString();
        version.setFilename(filename);
        final RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(argv);
        config.setScriptFileName(filename);
        final Ruby ruby = Ruby.newInstance(config);
        version.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
