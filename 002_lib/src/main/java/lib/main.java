/*
 * Command-line entry point that turns arguments of the form -name or -name=value into a hash and
 * runs exactly one action: print usage, start an interactive console, print environment info,
 * print the version, or load a given Ruby file. main builds a Ruby runtime whose ARGV is the
 * process arguments and calls load, which sets up the root scope and runs __file__. __file__
 * builds the hash with block_0, then tests its keys with block_1 to block_5 in a fixed order, so
 * the first matching action wins and later flags are ignored. The console branch reopens
 * IRB::WorkSpace through class_0 to wrap filter_backtrace. Call sites, strings and regexps live in
 * numbered tables that the constructor fills and every method reads by index.
 */
package lib;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyRegexp;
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

public class main extends AbstractScript {
    private static void setPosition(ThreadContext context, int pos) {
        context.setFileAndLine("lib/main.rb", pos);
    }
    /**
     * Fills the shared tables before any code runs; load and the static methods reach call sites,
     * strings and regexps only by index, so each index used below must match an entry set up here.
     */
    public main() {
        this.filename = "lib/main.rb";
        this.runtimeCache = new RuntimeCache();
        // Builds the call-site table that getCallSite0 through getCallSite(59) read by position,
        // so entry order decides which method each call site invokes.
        initFromDescriptor("inject\uFFFFN\uFFFF[]=\uFFFFN\uFFFF[]=\uFFFFN\uFFFF>\uFFFFN\uFFFFlength\uFFFFN\uFFFFselect\uFFFFN\uFFFFkeys\uFFFFN\uFFFFempty?\uFFFFN\uFFFFputs\uFFFFF\uFFFF>\uFFFFN\uFFFFlength\uFFFFN\uFFFFselect\uFFFFN\uFFFFkeys\uFFFFN\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFFalias_method\uFFFFF\uFFFFfilter_backtrace_orig\uFFFFF\uFFFFsub!\uFFFFN\uFFFFclear\uFFFFN\uFFFFconcat\uFFFFN\uFFFFstart\uFFFFN\uFFFF>\uFFFFN\uFFFFlength\uFFFFN\uFFFFselect\uFFFFN\uFFFFkeys\uFFFFN\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFFdirname\uFFFFN\uFFFFputs\uFFFFF\uFFFFexpand_path\uFFFFN\uFFFFjoin\uFFFFN\uFFFFdirname\uFFFFN\uFFFFputs\uFFFFF\uFFFFputs\uFFFFF\uFFFFgetProperty\uFFFFN\uFFFFgetProperties\uFFFFN\uFFFFSystem\uFFFFN\uFFFFlang\uFFFFN\uFFFFjava\uFFFFV\uFFFFputs\uFFFFF\uFFFF>\uFFFFN\uFFFFlength\uFFFFN\uFFFFselect\uFFFFN\uFFFFkeys\uFFFFN\uFFFFrequire\uFFFFF\uFFFFdirname\uFFFFN\uFFFFputs\uFFFFF\uFFFF>\uFFFFN\uFFFFlength\uFFFFN\uFFFFselect\uFFFFN\uFFFFkeys\uFFFFN\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFFload\uFFFFF\uFFFF[]\uFFFFN\uFFFFputs\uFFFFF\uFFFFjoin\uFFFFN\uFFFFputs\uFFFFF\uFFFF\11\2\0\0\23\10\0\0\0\6\0\0\33\2");
        // Encoding slot 0 is used for plain text and slot 1 for regexp sources, as the setByteList
        // calls below show.
        this.setEncoding(0, "US-ASCII");
        this.setEncoding(1, "ASCII-8BIT");
        // The first argument is the table index that getString, getByteList and getRegexp use
        // later; for example index 14 holds the path suffix required in the info and version
        // branches.
        this.setByteList(15, "Location: ", this.getEncoding0());
        this.setByteList(24, "x", this.getEncoding0());
        this.setByteList(13, "java", this.getEncoding0());
        this.setByteList(12, "^i$", this.getEncoding1());
        this.setByteList(8, "irb/completion", this.getEncoding0());
        this.setByteList(22, "ArsModels v", this.getEncoding0());
        this.setByteList(6, "ars_models", this.getEncoding0());
        this.setByteList(3, "^(h|help|usage)$", this.getEncoding1());
        this.setByteList(2, "^-(\\w+)$", this.getEncoding1());
        this.setByteList(23, "^x$", this.getEncoding1());
        this.setByteList(26, " ", this.getEncoding0());
        this.setByteList(1, "^-(\\w+)=(.*)$", this.getEncoding1());
        this.setByteList(17, "Version:  ", this.getEncoding0());
        // Index 0 is the help text that __file__ stores in the USAGE constant on every run.
        this.setByteList(0, "Usage: java -jar ars-models.jar [flags] [switches]\n  [flags]\n  -c                   Start the ArsModels interactive console.\n  -h, -help, -usage    Display this help message.\n  -i                   Display environment info.\n  -v, -version,        Display the ArsModels version information.\n\n  [switches]\n  -x=[file]            Execute the specified .rb file.\n", this.getEncoding0());
        this.setByteList(4, "^c$", this.getEncoding1());
        this.setByteList(14, "/ars_models/version", this.getEncoding0());
        this.setByteList(18, "Java:     ", this.getEncoding0());
        this.setByteList(19, "java.version", this.getEncoding0());
        this.setByteList(21, "^(v|version)$", this.getEncoding1());
        this.setByteList(11, "--prompt=simple", this.getEncoding0());
        this.setByteList(5, "rubygems", this.getEncoding0());
        this.setByteList(25, "Unknown arguments: ", this.getEncoding0());
        this.setByteList(7, "irb", this.getEncoding0());
        this.setByteList(10, "", this.getEncoding0());
        // Pattern applied in filter_backtrace to remove an extracted path prefix from backtrace
        // lines.
        this.setByteList(9, "file:.*jruby.*extract\\/", this.getEncoding1());
        this.setByteList(16, "..", this.getEncoding0());
        this.setByteList(20, "JRuby:    ", this.getEncoding0());
    }
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(main $scriptObject, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        // Assigned before argument parsing, so both the help branch and the unknown-arguments
        // branch can print it.
        $scriptObject.getScope0().setConstant("USAGE", $scriptObject.getString0(context, 32));
        // collect the command line arguments into a hash
        scope.setValueZeroDepthZero($scriptObject.getCallSite0().callIter(context, self, $scriptObject.getConstant0(context, $scriptObject.getScope0(), "ARGV"), RubyHash.newHash(context.runtime), Helpers.createBlock19(context, self, $scriptObject.getBlockBody190(context, $scriptObject.getScope1(context, $scriptObject.getScope0(), "BLOCK,hash;arg,0,0,-1"), "\\=block_0\\%RUBY\\%__file__:2:false:2:\\=lib\\|main\\,rb:15:true:qhash;qarg"))));
        // Computes args.keys.select { matches help pattern }.length > 0; for "-help" the hash is
        // {"help"=>nil}, select yields ["help"], and 1 > 0 is true.
        IRubyObject usageRequested = $scriptObject.getCallSite3().call(context, self, $scriptObject.getCallSite4().call(context, self, $scriptObject.getCallSite5().callIter(context, self, $scriptObject.getCallSite6().call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, $scriptObject.getBlockBody191(context, $scriptObject.getScope2(context, $scriptObject.getScope0(), "BLOCK,key,0,0,-1"), "\\=block_1\\%RUBY\\%__file__:1:false:2:\\=lib\\|main\\,rb:25:true:qkey")))), 0L);
        // Without a help key, an empty ARGV also counts as a usage request, so running with no
        // arguments prints the help text.
        if (!usageRequested.isTrue()) {
            usageRequested = $scriptObject.getCallSite7().call(context, self, $scriptObject.getConstant1(context, $scriptObject.getScope0(), "ARGV"));
        }

