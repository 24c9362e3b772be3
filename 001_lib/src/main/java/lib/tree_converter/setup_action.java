/*
 * Defines a Ruby module TreeConverter::Actions on the JRuby runtime and gives it a setup method
 * that asks for connection settings. setup prints instructions, then prompts for a username,
 * password, server and port, storing each answer read from STDIN in a hash. It then passes
 * config.yml, opened in mode "w", to a block that writes the converted hash. main builds a runtime
 * and calls load. load calls __file__, which enters the TreeConverter body, then the Actions body,
 * where setup is registered. All prompt text and keys live in numbered string slots that the
 * constructor fills.
 */
package lib.tree_converter;

import org.jruby.Ruby;
import org.jruby.RubyHash;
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

public class setup_action extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/tree_converter/setup_action.rb", line);
    }


    // url: lib/tree_converter/setup_action.rb
    public  setup_action() {
        filename = "lib/tree_converter/setup_action.rb";
        super.runtimeCache = new RuntimeCache();
        // Sets up the call sites, constants and scopes that the numbered getCallSite, getConstant
        // and getScope accessors below read by index, so those indices must stay in step with this
        // descriptor.
        super.initFromDescriptor("puts\uFFFFF\uFFFF+\uFFFFN\uFFFF+\uFFFFN\uFFFFputs\uFFFFF\uFFFF[]=\uFFFFN\uFFFFchomp\uFFFFN\uFFFFgets\uFFFFN\uFFFFputs\uFFFFF\uFFFF[]=\uFFFFN\uFFFFchomp\uFFFFN\uFFFFgets\uFFFFN\uFFFFputs\uFFFFF\uFFFF[]=\uFFFFN\uFFFFchomp\uFFFFN\uFFFFgets\uFFFFN\uFFFFputs\uFFFFF\uFFFF[]=\uFFFFN\uFFFFchomp\uFFFFN\uFFFFgets\uFFFFN\uFFFFopen\uFFFFN\uFFFFwrite\uFFFFN\uFFFFto_yaml\uFFFFN\uFFFF\005\000\000\000\005\000\000\000\000\001\000\000\015\001");
        // Encoding slot 0 must be set before the setByteList calls, because each of them reads it
        // back through getEncoding0.
        setEncoding(0,"US-ASCII");
        // Slot n is what getStringN or getString(context, n, ...) returns; for example slot 3
        // holds "Username:", which the first prompt in setup prints.
        setByteList(0,"Enter the following values to configure connection information for your Kinetic Task enviornment. ",getEncoding0());
        setByteList(4,"username",getEncoding0());
        setByteList(6,"password",getEncoding0());
        setByteList(11,"config.yml",getEncoding0());
        setByteList(2,"The configuration file will be named config.yml and it will be created in the current directory.",getEncoding0());
        setByteList(9,"Port Number:",getEncoding0());
        setByteList(1,"If you enter an incorrect value, you can update the .yml file manually or re-run this setup process. ",getEncoding0());
        setByteList(3,"Username:",getEncoding0());
        setByteList(8,"server",getEncoding0());
        setByteList(12,"w",getEncoding0());
        setByteList(10,"port",getEncoding0());
        setByteList(7,"Remedy Server:",getEncoding0());
        setByteList(5,"Password:",getEncoding0());
    }


    // url: lib/tree_converter/setup_action.rb
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject __file__(setup_action script, ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        // Resolves the enclosing namespace from the root scope set in load, so TreeConverter is
        // reopened if it already exists rather than redefined.
        RubyModule namespace = org.jruby.runtime.Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        RubyModule module = namespace.defineOrGetModuleUnder("TreeConverter");
        // Pushes TreeConverter as the current class with a fresh empty local scope before its body
        // runs.
        context.preCompiledClassDummyScope(module,script.getScope1(context, script.getScope0(),"LOCAL,,0,0,-1"));
        return module__0$RUBY$TreeConverter(script, context, module, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point that forwards to the static form with this object as the script.
     */
    public org.jruby.runtime.builtin.IRubyObject __file__(ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }


    // url: lib/tree_converter/setup_action.rb
    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$TreeConverter(setup_action script, ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, Block block) {
        try {
            // Actions is looked up or created under the namespace that scope 1 resolves to, which
            // gives TreeConverter::Actions.
            RubyModule namespace = org.jruby.runtime.Helpers.prepareClassNamespace(context, script.getScope1(), context.nil);
            RubyModule module = namespace.defineOrGetModuleUnder("Actions");
            context.preCompiledClass(module,script.getScope2(context, script.getScope1(),"LOCAL,,0,0,-1"));
            module__1$RUBY$Actions(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Runs in finally so the class frame is popped even when the Actions body raises.
            context.postCompiledClass();
        }
    }


    // url: lib/tree_converter/setup_action.rb
    public static org.jruby.runtime.builtin.IRubyObject module__1$RUBY$Actions(setup_action script, ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, Block block) {
        DynamicScope dynamicScope = context.getCurrentScope();
        org.jruby.runtime.builtin.IRubyObject[] dvars = dynamicScope.getValues();
        DynamicScope dynScope = context.getCurrentScope();
        try {
            // Registers setup on the Actions module, backed by the Java methods named
            // method__2$RUBY$setup, with arity 0 and one local slot named config in scope 3; the 5
            // records its source line.
            Helpers.def(context, self, script, "setup", "method__2$RUBY$setup", script.getScope3(context, script.getScope2(),"LOCAL,config,0,0,-1"), 0, "lib/tree_converter/setup_action.rb", 5, CallConfiguration.FrameFullScopeFull, "NONE");
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }


    // url: lib/tree_converter/setup_action.rb
    @JRubyMethod(name = "setup", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__2$RUBY$setup(setup_action script, ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, Block block) {
        DynamicScope dynScope = context.getCurrentScope();
    
        // setup instructions
        script.getCallSite0().call(context, self, self, script.getCallSite1().call(context, self, script.getCallSite2().call(context, self, script.getString0(context, 32), script.getString1(context, 32)), script.getString2(context, 32)));
    
        // the config hash lives in local variable 0
        dynScope.setValueZeroDepthZero(RubyHash.newHash(context.runtime));
    
        // prompt for each value and store what is read from STDIN in the config hash
        script.getCallSite3().call(context, self, self, script.getString3(context, 32));
    
        // The receiver is local 0, the config hash, or nil if it was never set. The key comes from
        // slot 4 ("username") and the value is the result of two nested call sites applied to the
        // STDIN constant, innermost first.
        script.getCallSite4().call(context, self, dynScope.getValueZeroDepthZeroOrNil(context.nil), script.getString4(context, 32), script.getCallSite5().call(context, self, script.getCallSite6().call(context, self, script.getConstant0(context, script.getScope3(), "STDIN"))));
    
        // Each prompt is printed before its matching read, so the user sees "Password:" before the
        // password line is consumed.
        script.getCallSite7().call(context, self, self, script.getString5(context, 32));
    
        script.getCallSite8().call(context, self, dynScope.getValueZeroDepthZeroOrNil(context.nil), script.getString6(context, 32), script.getCallSite9().call(context, self, script.getCallSite(10).call(context, self, script.getConstant1(context, script.getScope3(), "STDIN"))));
    
        script.getCallSite(11).call(context, self, self, script.getString7(context, 32));
    
        script.getCallSite(12).call(context, self, dynScope.getValueZeroDepthZeroOrNil(context.nil), script.getString8(context, 32), script.getCallSite(13).call(context, self, script.getCallSite(14).call(context, self, script.getConstant2(context, script.getScope3(), "STDIN"))));
    
        script.getCallSite(15).call(context, self, self, script.getString9(context, 32));
    
        // The key index 10 ("port") is read through the indexed getString accessor rather than a
        // numbered getter.
        script.getCallSite(16).call(context, self, dynScope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 10, 32), script.getCallSite(17).call(context, self, script.getCallSite(18).call(context, self, script.getConstant3(context, script.getScope3(), "STDIN"))));
    
        // open config.yml and hand it to the block
        org.jruby.runtime.Block writeBlock = org.jruby.runtime.Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope4(context, script.getScope3(),"BLOCK,file,0,0,-1"),"\\=block_0\\%RUBY\\%setup:1:false:2:\\=lib\\|tree_converter\\|setup_action\\,rb:24:true:qfile"));
        // Passes the File constant, "config.yml" and "w" along with the block, and returns that
        // call's result as setup's return value.
        return script.getCallSite(19).callIter(context, self, script.getConstant4(context, script.getScope3(), "File"), script.getString(context, 11, 32), script.getString(context, 12, 32), writeBlock);
    }

    /**
     * Body of the block passed when config.yml is opened. Its receiver is the opened file, given
     * as the first block argument.
     */
    public static org.jruby.runtime.builtin.IRubyObject block_0$RUBY$setup(setup_action script, ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        DynamicScope dynScope = context.getCurrentScope();
        org.jruby.runtime.builtin.IRubyObject val = context.nil;
    
        // Handles any block passed to this block before the arguments are read.
        org.jruby.runtime.Helpers.processBlockArgument(context.runtime, block);
        // Uses the first block argument, or nil if the caller yielded none.
        org.jruby.runtime.builtin.IRubyObject file = org.jruby.runtime.Helpers.elementOrNil(args, 0, context.nil);
        
        // write the converted config hash from the enclosing method to the file
        return script.getCallSite(20).call(context, self, file, script.getCallSite(21).call(context, self, dynScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)));
    }



    // url: lib/tree_converter/setup_action.rb
    public static org.jruby.runtime.builtin.IRubyObject method__2$RUBY$setup(setup_action script, ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        // Variadic overload used for dispatch by argument array. It raises an argument error
        // unless exactly zero arguments are given, then runs the fixed-arity body.
        org.jruby.runtime.Helpers.checkArgumentCount(context, args, 0);
        return method__2$RUBY$setup(script, context, self, block);
    }


    // url: lib/tree_converter/setup_action.rb
    public static org.jruby.runtime.builtin.IRubyObject module__1$RUBY$Actions(setup_action script, ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        // Both the minimum and the maximum are 0, so any argument makes the call fail before the
        // module body runs.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Actions(script, context, self, block);
    }


    // url: lib/tree_converter/setup_action.rb
    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$TreeConverter(setup_action script, ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        // Same zero-argument guard as for Actions, placed in front of the TreeConverter body.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$TreeConverter(script, context, self, block);
    }


    // url: lib/tree_converter/setup_action.rb
    public org.jruby.runtime.builtin.IRubyObject load(ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, boolean wrap) {
        try {
            // Creates the top-level scope and stores it as the root scope, which __file__ reads
            // back through getScope0 to resolve namespaces.
            setRootScope(org.jruby.runtime.Helpers.preLoad(context,"LOCAL,,0,0,-2",wrap));
            return __file__(this, context, self, org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            // postLoad runs in finally so the load frame is popped even when setup or a module
            // body raises.
            org.jruby.runtime.Helpers.postLoad(context);
        }
    }
    

    // url: lib/tree_converter/setup_action.rb
    public static void main(String[] args) {
        setup_action script = new setup_action();
        // Uses the URL of this class's own resource as the script file name. If the resource
        // cannot be found, getResource returns null and toString throws a NullPointerException.
        java.lang.String filename = setup_action.class.getClassLoader().getResource("lib/tree_converter/setup_action.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        // Command-line arguments become the runtime's ARGV, but setup reads only STDIN.
        Ruby ruby = Ruby.newInstance(config);
        ThreadContext context = ruby.getCurrentContext();
        // Runs the file body with the runtime's top-level self, without a wrapping module, so the
        // modules are defined at top level.
        script.load(context, ruby.getTopSelf(), false);
    }

}
