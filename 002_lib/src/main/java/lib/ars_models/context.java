/*
 * Defines the Ruby class ArsModels::Context, a subclass of the Base constant found in the
 * ArsModels scope, for the JRuby runtime. It also registers the class's methods: initialize,
 * ars_context, six option readers, login, log_last_messages and the class method build. Loading
 * runs the chain load → __file__ → module__0 → class_1, which opens the module and the class and
 * binds each Ruby method name to a static Java method here. All methods share one set of cached
 * call sites, symbols, strings and scopes, which the constructor fills by index. initialize stores
 * validated options in @options, and ars_context lazily builds one connection object per Context
 * per thread from them. build and login turn Java-side exceptions into Exceptions::ModelException,
 * and log_last_messages writes each server message to the class-wide @@logger with a prefix chosen
 * by its number or type.
 */
package lib.ars_models;

import org.jruby.Ruby;
import org.jruby.RubyArray;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyString;
import org.jruby.RubySymbol;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Script object whose instance holds the runtime cache used by every static method below; each
 * static method receives this instance as self and reads its call sites, symbols, byte lists and
 * scopes by index.
 */
public class context extends AbstractScript {
    /**
     * Records the given line number on the thread context under the fixed file name, so backtraces
     * point into context.rb.
     */
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/ars_models/context.rb", position);
    }

    /**
     * Builds the cache before any Ruby code runs; load and every static method depend on the slots
     * set up here.
     */
    public context() {
        super();
        this.filename = "lib/ars_models/context.rb";
        this.runtimeCache = new RuntimeCache();
        // The descriptor creates the call-site slots in order, and each getCallSite(n) below
        // selects the n-th of them, so the descriptor's order and the indices used in the methods
        // must stay in step.
        this.initFromDescriptor("getLogger\uFFFFN\uFFFFLogger\uFFFFN\uFFFFlog4j\uFFFFN\uFFFFapache\uFFFFN\uFFFForg\uFFFFV\uFFFFvalidate_options\uFFFFF\uFFFF[]\uFFFFF\uFFFF[]=\uFFFFF\uFFFF[]\uFFFFF\uFFFF[]=\uFFFFF\uFFFF[]\uFFFFF\uFFFF[]=\uFFFFF\uFFFF[]\uFFFFF\uFFFF[]=\uFFFFF\uFFFFlogin\uFFFFV\uFFFF[]\uFFFFF\uFFFFcurrent\uFFFFN\uFFFFobject_id\uFFFFV\uFFFFbuild\uFFFFN\uFFFFclass\uFFFFN\uFFFF[]=\uFFFFF\uFFFFgetAuthentication\uFFFFN\uFFFFars_context\uFFFFV\uFFFFgetPassword\uFFFFN\uFFFFars_context\uFFFFV\uFFFFgetPort\uFFFFN\uFFFFars_context\uFFFFV\uFFFFgetRpcQueue\uFFFFN\uFFFFars_context\uFFFFV\uFFFFgetServer\uFFFFN\uFFFFars_context\uFFFFV\uFFFFgetUser\uFFFFN\uFFFFars_context\uFFFFV\uFFFFlogin\uFFFFN\uFFFFars_context\uFFFFV\uFFFFlog_last_messages\uFFFFV\uFFFFraise\uFFFFF\uFFFFnew\uFFFFN\uFFFFcause\uFFFFN\uFFFFgetLastStatus\uFFFFN\uFFFFars_context\uFFFFV\uFFFFeach\uFFFFN\uFFFFgetMessageText\uFFFFN\uFFFFgetAppendedText\uFFFFN\uFFFFnil?\uFFFFN\uFFFFempty?\uFFFFN\uFFFF<<\uFFFFN\uFFFFnil?\uFFFFN\uFFFFempty?\uFFFFN\uFFFF<<\uFFFFN\uFFFFjoin\uFFFFN\uFFFF==\uFFFFN\uFFFFgetMessageNum\uFFFFN\uFFFFgsub\uFFFFN\uFFFFstrip\uFFFFN\uFFFFtrace\uFFFFN\uFFFF==\uFFFFN\uFFFFgetMessageType\uFFFFN\uFFFF[]\uFFFFN\uFFFFwarn\uFFFFN\uFFFFgetMessageNum\uFFFFN\uFFFF==\uFFFFN\uFFFFgetMessageType\uFFFFN\uFFFF[]\uFFFFN\uFFFFinfo\uFFFFN\uFFFFgetMessageNum\uFFFFN\uFFFFwarn\uFFFFN\uFFFFgetMessageNum\uFFFFN\uFFFFnew\uFFFFN\uFFFFARServerUser\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFto_i\uFFFFN\uFFFF[]\uFFFFN\uFFFFusePrivateRpcQueue\uFFFFN\uFFFFto_i\uFFFFN\uFFFF[]\uFFFFN\uFFFFraise\uFFFFF\uFFFFnew\uFFFFN\uFFFFcause\uFFFFN\uFFFF\17\10\0\0\14\1\0\1\1\1\0\0\16\2");
        // Encoding slot 0 is used by almost every byte list below; slot 1 is used only for the
        // regexp source at byte list 5.
        this.setEncoding(0, "US-ASCII");
        this.setEncoding(1, "ASCII-8BIT");
        this.setByteList(6, "\n    ", this.getEncoding0());
        this.setByteList(9, "ARS WARNING (", this.getEncoding0());
        this.setByteList(0, "com.norlelio.rb.ArsModels", this.getEncoding0());
        this.setByteList(4, " -- ", this.getEncoding0());
        this.setByteList(3, "@ars_context", this.getEncoding0());
        // Regexp source used by log_last_messages to find line breaks in server-log text, so that
        // continuation lines can be indented.
        this.setByteList(5, "\\n", this.getEncoding1());
        this.setByteList(12, "ARS NOTE (", this.getEncoding0());
        this.setByteList(13, "ARS UNKNOWN TYPE (", this.getEncoding0());
        this.setByteList(1, "", this.getEncoding0());
        this.setByteList(2, "ArsModels::Context#", this.getEncoding0());
        this.setByteList(11, "OK", this.getEncoding0());
        // Prefix used only for messages whose number is 8914, the branch in the log block that
        // reformats multi-line text.
        this.setByteList(7, "ARS SERVER LOG (8914):\n    ", this.getEncoding0());
        this.setByteList(10, "): ", this.getEncoding0());
        this.setByteList(8, "WARNING", this.getEncoding0());
    }

    /**
     * Top-level body: opens or creates the module ArsModels in the current namespace, pushes a
     * dummy scope for it, then runs the module body.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        IRubyObject nil = context.getRuntime().getNil();
        // With a nil target the namespace is taken from the root scope that load installed, so
        // load must have run setRootScope first.
        RubyModule newTarget = Helpers.prepareClassNamespace(context, self.getScope0(), nil);
        newTarget = newTarget.defineOrGetModuleUnder("ArsModels");
        context.preCompiledClassDummyScope(newTarget, self.getScope1(context, self.getScope0(), "LOCAL,,0,0,-1"));
        // The null block is passed because a module body never receives a block.
        return module__0$RUBY$ArsModels(self, context, newTarget, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point that forwards to the static version with this script as self.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        return __file__(this, context, dynamicSelf, args, block);
    }

    /**
     * Module body: resolves Base as the superclass, then opens Context and runs its body;
     * postCompiledClass in the finally always pops the class frame, even when the body raises.
     */
    public static IRubyObject module__0$RUBY$ArsModels(context self, ThreadContext context, IRubyObject dynamicSelf, Block block) {
        try {
            // Base is looked up from the module's scope, so it must already be defined when this
            // file loads or the lookup fails.
            RubyClass superClass = Helpers.prepareSuperClass(context.getRuntime(), self.getConstant0(context, self.getScope1(), "Base"));
            RubyModule newTarget = Helpers.prepareClassNamespace(context, self.getScope1(), context.getRuntime().getNil());
            // If Context already exists it is reopened instead of being created again; Ruby raises
            // a TypeError if its existing superclass differs from Base.
            RubyClass contextClass = newTarget.defineOrGetClassUnder("Context", superClass);
            context.preCompiledClass(contextClass, self.getScope2(context, self.getScope1(), "LOCAL,,0,0,-1"));
            class_1$RUBY$Context(self, context, contextClass, Block.NULL_BLOCK);
            // A module body yields nil here; the value from the class body is discarded.
            return context.getRuntime().getNil();
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_1$RUBY$Context(context self, ThreadContext context, IRubyObject dynamicSelf, Block block) {
        context.getCurrentScope().getValues();
        try {
            // Class-wide logger shared by all contexts
            Helpers.setClassVariable(context.getRuntime(), self.getScope2(), dynamicSelf, "@@logger",
                    self.getCallSite0().call(context, dynamicSelf,
                            self.getCallSite1().call(context, dynamicSelf,
                                    self.getCallSite2().call(context, dynamicSelf,
                                            self.getCallSite3().call(context, dynamicSelf,
                                                    self.getCallSite4().call(context, dynamicSelf, dynamicSelf)))),
                            self.getString0(context, 32)));
            // initialize takes one optional options argument, hence arity -1; the trailing
            // descriptor names that argument.
            Helpers.def(context, dynamicSelf, self, "initialize", "method__2$RUBY$initialize",
                    self.getScope3(context, self.getScope2(), "LOCAL,options,0,1,-1"), -1,
                    "lib/ars_models/context.rb", 7, CallConfiguration.FrameNoneScopeNone, "ooptions");
            // The plain readers use no frame or scope because they keep no locals and never touch
            // $!.
            Helpers.def(context, dynamicSelf, self, "ars_context", "method__3$RUBY$ars_context",
                    self.getScope4(context, self.getScope2(), "LOCAL,,0,0,-1"), 0,
                    "lib/ars_models/context.rb", 31, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, dynamicSelf, self, "authentication", "method__4$RUBY$authentication",
                    self.getScope5(context, self.getScope2(), "LOCAL,,0,0,-1"), 0,
                    "lib/ars_models/context.rb", 39, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, dynamicSelf, self, "password", "method__5$RUBY$password",
                    self.getScope6(context, self.getScope2(), "LOCAL,,0,0,-1"), 0,
                    "lib/ars_models/context.rb", 43, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, dynamicSelf, self, "port", "method__6$RUBY$port",
                    self.getScope7(context, self.getScope2(), "LOCAL,,0,0,-1"), 0,
                    "lib/ars_models/context.rb", 47, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, dynamicSelf, self, "prognum", "method__7$RUBY$prognum",
                    self.getScope8(context, self.getScope2(), "LOCAL,,0,0,-1"), 0,
                    "lib/ars_models/context.rb", 54, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, dynamicSelf, self, "server", "method__8$RUBY$server",
                    self.getScope9(context, self.getScope(2), "LOCAL,,0,0,-1"), 0,
                    "lib/ars_models/context.rb", 58, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, dynamicSelf, self, "username", "method__9$RUBY$username",
                    self.getScope(context, self.getScope(2), "LOCAL,,0,0,-1", 10), 0,
                    "lib/ars_models/context.rb", 62, CallConfiguration.FrameNoneScopeNone, "NONE");
            // login, log_last_messages and build get a full frame and scope because they keep
            // locals such as exception, messages and user in the dynamic scope and read $! in
            // their rescue paths.
            Helpers.def(context, dynamicSelf, self, "login", "method__10$RUBY$login",
                    self.getScope(context, self.getScope(2), "LOCAL,exception,0,0,-1", 11), 0,
                    "lib/ars_models/context.rb", 66, CallConfiguration.FrameFullScopeFull, "NONE");
            // The name passed here must match method__13 below; the Java name skips numbers that
            // were used for the rescue helpers of login.
            Helpers.def(context, dynamicSelf, self, "log_last_messages", "method__13$RUBY$log_last_messages",
                    self.getScope(context, self.getScope(2), "LOCAL,messages,0,0,-1", 12), 0,
                    "lib/ars_models/context.rb", 75, CallConfiguration.FrameFullScopeFull, "NONE");
            // Class method: Context.build
            return Helpers.defs(context, dynamicSelf, dynamicSelf, self, "build", "method__14$RUBY$build",
                    self.getScope(context, self.getScope(2), "LOCAL,options;user;exception,0,1,-1", 14), -1,
                    "lib/ars_models/context.rb", 99, CallConfiguration.FrameFullScopeFull, "ooptions");
        } finally {
            // Pops the class frame pushed by preCompiledClass in the module body, so each class
            // body must be entered through that path.
            context.postCompiledClass();
        }
    }

    /**
     * Accepts zero or one argument; with none, an empty hash is used as the options.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__2$RUBY$initialize(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        // Raises ArgumentError when more than one argument is passed, before any option is read.
        Arity.raiseArgumentError(context.getRuntime(), args, 0, 1);
        // Yields null when no argument was given, and null is how the default is chosen below.
        IRubyObject given = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject options;
        if (given != null) {
            options = given;
        } else {
            options = RubyHash.newHash(context.getRuntime());
        }
        self.getCallSite5().call(context, dynamicSelf, dynamicSelf, options,
                Helpers.constructSmallHash(context.getRuntime(),
                        self.getSymbol0(context, "required"),
                        Helpers.constructRubyArray(context.getRuntime(), self.getSymbol1(context, "server"), self.getSymbol2(context, "username")),
                        self.getSymbol3(context, "optional"),
                        Helpers.constructRubyArray(context.getRuntime(), self.getSymbol4(context, "password"), self.getSymbol5(context, "port"), self.getSymbol6(context, "authentication"), self.getSymbol7(context, "prognum"))));
        // Defaults for missing optional values
        CallSite site = self.getCallSite6();
        // Each optional key is tested and filled in the same way: the current value is read, and
        // only a nil or false value is replaced, as with Ruby's ||=.
        RubySymbol key = self.getSymbol4(context, "password");
        // Validation above runs before these defaults, so it sees only the keys the caller
        // supplied; the defaults then change the caller's hash in place, because options is the
        // object that was passed in.
        if (!site.call(context, dynamicSelf, options, key).isTrue()) {
            // password and authentication default to the string cached at slot 1, which is also
            // the fourth connection argument in build.
            Helpers.opElementAsgnWithOrPartTwoOneArg(context, dynamicSelf, options, key, self.getString1(context, 32), self.getCallSite7());
        }
        site = self.getCallSite8();
        key = self.getSymbol6(context, "authentication");
        if (!site.call(context, dynamicSelf, options, key).isTrue()) {
            Helpers.opElementAsgnWithOrPartTwoOneArg(context, dynamicSelf, options, key, self.getString1(context, 32), self.getCallSite9());
        }
        site = self.getCallSite(10);
        key = self.getSymbol5(context, "port");
        if (!site.call(context, dynamicSelf, options, key).isTrue()) {
            // port defaults to 0, so a caller that leaves port out still gets an integer for it.
            Helpers.opElementAsgnWithOrPartTwoOneArg(context, dynamicSelf, options, key, RubyFixnum.zero(context.getRuntime()), self.getCallSite(11));
        }
        site = self.getCallSite(12);
        key = self.getSymbol7(context, "prognum");
        if (!site.call(context, dynamicSelf, options, key).isTrue()) {
            // prognum also defaults to 0, the value build passes on after converting it.
            Helpers.opElementAsgnWithOrPartTwoOneArg(context, dynamicSelf, options, key, RubyFixnum.zero(context.getRuntime()), self.getCallSite(13));
        }
        // @options is the hash that ars_context reads on first use in each thread; the readers
        // below work from that context, not from this hash.
        self.setVariable0("@options", dynamicSelf, options);
        // initialize returns whatever this last call yields, but Ruby's new ignores that value.
        return self.getCallSite(14).call(context, dynamicSelf, dynamicSelf);
    }

    /**
     * Returns the connection object cached for this Context on the current thread, creating it on
     * the first call from that thread.
     */
    @JRubyMethod(name = "ars_context", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$ars_context(context self, ThreadContext context, IRubyObject dynamicSelf, Block block) {
        CallSite lookupSite = self.getCallSite(15);
        // The current thread object is where the cache lives, so each thread builds its own
        // connection object.
        IRubyObject currentThread = self.getCallSite(16).call(context, dynamicSelf, self.getConstant1(context, self.getScope4(), "Thread"));
        // Per-object key under which the ARS context is kept on the thread
        RubyString key = Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                RubyString.newStringLight(context.getRuntime(), 30, self.getEncoding0()), self.getByteList2(), 32),
                self.getCallSite(17).call(context, dynamicSelf, dynamicSelf)), self.getByteList3(), 32);
        // For example, if the per-object value for this Context is 2014, the key is
        // "ArsModels::Context#2014@ars_context", so two Context objects on the same thread never
        // share an entry.
        IRubyObject result = lookupSite.call(context, dynamicSelf, currentThread, key);
        // A missing entry reads as nil, and that is the case that triggers creation; a stored
        // false would also be rebuilt.
        if (!result.isTrue()) {
            // Builds the object from a value derived from self plus the @options read at that
            // moment, and stores it under the key; later changes to @options do not affect a
            // thread whose entry already exists.
            result = Helpers.opElementAsgnWithOrPartTwoOneArg(context, dynamicSelf, currentThread, key,
                    self.getCallSite(18).call(context, dynamicSelf, self.getCallSite(19).call(context, dynamicSelf, dynamicSelf),
                            self.getVariable0(context, "@options", dynamicSelf)),
                    self.getCallSite(20));
        }
        // Yields either the cached object or the one just stored.
        return result;
    }

    /**
     * Array-based entry point: rejects any argument, then delegates to the fixed-arity version
     * above; the other zero-argument methods follow the same pattern.
     */
    public static IRubyObject method__3$RUBY$ars_context(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        // Arity Check
        Helpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$ars_context(self, context, dynamicSelf, block);
    }

    /**
     * Like the other option readers, this makes one call on the result of a second call made on
     * self, and adds no caching of its own.
     */
    @JRubyMethod(name = "authentication", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$authentication(context self, ThreadContext context, IRubyObject dynamicSelf, Block block) {
        // The inner call is made again on every read, so each read goes through it rather than
        // reusing an earlier result.
        return self.getCallSite(21).call(context, dynamicSelf, self.getCallSite(22).call(context, dynamicSelf, dynamicSelf));
    }

    public static IRubyObject method__4$RUBY$authentication(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        // Arity Check
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$authentication(self, context, dynamicSelf, block);
    }

    @JRubyMethod(name = "password", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$password(context self, ThreadContext context, IRubyObject dynamicSelf, Block block) {
        // Same two-step lookup as authentication, using its own pair of call sites.
        return self.getCallSite(23).call(context, dynamicSelf, self.getCallSite(24).call(context, dynamicSelf, dynamicSelf));
    }

    public static IRubyObject method__5$RUBY$password(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        // Arity Check
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$password(self, context, dynamicSelf, block);
    }

    @JRubyMethod(name = "port", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$port(context self, ThreadContext context, IRubyObject dynamicSelf, Block block) {
        // Port is read through the same two-step lookup; no default is applied here, since
        // initialize already set one.
        return self.getCallSite(25).call(context, dynamicSelf, self.getCallSite(26).call(context, dynamicSelf, dynamicSelf));
    }

    public static IRubyObject method__6$RUBY$port(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        // Arity Check
        Helpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$port(self, context, dynamicSelf, block);
    }

    @JRubyMethod(name = "prognum", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$prognum(context self, ThreadContext context, IRubyObject dynamicSelf, Block block) {
        // prognum reader: same two-step lookup.
        return self.getCallSite(27).call(context, dynamicSelf, self.getCallSite(28).call(context, dynamicSelf, dynamicSelf));
    }

    public static IRubyObject method__7$RUBY$prognum(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        // Arity Check
        Helpers.checkArgumentCount(context, args, 0);
        return method__7$RUBY$prognum(self, context, dynamicSelf, block);
    }

    @JRubyMethod(name = "server", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$server(context self, ThreadContext context, IRubyObject dynamicSelf, Block block) {
        // server reader; server is one of the two keys that initialize requires.
        return self.getCallSite(29).call(context, dynamicSelf, self.getCallSite(30).call(context, dynamicSelf, dynamicSelf));
    }

    public static IRubyObject method__8$RUBY$server(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        // Arity Check
        Helpers.checkArgumentCount(context, args, 0);
        return method__8$RUBY$server(self, context, dynamicSelf, block);
    }

    @JRubyMethod(name = "username", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$username(context self, ThreadContext context, IRubyObject dynamicSelf, Block block) {
        // username reader; username is the other required key.
        return self.getCallSite(31).call(context, dynamicSelf, self.getCallSite(32).call(context, dynamicSelf, dynamicSelf));
    }

    public static IRubyObject method__9$RUBY$username(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        // Arity Check
        Helpers.checkArgumentCount(context, args, 0);
        return method__9$RUBY$username(self, context, dynamicSelf, block);
    }

    /**
     * Runs the connection step and turns any Java-side exception into Exceptions::ModelException.
     */
    @JRubyMethod(name = "login", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$login(context self, ThreadContext context, IRubyObject dynamicSelf, Block block) {
        // The scope is fetched so the rescue helper can store the caught exception in its local
        // slot.
        context.getCurrentScope();
        // The rescue body is split into a separate method so that its try/catch and the error-info
        // bookkeeping stay out of the entry point.
        return chained_11_rescue_1$RUBY$SYNTHETIClogin(self, context, dynamicSelf, block);
    }

    public static IRubyObject chained_11_rescue_1$RUBY$SYNTHETIClogin(context self, ThreadContext context, IRubyObject dynamicSelf, Block block) {
        context.getCurrentScope();
        // Saves $! so it can be put back after a handled error, which keeps the caller's $!
        // unchanged.
        IRubyObject lastException = context.getErrorInfo();
        IRubyObject result;
        try {
            try {
                // The first call's result is discarded; the value login returns comes from the
                // next call made on self.
                self.getCallSite(33).call(context, dynamicSelf, self.getCallSite(34).call(context, dynamicSelf, dynamicSelf));
                result = self.getCallSite(35).call(context, dynamicSelf, dynamicSelf);
            } catch (JumpException.FlowControlException fce) {
                // Non-local control flow such as break or return is passed through without being
                // treated as an error.
                throw fce;
            } catch (Throwable t) {
                // Only Java-side (native) exceptions are rescued
                if (!Helpers.isJavaExceptionHandled(t, self.getConstant2(context, self.getScope(11), "NativeException"), context).isTrue()) {
                    // Anything that is not a NativeException, including Ruby errors, leaves login
                    // unchanged.
                    throw t;
                }
                // Makes the caught Java exception visible as $! so the rescue body can read it.
                Helpers.storeNativeExceptionInErrorInfo(t, context);
                // Calls the rescue body, which raises, so in practice the assignment is not
                // completed.
                result = chained_12_rescue_line_70(self, context, dynamicSelf, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException fce) {
            // Even when control flow jumps out, the saved $! is put back first.
            context.setErrorInfo(lastException);
            throw fce;
        }
        // Normal exit also restores $!, so a successful call leaves no trace of an earlier
        // exception.
        context.setErrorInfo(lastException);
        return result;
    }

    /**
     * Rescue body of login: stores $! in local slot 0 (the exception variable), then raises a
     * ModelException built from a value derived from it.
     */
    public static IRubyObject chained_12_rescue_line_70(context self, ThreadContext context, IRubyObject dynamicSelf, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // Reading $! here relies on storeNativeExceptionInErrorInfo having run just before in the
        // caller.
        currentScope.setValueZeroDepthZero(Helpers.getGlobalVariable(context.getRuntime(), "$!"));
        // Re-raise as Exceptions::ModelException
        return self.getCallSite(36).call(context, dynamicSelf, dynamicSelf,
                self.getCallSite(37).call(context, dynamicSelf,
                        self.getConstantFrom4(Helpers.checkIsModule(self.getConstant3(context, self.getScope(11), "Exceptions")), context, "ModelException"),
                        self.getCallSite(38).call(context, dynamicSelf, currentScope.getValueZeroDepthZeroOrNil(context.getRuntime().getNil()))));
    }

    public static IRubyObject method__10$RUBY$login(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        // Arity Check
        Helpers.checkArgumentCount(context, args, 0);
        return method__10$RUBY$login(self, context, dynamicSelf, block);
    }

    /**
     * Fetches the latest messages through a value derived from self and logs each one through the
     * block below; it returns what the iterating call returns.
     */
    @JRubyMethod(name = "log_last_messages", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$log_last_messages(context self, ThreadContext context, IRubyObject dynamicSelf, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // The messages are kept in local slot 0 so that the block's scope, which is nested in this
        // one, can reach them.
        currentScope.setValueZeroDepthZero(self.getCallSite(39)
                .call(context, dynamicSelf, self.getCallSite(40).call(context, dynamicSelf, dynamicSelf)));
        // Iterate the messages with block_0$RUBY$log_last_messages
        return self.getCallSite(41).callIter(context, dynamicSelf,
                currentScope.getValueZeroDepthZeroOrNil(context.getRuntime().getNil()),
                Helpers.createBlock19(context, dynamicSelf,
                        self.getBlockBody190(context,
                                self.getScope(context, self.getScope(12), "BLOCK,message;message_text;appended_text;segments;text;formatted_text,0,0,-1", 13),
                                "\\=block_0\\%RUBY\\%log_last_messages:1:false:2:\\=lib\\|ars_models\\|context\\,rb:77:true:qmessage")));
    }

    /**
     * Block run once per message; it builds the message's text, then picks a logger call and a
     * prefix according to the message number or type.
     */
    public static IRubyObject block_0$RUBY$log_last_messages(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.getRuntime(), block);
        // A block called with no argument sees nil as the message.
        IRubyObject message = Helpers.elementOrNil(args, 0, context.getRuntime().getNil());
        IRubyObject messageText = self.getCallSite(42).call(context, dynamicSelf, message);
        IRubyObject appendedText = self.getCallSite(43).call(context, dynamicSelf, message);
        // A fresh array per message, so text never carries over from one message to the next.
        RubyArray segments = context.getRuntime().newArray();
        // Collect the texts that are not skipped
        IRubyObject skip = self.getCallSite(44).call(context, dynamicSelf, messageText);
        // The second check runs only when the first one is false, so a text passes when both
        // checks are false.
        if (!skip.isTrue()) {
            skip = self.getCallSite(45).call(context, dynamicSelf, messageText);
        }
        // For example, a text that passes both checks is added here, and a skipped one leaves
        // segments unchanged.
        if (!skip.isTrue()) {
            self.getCallSite(46).call(context, dynamicSelf, segments, messageText);
        }
        // The appended text goes through the same two checks independently of the message text.
        skip = self.getCallSite(47).call(context, dynamicSelf, appendedText);
        if (!skip.isTrue()) {
            skip = self.getCallSite(48).call(context, dynamicSelf, appendedText);
        }
        if (!skip.isTrue()) {
            self.getCallSite(49).call(context, dynamicSelf, segments, appendedText);
        }
        // Joins the kept segments with " -- "; for example, "Entry saved" and "id 5" give "Entry
        // saved -- id 5", while no segments give the result of joining an empty array.
        IRubyObject text = self.getCallSite(50).call(context, dynamicSelf, segments, self.getString4(context, 32));
        IRubyObject result;
        // Branches are tried in order, the number 8914 first, so a message with that number always
        // gets this format whatever its type.
        if (self.getCallSite(51).call(context, dynamicSelf, self.getCallSite(52).call(context, dynamicSelf, message), 8914L).isTrue()) {
            // Server log message
            IRubyObject formattedText = self.getCallSite(53).call(context, dynamicSelf,
                    self.getCallSite(54).call(context, dynamicSelf, text),
                    self.getRegexp0(context, self.getByteList5(), 512), self.getString6(context, 32));
            // After trimming, each line break is replaced by a line break plus four spaces, so
            // "a\nb" is logged as "ARS SERVER LOG (8914):\n    a\n    b".
            result = self.getCallSite(55).call(context, dynamicSelf,
                    Helpers.fetchClassVariable(context.getRuntime(), self.getScope(13), dynamicSelf, "@@logger"),
                    Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.getRuntime(), 20, self.getEncoding0()), self.getByteList7(), 32), formattedText));
        } else if (self.getCallSite(56).call(context, dynamicSelf, self.getCallSite(57).call(context, dynamicSelf, message),
                self.getCallSite(58).call(context, dynamicSelf,
                        self.getConstantFrom6(Helpers.checkIsModule(self.getConstant5(context, self.getScope(13), "Constants")), context, "MESSAGE_TYPES"),
                        self.getString8(context, 32))).isTrue()) {
            // A type that matches MESSAGE_TYPES["WARNING"] is logged as "ARS WARNING (" + a value
            // from the message + "): " + text.
            result = self.getCallSite(59).call(context, dynamicSelf,
                    Helpers.fetchClassVariable(context.getRuntime(), self.getScope(13), dynamicSelf, "@@logger"),
                    Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                            RubyString.newStringLight(context.getRuntime(), 40, self.getEncoding0()), self.getByteList9(), 32),
                            self.getCallSite(60).call(context, dynamicSelf, message)), self.getByteList(10), 32), text));
        } else if (self.getCallSite(61).call(context, dynamicSelf, self.getCallSite(62).call(context, dynamicSelf, message),
                self.getCallSite(63).call(context, dynamicSelf,
                        self.getConstantFrom8(Helpers.checkIsModule(self.getConstant7(context, self.getScope(13), "Constants")), context, "MESSAGE_TYPES"),
                        self.getString(context, 11, 32))).isTrue()) {
            // A type that matches MESSAGE_TYPES["OK"] gets the "ARS NOTE (" prefix in the same
            // shape.
            result = self.getCallSite(64).call(context, dynamicSelf,
                    Helpers.fetchClassVariable(context.getRuntime(), self.getScope(13), dynamicSelf, "@@logger"),
                    Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                            RubyString.newStringLight(context.getRuntime(), 40, self.getEncoding0()), self.getByteList(12), 32),
                            self.getCallSite(65).call(context, dynamicSelf, message)), self.getByteList(10), 32), text));
        } else {
            // Any other type still gets logged, under "ARS UNKNOWN TYPE (", so no message is
            // dropped.
            result = self.getCallSite(66).call(context, dynamicSelf,
                    Helpers.fetchClassVariable(context.getRuntime(), self.getScope(13), dynamicSelf, "@@logger"),
                    Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                            RubyString.newStringLight(context.getRuntime(), 40, self.getEncoding0()), self.getByteList(13), 32),
                            self.getCallSite(67).call(context, dynamicSelf, message)), self.getByteList(10), 32), text));
        }
        // The block's value is the logger call's result; log_last_messages does not use it.
        return result;
    }

    public static IRubyObject method__13$RUBY$log_last_messages(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        // Arity Check
        Helpers.checkArgumentCount(context, args, 0);
        return method__13$RUBY$log_last_messages(self, context, dynamicSelf, block);
    }

    /**
     * Class method that creates and connects a user object from an options hash and returns it;
     * any Java-side failure becomes a ModelException.
     */
    @JRubyMethod(name = "build", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__14$RUBY$build(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // More than one argument raises ArgumentError; build, unlike initialize, fills in no
        // defaults, so missing keys reach the connection calls as nil.
        Arity.raiseArgumentError(context.getRuntime(), args, 0, 1);
        IRubyObject given = Helpers.optElementOrNull(args, 0, 0);
        if (given != null) {
            // Options are kept in local slot 0 so the rescue helper, which shares this scope, can
            // read them.
            currentScope.setValueZeroDepthZero(given);
        } else {
            currentScope.setValueZeroDepthZero(RubyHash.newHash(context.getRuntime()));
        }
        // The helper's result is discarded; build's value is the user stored in slot 1.
        chained_15_rescue_2$RUBY$SYNTHETICbuild(self, context, dynamicSelf, args, block);
        // Returns nil only if slot 1 was never assigned, which cannot happen on a normal return
        // because a failure ends in a raise.
        return currentScope.getValueOneDepthZeroOrNil(context.getRuntime().getNil());
    }

    /**
     * Creates the user in slot 1 and then applies prognum to it, using the same rescue and $!
     * bookkeeping as login.
     */
    public static IRubyObject chained_15_rescue_2$RUBY$SYNTHETICbuild(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject lastException = context.getErrorInfo();
        IRubyObject nil = context.getRuntime().getNil();
        IRubyObject result;
        try {
            try {
                // Connect with the values from the options
                currentScope.setValueOneDepthZero(self.getCallSite(68).call(context, dynamicSelf,
                        self.getCallSite(69).call(context, dynamicSelf,
                                self.getCallSite(70).call(context, dynamicSelf,
                                        self.getCallSite(71).call(context, dynamicSelf,
                                                self.getCallSite(72).call(context, dynamicSelf, self.getCallSite(73).call(context, dynamicSelf, dynamicSelf))))),
                        Helpers.constructObjectArray(
                                self.getCallSite(74).call(context, dynamicSelf, currentScope.getValueZeroDepthZeroOrNil(nil), self.getSymbol2(context, "username")),
                                self.getCallSite(75).call(context, dynamicSelf, currentScope.getValueZeroDepthZeroOrNil(nil), self.getSymbol4(context, "password")),
                                self.getCallSite(76).call(context, dynamicSelf, currentScope.getValueZeroDepthZeroOrNil(nil), self.getSymbol6(context, "authentication")),
                                self.getString1(context, 32),
                                self.getCallSite(77).call(context, dynamicSelf, currentScope.getValueZeroDepthZeroOrNil(nil), self.getSymbol1(context, "server")),
                                self.getCallSite(78).call(context, dynamicSelf,
                                        self.getCallSite(79).call(context, dynamicSelf, currentScope.getValueZeroDepthZeroOrNil(nil), self.getSymbol5(context, "port"))))));
                // The user from slot 1 receives the converted prognum value; a missing prognum is
                // converted from nil.
                result = self.getCallSite(80).call(context, dynamicSelf, currentScope.getValueOneDepthZeroOrNil(nil),
                        self.getCallSite(81).call(context, dynamicSelf,
                                self.getCallSite(82).call(context, dynamicSelf, currentScope.getValueZeroDepthZeroOrNil(nil), self.getSymbol7(context, "prognum"))));
            } catch (JumpException.FlowControlException fce) {
                // Control-flow jumps pass through unchanged, as in login.
                throw fce;
            } catch (Throwable t) {
                // Only Java-side (native) exceptions are rescued
                if (!Helpers.isJavaExceptionHandled(t, self.getConstant9(context, self.getScope(14), "NativeException"), context).isTrue()) {
                    // Ruby-level errors, such as a conversion failing on a Ruby value, are not
                    // rescued and reach the caller unchanged.
                    throw t;
                }
                Helpers.storeNativeExceptionInErrorInfo(t, context);
                // The rescue body raises, so a handled error always ends build with a
                // ModelException.
                result = chained_16_rescue_line_114(self, context, dynamicSelf, args, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException fce) {
            // Restores the caller's $! before the jump continues.
            context.setErrorInfo(lastException);
            throw fce;
        }
        // Normal path: $! is restored and the value of the last call is returned to build, which
        // ignores it.
        context.setErrorInfo(lastException);
        return result;
    }

    /**
     * Rescue body of build: keeps $! in local slot 2 (exception) and raises
     * Exceptions::ModelException with a message derived from it.
     */
    public static IRubyObject chained_16_rescue_line_114(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // Slot 2 is used so that options in slot 0 and the user in slot 1 are left intact.
        currentScope.setValueTwoDepthZero(Helpers.getGlobalVariable(context.getRuntime(), "$!"));
        // Re-raise as Exceptions::ModelException
        return self.getCallSite(83).call(context, dynamicSelf, dynamicSelf,
                self.getCallSite(84).call(context, dynamicSelf,
                        self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(14), "Exceptions", 10)), context, "ModelException", 11),
                        self.getCallSite(85).call(context, dynamicSelf, currentScope.getValueTwoDepthZeroOrNil(context.getRuntime().getNil()))));
    }

    /**
     * Array-based entry to the class body; it accepts exactly zero arguments.
     */
    public static IRubyObject class_1$RUBY$Context(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Context(self, context, dynamicSelf, block);
    }

    /**
     * Array-based entry to the module body; it also accepts no arguments.
     */
    public static IRubyObject module__0$RUBY$ArsModels(context self, ThreadContext context, IRubyObject dynamicSelf, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$ArsModels(self, context, dynamicSelf, block);
    }

    /**
     * Runs the whole script: installs the root scope first, because __file__ resolves the
     * ArsModels namespace from it.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // The wrap flag is passed through so that a wrapped load gets its own top-level scope.
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            // postLoad always runs, so the runtime's load state is unwound even when the script
            // raises.
            Helpers.postLoad(context);
        }
    }

    /**
     * Stand-alone entry: starts a new runtime with the process arguments and loads this script
     * into its top-level object.
     */
    public static void main(String[] args) {
        context script = new context();
        // The script name is the URL of this class's own resource, which then appears in
        // backtraces instead of the bare file name.
        String scriptName = context.class.getClassLoader().getResource("lib/ars_models/context.class").toString();
        script.setFilename(scriptName);
        RubyInstanceConfig config = new RubyInstanceConfig();
        // Command-line arguments become the runtime's ARGV.
        config.setArgv(args);
        config.setScriptFileName(scriptName);
        Ruby ruby = Ruby.newInstance(config);
        // Loads without wrapping, so ArsModels is defined in the runtime's global namespace.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
