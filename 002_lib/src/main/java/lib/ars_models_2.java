package lib;

import org.jruby.Ruby;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException;
import org.jruby.runtime.Block;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Every lookup goes through numbered call sites, constants, scopes and strings set up in the
 * constructor, so an instance must be constructed before any of its methods run.
 */
public class ars_models_2 extends AbstractScript {
    /**
     * Records the source file and line on the thread context so that backtraces point into
     * lib/ars_models.rb.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models.rb", line);
    }
    /**
     * The runtime cache must exist before initFromDescriptor fills it, which is why it is assigned
     * first.
     */
    public ars_models_2() {
        filename = "lib/ars_models.rb";
        super.runtimeCache = new RuntimeCache();
        // Registers the call-site names and slot counts that the numbered getCallSite, getConstant
        // and getString accessors index into, so those indexes must stay in step with this
        // descriptor.
        super.initFromDescriptor("include?\uFFFFN\uFFFFdirname\uFFFFN\uFFFFinclude?\uFFFFN\uFFFFexpand_path\uFFFFN\uFFFFdirname\uFFFFN\uFFFFunshift\uFFFFN\uFFFFdirname\uFFFFN\uFFFFARServerUser\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFFeach\uFFFFN\uFFFFsort\uFFFFN\uFFFF[]\uFFFFN\uFFFFjoin\uFFFFN\uFFFFdirname\uFFFFN\uFFFFrequire\uFFFFF\uFFFF\2\0\0\0\10\0\0\0\0\1\0\0\5\1");
        setEncoding(0,"US-ASCII");
        // Slots are set out of order, but each value is read back by its index: slot 0 is the
        // arapi jar and slot 1 is log4j, which is also the order the rescue path uses them.
        setByteList(1,"vendor/log4j-1.2.17.jar",getEncoding0());
        setByteList(0,"vendor/arapi80_build001.jar",getEncoding0());
        setByteList(4,"*.rb",getEncoding0());
        setByteList(2,"ars_models",getEncoding0());
        setByteList(3,"**",getEncoding0());
    }

    @JRubyMethod(name = "__file__", frame = true)
    public static IRubyObject __file__(ars_models_2 __the_script__, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        // Load path ($:) checks for this file's location
        IRubyObject onLoadPath = __the_script__.getCallSite0()
                .call(context, self, Helpers.getGlobalVariable(context.runtime, "$:"),
                __the_script__.getCallSite1()
                .call(context, self, __the_script__.getConstant0(context, __the_script__.getScope0(), "File"),
                RubyString.newString(context.runtime, __the_script__.filename)));
        // Runs only when the plain directory check fails, and retries with the directory wrapped
        // in a further File call, so an entry stored in another form can still match.
        if (!onLoadPath.isTrue()) {
            onLoadPath = __the_script__.getCallSite2()
                    .call(context, self, Helpers.getGlobalVariable(context.runtime, "$:"),
                    __the_script__.getCallSite3()
                    .call(context, self, __the_script__.getConstant1(context, __the_script__.getScope0(), "File"),
                    __the_script__.getCallSite4()
                    .call(context, self, __the_script__.getConstant2(context, __the_script__.getScope0(), "File"),
                    RubyString.newString(context.runtime, __the_script__.filename))));
        }
        // The directory is added to $: only when both checks come back false, so loading again
        // does not insert a duplicate entry.
        if (!onLoadPath.isTrue()) {
            __the_script__.getCallSite5()
                    .call(context, self, Helpers.getGlobalVariable(context.runtime, "$:"),
                    __the_script__.getCallSite6()
                    .call(context, self, __the_script__.getConstant3(context, __the_script__.getScope0(), "File"),
                    RubyString.newString(context.runtime, __the_script__.filename)));
        }
        // Its result is discarded; it runs for the side effect of making the vendor classes
        // available before the .rb files are loaded below.
        chained_0_rescue_1$RUBY$SYNTHETIC__file__(__the_script__, context, self, args, block);
        // Iterates over the files matched under the ars_models directory
        return __the_script__.getCallSite(14)
                .callIter(context, self,
                __the_script__.getCallSite(15)
                .call(context, self,
                __the_script__.getCallSite(16)
                .call(context, self, __the_script__.getConstant5(context, __the_script__.getScope0(), "Dir"),
                __the_script__.getCallSite(17)
                .call(context, self, __the_script__.getConstant6(context, __the_script__.getScope0(), "File"),
                Helpers.constructObjectArray(__the_script__.getCallSite(18)
                .call(context, self, __the_script__.getConstant7(context, __the_script__.getScope0(), "File"),
                RubyString.newString(context.runtime, __the_script__.filename)), __the_script__.getString2(context, 32),
                __the_script__.getString3(context, 32), __the_script__.getString4(context, 32))))),
                Helpers.createBlock19(context, self,
                __the_script__.getBlockBody190(context,
                __the_script__.getScope1(context, __the_script__.getScope0(), "BLOCK,lib,0,0,-1"),
                "\\=block_0\\%RUBY\\%__file__:1:false:2:\\=lib\\|ars_models\\,rb:25:true:qlib")));
    }

