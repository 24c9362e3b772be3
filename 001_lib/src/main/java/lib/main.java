/*
 * Runs the tree converter command line as a JRuby script: main builds a Ruby runtime over the
 * process arguments and calls load, which sets up a root scope with the locals action and
 * file_name and then runs __file__. __file__ requires libraries, vendor jars and the
 * tree_converter Ruby sources found beside the script, includes TreeConverter::Actions, defines
 * load_config and confirm?, and branches on the first argument. Every call site, literal and scope
 * is fetched by index from caches the constructor fills, so it must run first.
 */
package lib;

import org.jruby.Ruby;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class main extends AbstractScript {
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/main.rb", position);
    }
    /**
     * The filename set here is only a default; main replaces it before load runs.
     */
    public main() {
        filename = "lib/main.rb";
        
        super.runtimeCache = new RuntimeCache();
        // The numbered getCallSite, getScope and getString lookups below index into the tables
        // this descriptor sets up, so its entry order must match those indices; for example, the
        // entry read by getCallSite(21) must be the raise that load_config uses.
        this.initFromDescriptor("require\uFFFFF\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFFeach\uFFFFN\uFFFF[]\uFFFFN\uFFFFexpand_path\uFFFFN\uFFFFdirname\uFFFFN\uFFFFrequire\uFFFFF\uFFFFeach\uFFFFN\uFFFF[]\uFFFFN\uFFFFjoin\uFFFFN\uFFFFexpand_path\uFFFFN\uFFFFdirname\uFFFFN\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFinclude\uFFFFF\uFFFF!\uFFFFN\uFFFFexist?\uFFFFN\uFFFFraise\uFFFFF\uFFFFload_file\uFFFFN\uFFFFnew\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFputs\uFFFFF\uFFFFchomp\uFFFFN\uFFFFgets\uFFFFN\uFFFF==\uFFFFN\uFFFFputs\uFFFFF\uFFFF===\uFFFFN\uFFFFsetup\uFFFFV\uFFFF===\uFFFFN\uFFFFputs\uFFFFF\uFFFF===\uFFFFN\uFFFFputs\uFFFFF\uFFFF===\uFFFFN\uFFFFbackup_trees\uFFFFF\uFFFFload_config\uFFFFV\uFFFF===\uFFFFN\uFFFFnil?\uFFFFN\uFFFFputs\uFFFFF\uFFFFconfirm?\uFFFFF\uFFFFrestore_trees\uFFFFF\uFFFFload_config\uFFFFV\uFFFF===\uFFFFN\uFFFFinspect_expressions\uFFFFF\uFFFFload_config\uFFFFV\uFFFF===\uFFFFN\uFFFFconfirm?\uFFFFF\uFFFFupdate_expressions\uFFFFF\uFFFFload_config\uFFFFV\uFFFF===\uFFFFN\uFFFFnil?\uFFFFN\uFFFFputs\uFFFFF\uFFFFtest_expressions\uFFFFF\uFFFFputs\uFFFFF\uFFFFjoin\uFFFFN\uFFFF\005\004\000\000\022\000\000\000\000\002\000\000#\001");
        
        // Encoding slot 0 is set before the literals because each setByteList call reads it
        // through getEncoding0().
        this.setEncoding(0, "US-ASCII");
        // Each literal goes into the numbered slot that getString or getByteList later reads, so
        // registration order does not matter; slot 25, for instance, holds the message printed
        // when -restore has no file name.
        this.setByteList(26, "restore", getEncoding0());
        this.setByteList(23, "-backup", getEncoding0());
        this.setByteList(27, "-inspect", getEncoding0());
        this.setByteList(12, "password", getEncoding0());
        this.setByteList(7, "*.rb", getEncoding0());
        this.setByteList(34, "'.  See -help for examples.", getEncoding0());
        this.setByteList(21, "-help", getEncoding0());
        this.setByteList(9, "config.yml", getEncoding0());
        this.setByteList(0, "java", getEncoding0());
        this.setByteList(28, "-update", getEncoding0());
        this.setByteList(31, "A file name must be passed as a second argument with the -test action.  See -help for examples.", getEncoding0());
        this.setByteList(22, "  -setup          Sets up the config.yml file\n  -version        Prints version number\n  -help           Displays help\n  -backup         Retrieves all trees present in the system and saves\n                  them in a backup csv file\n  -restore FILE   Restores trees in the system given a backup file\n  -inspect        Inspects tree expressions and prints out the number\n                  of handled expression types and a translation csv\n                  file for the unhandled expressions\n  -update         Updates tree expressions given the csv definition\n                  file\n  -test FILE      Tests identifying and converting expressions given a\n                  csv test file\n", getEncoding0());
        this.setByteList(10, "The config.yml file is not present in the current directory.  Run -setup to configure this file.", getEncoding0());
        this.setByteList(13, "server", getEncoding0());
        this.setByteList(8, "ars_models", getEncoding0());
        this.setByteList(3, "yaml", getEncoding0());
        this.setByteList(30, "-test", getEncoding0());
        this.setByteList(33, " ", getEncoding0());
        this.setByteList(25, "A file name must be passed as a second argument with the -restore action.  See -help for examples.", getEncoding0());
        this.setByteList(20, "-version", getEncoding0());
        this.setByteList(19, "-setup", getEncoding0());
        this.setByteList(32, "Invalid command-line arguments: '", getEncoding0());
        this.setByteList(29, "update", getEncoding0());
        this.setByteList(11, "username", getEncoding0());
        this.setByteList(5, "tree_converter", getEncoding0());
        this.setByteList(16, " action will modify trees in your Task environment. Are you sure you want to continue? (Enter YES to continue):", getEncoding0());
        this.setByteList(2, "rexml/document", getEncoding0());
        this.setByteList(4, "/../vendor/*.jar", getEncoding0());
        this.setByteList(24, "-restore", getEncoding0());
        this.setByteList(14, "port", getEncoding0());
        this.setByteList(15, "The ", getEncoding0());
        this.setByteList(17, "YES", getEncoding0());
        this.setByteList(18, "Exiting without making changes", getEncoding0());
        this.setByteList(6, "**", getEncoding0());
        this.setByteList(1, "csv", getEncoding0());
        
    }
    
    /**
     * Body of lib/main.rb, run once per load; it returns the value of the case branch that was
     * taken, or nil when a confirmation is refused.
     */
    @JRubyMethod(name="__file__", frame = true, required = 0, optional = 0, rest=false)
    public static IRubyObject __file__(main recv, final ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        final DynamicScope currentScope = context.getCurrentScope();
        recv.getCallSite0().call(context,self,self,recv.getString0(context,32));
        recv.getCallSite1().call(context,self,self,recv.getString1(context,32));
        recv.getCallSite2().call(context,self,self,recv.getString2(context,32));
        recv.getCallSite3().call(context,self,self,recv.getString3(context,32));
        recv.getCallSite4().callIter(context,self,recv.getCallSite5().call(context,self,recv.getConstant0(context,recv.getScope0(),"Dir"),recv.getCallSite6().call(context,self,recv.getConstant1(context,recv.getScope0(),"File"),Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, recv.getEncoding0()), recv.getCallSite7().call(context,self,recv.getConstant2(context,recv.getScope0(),"File"),RubyString.newString(context.runtime, recv.filename))), recv.getByteList4(),32))),Helpers.createBlock19(context, self, recv.getBlockBody190(context,recv.getScope1(context,recv.getScope0(),"BLOCK,jar_file,0,0,-1"),"\\=block_0\\%RUBY\\%__file__:1:false:2:\\=lib\\|main\\,rb:6:true:qjar_file")));
        // Globs File.join(File.expand_path(File.dirname(filename)), "tree_converter", "**",
        // "*.rb"), so block_1 requires each Ruby file at any depth under tree_converter beside the
        // script, in the order Dir[] returns them.
        recv.getCallSite9().callIter(context,self,recv.getCallSite(10).call(context,self,recv.getConstant3(context,recv.getScope0(),"Dir"),recv.getCallSite(11).call(context,self,recv.getConstant4(context,recv.getScope0(),"File"),Helpers.constructObjectArray(recv.getCallSite(12).call(context,self,recv.getConstant5(context,recv.getScope0(),"File"),recv.getCallSite(13).call(context,self,recv.getConstant6(context,recv.getScope0(),"File"),RubyString.newString(context.runtime, recv.filename))),recv.getString5(context,32),recv.getString6(context,32),recv.getString7(context,32)))),Helpers.createBlock19(context, self, recv.getBlockBody191(context,recv.getScope2(context,recv.getScope0(),"BLOCK,ruby_file,0,0,-1"),"\\=block_1\\%RUBY\\%__file__:1:false:2:\\=lib\\|main\\,rb:11:true:qruby_file")));
        recv.getCallSite(15).call(context,self,self,recv.getString8(context,32));
        // Local slot 0 is action = ARGV[0] and slot 1 is file_name = ARGV[1], matching the
        // LOCAL,action;file_name layout that load passes to preLoad; either one is nil when ARGV
        // is shorter.
        currentScope.setValueZeroDepthZero(recv.getCallSite(16).call(context,self,recv.getConstant7(context,recv.getScope0(),"ARGV"),RubyFixnum.zero(context.runtime)));
        currentScope.setValueOneDepthZero(recv.getCallSite(17).call(context,self,recv.getConstant8(context,recv.getScope0(),"ARGV"),RubyFixnum.one(context.runtime)));
        // Mixes TreeConverter::Actions into the top-level object; the action methods in the
        // dispatch are all called with self as receiver.
        recv.getCallSite(18).call(context,self,self,recv.getConstantFrom(Helpers.checkIsModule(recv.getConstant9(context,recv.getScope0(),"TreeConverter")),context,"Actions",10));
        // Binds load_config and confirm? to the Java bodies named here; they must be defined
        // before the dispatch calls them.
        Helpers.def(context, self, recv, "load_config", "method__0$RUBY$load_config",recv.getScope3(context,recv.getScope0(),"LOCAL,config;context,0,0,-1"),0,"lib/main.rb",26,CallConfiguration.FrameFullScopeNone,"NONE");
        Helpers.def(context, self, recv, "confirm?", "method__1$RUBY$confirm_",recv.getScope4(context,recv.getScope0(),"LOCAL,action;response;result,1,0,-1"),1,"lib/main.rb",46,CallConfiguration.FrameFullScopeNone,"qaction");
        // The dispatch compares action with === against each literal in turn, so only an exact,
        // case-sensitive string match selects a branch. -restore and -test print a usage message
        // when file_name is nil, and -restore and -update run only when confirm? returns true.
        // Anything else, including an empty ARGV, prints the invalid-arguments message with ARGV
        // joined by spaces: for ["-foo", "x"] it prints Invalid command-line arguments: '-foo x'.
        // See -help for examples.
        IRubyObject action = currentScope.getValueZeroDepthZeroOrNil(context.nil);
        // For -restore, load_config is evaluated only after confirm? returns true, so a missing
        // config.yml is reported after the YES prompt. -backup, -inspect and -update each load the
        // config in their own branch, while -setup, -version, -help and -test never read it.
        context.pollThreadEvents();
        // Dispatch on the command-line action
        return Helpers.invokeEqqForCaseWhen(recv.getCallSite(33), context, self, action, recv.getString(context,19,32)) ? recv.getCallSite(34).call(context,self,self)
                : Helpers.invokeEqqForCaseWhen(recv.getCallSite(35), context, self, action, recv.getString(context,20,32)) ? recv.getCallSite(36).call(context,self,self,recv.getConstantFrom(Helpers.checkIsModule(recv.getConstant(context,recv.getScope0(),"TreeConverter",15)),context,"VERSION",16))
                : Helpers.invokeEqqForCaseWhen(recv.getCallSite(37), context, self, action, recv.getString(context,21,32)) ? recv.getCallSite(38).call(context,self,self,recv.getString(context,22,32))
                : Helpers.invokeEqqForCaseWhen(recv.getCallSite(39), context, self, action, recv.getString(context,23,32)) ? recv.getCallSite(40).call(context,self,self,recv.getCallSite(41).call(context,self,self))
                : Helpers.invokeEqqForCaseWhen(recv.getCallSite(42), context, self, action, recv.getString(context,24,32)) ? recv.getCallSite(43).call(context,self,currentScope.getValueOneDepthZeroOrNil(context.nil)).isTrue() ? recv.getCallSite(44).call(context,self,self,recv.getString(context,25,32)) : recv.getCallSite(45).call(context,self,self,recv.getString(context,26,32)).isTrue() ? recv.getCallSite(46).call(context,self,self,currentScope.getValueOneDepthZeroOrNil(context.nil),recv.getCallSite(47).call(context,self,self)) : context.nil
                : Helpers.invokeEqqForCaseWhen(recv.getCallSite(48), context, self, action, recv.getString(context,27,32)) ? recv.getCallSite(49).call(context,self,self,recv.getCallSite(50).call(context,self,self))
                : Helpers.invokeEqqForCaseWhen(recv.getCallSite(51), context, self, action, recv.getString(context,28,32)) ? recv.getCallSite(52).call(context,self,self,recv.getString(context,29,32)).isTrue() ? recv.getCallSite(53).call(context,self,self,recv.getCallSite(54).call(context,self,self)) : context.nil
                : Helpers.invokeEqqForCaseWhen(recv.getCallSite(55), context, self, action, recv.getString(context,30,32)) ? recv.getCallSite(56).call(context,self,currentScope.getValueOneDepthZeroOrNil(context.nil)).isTrue() ? recv.getCallSite(57).call(context,self,self,recv.getString(context,31,32)) : recv.getCallSite(58).call(context,self,self,currentScope.getValueOneDepthZeroOrNil(context.nil))
                : recv.getCallSite(59).call(context,self,self,Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, recv.getEncoding0()), recv.getByteList(32),32),recv.getCallSite(60).call(context,self,recv.getConstant(context,recv.getScope0(),"ARGV",17),recv.getString(context,33,32))),recv.getByteList(34),32));
    }
    
    /**
     * Instance entry that forwards to the static body, with this script as recv.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this,context,self,args,block);
    }
    
    /**
     * Binds the first yielded value as jar_file, or nil if none was yielded, and requires it;
     * block_1 follows the same pattern for Ruby sources.
     */
    public static IRubyObject block_0$RUBY$__file__(main recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.getRuntime(), block);
        IRubyObject jar_file = nil;
        jar_file = Helpers.elementOrNil(args, 0, nil);
        return recv.getCallSite8().call(context,self,self,jar_file);
    }
    
    public static IRubyObject block_1$RUBY$__file__(main recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.getRuntime(), block);
        IRubyObject ruby_file = nil;
        ruby_file = Helpers.elementOrNil(args, 0, nil);
        return recv.getCallSite(14).call(context,self,self,ruby_file);
    }
    
    /**
     * Raises with the -setup hint when config.yml is absent. Otherwise it reads the file with
     * YAML.load_file and passes its username, password, server and port values to
     * ArsModels::Context.new as one hash.
     */
    @JRubyMethod(name="load_config", frame = true, required = 0, optional = 0, rest=false)
    public static IRubyObject method__0$RUBY$load_config(main recv, final ThreadContext context, IRubyObject self, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject config = nil;
        // The path is relative, so config.yml is looked up in the process's current directory,
        // unlike the requires above, which resolve against the script location.
        if (recv.getCallSite(19).call(context,self,recv.getCallSite(20).call(context,self,recv.getConstant(context,recv.getScope3(),"File",11),recv.getString9(context,32))).isTrue()) {
            recv.getCallSite(21).call(context,self,self,recv.getString(context,10,32));
        }
        config = recv.getCallSite(22).call(context,self,recv.getConstant(context,recv.getScope3(),"YAML",12),recv.getString9(context,32));
        CallSite site = recv.getCallSite(23);
        IRubyObject receiver = recv.getConstantFrom(Helpers.checkIsModule(recv.getConstant(context,recv.getScope3(),"ArsModels",13)),context,"Context",14);
        // String keys are read from the YAML data but passed on as symbol keys; a key missing from
        // a YAML hash yields nil for that entry.
        RubyHash smallHash = Helpers.constructSmallHash(context.getRuntime(), recv.getSymbol0(context,"username"), recv.getCallSite(24).call(context,self,config,recv.getString(context,11,32)), recv.getSymbol1(context,"password"), recv.getCallSite(25).call(context,self,config,recv.getString(context,12,32)), recv.getSymbol2(context,"server"), recv.getCallSite(26).call(context,self,config,recv.getString(context,13,32)));
        // port is added to the same hash after the first three, so Context.new still receives all
        // four keys in a single argument.
        smallHash.fastASetSmallCheckString(context.getRuntime(), recv.getSymbol3(context,"port"), recv.getCallSite(27).call(context,self,config,recv.getString(context,14,32)));
        return site.call(context, self, receiver, smallHash);
    }
    /**
     * Array-argument form; checkArgumentCount rejects any arguments before the zero-argument body
     * runs.
     */
    public static IRubyObject method__0$RUBY$load_config(main recv, final ThreadContext context, IRubyObject self,  IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__0$RUBY$load_config(recv, context, self, block);
    }
    
    /**
     * Prints "The <action> action will modify trees...", then reads a line from $stdin and strips
     * its trailing newline with chomp. It returns whether the line equals YES and prints an exit
     * notice otherwise. Typing YES returns true; yes, or YES with extra spaces, returns false.
     */
    @JRubyMethod(name="confirm?", frame = true, required = 1, optional = 0, rest=false)
    public static IRubyObject method__1$RUBY$confirm_(main recv, final ThreadContext context, IRubyObject self, IRubyObject action, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject response = nil;
        recv.getCallSite(28).call(context,self,self,Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.getRuntime(), 30, recv.getEncoding0()), recv.getByteList(15),32),action),recv.getByteList(16),32));
        response = recv.getCallSite(29).call(context,self,recv.getCallSite(30).call(context,self,Helpers.getGlobalVariable(context.runtime, "$stdin")));
        IRubyObject result = recv.getCallSite(31).call(context,self,response,recv.getString(context,17,32));
        if (!result.isTrue()) {
            recv.getCallSite(32).call(context,self,self,recv.getString(context,18,32));
        }
        return result;
        
    }
    public static IRubyObject method__1$RUBY$confirm_(main recv, final ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__1$RUBY$confirm_(recv, context, self, args[0], block);
    }
    
    /**
     * Runs the script once inside a root scope whose two locals are action and file_name; wrap is
     * passed through to preLoad.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,action;file_name,0,0,-2", wrap));
            IRubyObject retVal = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return retVal;
        } catch (Throwable t) {
            // postLoad runs on both paths, so what preLoad set up is undone even when __file__
            // throws; the throwable is then rethrown unchanged.
            Helpers.postLoad(context);
            throw t;
        }
    }
    
    /**
     * Creates the script, names it after the place lib/main.class was loaded from, and runs it in
     * a new Ruby runtime whose ARGV is args.
     */
    public static void main(final String[] args) {
        final main instance = new main();
        // The class file's resource URL becomes filename, so the File.dirname calls in __file__
        // look for vendor and tree_converter relative to that location rather than the current
        // directory.
        final String fileName = main.class.getClassLoader().getResource("lib/main.class").toString();
        instance.setFilename(fileName);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(fileName);
        Ruby ruby = Ruby.newInstance(config);
        instance.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