        // Holds the value of the branch's last call, which becomes the return value of the script.
        IRubyObject result;
        if (usageRequested.isTrue()) {
            result = $scriptObject.getCallSite8().call(context, self, self, $scriptObject.getConstant2(context, $scriptObject.getScope0(), "USAGE"));
        } else if ($scriptObject.getCallSite9().call(context, self, $scriptObject.getCallSite(10).call(context, self, $scriptObject.getCallSite(11).callIter(context, self, $scriptObject.getCallSite(12).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, $scriptObject.getBlockBody192(context, $scriptObject.getScope3(context, $scriptObject.getScope0(), "BLOCK,key,0,0,-1"), "\\=block_2\\%RUBY\\%__file__:1:false:2:\\=lib\\|main\\,rb:28:true:qkey")))), 0L).isTrue()) {
            // interactive console
            $scriptObject.getCallSite(13).call(context, self, self, $scriptObject.getString5(context, 32));
            // ars_models, irb and irb/completion are loaded in this order before IRB is looked up,
            // since the constant lookup below needs irb loaded.
            $scriptObject.getCallSite(14).call(context, self, self, $scriptObject.getString6(context, 32));
            $scriptObject.getCallSite(15).call(context, self, self, $scriptObject.getString7(context, 32));
            $scriptObject.getCallSite(16).call(context, self, self, $scriptObject.getString8(context, 32));
            // Passing a null superclass reopens the existing WorkSpace class instead of declaring
            // a new parent.
            RubyClass workSpaceClass = Helpers.prepareClassNamespace(context, $scriptObject.getScope0(), $scriptObject.getConstant3(context, $scriptObject.getScope0(), "IRB")).defineOrGetClassUnder("WorkSpace", null);
            // Pushes the class scope that class_0 runs in; class_0 pops it again in its finally
            // block.
            context.preCompiledClass(workSpaceClass, $scriptObject.getScope4(context, $scriptObject.getScope0(), "LOCAL,,0,0,-1"));
            class_0$RUBY$WorkSpace($scriptObject, context, workSpaceClass, Block.NULL_BLOCK);
            // ARGV is cleared and then set to the single prompt option, so IRB.start reads only
            // that option and not the launcher's own flags such as -c.
            $scriptObject.getCallSite(20).call(context, self, $scriptObject.getConstant4(context, $scriptObject.getScope0(), "ARGV"));
            $scriptObject.getCallSite(21).call(context, self, $scriptObject.getConstant5(context, $scriptObject.getScope0(), "ARGV"), Helpers.constructRubyArray(context.runtime, $scriptObject.getString(context, 11, 32)));
            result = $scriptObject.getCallSite(22).call(context, self, $scriptObject.getConstant6(context, $scriptObject.getScope0(), "IRB"));
        } else if ($scriptObject.getCallSite(23).call(context, self, $scriptObject.getCallSite(24).call(context, self, $scriptObject.getCallSite(25).callIter(context, self, $scriptObject.getCallSite(26).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, $scriptObject.getBlockBody193(context, $scriptObject.getScope6(context, $scriptObject.getScope0(), "BLOCK,key,0,0,-1"), "\\=block_3\\%RUBY\\%__file__:1:false:2:\\=lib\\|main\\,rb:54:true:qkey")))), 0L).isTrue()) {
            // environment info
            $scriptObject.getCallSite(27).call(context, self, self, $scriptObject.getString(context, 13, 32));
            // Requires the version file relative to the directory of this script's filename; when
            // started through main that filename is the class resource URL, so "…/lib/main.class"
            // becomes "…/lib/ars_models/version".
            $scriptObject.getCallSite(28).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $scriptObject.getEncoding0()), $scriptObject.getCallSite(29).call(context, self, $scriptObject.getConstant7(context, $scriptObject.getScope0(), "File"), RubyString.newString(context.runtime, $scriptObject.filename))), $scriptObject.getByteList(14), 32));
            // Prints the parent of the script directory, expand_path(join(dirname(file), "..")).
            $scriptObject.getCallSite(30).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $scriptObject.getEncoding0()), $scriptObject.getByteList(15), 32), $scriptObject.getCallSite(31).call(context, self, $scriptObject.getConstant8(context, $scriptObject.getScope0(), "File"), $scriptObject.getCallSite(32).call(context, self, $scriptObject.getConstant9(context, $scriptObject.getScope0(), "File"), $scriptObject.getCallSite(33).call(context, self, $scriptObject.getConstant(context, $scriptObject.getScope0(), "File", 10), RubyString.newString(context.runtime, $scriptObject.filename)), $scriptObject.getString(context, 16, 32)))));
            // checkIsModule raises if the named constant is not a module before VERSION is read
            // from it.
            $scriptObject.getCallSite(34).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $scriptObject.getEncoding0()), $scriptObject.getByteList(17), 32), $scriptObject.getConstantFrom(Helpers.checkIsModule($scriptObject.getConstant(context, $scriptObject.getScope0(), "ArsModels", 11)), context, "VERSION", 12)));
            // Reads java.version through java.lang.System.getProperties, reached from the java
            // package accessor on self.
            $scriptObject.getCallSite(35).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $scriptObject.getEncoding0()), $scriptObject.getByteList(18), 32), $scriptObject.getCallSite(36).call(context, self, $scriptObject.getCallSite(37).call(context, self, $scriptObject.getCallSite(38).call(context, self, $scriptObject.getCallSite(39).call(context, self, $scriptObject.getCallSite(40).call(context, self, self)))), $scriptObject.getString(context, 19, 32))));
            // The last puts gives the branch result.
            result = $scriptObject.getCallSite(41).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $scriptObject.getEncoding0()), $scriptObject.getByteList(20), 32), $scriptObject.getConstant(context, $scriptObject.getScope0(), "JRUBY_VERSION", 13)));
        } else if ($scriptObject.getCallSite(42).call(context, self, $scriptObject.getCallSite(43).call(context, self, $scriptObject.getCallSite(44).callIter(context, self, $scriptObject.getCallSite(45).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, $scriptObject.getBlockBody194(context, $scriptObject.getScope7(context, $scriptObject.getScope0(), "BLOCK,key,0,0,-1"), "\\=block_4\\%RUBY\\%__file__:1:false:2:\\=lib\\|main\\,rb:62:true:qkey")))), 0L).isTrue()) {
            // version information
            $scriptObject.getCallSite(46).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $scriptObject.getEncoding0()), $scriptObject.getCallSite(47).call(context, self, $scriptObject.getConstant(context, $scriptObject.getScope0(), "File", 14), RubyString.newString(context.runtime, $scriptObject.filename))), $scriptObject.getByteList(14), 32));
            // Prints the version prefix followed by the VERSION constant loaded by the require
            // above.
            result = $scriptObject.getCallSite(48).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $scriptObject.getEncoding0()), $scriptObject.getByteList(22), 32), $scriptObject.getConstantFrom(Helpers.checkIsModule($scriptObject.getConstant(context, $scriptObject.getScope0(), "ArsModels", 15)), context, "VERSION", 16)));
        } else if ($scriptObject.getCallSite(49).call(context, self, $scriptObject.getCallSite(50).call(context, self, $scriptObject.getCallSite(51).callIter(context, self, $scriptObject.getCallSite(52).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, $scriptObject.getBlockBody195(context, $scriptObject.getScope8(context, $scriptObject.getScope0(), "BLOCK,key,0,0,-1"), "\\=block_5\\%RUBY\\%__file__:1:false:2:\\=lib\\|main\\,rb:66:true:qkey")))), 0L).isTrue()) {
            // execute the given file
            $scriptObject.getCallSite(53).call(context, self, self, $scriptObject.getString5(context, 32));
            $scriptObject.getCallSite(54).call(context, self, self, $scriptObject.getString6(context, 32));
            // Loads the file named by the value stored under key "x", as parsed from "-x=path".
            result = $scriptObject.getCallSite(55).call(context, self, self, $scriptObject.getCallSite(56).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), $scriptObject.getString(context, 24, 32)));
        } else {
            // Reached when no key matches any action, e.g. ARGV ["foo", "bar"] gives an empty hash
            // and prints "Unknown arguments: foo bar" before the help text.
            $scriptObject.getCallSite(57).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $scriptObject.getEncoding0()), $scriptObject.getByteList(25), 32), $scriptObject.getCallSite(58).call(context, self, $scriptObject.getConstant(context, $scriptObject.getScope0(), "ARGV", 17), $scriptObject.getString(context, 26, 32))));
            result = $scriptObject.getCallSite(59).call(context, self, self, $scriptObject.getConstant(context, $scriptObject.getScope0(), "USAGE", 18));
        }
        return result;
    }
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }
    /**
     * Block passed to inject: each argument either adds one entry to the accumulated hash or is
     * skipped, and the hash is returned so the next step receives it as the accumulator.
     */
    public static IRubyObject block_0$RUBY$__file__(main $scriptObject, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        // inject yields the accumulator first and the current ARGV element second; a missing
        // element becomes nil.
        IRubyObject hash = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject arg = Helpers.elementOrNil(args, 1, context.nil);
        // Group 1 is the name and group 2 everything after the first "="; "-x=a=b" stores key "x"
        // with value "a=b", and a repeated key keeps the later value.
        if (Helpers.match3_19(($scriptObject.getRegexp0(context, $scriptObject.getByteList1(), 512)), arg, context).isTrue()) {
            // store the matched key with its value
            $scriptObject.getCallSite1().call(context, self, hash, RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context)), RubyRegexp.nth_match(2, Helpers.getBackref(context.runtime, context)));
        } else if (Helpers.match3_19(($scriptObject.getRegexp1(context, $scriptObject.getByteList2(), 512)), arg, context).isTrue()) {
            // store the matched key without a value
            $scriptObject.getCallSite2().call(context, self, hash, RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context)), context.nil);
        }
        // Returning the hash is required; returning the if result would hand nil to the next step
        // whenever an argument matches neither pattern.
        return hash;
    }
    /**
     * select predicate for the help check: the match result is truthy only when the key is h, help
     * or usage.
     */
    public static IRubyObject block_1$RUBY$__file__(main $scriptObject, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject key = Helpers.elementOrNil(args, 0, context.nil);
        return Helpers.match3_19(($scriptObject.getRegexp2(context, $scriptObject.getByteList3(), 512)), key, context);
    }
    /**
     * select predicate for the console branch, true only for the key c.
     */
    public static IRubyObject block_2$RUBY$__file__(main $scriptObject, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject key = Helpers.elementOrNil(args, 0, context.nil);
        return Helpers.match3_19(($scriptObject.getRegexp3(context, $scriptObject.getByteList4(), 512)), key, context);
    }
    /**
     * Class body of IRB::WorkSpace, run inside the scope pushed by preCompiledClass before the
     * call.
     */
    public static IRubyObject class_0$RUBY$WorkSpace(main $scriptObject, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope dynScope;
        dynScope = context.getCurrentScope();
        dynScope.getValues();
        context.getCurrentScope();
        try {
            // keep the original filter_backtrace and redefine it
            $scriptObject.getCallSite(17).call(context, self, self, $scriptObject.getSymbol0(context, "filter_backtrace_orig"), $scriptObject.getSymbol1(context, "filter_backtrace"));
            // Defines filter_backtrace taking one argument bt, with its body in
            // method__1$RUBY$filter_backtrace.
            return Helpers.def(context, self, $scriptObject, "filter_backtrace", "method__1$RUBY$filter_backtrace", $scriptObject.getScope5(context, $scriptObject.getScope4(), "LOCAL,bt;result,1,0,-1"), 1, "lib/main.rb", 39, CallConfiguration.FrameFullScopeNone, "qbt");
        } finally {
            // Pops the class scope even when the alias or def raises, keeping the context stack
            // balanced.
            context.postCompiledClass();
        }
    }
    /**
     * Replacement filter_backtrace: it runs the original on bt and edits the returned line in
     * place.
     */
    @JRubyMethod(name = "filter_backtrace", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__1$RUBY$filter_backtrace(main $scriptObject, ThreadContext context, IRubyObject self, IRubyObject bt, Block block) {
        IRubyObject result;
        // The original result is kept; a nil or false result is returned unchanged without
        // editing.
        result = $scriptObject.getCallSite(18).call(context, self, self, bt);
        if (result.isTrue()) {
            // strip the extracted JRuby path prefix from the line
            $scriptObject.getCallSite(19).call(context, self, result, ($scriptObject.getRegexp4(context, $scriptObject.getByteList9(), 512)), ($scriptObject.getString(context, 10, 32)));
        }
        return result;
    }
    /**
     * Entry taking an argument array: it checks for exactly one argument and forwards it.
     */
    public static IRubyObject method__1$RUBY$filter_backtrace(main $scriptObject, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Helpers.checkArgumentCount(context, arg, 1);
        return method__1$RUBY$filter_backtrace($scriptObject, context, self, arg[0], block);
    }
    /**
     * Entry taking an argument array for the class body: it accepts no arguments and delegates.
     */
    public static IRubyObject class_0$RUBY$WorkSpace(main $scriptObject, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_0$RUBY$WorkSpace($scriptObject, context, self, block);
    }
    /**
     * select predicate for the info branch, true only for the key i.
     */
    public static IRubyObject block_3$RUBY$__file__(main $scriptObject, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject key = Helpers.elementOrNil(args, 0, context.nil);
        return Helpers.match3_19(($scriptObject.getRegexp5(context, $scriptObject.getByteList(12), 512)), key, context);
    }
    /**
     * select predicate for the version branch, true for v or version.
     */
    public static IRubyObject block_4$RUBY$__file__(main $scriptObject, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject key = Helpers.elementOrNil(args, 0, context.nil);
        return Helpers.match3_19(($scriptObject.getRegexp6(context, $scriptObject.getByteList(21), 512)), key, context);
    }
    /**
     * select predicate for the execute branch, true only for the key x.
     */
    public static IRubyObject block_5$RUBY$__file__(main $scriptObject, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject key = Helpers.elementOrNil(args, 0, context.nil);
        return Helpers.match3_19(($scriptObject.getRegexp7(context, $scriptObject.getByteList(23), 512)), key, context);
    }
    /**
     * Runs the whole script with a fresh root scope whose single local, args, is slot 0 that
     * __file__ reads and writes; postLoad runs even if the script raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,args,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }
    /**
     * Command-line launcher: it creates the script, a runtime with the process arguments and the
     * top-level self to run it.
     */
    public static void main(String[] args) {
        main $scriptObject;
        RubyInstanceConfig config;
        String fileName;
        $scriptObject = new main();
        // Replaces the default "lib/main.rb" with the URL of this class's resource, which is the
        // path the info and version branches derive the version file from.
        $scriptObject.setFilename(fileName = ((main.class).getClassLoader().getResource("lib/main.class")).toString());
        (config = new RubyInstanceConfig()).setArgv(args);
        config.setScriptFileName(fileName);
        Ruby runtime = Ruby.newInstance(config);
        // wrap is false, so the script runs in the top-level context without being wrapped in an
        // anonymous module.
        $scriptObject.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
