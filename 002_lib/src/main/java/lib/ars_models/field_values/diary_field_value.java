/*
 * Defines the Ruby class DiaryFieldValue under ArsModels and FieldValues when loaded into a JRuby
 * runtime; the class holds a text and a history. load enters __file__, which opens the two modules
 * and then the class body, nested in that order. Each nested body pops the scope its caller
 * pushed, so the bodies run only in that chain. The class body makes two call-site calls on the
 * class with the symbols text and history, then registers initialize and inspect. initialize fills
 * both instance variables, and inspect reads them back into one string.
 */
package lib.ars_models.field_values;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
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

/**
 * The static methods take the script instance as self so they can reach its indexed cache of call
 * sites, symbols, scopes and byte lists.
 */
public class diary_field_value extends AbstractScript {

    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models/field_values/diary_field_value.rb", line);
    }

    public diary_field_value() {
        this.filename = "lib/ars_models/field_values/diary_field_value.rb";
        super.runtimeCache = new RuntimeCache();
        // Sets up the call sites read by getCallSite0 through getCallSite5 in the bodies below.
        this.initFromDescriptor("attr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFname\uFFFFN\uFFFFclass\uFFFFN\uFFFFinspect\uFFFFN\uFFFFinspect\uFFFFN\uFFFF\6\2\0\0\0\0\0\2\2\0\0\0\4\1");
        this.setEncoding(0, "US-ASCII");
        // Byte lists by index: 0 is "#<", 1 is " @text=", 2 is " @history=" and 3 is ">". These
        // are the literal pieces that inspect places around its values.
        this.setByteList(3, ">", (this.getEncoding0()));
        this.setByteList(0, "#<", (this.getEncoding0()));
        this.setByteList(1, " @text=", (this.getEncoding0()));
        this.setByteList(2, " @history=", (this.getEncoding0()));
    }

    /**
     * Opens or reuses ArsModels, pushes its scope and runs the module body, which pops that scope.
     */
    @JRubyMethod(name = {"__file__"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(diary_field_value self, final ThreadContext context, IRubyObject rubySelf, IRubyObject[] argArray, Block blk) {
        RubyModule module = Helpers.prepareClassNamespace(context, self.getScope0(), context.nil)
            .defineOrGetModuleUnder("ArsModels");
        context.preCompiledClassDummyScope(module, self.getScope1(context, self.getScope0(), ("LOCAL,,0,0,-1")) /* staticScope */);
        return module__0$RUBY$ArsModels(self, context, module, Block.NULL_BLOCK);
    }

    /**
     * Instance form called by load; it forwards to the static version with this script as self.
     */
    public IRubyObject __file__(final ThreadContext context, IRubyObject rubySelf, IRubyObject[] argArray, Block blk) {
        return __file__(this, context, rubySelf, argArray, blk);
    }

    /**
     * Runs FieldValues inside ArsModels; the finally pops the ArsModels scope even when the nested
     * body raises, and nil is returned on completion.
     */
    public static IRubyObject module__0$RUBY$ArsModels(diary_field_value self, final ThreadContext context, IRubyObject $class, Block $block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, self.getScope1(), context.nil)
                .defineOrGetModuleUnder("FieldValues");
            context.preCompiledClassDummyScope(module, self.getScope2(context, self.getScope1(), ("LOCAL,,0,0,-1")) /* staticScope */);
            module__1$RUBY$FieldValues(self, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Defines or reopens DiaryFieldValue, pushes its class scope and runs the class body, which
     * pops it.
     */
    public static IRubyObject module__1$RUBY$FieldValues(diary_field_value self, final ThreadContext context, IRubyObject $class, Block $block) {
        try {
            RubyClass clazz = Helpers.prepareClassNamespace(context, self.getScope2(), context.nil)
                .defineOrGetClassUnder("DiaryFieldValue", null);
            context.preCompiledClass(clazz, self.getScope3(context, self.getScope2(), ("LOCAL,,0,0,-1")) /* staticScope */);
            class_2$RUBY$DiaryFieldValue(self, context, clazz, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body with the class as receiver. The two leading call-site calls take the field
     * symbols, then initialize (up to two optional arguments, arity -1) and inspect (no arguments)
     * are defined.
     */
    public static IRubyObject class_2$RUBY$DiaryFieldValue(
        diary_field_value self, final ThreadContext context, IRubyObject $class, Block $block) {
        
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            self.getCallSite0().call(
                context,
                $class,
                $class,
                self.getSymbol0(context, "text")
            );
            self.getCallSite1().call(
                context,
                $class,
                $class,
                self.getSymbol1(context, "history")
            );
            // line 60 def initialize(history = [], text = nil)
            Helpers.def(
                context,
                $class,
                self,
                "initialize",
                "method__3$RUBY$initialize",
                self.getScope4(context, self.getScope3(), ("LOCAL,history;text,0,2,-1")) /* staticScope */, 
                -1,
                "lib/ars_models/field_values/diary_field_value.rb",
                60 /* position */,
                CallConfiguration.FrameNoneScopeNone /* callconfig */,
                "ohistory;otext"
            );
            // line 65 def inspect
            return Helpers.def(
                context,
                $class,
                self,
                "inspect",
                "method__4$RUBY$inspect",
                self.getScope5(context, self.getScope3(), ("LOCAL,,0,0,-1")) /* staticScope */, 
                0,
                "lib/ars_models/field_values/diary_field_value.rb",
                65 /* position */,
                CallConfiguration.FrameNoneScopeNone /* callconfig */,
                "NONE"
            );
        } finally {
            // Pops the class scope; the value returned is that of the inspect definition.
            context.postCompiledClass();
        }
    }

    /**
     * Takes history first and text second, both optional, so a caller who sets only text must
     * still pass a history before it.
     */
    @JRubyMethod(name = {"initialize"}, frame = true, required = 0, optional = 2, rest = false)
    public static IRubyObject method__3$RUBY$initialize(diary_field_value self, final ThreadContext context, IRubyObject rubySelf, IRubyObject[] argArray, Block blk) {
        IRubyObject history = null;
        IRubyObject text = null;
        IRubyObject arg;
        // Raises ArgumentError for three or more arguments.
        Arity.raiseArgumentError(context.runtime, argArray, 0, 2);
        // A fresh empty array is built on every call that omits history, so instances made without
        // one do not share it. An explicitly passed nil is kept, because only an absent argument
        // gives null here.
        history = ((arg = Helpers.optElementOrNull(argArray, 0, 0)) != null ? arg : context.runtime.newArray());
        text = ((arg = Helpers.optElementOrNull(argArray, 1, 0)) != null ? arg : context.nil);
        // @text is set before @history. The value returned is that of the @history assignment,
        // which Ruby ignores when constructing through new.
        self.setVariable0("@text", rubySelf, text);
        return self.setVariable1(
            "@history",
            rubySelf,
            history
        );
    }

    @JRubyMethod(name = {"inspect"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$inspect(diary_field_value self, final ThreadContext context, IRubyObject rubySelf, Block blk) {
        return Helpers.appendByteList19(
            Helpers.shortcutAppend(
                Helpers.appendByteList19(
                    Helpers.shortcutAppend(
                        Helpers.appendByteList19(
                            Helpers.shortcutAppend(
                                Helpers.appendByteList19(
                                    RubyString.newStringLight(
                                        context.runtime,
                                        70,
                                        self.getEncoding0()
                                    ),
                                    self.getByteList0(),
                                    32
                                ),
                                self.getCallSite2().call(
                                    context,
                                    rubySelf,
                                    self.getCallSite3().call(
                                        context,
                                        rubySelf,
                                        rubySelf
                                    )
                                )
                            ),
                            self.getByteList1(),
                            32
                        ),
                        self.getCallSite4().call(
                            context,
                            rubySelf,
                            self.getVariable0(context, "@text", rubySelf)
                        )
                    ),
                    self.getByteList2(),
                    32
                ),
                self.getCallSite5().call(
                    context,
                    rubySelf,
                    self.getVariable1(context, "@history", rubySelf)
                )
            ),
            self.getByteList3(),
            32
        );
    }

    /**
     * Argument-array entry: raises ArgumentError if any argument is passed, then runs the
     * zero-argument inspect.
     */
    public static IRubyObject method__4$RUBY$inspect(diary_field_value self, final ThreadContext context, IRubyObject rubySelf, IRubyObject[] argArray, Block blk) {
        Helpers.checkArgumentCount(context, argArray, 0);
        return method__4$RUBY$inspect(self, context, rubySelf, blk);
    }

    /**
     * Argument-array entry for the class body; any argument is rejected before delegating.
     */
    public static IRubyObject class_2$RUBY$DiaryFieldValue(
        diary_field_value self, final ThreadContext context, IRubyObject $class, IRubyObject[] argArray, Block $block) {
        
        Arity.checkArgumentCount(context.getRuntime(), argArray, 0, 0);
        return class_2$RUBY$DiaryFieldValue(self, context, $class, $block);
    }

    /**
     * Same zero-argument check for the FieldValues body, which pops a scope in its finally and so
     * needs a prior push.
     */
    public static IRubyObject module__1$RUBY$FieldValues(diary_field_value self, final ThreadContext context, IRubyObject $class, IRubyObject[] argArray, Block $block) {
        Arity.checkArgumentCount(context.getRuntime(), argArray, 0, 0);
        return module__1$RUBY$FieldValues(self, context, $class, $block);
    }

    /**
     * Same zero-argument check for the ArsModels body, with the same need for a prior scope push.
     */
    public static IRubyObject module__0$RUBY$ArsModels(diary_field_value self, final ThreadContext context, IRubyObject $class, IRubyObject[] argArray, Block $block) {
        Arity.checkArgumentCount(context.getRuntime(), argArray, 0, 0);
        return module__0$RUBY$ArsModels(self, context, $class, $block);
    }

    /**
     * Installs the root scope, runs __file__ against the given self, and calls postLoad on both
     * the normal and the throwing path; any throwable is rethrown unchanged.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope( Helpers.preLoad(context,("LOCAL,,0,0,-2"), wrap));
            IRubyObject result = __file__(
                this,
                context,
                self,
                IRubyObject.NULL_ARRAY,
                Block.NULL_BLOCK
            );
            Helpers.postLoad(context);
            return result;
        } catch (Throwable t) {
            Helpers.postLoad(context);
            throw t;
        }
   }

    /**
     * Standalone start: uses this class's own .class resource URL as the file name, passes the
     * arguments as argv to a new runtime, and loads with the top-level self. The resource must be
     * found, because a null from getResource makes toString throw.
     */
    public static void main(String[] args) {
        diary_field_value script = new diary_field_value();
        String filename = diary_field_value.class.getClassLoader()
            .getResource("lib/ars_models/field_values/diary_field_value.class")
            .toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby runtime = Ruby.newInstance(config);
        script.load(
            runtime.getCurrentContext(),
            runtime.getTopSelf(),
            false
        );
    }
}
