/*
 * Defines, when loaded into a JRuby runtime, the Ruby module KineticJarBuilder, a class Task under
 * it whose superclass is Rake::TaskLib, and an empty class Error under Task whose superclass is
 * StandardError. Control runs from load through __file__ into one method per nesting level. Each
 * level resolves its superclass, defines or reopens its class under the current namespace, pushes
 * a body scope and calls the next level. The scope a level pushes is popped in the next level's
 * finally block. The overloads that take an argument array accept no arguments and delegate.
 */
package lib.kinetic_jar_builder.task;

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

public class error extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/kinetic_jar_builder/task/error.rb", line);
    }

    public error() {
        filename = "lib/kinetic_jar_builder/task/error.rb";
        super.runtimeCache = new RuntimeCache();
        // Creates the runtime cache that the getConstant and getScope lookups below read through,
        // then sets it up from the descriptor string.
        this.initFromDescriptor("\uFFFF\004\000\000\000\003\000\000\000\000\000\000\000\000\000");
    }
    
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(error script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule curr;
        self = context.nil;
        // With self set to nil, the namespace comes from the root scope, so the module lands at
        // top level on a plain load; an existing KineticJarBuilder is reopened, not redefined.
        curr = Helpers.prepareClassNamespace(context, script.getScope0(), self);
        curr = curr.defineOrGetModuleUnder("KineticJarBuilder");
        // Pushes the module body scope; the matching postCompiledClass is in module__0's finally
        // block, not here.
        context.preCompiledClassDummyScope(curr, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        
        return module__0$RUBY$KineticJarBuilder(script, context, curr, Block.NULL_BLOCK);
    }
    
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context ,self, args, block);
    }

    
    public static IRubyObject module__0$RUBY$KineticJarBuilder(error script, ThreadContext context, IRubyObject self, Block block) {
        // The try starts before any lookup, so a missing Rake or TaskLib still pops the scope
        // pushed by __file__.
        try {
            RubyModule curr;
            // Rake must resolve to a module, then TaskLib is looked up inside it; either failure
            // raises before Task is defined.
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime, script.getConstantFrom1((Helpers.checkIsModule(script.getConstant0(context, script.getScope1(), "Rake"))), context, "TaskLib"));
            self = context.nil;
            curr = Helpers.prepareClassNamespace(context, script.getScope1(), self);
            // Reopens an existing Task; Ruby raises a superclass mismatch if it already has
            // another parent.
            curr = curr.defineOrGetClassUnder("Task", superClass);
            context.preCompiledClassDummyScope(curr, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            
            // The body result is dropped and nil returned.
            class_1$RUBY$Task(script, context, curr, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    public static IRubyObject class_1$RUBY$Task(error script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule curr;
            // StandardError is found by walking up from the Task scope to the top level.
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime, script.getConstant2(context, script.getScope2(), "StandardError"));
            self = context.nil;
            curr = Helpers.prepareClassNamespace(context, script.getScope2(), self);
            curr = curr.defineOrGetClassUnder("Error", superClass);
            context.preCompiledClassDummyScope(curr, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            
            return class_2$RUBY$Error(script, context, curr, Block.NULL_BLOCK);
        } finally {
            context.postCompiledClass();
        }
    }
    
    public static IRubyObject class_2$RUBY$Error(error script, ThreadContext context, IRubyObject self, Block block) {
        // Error has an empty body, so this level only pops the scope that class_1 pushed.
        try {
            
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    public static IRubyObject class_2$RUBY$Error(error script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Raises ArgumentError unless args is empty, as in the other two overloads.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        
        return class_2$RUBY$Error(script, context, self, block);
    }
    
    public static IRubyObject class_1$RUBY$Task(error script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        
        return class_1$RUBY$Task(script, context, self, block);
    }
    
    public static IRubyObject module__0$RUBY$KineticJarBuilder(error script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        
        return module__0$RUBY$KineticJarBuilder(script, context, self, block);
    }
    
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // Stores the top scope that getScope0 returns in __file__.
            this.setRootScope(org.jruby.runtime.Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject rv = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            org.jruby.runtime.Helpers.postLoad(context);
            return rv;
        } catch(Throwable t) {
            org.jruby.runtime.Helpers.postLoad(context);
            throw t;
        }
    }

    public static void main(String[] args) {
        error script = new error();
        // Requires the class file to be reachable through this class's own loader; its URL serves
        // as the script file name.
        String classFileName = script.getClass().getClassLoader().getResource("lib/kinetic_jar_builder/task/error.class").toString();
        script.setFilename(classFileName);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(classFileName);
        Ruby ruby = Ruby.newInstance(config);
        // Loads with the top self and no wrapping, so the definitions go into the global
        // namespace.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
