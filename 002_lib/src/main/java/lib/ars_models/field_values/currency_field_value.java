/*
 * Defines the Ruby class ArsModels::FieldValues::CurrencyFieldValue in a JRuby runtime when the
 * script is loaded. load, or main through load, runs __file__, which passes the "base64" string to
 * call site 0 and then opens ArsModels, FieldValues and the class in nested steps. Each step
 * pushes a scope before calling the next, and the callee pops it in its finally block. The class
 * body registers four attribute names and defines initialize, [], value, to_s and inspect, whose
 * bodies are the static method__N methods below. They all share the script's runtime cache, call
 * sites, symbols and the byte lists set up in the constructor.
 */
package lib.ars_models.field_values;

public class currency_field_value extends org.jruby.ast.executable.AbstractScript {
    /**
     * Stores the .rb file name together with the given line in the thread context.
     */
    private static void setPosition(org.jruby.runtime.ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models/field_values/currency_field_value.rb", line);
    }
    public currency_field_value() {
        this.filename = "lib/ars_models/field_values/currency_field_value.rb";
        // The cache must exist before initFromDescriptor sets up its slots; every getCallSite,
        // getScope, getSymbol and getByteList call below reads from it.
        super.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        initFromDescriptor("require\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFeach\uFFFFN\uFFFFinstance_variable_set\uFFFFF\uFFFFto_s\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFto_s\uFFFFN\uFFFFhas_key?\uFFFFN\uFFFFfunctional_currencies\uFFFFV\uFFFFto_s\uFFFFN\uFFFF[]\uFFFFN\uFFFFfunctional_currencies\uFFFFV\uFFFFto_f\uFFFFN\uFFFFvalue\uFFFFV\uFFFFcurrency\uFFFFV\uFFFFvalue\uFFFFV\uFFFFcurrency\uFFFFV\uFFFFinspect\uFFFFN\uFFFFfunctional_currencies\uFFFFV\uFFFF\12\4\0\0\0\0\0\1\0\1\0\0\11\1");
        // Encoding slot 0 is used for every byte list and for each string built in to_s, inspect
        // and the initialize block.
        setEncoding(0, "US-ASCII");
        // Byte lists by index: 0 is the argument passed at load, 1 prefixes instance variable
        // names in initialize, 2 to 4 frame to_s, and 5 to 8 frame inspect; only the index
        // matters, not the order they are set in.
        setByteList(1, "@", getEncoding0());
        setByteList(3, "'(", getEncoding0());
        setByteList(6, " ", getEncoding0());
        setByteList(5, "#<Currency ", getEncoding0());
        setByteList(7, " functional_currencies=", getEncoding0());
        setByteList(8, ">", getEncoding0());
        setByteList(2, "'", getEncoding0());
        setByteList(0, "base64", getEncoding0());
        setByteList(4, ")", getEncoding0());
    }
    @org.jruby.anno.JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject __file__(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        // Passes the "base64" string (byte list 0, read through getString0) to call site 0 with
        // self as receiver, before any module is opened.
        __script__.getCallSite0().call(context, self, self, __script__.getString0(context, 32));
        // Opens or reuses the top-level ArsModels module; the dummy scope pushed here is popped by
        // module__0's finally block.
        org.jruby.RubyModule module = org.jruby.runtime.Helpers.prepareClassNamespace(context, __script__.getScope0(), context.nil);
        module = module.defineOrGetModuleUnder("ArsModels");
        context.preCompiledClassDummyScope(module, __script__.getScope1(context, __script__.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$ArsModels(__script__, context, module, org.jruby.runtime.Block.NULL_BLOCK);
    }
    public org.jruby.runtime.builtin.IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        // Instance entry point that delegates to the static form with this script as __script__.
        return __file__(this, context, self, args, block);
    }
    
    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$ArsModels(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        try {
            // Same pattern one level down: FieldValues is defined or reused inside ArsModels, and
            // its dummy scope is popped in module__1's finally block.
            org.jruby.RubyModule module = org.jruby.runtime.Helpers.prepareClassNamespace(context, __script__.getScope1(), context.nil);
            module = module.defineOrGetModuleUnder("FieldValues");
            context.preCompiledClassDummyScope(module, __script__.getScope2(context, __script__.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$FieldValues(__script__, context, module, org.jruby.runtime.Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // pops the scope pushed by the caller
            context.postCompiledClass();
        }
    }
    
    public static org.jruby.runtime.builtin.IRubyObject module__1$RUBY$FieldValues(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        try {
            // With no superclass given, defineOrGetClassUnder creates the class under FieldValues
            // if it is absent or reopens it, so loading the file again adds the methods to the
            // existing class.
            org.jruby.RubyClass clazz = org.jruby.runtime.Helpers.prepareClassNamespace(context, __script__.getScope2(), context.nil).defineOrGetClassUnder("CurrencyFieldValue", null);
            // The class scope pushed here is popped in class_2's finally block.
            context.preCompiledClass(clazz, __script__.getScope3(context, __script__.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$CurrencyFieldValue(__script__, context, clazz, org.jruby.runtime.Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    public static org.jruby.runtime.builtin.IRubyObject class_2$RUBY$CurrencyFieldValue(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        org.jruby.runtime.DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            // Each of these four calls passes one attribute-name symbol to a call site on the
            // class; the same four symbols are the ones the initialize block iterates over.
            __script__.getCallSite1().call(context, self, self, __script__.getSymbol0(context, "value"));
            __script__.getCallSite2().call(context, self, self, __script__.getSymbol1(context, "currency"));
            __script__.getCallSite3().call(context, self, self, __script__.getSymbol2(context, "conversion_date"));
            __script__.getCallSite4().call(context, self, self, __script__.getSymbol3(context, "functional_currencies"));
            // initialize gets arity -1 (zero or one argument) and a full frame and scope, because
            // its block reads the attributes local from this method's scope.
            org.jruby.runtime.Helpers.def(context, self, __script__, "initialize", "method__3$RUBY$initialize", __script__.getScope4(context, __script__.getScope3(), "LOCAL,attributes,0,1,-1"), -1, "lib/ars_models/field_values/currency_field_value.rb", 10, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeFull, "oattributes");
            // [] takes exactly one argument, currency; value, to_s and inspect take none.
            org.jruby.runtime.Helpers.def(context, self, __script__, "[]", "method__4$RUBY$______", __script__.getScope6(context, __script__.getScope3(), "LOCAL,currency,1,0,-1"), 1, "lib/ars_models/field_values/currency_field_value.rb", 16, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeNone, "qcurrency");
            org.jruby.runtime.Helpers.def(context, self, __script__, "value", "method__5$RUBY$value", __script__.getScope7(context, __script__.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ars_models/field_values/currency_field_value.rb", 20, org.jruby.internal.runtime.methods.CallConfiguration.FrameNoneScopeNone, "NONE");
            org.jruby.runtime.Helpers.def(context, self, __script__, "to_s", "method__6$RUBY$to_s", __script__.getScope8(context, __script__.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ars_models/field_values/currency_field_value.rb", 24, org.jruby.internal.runtime.methods.CallConfiguration.FrameNoneScopeNone, "NONE");
            // The value of the last definition is what the class body returns.
            return org.jruby.runtime.Helpers.def(context, self, __script__, "inspect", "method__7$RUBY$inspect", __script__.getScope9(context, __script__.getScope(3), "LOCAL,,0,0,-1"), 0, "lib/ars_models/field_values/currency_field_value.rb", 28, org.jruby.internal.runtime.methods.CallConfiguration.FrameNoneScopeNone, "NONE");
        } finally {
            // Pops the class scope pushed by module__1 even when a definition raises.
            context.postCompiledClass();
        }
    }
    
    @org.jruby.anno.JRubyMethod(name = "initialize", frame = true, required = 0, optional = 1, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$initialize(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.DynamicScope currentScope = context.getCurrentScope();
        // Raises ArgumentError unless there are zero or one arguments.
        org.jruby.runtime.Arity.raiseArgumentError(context.runtime, args, 0, 1);

        // optElementOrNull yields Java null, not Ruby nil, when the argument is missing, so an
        // explicit nil argument is stored as nil rather than replaced by the empty hash.
        org.jruby.runtime.builtin.IRubyObject attributes = org.jruby.runtime.Helpers.optElementOrNull(args, 0, 0);
        // attributes defaults to an empty hash
        if (attributes != null) {
            currentScope.setValueZeroDepthZero(attributes);
        } else {
            currentScope.setValueZeroDepthZero(org.jruby.RubyHash.newHash(context.runtime));
        }
        // Calls call site 5 with a block over the array [:value, :currency, :conversion_date,
        // :functional_currencies]; block_0 is the block body, and what call site 5 returns is what
        // initialize returns.
        return __script__.getCallSite5().callIter(context, self, org.jruby.runtime.Helpers.constructRubyArray(context.runtime, __script__.getSymbol0(context, "value"), __script__.getSymbol1(context, "currency"), __script__.getSymbol2(context, "conversion_date"), __script__.getSymbol3(context, "functional_currencies")), org.jruby.runtime.Helpers.createBlock19(context, self, __script__.getBlockBody190(context, __script__.getScope5(context, __script__.getScope4(), "BLOCK,attribute,0,0,-1"), "\\=block_0\\%RUBY\\%initialize:1:false:2:\\=lib\\|ars_models\\|field_values\\|currency_field_value\\,rb:11:true:qattribute")));
    }
    public static org.jruby.runtime.builtin.IRubyObject block_0$RUBY$initialize(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.DynamicScope currentScope = context.getCurrentScope();
        org.jruby.runtime.builtin.IRubyObject attribute;
        org.jruby.runtime.builtin.IRubyObject value;
        attribute = context.nil;
        org.jruby.runtime.Helpers.processBlockArgument(context.runtime, block);
        // A missing block argument leaves attribute as nil.
        attribute = org.jruby.runtime.Helpers.elementOrNil(args, 0, context.nil);
        org.jruby.runtime.CallSite setter = __script__.getCallSite6();
        // Builds the instance variable name as "@" followed by call site 7's result on the
        // attribute, so a result of currency gives "@currency"; the string starts with capacity
        // 20.
        org.jruby.RubyString name = org.jruby.runtime.Helpers.shortcutAppend(org.jruby.runtime.Helpers.appendByteList19(org.jruby.RubyString.newStringLight(context.runtime, 20, __script__.getEncoding0()), __script__.getByteList1(), 32), __script__.getCallSite7().call(context, self, attribute));
        // First lookup: call site 8 on the attributes object from the enclosing initialize scope,
        // keyed by the attribute as given.
        value = __script__.getCallSite8().call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), attribute);
        // A nil or false result triggers a second lookup with the attribute passed through call
        // site 10, so a stored false is also retried; if both miss, the variable gets whatever the
        // second lookup returns.
        if (!value.isTrue()) {
            value = __script__.getCallSite9().call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), __script__.getCallSite(10).call(context, self, attribute));
        }
        // Call site 6 sets the named instance variable on self to the value found.
        return setter.call(context, self, self, name, value);
    }
    @org.jruby.anno.JRubyMethod(name = "[]", frame = true, required = 1, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__4$RUBY$______(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject currency, org.jruby.runtime.Block block) {
        
        // Returns nil unless call site 11 on (call site 12's result on self, currency) is truthy;
        // otherwise it looks up currency in call site 15's result through call site 14 and passes
        // that through call site 13. Because the check runs first, a currency that fails it never
        // reaches call site 13.
        return __script__.getCallSite(11).call(context, self, __script__.getCallSite(12).call(context, self, self), currency).isTrue()?__script__.getCallSite(13).call(context, self, __script__.getCallSite(14).call(context, self, __script__.getCallSite(15).call(context, self, self), currency)):context.nil;
    }
    public static org.jruby.runtime.builtin.IRubyObject method__4$RUBY$______(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        // Array-form entry: requires exactly one argument, then delegates to the fixed-arity form.
        org.jruby.runtime.Helpers.checkArgumentCount(context, args, 1);
        return method__4$RUBY$______(__script__, context, self, args[0], block);
    }
    @org.jruby.anno.JRubyMethod(name = "value", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__5$RUBY$value(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        // Reads @value directly and returns it passed through call site 16, so this reader returns
        // the converted value, not the raw instance variable.
        return __script__.getCallSite(16).call(context, self, __script__.getVariable0(context, "@value", self));
    }
    public static org.jruby.runtime.builtin.IRubyObject method__5$RUBY$value(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        // Array-form entry for value; it rejects any argument.
        org.jruby.runtime.Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$value(__script__, context, self, block);
    }
    @org.jruby.anno.JRubyMethod(name = "to_s", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__6$RUBY$to_s(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        // Builds, with initial capacity 50, "'" then call site 17's result on self, "'(", call
        // site 18's result on self, and ")"; results 12.5 and USD give '12.5'(USD).
        return org.jruby.runtime.Helpers.appendByteList19(org.jruby.runtime.Helpers.shortcutAppend(org.jruby.runtime.Helpers.appendByteList19(org.jruby.runtime.Helpers.shortcutAppend(org.jruby.runtime.Helpers.appendByteList19(org.jruby.RubyString.newStringLight(context.runtime, 50, __script__.getEncoding0()), __script__.getByteList2(), 32), __script__.getCallSite(17).call(context, self, self)), __script__.getByteList3(), 32), __script__.getCallSite(18).call(context, self, self)), __script__.getByteList4(), 32);
    }
    public static org.jruby.runtime.builtin.IRubyObject method__6$RUBY$to_s(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        // Array-form entry for to_s; it rejects any argument.
        org.jruby.runtime.Helpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$to_s(__script__, context, self, block);
    }
    @org.jruby.anno.JRubyMethod(name = "inspect", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__7$RUBY$inspect(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        // Builds "#<Currency ", call site 19 on self, a space, call site 20 on self, "
        // functional_currencies=", call site 21 applied to call site 22's result on self, then
        // ">"; results 12.5, USD and X give #<Currency 12.5 USD functional_currencies=X>.
        return org.jruby.runtime.Helpers.appendByteList19(org.jruby.runtime.Helpers.shortcutAppend(org.jruby.runtime.Helpers.appendByteList19(org.jruby.runtime.Helpers.shortcutAppend(org.jruby.runtime.Helpers.appendByteList19(org.jruby.runtime.Helpers.shortcutAppend(org.jruby.runtime.Helpers.appendByteList19(org.jruby.RubyString.newStringLight(context.runtime, 70, __script__.getEncoding0()), __script__.getByteList5(), 32), __script__.getCallSite(19).call(context, self, self)), __script__.getByteList6(), 32), __script__.getCallSite(20).call(context, self, self)), __script__.getByteList7(), 32), __script__.getCallSite(21).call(context, self, __script__.getCallSite(22).call(context, self, self))), __script__.getByteList8(), 32);
    }
    public static org.jruby.runtime.builtin.IRubyObject method__7$RUBY$inspect(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        // Array-form entry for inspect; it rejects any argument.
        org.jruby.runtime.Helpers.checkArgumentCount(context, args, 0);
        return method__7$RUBY$inspect(__script__, context, self, block);
    }
    public static org.jruby.runtime.builtin.IRubyObject class_2$RUBY$CurrencyFieldValue(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        // Array-form entries for the class and module bodies accept exactly zero arguments and
        // delegate to the block-taking forms.
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$CurrencyFieldValue(__script__, context, self, block);
    }
    public static org.jruby.runtime.builtin.IRubyObject module__1$RUBY$FieldValues(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$FieldValues(__script__, context, self, block);
    }
    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$ArsModels(currency_field_value __script__, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$ArsModels(__script__, context, self, block);
    }
    public org.jruby.runtime.builtin.IRubyObject load(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, boolean wrap) {
        try {
            // preLoad sets up the top-level scope; postLoad runs on both the success path and the
            // exception path, so the runtime's load state is restored before any Throwable is
            // rethrown.
            setRootScope(org.jruby.runtime.Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            org.jruby.runtime.builtin.IRubyObject ret = __file__(this, context, self, org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY, org.jruby.runtime.Block.NULL_BLOCK);
            org.jruby.runtime.Helpers.postLoad(context);
            return ret;
        } catch (java.lang.Throwable t) {
            org.jruby.runtime.Helpers.postLoad(context);
            throw t;
        }
    }
    public static void main(String[] args) {
        currency_field_value script = new currency_field_value();
        // The filename is the URL of this class file as found by the class loader; if the resource
        // is missing, getResource returns null and toString throws NullPointerException.
        String filename = currency_field_value.class.getClassLoader().getResource("lib/ars_models/field_values/currency_field_value.class").toString();
        script.setFilename(filename);
        org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
        // Program arguments become the new runtime's ARGV.
        config.setArgv(args);
        config.setScriptFileName(filename);
        org.jruby.Ruby ruby = org.jruby.Ruby.newInstance(config);
        // Runs the file body with the runtime's top-level self and wrap set to false.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