    /**
     * Instance entry point that forwards to the static body with this script as the holder of the
     * caches.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self,
                    IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Saves the current $! error info and restores it on every exit path, so a handled NameError
     * does not leak into the caller's $!.
     */
    public static IRubyObject chained_0_rescue_1$RUBY$SYNTHETIC__file__(ars_models_2 __the_script__, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        IRubyObject errorInfo = context.getErrorInfo();
        IRubyObject result;
        try {
            try {
                result = __the_script__.getCallSite7()
                        .call(context, self,
                        __the_script__.getCallSite8()
                        .call(context, self,
                        __the_script__.getCallSite9()
                        .call(context, self,
                        __the_script__.getCallSite(10)
                        .call(context, self, __the_script__.getCallSite(11).call(context, self, self)))));
            } catch (JumpException.FlowControlException t_0) {
                // Ruby control flow such as break or return passes through untouched rather than
                // being treated as an error.
                throw t_0;
            } catch (Throwable t_0) {
                // Only a NameError falls through to loading the vendor jars
                if (!Helpers.isJavaExceptionHandled(t_0,
                        __the_script__.getConstant4(context, __the_script__.getScope0(), "NameError"), context).isTrue()) {
                    throw t_0;
                }
                // The exception is stored as $! while the rescue body runs and is cleared
                // afterwards.
                Helpers.storeExceptionInErrorInfo(t_0, context);
                result = chained_1_rescue_line_19(__the_script__, context, self, args, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException t_0) {
            context.setErrorInfo(errorInfo);
            throw t_0;
        }
        context.setErrorInfo(errorInfo);
        return result;
    }

    /**
     * The jar order is fixed: string slot 0 (arapi) is passed first, then slot 1 (log4j), and only
     * the second call's result is returned.
     */
    public static IRubyObject chained_1_rescue_line_19(ars_models_2 __the_script__, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        __the_script__.getCallSite(12).call(context, self, self, __the_script__.getString0(context, 32));
        return __the_script__.getCallSite(13).call(context, self, self, __the_script__.getString1(context, 32));
    }

    /**
     * Block body run once per matched path, where args[0] is the current element.
     */
    public static IRubyObject block_0$RUBY$__file__(ars_models_2 __the_script__, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        // An empty args array yields nil instead of failing, so the call below always receives one
        // argument.
        IRubyObject element = Helpers.elementOrNil(args, 0, context.nil);
        return __the_script__.getCallSite(19).call(context, self, self, element);
    }

    /**
     * preLoad creates the top-level scope that getScope0 reads, and postLoad runs in the finally
     * block so the context is unwound even when __file__ throws.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) { 
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    /**
     * Standalone launcher that passes the command-line arguments through as ARGV.
     */
    public static void main(String[] args) { 
        ars_models_2 script = new ars_models_2();
        // Reports the class resource URL as the script's file name; getResource returns null when
        // the resource is missing, and toString on that null would then throw.
        String sourceUrl = ars_models_2.class.getClassLoader().getResource("lib/ars_models.class").toString();
        script.setFilename(sourceUrl);
        RubyInstanceConfig config = new RubyInstanceConfig();

        config.setArgv(args);
        config.setScriptFileName(sourceUrl);
        Ruby ruby = Ruby.newInstance(config);
        // Runs at top level with wrap set to false, so the script's definitions land in the
        // runtime's main scope.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
