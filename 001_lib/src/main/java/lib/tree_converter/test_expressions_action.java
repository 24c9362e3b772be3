/*
 * Defines the method test_expressions inside TreeConverter::Actions. The method checks
 * TreeConverter::ExpressionTranslator against expected results read from a CSV file. Loading runs
 * load, __file__, module__0 and module__1 in that order, each opening the next module level. Each
 * module frame that one method pushes is popped in the finally block of the method it calls next.
 * The method's scope holds six slots: file name, expressions, expected types, expected
 * conversions, actual types and actual conversions. The three blocks fill and read those lists
 * through their parent scope. The last block prints a report for an index when a comparison of
 * expected and actual values returns true.
 */
package lib.tree_converter;

import org.jruby.Ruby;
import org.jruby.RubyFixnum;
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
 * Each instance owns a runtime cache of call sites, scopes, constants and strings, which the
 * static methods reach through their script parameter.
 */
public class test_expressions_action extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/tree_converter/test_expressions_action.rb", line);
    }

    public test_expressions_action() {
        super();
        filename = "lib/tree_converter/test_expressions_action.rb";
        super.runtimeCache = new RuntimeCache();
        // The cache is filled from this descriptor before the encoding and string slots below are
        // set; the getCallSiteN calls later in this class index into it.
        initFromDescriptor("foreach\uFFFFN\uFFFFnil?\uFFFFN\uFFFF[]\uFFFFN\uFFFF<<\uFFFFN\uFFFF[]\uFFFFN\uFFFF<<\uFFFFN\uFFFF[]\uFFFFN\uFFFF<<\uFFFFN\uFFFF[]\uFFFFN\uFFFFeach\uFFFFN\uFFFFget_expression_type\uFFFFN\uFFFF!\uFFFFN\uFFFFnil?\uFFFFN\uFFFF<<\uFFFFN\uFFFF<<\uFFFFN\uFFFFget_converted_expression\uFFFFN\uFFFF<<\uFFFFN\uFFFF<<\uFFFFN\uFFFFupto\uFFFFN\uFFFFsize\uFFFFN\uFFFF!=\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFputs\uFFFFF\uFFFF+\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFF!=\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFputs\uFFFFF\uFFFFputs\uFFFFF\uFFFF[]\uFFFFN\uFFFFputs\uFFFFF\uFFFF[]\uFFFFN\uFFFFputs\uFFFFF\uFFFF[]\uFFFFN\uFFFF\007\000\000\000\005\000\000\000\000\003\000\000\011\001");
        // Encoding slot 0 is used for every byte list below and for the strings that the third
        // block builds.
        setEncoding(0, "US-ASCII");

        // Each setByteList index is the slot that a getByteListN or getStringN call reads later.
        // Slots 1 to 4 build the type-mismatch line, slot 5 is the conversion header, slots 6 to 8
        // prefix its three detail lines, and slot 0 is the "none" placeholder in the second block.
        setByteList(5, "The following connector expression was expected to be converted", getEncoding0());
        setByteList(3, " but was evaluated as \'", getEncoding0());
        setByteList(0, "none", getEncoding0());
        setByteList(8, "not : ", getEncoding0());
        setByteList(7, "to  : ", getEncoding0());
        setByteList(6, "from: ", getEncoding0());
        setByteList(2, "\'", getEncoding0());
        setByteList(4, "\': ", getEncoding0());
        setByteList(1, "The following connector expression was expected to be type \'", getEncoding0());
    }
    
    /**
     * Resolves the namespace from the root scope set by load and defines or reopens TreeConverter.
     * It pushes a module frame with a dummy scope and runs the module body; module__0's finally
     * block pops that frame.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(test_expressions_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        module = module.defineOrGetModuleUnder("TreeConverter");
        
        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$TreeConverter(script, context, module, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point that delegates to the static version, passing this object as the
     * script.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }
    
    /**
     * Inside TreeConverter, defines or reopens Actions and runs its body, returning nil whatever
     * the body returns. The finally block pops the frame pushed by __file__, even when the body
     * throws.
     */
    public static IRubyObject module__0$RUBY$TreeConverter(test_expressions_action script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil);
            module = module.defineOrGetModuleUnder("Actions");

            // The frame pushed here for Actions is popped by the finally block in module__1.
            context.preCompiledClass(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Actions(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Installs test_expressions as a method of the Actions module and returns nil.
     */
    public static IRubyObject module__1$RUBY$Actions(test_expressions_action script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope;
        (currentScope = context.getCurrentScope()).getValues();
        context.getCurrentScope();

        // The scope string lists the six locals in slot order 0 to 5, and the method body and
        // blocks address them by those indexes. The argument 1 is the required argument count, and
        // "qfile_name" describes the single parameter.
        try {
            // This defines test_expressions(file_name)
            Helpers.def(
                context, 
                self, 
                script, 
                "test_expressions", 
                "method__2$RUBY$test_expressions", 
                script.getScope3(context, script.getScope2(), "LOCAL,file_name;expressions;expected_expression_types;expected_converted_expressions;actual_expression_types;converted_expressions,1,0,-1"), 
                1, 
                "lib/tree_converter/test_expressions_action.rb",
                2,
                CallConfiguration.FrameFullScopeFull, 
                "qfile_name"
            );
            // Returning nil here still runs the finally block, which closes the Actions frame
            // opened in module__0.
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Runs three passes in order: the CSV read, the translation of each expression, and a
     * comparison by index. The last pass hands zero and a value computed from the expressions list
     * to an iterating call whose block receives i. The method returns whatever that last call
     * returns.
     */
    @JRubyMethod(name = "test_expressions", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$test_expressions(test_expressions_action script, ThreadContext context, IRubyObject self, IRubyObject file_name, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        // Every slot is set to nil first. Slots 4 and 5 therefore read as nil rather than Java
        // null until they are assigned after the CSV pass.
        Helpers.fillNil(values, context.runtime);
        // Slot 0 keeps the file name so the CSV call below can read it back.
        currentScope.setValueZeroDepthZero(file_name);
        // Slots 1 to 3 start as empty arrays that the first block appends to, one element each per
        // accepted row.
        currentScope.setValueOneDepthZero(context.runtime.newArray());
        currentScope.setValueTwoDepthZero(context.runtime.newArray());
        currentScope.setValueThreeDepthZero(context.runtime.newArray());
                
        /* read expressions with their expected types and conversions from the CSV file */
        script.getCallSite0().callIter(
            context, 
            self, 
            script.getConstant0(context, script.getScope3(), "CSV"), 
            currentScope.getValueZeroDepthZeroOrNil(context.nil), 
            Helpers.createBlock19(
                context, 
                self, 
                script.getBlockBody190(
                    context, 
                    script.getScope4(context, script.getScope3(), "BLOCK,row,0,0,-1"), 
                    "\\=block_0\\%RUBY\\%test_expressions:1:false:2:\\=lib\\|tree_converter\\|test_expressions_action\\,rb:10:true:qrow"
                )
            )
        );
        // The actual-result arrays are stored only now, before the second block runs; that block
        // reaches them with getValueOrNil(4, 1) and getValueOrNil(5, 1), one scope level up.
        values[4] = context.runtime.newArray();
        values[5] = context.runtime.newArray();

        /* record the actual type and conversion of each expression */
        script.getCallSite9().callIter(
            context, 
            self, 
            currentScope.getValueOneDepthZeroOrNil(context.nil), 
            Helpers.createBlock19(
                context, 
                self, 
                script.getBlockBody191(
                    context, 
                    script.getScope5(context, script.getScope3(), "BLOCK,expression;expression_type,0,0,-1"), 
                    "\\=block_1\\%RUBY\\%test_expressions:1:false:2:\\=lib\\|tree_converter\\|test_expressions_action\\,rb:23:true:qexpression"
                )
            )
        );
        /* iterate through and compare actual against expected results */
        return script.getCallSite(18).callIter(
            context, 
            self, 
            RubyFixnum.zero(context.runtime), 
            script.getCallSite(19).call(
                context, 
                self, 
                currentScope.getValueOneDepthZeroOrNil(context.nil)
            ), 
            Helpers.createBlock19(
                context, 
                self, 
                script.getBlockBody192(
                    context, 
                    script.getScope6(context, script.getScope3(), "BLOCK,i,0,0,-1"), 
                    "\\=block_2\\%RUBY\\%test_expressions:1:false:2:\\=lib\\|tree_converter\\|test_expressions_action\\,rb:35:true:qi"
                )
            )
        );
    }
    
    /**
     * Receives one row, or nil when no argument is passed. If the check on row[0] returns true,
     * the row is skipped. Otherwise row[0], row[1] and row[2] are appended to the expressions,
     * expected types and expected conversions lists, in the parent scope slots 1 to 3. The block's
     * value is the result of the last append.
     */
    public static IRubyObject block_0$RUBY$test_expressions(test_expressions_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, blk);
        IRubyObject row = Helpers.elementOrNil(args, 0, context.nil);
        
        if (script.getCallSite1().call(
            context, 
            self, 
                script.getCallSite2().call(
                    context, 
                    self, 
                    row, 
                    RubyFixnum.zero(context.runtime))).isTrue()
        ) {
            // A skipped row is added to none of the three lists, so index i still refers to the
            // same row in each list.
            return context.nil;
        } else {
            // Column 0 is appended to expressions in slot 1, and the next two appends do the same
            // for columns 1 and 2 into slots 2 and 3.
            script.getCallSite3().call(
                context, 
                self, 
                currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), 
                script.getCallSite4().call(
                    context, 
                    self, 
                    row, 
                    RubyFixnum.zero(context.runtime)
                )
            );
            script.getCallSite5().call(
                context, 
                self, 
                currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), 
                script.getCallSite6().call(
                    context, 
                    self, 
                    row, 
                    RubyFixnum.one(context.runtime)
                )
            );
            return script.getCallSite7().call(
                context, 
                self, 
                currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil), 
                script.getCallSite8().call(
                    context, 
                    self, 
                    row, 
                    RubyFixnum.two(context.runtime)
                )
            );
        }
    }

    /**
     * For one expression, asks ExpressionTranslator for its type. When the check on that type
     * returns true, it stores the type and the translator's second result for the same expression.
     * Otherwise it stores "none" and nil. Both branches append exactly one element to each of
     * slots 4 and 5, so those lists stay aligned with the expressions list.
     */
    public static IRubyObject block_1$RUBY$test_expressions(test_expressions_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, blk);
        IRubyObject expression = Helpers.elementOrNil(args, 0, context.nil);
        // ExpressionTranslator is looked up through the TreeConverter constant on each call, and
        // checkIsModule raises if TreeConverter is not a module.
        IRubyObject expression_type = script.getCallSite(10).call(
            context, 
            self, 
            script.getConstantFrom2(
                Helpers.checkIsModule(
                    script.getConstant1(context, script.getScope5(), "TreeConverter")
                ), 
                context, 
                "ExpressionTranslator"
            ), 
            expression
        );
        if (script.getCallSite(11).call(
            context, 
            self, 
            script.getCallSite(12).call(context, self, expression_type)).isTrue()
        ) {
            // Save the type and the converted expression
            script.getCallSite(13).call(
                context, 
                self, 
                currentScope.getValueOrNil(4, 1, context.nil), 
                expression_type
            );
            // A second call on the translator with the same expression yields the value stored as
            // the converted expression.
            return script.getCallSite(14).call(
                context, 
                self, 
                currentScope.getValueOrNil(5, 1, context.nil),
                script.getCallSite(15).call(
                    context, 
                    self, 
                    script.getConstantFrom4(
                        Helpers.checkIsModule(
                            script.getConstant3(context, script.getScope5(), "TreeConverter")
                        ), 
                        context, 
                        "ExpressionTranslator"
                    ), 
                    expression
                )
            );
        } else {
            // Record "none" as the type and nil as the converted expression
            script.getCallSite(16).call(
                context, 
                self, 
                currentScope.getValueOrNil(4, 1, context.nil), 
                script.getString0(context, 32)
            );
            // nil is appended so that slot 5 keeps one entry per expression even when no type was
            // found.
            return script.getCallSite(17).call(
                context, 
                self, 
                currentScope.getValueOrNil(5, 1, context.nil), 
                context.nil
            );
        }
    }

    /**
     * For index i, compares the expected type in parent slot 2 with the actual type in slot 4,
     * then the expected conversion in slot 3 with the actual conversion in slot 5. The two checks
     * are independent, so one index can print both reports. The block returns the last print's
     * result, or nil when the conversion check is false.
     */
    public static IRubyObject block_2$RUBY$test_expressions(test_expressions_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, blk);
        IRubyObject i = Helpers.elementOrNil(args, 0, context.nil);
            
        if (script.getCallSite(20).call(
            context, 
            self, 
            script.getCallSite(21).call(
                context, 
                self, 
                currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), 
                i
            ), 
            script.getCallSite(22).call(
                context, 
                self, 
                currentScope.getValueOrNil(4, 1, context.nil), 
                i
            )).isTrue()
        ) {
            // The printed line is two parts combined by call site 24. For expected type a, actual
            // type none and expression x, part one is "The following connector expression was
            // expected to be type 'a'". Part two is " but was evaluated as 'none': x". The sizes
            // 30 and 40 only presize the new string buffers.
            script.getCallSite(23).call(
                context, 
                self, 
                self, 
                script.getCallSite(24).call(
                    context, 
                    self,
                    Helpers.appendByteList19(
                        Helpers.shortcutAppend(
                            ((RubyString) Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()),
                                    script.getByteList1(),
                                    32)),
                            script.getCallSite(25).call(
                                context, 
                                self, 
                                currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil),
                                i)),
                            script.getByteList2(),
                            32
                        ),
                    Helpers.shortcutAppend(
                        Helpers.appendByteList19(
                        Helpers.shortcutAppend(
                            ((RubyString) Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()),
                                    script.getByteList3(),
                                    32)),
                            script.getCallSite(26).call(
                                context, 
                                self, 
                                currentScope.getValueOrNil(4, 1, context.nil), 
                            i)),
                            script.getByteList4(),
                            32),
                        script.getCallSite(27).call(
                            context, 
                            self, 
                            currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), 
                            i)
                    )
                ));
        }
        
        // This check runs whether or not the type report above was printed.
        if (script.getCallSite(28).call(
            context, 
            self, 
            script.getCallSite(29).call(
                context, 
                self, 
                currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil), 
                i), 
            script.getCallSite(30).call(
                context, 
                self, 
                currentScope.getValueOrNil(5, 1, context.nil), 
                i)
            ).isTrue()
        ) {
            // Prints the header from slot 5, then three lines: the expression, the expected
            // conversion and the actual conversion.
            script.getCallSite(31).call(
                context, 
                self, 
                self, 
                script.getString5(context, 32)
            );
            // The "from: " line shows the expression at index i, taken from parent slot 1.
            script.getCallSite(32).call(
                context, 
                self, 
                self, 
                Helpers.shortcutAppend(
                    Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()),
                            script.getByteList6(),
                            32),
                        script.getCallSite(33).call(
                            context, 
                            self, 
                            currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil),
                            i)
                    )
            );
            // The "to  : " line shows the expected conversion from parent slot 3.
            script.getCallSite(34).call(
                context, 
                self, 
                self, 
                Helpers.shortcutAppend(
                    Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()),
                            script.getByteList7(),
                            32),
                        script.getCallSite(35).call(
                            context, 
                            self, 
                            currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil),
                            i)
                    )
            );
            // The "not : " line shows the actual conversion from slot 5, one level up.
            return script.getCallSite(36).call(
                context, 
                self, 
                self, 
                Helpers.shortcutAppend(
                    Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()),
                            script.getByteList8(),
                            32),
                        script.getCallSite(37).call(
                            context, 
                            self, 
                            currentScope.getValueOrNil(5, 1, context.nil), 
                            i)
                    )
            );
        } else {
            return context.nil;
        }
    }

    /**
     * Entry point that takes an argument array. It raises an arity error unless exactly one
     * argument is given, then passes args[0] on as file_name.
     */
    public static IRubyObject method__2$RUBY$test_expressions(test_expressions_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        org.jruby.runtime.Helpers.checkArgumentCount(context, args, 1);
        return method__2$RUBY$test_expressions(script, context, self, args[0], block);
    }
    
    /**
     * Accepts no arguments; anything else raises before the Actions body runs.
     */
    public static IRubyObject module__1$RUBY$Actions(test_expressions_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Actions(script, context, self, block);
    }

    /**
     * Same zero-argument check, performed before entering the TreeConverter body.
     */
    public static IRubyObject module__0$RUBY$TreeConverter(test_expressions_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$TreeConverter(script, context, self, block);
    }
    
    /**
     * Creates the root scope that __file__ resolves the namespace against, then runs the file
     * body. postLoad runs on both a normal return and any Throwable, and the Throwable is then
     * rethrown unchanged.
     */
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
    
    /**
     * Uses the URL string of this class's own resource as the script file name. It starts a new
     * runtime with the command-line arguments as ARGV and loads the script against the top-level
     * self without wrapping.
     */
    public static void main(String[] args) {
        test_expressions_action script = new test_expressions_action();
        String filename = test_expressions_action.class.getClassLoader().getResource("lib/tree_converter/test_expressions_action.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
