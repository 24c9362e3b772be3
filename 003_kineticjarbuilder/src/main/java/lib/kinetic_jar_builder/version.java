/*
 * Defines the KineticJarBuilder module, created if absent, with its VERSION constant set to the
 * US-ASCII string '1.0', as a script class that JRuby can load. load sets up a root scope and runs
 * __file__. __file__ opens the module under the current namespace, pushes a scope for the module
 * body, and then runs that body. main runs the same load on a new runtime with the command-line
 * arguments.
 */
package lib.kinetic_jar_builder;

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
        context.setFileAndLine("lib/kinetic_jar_builder/version.rb", line);
    }

    public version() {
        super();
        filename = "lib/kinetic_jar_builder/version.rb";
        super.runtimeCache = new RuntimeCache();
        initFromDescriptor("\uFFFF\002\000\000\000\000\000\000\000\000\000\000\000\001\001");
        setEncoding(0, "US-ASCII");
        // String slot 0 holds '1.0'; the module body reads it back through getString0 when it sets
        // VERSION.
        setByteList(0, "1.0", getEncoding0());
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(version script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        module = module.defineOrGetModuleUnder("KineticJarBuilder");
        
        // The scope pushed here is popped by postCompiledClass in the module body's finally block,
        // so the two calls must stay paired.
        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        
        return module__0$RUBY$KineticJarBuilder(script, context, module, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$KineticJarBuilder(version script, ThreadContext context, IRubyObject self, Block block) {
        try {
            script.getScope1().setConstant("VERSION", script.getString0(context, 32));
            return context.nil;
        } finally {
            // Runs even when setting the constant throws, so the scope stack stays balanced.
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__0$RUBY$KineticJarBuilder(version script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Accepts no arguments, because the module body takes none.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$KineticJarBuilder(script, context, self, block);
    }

    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject val = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            
            Helpers.postLoad(context);
            return val;
        } catch (Throwable t) {
            Helpers.postLoad(context);
            throw t;
        }
    }
    
    public static void main(String[] args) {
        version script = new version();
        // The resource URL of this class becomes the script file name, so the runtime reports
        // where the class was actually loaded from.
        String filename = version.class.getClassLoader().getResource("lib/kinetic_jar_builder/version.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
