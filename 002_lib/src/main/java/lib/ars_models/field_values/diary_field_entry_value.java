/*
 * Defines the Ruby class DiaryFieldEntryValue inside the modules ArsModels and FieldValues when
 * loaded into a JRuby runtime; the class holds a text, a timestamp and a username. load enters
 * __file__, which runs the two module bodies and then the class body, nested in that order. Each
 * nested body pops, in its finally, the scope its caller pushed, so the bodies only work in that
 * chain. The class body makes three call-site calls on the class, one each with the symbols text,
 * timestamp and username, then registers initialize, to_s and inspect. initialize keeps its
 * attributes argument in its scope so that the per-attribute block can read it back.
 */
package lib.ars_models.field_values;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * The static methods take the script instance as self so they can reach its indexed runtime cache
 * of call sites, symbols, scopes and byte lists.
 */
public class diary_field_entry_value extends AbstractScript {

    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models/field_values/diary_field_entry_value.rb", line);
    }

    public diary_field_entry_value() {
        this.filename = "lib/ars_models/field_values/diary_field_entry_value.rb";
        // Each script instance gets its own cache, and the numbered getCallSite, getSymbol,
        // getScope and getByteList lookups below read from it.
        super.runtimeCache = new RuntimeCache();
        // Sets up the call sites that the getCallSite0 through getCallSite(13) lookups in the
        // method bodies use.
        this.initFromDescriptor("attr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFeach\uFFFFN\uFFFFinstance_variable_set\uFFFFF\uFFFFto_s\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFto_s\uFFFFN\uFFFFjoin\uFFFFN\uFFFFcompact\uFFFFN\uFFFFjoin\uFFFFN\uFFFFcompact\uFFFFN\uFFFFinspect\uFFFFN\uFFFF\10\3\0\0\0\0\0\6\0\1\0\0\6\1");
        this.setEncoding(0, "US-ASCII");
        // The byte lists are stored by index, not in source order. Index 0 is the "@" put before a
        // variable name, indexes 1 and 2 are the space and newline pieces used by to_s, and
        // indexes 3 to 5 are the "#<", " '" and "'>" pieces of inspect.
        this.setByteList(0, "@", (this.getEncoding0()));
        this.setByteList(1, " ", (this.getEncoding0()));
        this.setByteList(3, "#<", (this.getEncoding0()));
        this.setByteList(2, "\n", (this.getEncoding0()));
        this.setByteList(5, "'>", (this.getEncoding0()));
        this.setByteList(4, " '", (this.getEncoding0()));
    }

    /**
     * Script entry body: defines or reuses ArsModels under the current namespace, pushes a scope
     * for it and hands off to the module body, whose finally pops that scope.
     */
    @JRubyMethod(name = {"__file__"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(diary_field_entry_value self, final ThreadContext context, IRubyObject rubySelf, IRubyObject[] argArray, Block blk) {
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
     * Body of ArsModels: opens FieldValues the same way and runs that body. The finally pops the
     * scope __file__ pushed, even when the nested body raises, and nil is returned when the body
     * completes.
     */
    public static IRubyObject module__0$RUBY$ArsModels(diary_field_entry_value self, final ThreadContext context, IRubyObject $class, Block $block) {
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
     * Body of FieldValues: defines or reopens DiaryFieldEntryValue, pushes the class scope and
     * runs the class body, which pops it; the finally here pops the FieldValues scope.
     */
    public static IRubyObject module__1$RUBY$FieldValues(diary_field_entry_value self, final ThreadContext context, IRubyObject $class, Block $block) {
        try {
            RubyClass clazz = Helpers.prepareClassNamespace(context, self.getScope2(), context.nil)
                .defineOrGetClassUnder("DiaryFieldEntryValue", null);
            context.preCompiledClass(clazz, self.getScope3(context, self.getScope2(), ("LOCAL,,0,0,-1")) /* staticScope */);
            class_2$RUBY$DiaryFieldEntryValue(self, context, clazz, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body, run with the class as receiver, so the three leading call-site calls act on
     * DiaryFieldEntryValue itself, one per field symbol, before the methods are defined.
     * initialize is registered with arity -1 for its optional argument, and with a full frame and
     * scope because its block reads that scope. to_s and inspect take no arguments.
     */
    public static IRubyObject class_2$RUBY$DiaryFieldEntryValue(
        diary_field_entry_value self, final ThreadContext context, IRubyObject $class, Block $block) {
        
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
                self.getSymbol1(context, "timestamp")
            );
            self.getCallSite2().call(
                context,
                $class,
                $class,
                self.getSymbol2(context, "username")
            );

            // line 7 def initialize(attributes = {})
            Helpers.def(
                context,
                $class,
                self,
                "initialize",
                "method__3$RUBY$initialize",
                self.getScope4(context, self.getScope3(), ("LOCAL,attributes,0,1,-1")) /* staticScope */, 
                -1,
                "lib/ars_models/field_values/diary_field_entry_value.rb",
                7 /* position */,
                CallConfiguration.FrameFullScopeFull /* callconfig */,
                "oattributes"
            );
            // line 13 def to_s
            Helpers.def(
                context,
                $class,
                self,
                "to_s",
                "method__4$RUBY$to_s",
                self.getScope6(context, self.getScope3(), ("LOCAL,,0,0,-1")) /* staticScope */, 
                0,
                "lib/ars_models/field_values/diary_field_entry_value.rb",
                13 /* position */,
                CallConfiguration.FrameNoneScopeNone /* callconfig */,
                "NONE"
            );
            // line 17 def inspect
            return Helpers.def(
                context,
                $class,
                self,
                "inspect",
                "method__5$RUBY$inspect",
                self.getScope7(context, self.getScope3(), ("LOCAL,,0,0,-1")) /* staticScope */, 
                0,
                "lib/ars_models/field_values/diary_field_entry_value.rb",
                17 /* position */,
                CallConfiguration.FrameNoneScopeNone /* callconfig */,
                "NONE"
            );
        } finally {
            // Pops the class scope pushed in the FieldValues body; the value returned is that of
            // the last Helpers.def.
            context.postCompiledClass();
        }
    }

    /**
     * Ruby initialize with at most one argument. The attributes are stored in slot zero of this
     * method's scope, then call site 3 runs the block once per field symbol, and the block reads
     * the attributes back from that slot, so the store must come first.
     */
    @JRubyMethod(name = {"initialize"}, frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__3$RUBY$initialize(diary_field_entry_value self, final ThreadContext context, IRubyObject rubySelf, IRubyObject[] argArray, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        // Raises ArgumentError when more than one argument is given; zero or one argument passes.
        Arity.raiseArgumentError(context.runtime, argArray, 0, 1);
        // Yields Java null, not Ruby nil, when the argument is absent, and that is what the
        // default check tests. An explicit nil is stored as given.
        IRubyObject attributes = Helpers.optElementOrNull(argArray, 0, 0);
        // attributes defaults to an empty hash
        if (attributes != null) {
            currentScope.setValueZeroDepthZero(attributes);
        } else {
            // A new hash is made on every call that omits the argument, so such instances do not
            // share one default.
            currentScope.setValueZeroDepthZero(RubyHash.newHash(context.runtime));
        }
        // The array of the three field symbols is iterated with the block below. The result of
        // this call is what initialize returns, and Ruby discards it when an object is built
        // through new.
        return self.getCallSite3().callIter(
            context,
            rubySelf,
            Helpers.constructRubyArray(
                context.runtime,
                self.getSymbol0(context, "text"),
                self.getSymbol1(context, "timestamp"),
                self.getSymbol2(context, "username")
            ),
            Helpers.createBlock19(context, rubySelf, self.getBlockBody190(context,self.getScope5(context, self.getScope4(), ("BLOCK,attribute,0,0,-1")) /* staticScope */, ("\\=block_0\\%RUBY\\%initialize:1:false:2:\\=lib\\|ars_models\\|field_values\\|diary_field_entry_value\\,rb:8:true:qattribute")) /* iterNode */)
        );
    }

    /**
     * Per-attribute block: builds the instance-variable name, picks the value from the captured
     * attributes, and sets it on the object through call site 4.
     */
    public static IRubyObject block_0$RUBY$initialize(diary_field_entry_value self, final ThreadContext context, IRubyObject rubySelf, IRubyObject[] args, Block $block) {
        final DynamicScope currentScope = context.getCurrentScope();
        final IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, $block);
        // A block call without an argument gets nil here instead of failing.
        IRubyObject attribute = Helpers.elementOrNil(args, 0, context.nil);
        CallSite setter = self.getCallSite4();
        // "@" followed by the converted attribute name
        RubyString variableName = Helpers.shortcutAppend(
            Helpers.appendByteList19(
                RubyString.newStringLight(
                    context.runtime,
                    20,
                    self.getEncoding0()
                ),
                self.getByteList0(),
                32
            ),
            self.getCallSite5().call(
                context,
                rubySelf,
                attribute
            )
        );
        // look the attribute up in the captured attributes, retrying with the converted key if nothing was found
        IRubyObject value = self.getCallSite6().call(
            context,
            rubySelf,
            currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil),
            attribute
        );
        // The retry happens whenever the first lookup gives nil or false, so a stored false under
        // the symbol key also falls through to the converted key. For example, if the attributes
        // hold a value only under the converted form of username, the symbol lookup gives nil and
        // the second lookup supplies the value. If neither key has a value, the variable gets
        // whatever the second lookup returned.
        if (!value.isTrue()) {
            value = self.getCallSite7().call(
                context,
                rubySelf,
                currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil),
                self.getCallSite8().call(
                    context,
                    rubySelf,
                    attribute
                )
            );
        }
        // Calls the setter on the object itself with the built name and the chosen value; its
        // result is the block's result.
        return setter.call(
            context,
            rubySelf,
            rubySelf,
            variableName,
            value
        );
    }

    @JRubyMethod(name = {"to_s"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$to_s(diary_field_entry_value self, final ThreadContext context, IRubyObject rubySelf, Block blk) {
        return self.getCallSite9().call(
            context,
            rubySelf,
            self.getCallSite(10).call(
                context,
                rubySelf,
                Helpers.constructRubyArray(
                    context.runtime,
                    self.getCallSite(11).call(
                        context,
                        rubySelf,
                        self.getCallSite(12).call(
                            context,
                            rubySelf,
                            Helpers.constructRubyArray(
                                context.runtime,
                                self.getVariable0(context, "@timestamp", rubySelf),
                                self.getVariable1(context, "@username", rubySelf)
                            )
                        ),
                        self.getString1(context, 32)
                    ),
                    self.getVariable2(context, "@text", rubySelf)
                )
            ),
            self.getString2(context, 32)
        );
    }

    /**
     * Argument-array entry: raises ArgumentError if any argument is passed, then runs the
     * zero-argument body.
     */
    public static IRubyObject method__4$RUBY$to_s(diary_field_entry_value self, final ThreadContext context, IRubyObject rubySelf, IRubyObject[] argArray, Block blk) {
        Helpers.checkArgumentCount(context, argArray, 0);
        return method__4$RUBY$to_s(self, context, rubySelf, blk);
    }

    @JRubyMethod(name = {"inspect"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$inspect(diary_field_entry_value self, final ThreadContext context, IRubyObject rubySelf, Block blk) {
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
                                    self.getByteList3(),
                                    32
                                ),
                                self.getVariable3(context, "@username", rubySelf)
                            ),
                            self.getByteList0(),
                            32
                        ),
                        self.getCallSite(13).call(
                            context,
                            rubySelf,
                            self.getVariable4(context, "@timestamp", rubySelf)
                        )
                    ),
                    self.getByteList4(),
                    32
                ),
                self.getVariable5(context, "@text", rubySelf)
            ),
            self.getByteList5(),
            32
        );
    }

    /**
     * Argument-array entry: raises ArgumentError if any argument is passed, then runs the
     * zero-argument inspect.
     */
    public static IRubyObject method__5$RUBY$inspect(diary_field_entry_value self, final ThreadContext context, IRubyObject rubySelf, IRubyObject[] argArray, Block blk) {
        Helpers.checkArgumentCount(context, argArray, 0);
        return method__5$RUBY$inspect(self, context, rubySelf, blk);
    }

    /**
     * Argument-array entry for the class body; checkArgumentCount with 0 and 0 rejects any
     * argument before delegating.
     */
    public static IRubyObject class_2$RUBY$DiaryFieldEntryValue(
        diary_field_entry_value self, final ThreadContext context, IRubyObject $class, IRubyObject[] argArray, Block $block) {
        
        Arity.checkArgumentCount(context.getRuntime(), argArray, 0, 0);
        return class_2$RUBY$DiaryFieldEntryValue(self, context, $class, $block);
    }

    /**
     * Same zero-argument check for the FieldValues body. That body still pops a scope in its
     * finally, so a matching push must come before a direct call.
     */
    public static IRubyObject module__1$RUBY$FieldValues(diary_field_entry_value self, final ThreadContext context, IRubyObject $class, IRubyObject[] argArray, Block $block) {
        Arity.checkArgumentCount(context.getRuntime(), argArray, 0, 0);
        return module__1$RUBY$FieldValues(self, context, $class, $block);
    }

    /**
     * Same zero-argument check for the ArsModels body, with the same need for a prior scope push.
     */
    public static IRubyObject module__0$RUBY$ArsModels(diary_field_entry_value self, final ThreadContext context, IRubyObject $class, IRubyObject[] argArray, Block $block) {
        Arity.checkArgumentCount(context.getRuntime(), argArray, 0, 0);
        return module__0$RUBY$ArsModels(self, context, $class, $block);
    }

    /**
     * Installs the root scope and runs __file__ against the given self. postLoad is called on both
     * the normal and the throwing path so that every preLoad is paired with it, and any throwable
     * is rethrown unchanged.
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
    * Standalone start: takes the URL of this class's own .class resource as the script file name,
    * creates a runtime with the command-line arguments as its argv, and loads with the top-level
    * self and no wrapping. The class file must be visible to the class loader, because getResource
    * returns null otherwise and toString would then throw.
    */
   public static void main(String[] args) {
        diary_field_entry_value script = new  diary_field_entry_value();
        String filename = diary_field_entry_value.class.getClassLoader()
            .getResource("lib/ars_models/field_values/diary_field_entry_value.class")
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
